package cn.alderex.libcoremodel.manage;

import org.json.JSONObject;

import cn.alderex.libcoremodel.data.source.http.HttpWrapper;
import cn.alderex.libcoremodel.entity.SpeechBean;
import listener.SpeechListener;
import rx.RxSchedulers;

/**
 * Text-to-speech through the backend's /ai/voice/text2Voice: the text set with a voice is
 * synthesised when a listener is given, which receives the audio URL on the main thread.
 */
public class SpeckMiniMaxCompoundManager {
    /** The voice used when no speaker is chosen. */
    public static final String NORMAL_VOICE = "fr-FR-DeniseNeural";
    private static final SpeckMiniMaxCompoundManager INSTANCE = new SpeckMiniMaxCompoundManager();
    private String text;
    private String voiceId;

    public static SpeckMiniMaxCompoundManager getInstance() {
        return INSTANCE;
    }

    public SpeckMiniMaxCompoundManager setText(String text, String voiceId) {
        this.text = text;
        this.voiceId = voiceId;
        return this;
    }

    /** Synthesises the text set last. */
    public void synthesize(SpeechListener listener) {
        HttpWrapper.textToVoice(text, voiceId)
                .map(s -> new SpeechBean(new JSONObject(s).getJSONObject("data").getString("url")))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(listener::onSuccess, e -> listener.onFail());
    }
}
