package cn.alderex.libcoremodel.manage;

import android.media.AudioAttributes;
import android.media.MediaPlayer;

/**
 * Plays one audio URL at a time: onStart runs when playback begins, onEnd when it ends, fails or
 * is replaced. Either callback may be null.
 */
public class AudioPlayerManager {
    private static AudioPlayerManager instance;
    private MediaPlayer player;
    private Runnable onEnd;

    public static synchronized AudioPlayerManager getInstance() {
        if (instance == null) {
            instance = new AudioPlayerManager();
        }
        return instance;
    }

    public void play(String url, Runnable onStart, Runnable onEnd) {
        stop();
        this.onEnd = onEnd;
        MediaPlayer mediaPlayer = new MediaPlayer();
        player = mediaPlayer;
        mediaPlayer.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).build());
        mediaPlayer.setOnPreparedListener(mp -> {
            mp.start();
            if (onStart != null) {
                onStart.run();
            }
        });
        mediaPlayer.setOnCompletionListener(mp -> stop());
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            stop();
            return true;
        });
        try {
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            stop();
        }
    }

    /** Stops and releases the current playback and reports its end. */
    public void stop() {
        if (player != null) {
            player.release();
            player = null;
        }
        Runnable end = onEnd;
        onEnd = null;
        if (end != null) {
            end.run();
        }
    }
}
