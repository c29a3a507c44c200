package cn.alderex.libcoremodel.manage.recoder;

import android.media.AudioFormat;

public final class WaveConfigKt {
    /**
     * Maps ENCODING_PCM_16BIT to 16, ENCODING_PCM_8BIT to 8 and ENCODING_PCM_32BIT to 32; any
     * other encoding gives 16.
     */
    public static final int bitPerSample(int encoding) {
        return encoding != AudioFormat.ENCODING_PCM_16BIT ? encoding != AudioFormat.ENCODING_PCM_8BIT
                ? encoding != AudioFormat.ENCODING_PCM_32BIT ? 16 : 32 : 8 : 16;
    }
}
