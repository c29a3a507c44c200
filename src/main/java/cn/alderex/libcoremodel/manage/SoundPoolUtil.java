package cn.alderex.libcoremodel.manage;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.util.SparseIntArray;

/**
 * Plays short raw sounds, loaded once by their resource ids.
 */
public class SoundPoolUtil {
    private static SoundPoolUtil instance;
    private SoundPool soundPool;
    /** Raw resource id to SoundPool sound id. */
    private final SparseIntArray sounds = new SparseIntArray();

    public static synchronized SoundPoolUtil getInstance() {
        if (instance == null) {
            instance = new SoundPoolUtil();
        }
        return instance;
    }

    public void loadSounds(Context context, int... rawIds) {
        if (soundPool == null) {
            soundPool = new SoundPool.Builder().setMaxStreams(2).setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_GAME).build()).build();
        }
        for (int rawId : rawIds) {
            if (sounds.indexOfKey(rawId) < 0) {
                sounds.put(rawId, soundPool.load(context, rawId, 1));
            }
        }
    }

    /** Plays a loaded sound; one that was never loaded is ignored. */
    public void play(int rawId) {
        if (soundPool != null && sounds.indexOfKey(rawId) >= 0) {
            soundPool.play(sounds.get(rawId), 1f, 1f, 1, 0, 1f);
        }
    }

    public void release() {
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
            sounds.clear();
        }
    }
}
