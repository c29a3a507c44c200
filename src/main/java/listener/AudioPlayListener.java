package listener;

/**
 * Playback events of AudioPlayer; each does nothing unless overridden.
 */
public interface AudioPlayListener {
    default void onStart() {
    }

    default void onStop() {
    }

    default void onProgress(long position) {
    }

    default void onCompletion() {
    }

    default void onError(String message) {
    }
}
