package cn.alderex.libcoremodel.manage;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import listener.AudioPlayListener;

/**
 * Plays one audio file or URL at a time with a MediaPlayer. Events go to the listener set at the
 * time they happen, on the main thread, so a listener set right after start() hears that playback.
 */
public class AudioPlayer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            if (player != null && player.isPlaying()) {
                if (listener != null) {
                    listener.onProgress(player.getCurrentPosition());
                }
                handler.postDelayed(this, 200);
            }
        }
    };
    private MediaPlayer player;
    private AudioPlayListener listener;
    private String source;

    private final Context context;

    public AudioPlayer(Context context) {
        this.context = context;
    }

    /** The file path or URL the next start() plays; a playback under way is stopped. */
    public void setDataSource(String source) {
        stop();
        this.source = source;
    }

    public void setOnPlayListener(AudioPlayListener listener) {
        this.listener = listener;
    }

    /** Prepares the source on the given stream and plays it once ready. */
    public void start(int streamType) {
        stop();
        MediaPlayer mp = new MediaPlayer();
        player = mp;
        mp.setAudioAttributes(new AudioAttributes.Builder().setLegacyStreamType(streamType).build());
        mp.setOnPreparedListener(p -> {
            p.setPlaybackParams(new PlaybackParams().setSpeed(SystemStateJudge.getSpeechSpeed()));
            p.start();
            if (listener != null) {
                listener.onStart();
            }
            handler.post(progress);
        });
        mp.setOnCompletionListener(p -> {
            release();
            if (listener != null) {
                listener.onCompletion();
            }
        });
        mp.setOnErrorListener((p, what, extra) -> {
            fail("error " + what);
            return true;
        });
        try {
            mp.setDataSource(context, Uri.parse(source));
            mp.prepareAsync();
        } catch (Exception e) {
            handler.post(() -> {
                if (player == mp) {
                    fail(String.valueOf(e.getMessage()));
                }
            });
        }
    }

    /** Stops the playback under way, if any, and reports onStop. */
    public void stop() {
        if (player != null) {
            release();
            if (listener != null) {
                listener.onStop();
            }
        }
    }

    private void fail(String message) {
        release();
        if (listener != null) {
            listener.onError(message);
        }
    }

    private void release() {
        handler.removeCallbacks(progress);
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
