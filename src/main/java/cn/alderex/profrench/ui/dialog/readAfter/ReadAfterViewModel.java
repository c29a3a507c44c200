/*
 * Records the user reading a sentence to a WAV file and has PronunciationClient score it against
 * that sentence. One button toggles between two states, told apart by whether recorder is null.
 * The first tap asks for the microphone permission and starts a WaveRecorder; the next stops it
 * and starts scoring. showResult parses the scoring XML into a score label and red spans over the
 * words read wrong. onCleared stops any recording still running.
 */
package cn.alderex.profrench.ui.dialog.readAfter;

import android.app.Application;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Xml;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import cn.alderex.libcoremodel.base.BaseViewModel;
import cn.alderex.libcoremodel.data.source.DataRepository;
import cn.alderex.libcoremodel.manage.recoder.WaveRecorder;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.PathUtils;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.iflytek.cloud.EvaluatorResult;
import com.iflytek.cloud.SpeechError;

import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;
import java.util.Locale;

import command.BindingCommand;

import permission.PermissionInterceptor;

import speech.PronunciationClient;


/**
 * Read-after practice: the user reads the sentence aloud, the reading is scored against it and the
 * words read wrong turn red.
 */
public class ReadAfterViewModel extends BaseViewModel<DataRepository> {
    /**
     * Typed as CharSequence so it can hold either the plain text or the version with red spans.
     */
    public ObservableField<CharSequence> sentence = new ObservableField<>();
    public ObservableField<String> scoreText = new ObservableField<>();
    public ObservableField<String> buttonText = new ObservableField<>("开始跟读");
    /**
     * The plain sentence, kept apart from sentence so each new attempt and each scoring starts
     * from unmarked text.
     */
    private String text;
    /**
     * Non-null only while recording; the toggle reads it to choose between starting and stopping.
     */
    private WaveRecorder recorder;

    public BindingCommand recordClick = new BindingCommand(() -> {
        if (recorder == null) {
            XXPermissions.with(ActivityUtils.getTopActivity())
                    .permission(Permission.RECORD_AUDIO)
                    .interceptor(new PermissionInterceptor(AppUtils.getAppName() + "申请麦克风权限，以便您能通过跟读练习发音。拒绝或取消不影响其他功能使用"))
                    .request((permissions, all) -> {
                        // If any permission is refused, nothing starts and recorder stays null, so
                        // the next tap asks again.
                        if (all) {
                            startRecord();
                        }
                    });
        } else {
            evaluate();
        }
    });

    public ReadAfterViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    public void setSentence(String text) {
        this.text = text;
        sentence.set(text);
    }

    private void startRecord() {
        scoreText.set(null);
        sentence.set(text);
        // A timestamped name gives each attempt its own file in the app's internal files
        // directory.
        recorder = new WaveRecorder(PathUtils.getInternalAppFilesPath() + "/read_" + System.currentTimeMillis() + ".wav");
        recorder.startRecording();
        buttonText.set("结束跟读");
    }

    private void evaluate() {
        recorder.stopRecording();
        String path = recorder.getFilePath();
        // Cleared before scoring, so the next tap starts a new recording even while the last one
        // is still being scored.
        recorder = null;
        buttonText.set("开始跟读");
        scoreText.set("评分中…");
        // prepare takes the reference text and the recorded file's path; the listener then either
        // fills in the result or clears the score and shows the error.
        PronunciationClient.getInstance().prepare(text, path).start(new PronunciationClient.PronunciationListener() {
            @Override
            public void onResult(EvaluatorResult result) {
                showResult(result.getResultString());
            }

            @Override
            public void onError(SpeechError error) {
                scoreText.set(null);
                toast(error.getErrorDescription());
            }
        });
    }

    /** Reads total_score, and each word whose dp_message or a syllable's serr_msg is not "0". */
    private void showResult(String xml) {
        // Spans are laid over a fresh copy of text, so marks from an earlier attempt never carry
        // over.
        SpannableStringBuilder marked = new SpannableStringBuilder(text);
        // Words are searched in a lower-cased copy so that content reported in lower case still
        // matches a capitalized word; the positions found are then applied to the original text.
        String lower = text.toLowerCase(Locale.ROOT);
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(xml));
            // Search start; it moves past each match, so a repeated word marks its next occurrence
            // rather than the first one again.
            int from = 0;
            String word = null;
            boolean wrong = false;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && "read_chapter".equals(parser.getName())) {
                    // total_score is cut to a whole number, so 3.87 shows as 3分.
                    scoreText.set((int) Double.parseDouble(parser.getAttributeValue(null, "total_score")) + "分");
                } else if (event == XmlPullParser.START_TAG && "word".equals(parser.getName())) {
                    word = parser.getAttributeValue(null, "content");
                    // A word starts as wrong when its dp_message is anything but "0", including
                    // when the attribute is missing.
                    wrong = !"0".equals(parser.getAttributeValue(null, "dp_message"));
                } else if (event == XmlPullParser.START_TAG && "syll".equals(parser.getName())) {
                    // Any syllable inside the current word whose serr_msg is not "0" also makes
                    // the word wrong; the flag is reset only at the next word tag.
                    wrong |= !"0".equals(parser.getAttributeValue(null, "serr_msg"));
                } else if (event == XmlPullParser.END_TAG && "word".equals(parser.getName())) {
                    // Trace for "Je suis là" with the words je and suis: je is found at 0 and from
                    // becomes 2; suis is found at 3 and from becomes 7, and it is marked red if
                    // wrong.
                    int at = lower.indexOf(word, from);
                    // A word that is not found is skipped and from stays put, so later words are
                    // still searched from the last match.
                    if (at >= 0) {
                        from = at + word.length();
                        if (wrong) {
                            marked.setSpan(new ForegroundColorSpan(Color.RED), at, from, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // A parse failure shows a toast, and any spans set before the failure are still shown.
            toast(e.getMessage());
        }
        // Runs even after an error, so the sentence shows the plain text or whatever marks were
        // set before the failure.
        sentence.set(marked);
    }

    @Override
    protected void onCleared() {
        // A recording still running when the view model is cleared is stopped here.
        if (recorder != null) {
            recorder.stopRecording();
        }
        super.onCleared();
    }
}
