package listener;

import com.youdao.sdk.ydonlinetranslate.SpeechTranslateHelper;

/**
 * Result of a translation started by speech.Languages.
 */
public interface TranslateListener {
    void onResult(SpeechTranslateHelper.Translate translate);

    void onFail();
}
