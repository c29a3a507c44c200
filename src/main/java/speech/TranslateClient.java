package speech;

import cn.alderex.libcoremodel.data.source.http.HttpWrapper;
import cn.alderex.libcoremodel.http.Response;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;

import android.text.TextUtils;

import listener.EvaluateListener;

import rx.RxSchedulers;

/**
 * Speech-to-text of a recorded file through the backend's /ai/voice/speechToText.
 */
public class TranslateClient {
    /** The recognition engine when the speaker's language is unknown: 16 kHz French. */
    public static final String ENGINE_DEFAULT = "16k_fr";
    private static final TranslateClient INSTANCE = new TranslateClient();
    private String path;

    public static TranslateClient getInstance() {
        return INSTANCE;
    }

    /**
     * engine ("16k_" + language) names the recognizer; the backend recognizes any 16 kHz file, so
     * only the path is sent.
     */
    public TranslateClient prepare(String path, String engine) {
        this.path = path;
        return this;
    }

    /** Answers on the main thread: the transcript, or onFail for an error or an empty one. */
    public void start(EvaluateListener listener) {
        HttpWrapper.speechListenerToText(path)
                .map(body -> {
                    Object data = GsonUtils.fromJson(body, Response.class).getData();
                    return data == null ? "" : data.toString().trim();
                })
                .compose(RxSchedulers.applySchedulers())
                .subscribe(text -> {
                    if (TextUtils.isEmpty(text)) {
                        listener.onFail();
                    } else {
                        listener.onResult(text);
                    }
                }, throwable -> {
                    LogUtils.e(throwable);
                    listener.onFail();
                });
    }
}
