package listener;

import cn.alderex.libcoremodel.entity.SpeechBean;

/**
 * The answer of text-to-speech: the synthesised audio, or a failure.
 */
public interface SpeechListener {
    void onSuccess(SpeechBean bean);

    void onFail();
}
