package speech;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.Utils;
import com.iflytek.cloud.EvaluatorListener;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechEvaluator;

/**
 * Scores the pronunciation of a recording against its reference text through the iFlytek
 * evaluator (SpeechUtility.createUtility must have run).
 */
public class PronunciationClient {
    private static final PronunciationClient INSTANCE = new PronunciationClient();
    private String text;
    private String path;

    /** onResult's EvaluatorResult holds the evaluator's XML. */
    public interface PronunciationListener extends EvaluatorListener {
    }

    public static PronunciationClient getInstance() {
        return INSTANCE;
    }

    public PronunciationClient prepare(String text, String path) {
        this.text = text;
        this.path = path;
        return this;
    }

    /** Answers on the main thread. */
    public void start(PronunciationListener listener) {
        SpeechEvaluator evaluator = SpeechEvaluator.createEvaluator(Utils.getApp());
        byte[] audio = FileIOUtils.readFile2BytesByStream(path);
        if (audio == null) {
            listener.onError(new SpeechError(10102, "读取音频失败"));
            return;
        }
        if (evaluator == null) {
            listener.onError(new SpeechError(21001, "评测引擎未初始化"));
            return;
        }
        evaluator.startEvaluating(text, listener);
        evaluator.writeAudio(audio, 0, audio.length);
        evaluator.stopEvaluating();
    }
}
