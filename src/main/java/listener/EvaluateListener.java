package listener;

/**
 * The answer of speech-to-text: the transcript, or a failure.
 */
public interface EvaluateListener {
    void onResult(String result);

    void onFail();
}
