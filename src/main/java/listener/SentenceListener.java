package listener;

/**
 * Receives what IntroduceDialog recorded: the path of the audio file.
 */
public interface SentenceListener {
    void onResult(String path);
}
