package cn.alderex.libcoremodel.manage.recoder;

public final class WaveConfigKt {
    /**
     * Maps 2 to 16, 3 to 8 and 22 to 32; any other value gives 16.
     */
    public static final int bitPerSample(int i) {
        return i != 2 ? i != 3 ? i != 22 ? 16 : 32 : 8 : 16;
    }
}
