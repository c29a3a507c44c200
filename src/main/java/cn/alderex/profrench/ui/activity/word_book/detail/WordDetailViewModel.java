/*
 * Backs a word detail screen. setData stores the WordBean and fills the phonetic fields, then
 * starts three independent async jobs: a check of whether the word is collected, a chat request
 * for an example sentence, and a translation whose explanations fill the explain list. Collect
 * toggling reads isCollect, which only the check, collect and cancel callbacks change, to choose
 * which request to send, and those callbacks also swap the icon. US pronunciation plays through an
 * AudioPlayer created in onCreate and stopped in onDestroy.
 */
package cn.alderex.profrench.ui.activity.word_book.detail;

import android.annotation.SuppressLint;
import android.app.Application;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import cn.alderex.libcoremodel.data.source.DataRepository;
import cn.alderex.libcoremodel.data.source.http.HttpWrapper;
import cn.alderex.libcoremodel.entity.MessageResponse;
import cn.alderex.libcoremodel.entity.WordBean;
import cn.alderex.libcoremodel.manage.AudioPlayer;
import cn.alderex.profrench.BR;
import cn.alderex.profrench.R;
import cn.alderex.profrench.ui.dialog.word.WordDialog;
import cn.alderex.profrench.ui.toolbar.ToolbarViewModel;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.youdao.sdk.ydonlinetranslate.SpeechTranslateHelper;

import command.Action;
import command.BindingCommand;

import explain.ExplainItem;

import listener.AudioPlayListener;
import listener.TranslateListener;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import rx.RxSchedulers;

import speech.Languages;

import java.util.List;

import org.json.JSONObject;

public class WordDetailViewModel extends ToolbarViewModel<DataRepository> {

    public ObservableField<WordBean> wordBean = new ObservableField<>();
    /**
     * Plain copy of the word read by the click commands; it is null until setData runs.
     */
    private WordBean mWordBean;
    public ObservableField<String> exampleSentence = new ObservableField<>();
    @SuppressLint("UseCompatLoadingForDrawables")
    public ObservableField<Drawable> collectImage = new ObservableField<>(Utils.getApp().getDrawable(R.drawable.ic_collect));
    /**
     * Starts false, so a collect click before the check returns sends a collect request rather
     * than a cancel.
     */
    private boolean isCollect;
    @SuppressLint("UseCompatLoadingForDrawables")
    public ObservableField<Drawable> isUkVoiceImage = new ObservableField<>(Utils.getApp().getDrawable(R.drawable.plus_voice_icon));
    /**
     * Set true when playback starts and reset to false by every end, stop or error callback of the
     * player listener.
     */
    public ObservableField<Boolean> isUkVoiceAnima = new ObservableField<>(false);
    @SuppressLint("UseCompatLoadingForDrawables")
    public ObservableField<Drawable> isUsVoiceImage = new ObservableField<>(Utils.getApp().getDrawable(R.drawable.plus_voice_icon));
    public ObservableField<Boolean> isUsVoiceAnima = new ObservableField<>(false);
    public ObservableField<String> usPhonetic = new ObservableField<>();
    public ObservableField<String> ukPhonetic = new ObservableField<>();
    private AudioPlayer mAudioPlayer;
    /**
     * Set false when the word dialog opens and back to true when it closes.
     */
    public ObservableField<Boolean> isCancelWordSelect = new ObservableField<>(false);
    /**
     * True only when the UK phonetic is non-empty, as computed in setData.
     */
    public ObservableField<Boolean> isEnglish = new ObservableField<>();

    public WordDetailViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }


    //动态翻译点击事件
    public BindingCommand onDynamicTextWordCommand = new BindingCommand<String>(s -> {
        LogUtils.i("s");
        // Cleared before the dialog is shown; the close listener set below is what restores it to
        // true.
        isCancelWordSelect.set(false);
        // The dialog receives the tapped text with the default language and is attached to
        // whichever activity is on top at tap time.
        WordDialog wordDialog = WordDialog.newInstance(s, Languages.DEFAULT_LANGUAGE);
        wordDialog.init(ActivityUtils.getTopActivity());
        wordDialog.show();
        wordDialog.setOnCloseListener(() -> {
            isCancelWordSelect.set(true);
        });
    });

    public BindingCommand nextExampleClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Uses the same prompt builder as setData but with a different tip, so the reply
            // replaces the current exampleSentence.
            exampleSentence(mWordBean.getWord(), "再造个新句子并翻译");
        }
    });

    public BindingCommand collectClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Example: while isCollect is true, a click calls cancelCollectWord, and its success
            // sets isCollect false and shows the ic_collect icon.
            if (isCollect) {
                cancelCollectWord();
            } else {
                collectWord();
            }
        }
    });

    public BindingCommand usPhoneticVoiceClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Plays only when a word is loaded and its US audio URL is non-empty; the icon and
            // animation flag change before playback starts and are restored by the player
            // listener.
            if (mWordBean != null&&!TextUtils.isEmpty(mWordBean.getAudio().getUs())){
                isUsVoiceAnima.set(true);
                isUsVoiceImage.set(Utils.getApp().getDrawable(R.drawable.voice_icon));
                toPlayVoice(mWordBean.getAudio().getUs());
            }
        }
    });

    @SuppressLint("UseCompatLoadingForDrawables")
    private void cancelCollectWord() {
        // Without a loaded word there is nothing to cancel, so no request is made.
        if (mWordBean == null){
            return;
        }
        // Success clears isCollect and resets the icon; failure only toasts the message, leaving
        // the state and icon as they were.
        addSubscribe(HttpWrapper.collectWordCancel(mWordBean.getWord())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(s -> {
                    onCancelCollectSucceeded(s);
                }, throwable -> {
                    onCancelCollectFailed(throwable);
                }));
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void checkCollect(String word) {
        // Errors go to an empty handler, so a failed check leaves isCollect false and the default
        // icon in place.
        addSubscribe(HttpWrapper.collectWordCheck(word)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(this::onCheckCollectSucceeded, WordDetailViewModel::onCheckCollectFailed));
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void collectWord() {
        // Same guard as cancel; success sets isCollect true and shows the collected icon.
        if (mWordBean == null){
            return;
        }
        addSubscribe(HttpWrapper.collectWord(mWordBean)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(s -> {
                    onCollectSucceeded(s);
                }, throwable -> {
                    onCollectFailed(throwable);
                }));
    }


    private void exampleSentence(String word, String tip) {
        // The loading dialog opened here is dismissed in both the success and the failure handler.
        showDialog();
        // The prompt is fixed text followed by the word in double quotes, then the tip appended
        // directly.
        addSubscribe(HttpWrapper.chatSession("用这个单词" + "\"" + word + "\"" + tip)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(this::onExampleSentenceSucceeded, this::onExampleSentenceFailed));
    }

    /**
     * Every item uses the same layout, with the item bound under BR.viewModel.
     */
    private static void bindExplainItem(ItemBinding itemBinding, int index, ExplainItem item) {
        itemBinding.set(BR.viewModel, R.layout.item_word_explain);
    }

    /**
     * Only appended to by the translation result in setData and never cleared here.
     */
    public ObservableList<ExplainItem> observableExplainList = new ObservableArrayList<>();

    public ItemBinding<ExplainItem> itemExplainBinding = ItemBinding.of(WordDetailViewModel::bindExplainItem);

    private void onCancelCollectSucceeded(String s) throws Throwable {
        isCollect = false;
        collectImage.set(Utils.getApp().getDrawable(R.drawable.ic_collect));
    }

    private void onCancelCollectFailed(Throwable throwable) throws Throwable {
        toast(throwable.getMessage());
    }

    private void onCheckCollectSucceeded(String s) throws Throwable {
        LogUtils.i(s);
        // The response must be a JSON object with a boolean "data"; otherwise JSONObject throws
        // here and the icon is not updated.
        JSONObject jsonObject = new JSONObject(s);
        isCollect = jsonObject.getBoolean("data");
        LogUtils.i(isCollect);
        collectImage.set(isCollect ? Utils.getApp().getDrawable(R.drawable.ic_collected) : Utils.getApp().getDrawable(R.drawable.ic_collect));
    }

    private static void onCheckCollectFailed(Throwable throwable) throws Throwable {
    }

    private void onCollectSucceeded(String s) throws Throwable {
        isCollect = true;
        collectImage.set(Utils.getApp().getDrawable(R.drawable.ic_collected));
    }

    private void onCollectFailed(Throwable throwable) throws Throwable {
        toast(throwable.getMessage());
    }

    private void onExampleSentenceSucceeded(MessageResponse response) throws Throwable {
        dismissDialog();
        LogUtils.i(response);
        List<MessageResponse.ChoicesBean> choicesBeanList = response.getChoices();
        // Only the first message of the first choice is used; if either list is empty, the
        // previous sentence stays shown.
        if (!choicesBeanList.isEmpty() && !choicesBeanList.get(0).getMessages().isEmpty()) {
            MessageResponse.ChoicesBean.MessagesBean messagesBean = choicesBeanList.get(0).getMessages().get(0);
            exampleSentence.set(messagesBean.getText());
        }
    }

    private void onExampleSentenceFailed(Throwable throwable) throws Throwable {
        dismissDialog();
        toast(throwable.getMessage());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The player must exist before toPlayVoice or onDestroy run, since both use it directly.
        this.mAudioPlayer = new AudioPlayer(Utils.getApp());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mAudioPlayer.stop();
    }

    private void toPlayVoice(String url) {
        // The listener is attached after start is called; its stop, completion and error callbacks
        // all reset the same state.
        this.mAudioPlayer.setDataSource(url);
        this.mAudioPlayer.start(AudioManager.STREAM_MUSIC);
        this.mAudioPlayer.setOnPlayListener(new AudioPlayListener() {

            @Override
            public void onStart() {
            }

            @Override
            public void onStop() {
                // Both UK and US flags and icons are reset, because the listener does not track
                // which accent was playing.
                isUkVoiceAnima.set(false);
                isUsVoiceAnima.set(false);
                isUsVoiceImage.set(Utils.getApp().getDrawable(R.drawable.plus_voice_icon));
                isUkVoiceImage.set(Utils.getApp().getDrawable(R.drawable.plus_voice_icon));
            }

            @Override
            public void onCompletion() {
                isUkVoiceAnima.set(false);
                isUsVoiceAnima.set(false);
                isUsVoiceImage.set(Utils.getApp().getDrawable(R.drawable.plus_voice_icon));
                isUkVoiceImage.set(Utils.getApp().getDrawable(R.drawable.plus_voice_icon));
            }

            @Override
            public void onError(String error) {
                isUkVoiceAnima.set(false);
                isUsVoiceAnima.set(false);
                isUsVoiceImage.set(Utils.getApp().getDrawable(R.drawable.plus_voice_icon));
                isUkVoiceImage.set(Utils.getApp().getDrawable(R.drawable.plus_voice_icon));
            }

            @Override
            public void onProgress(long currentDuration) {
            }
        });

    }


    public void setData(WordBean wordBean) {
        this.wordBean.set(wordBean);
        this.mWordBean = wordBean;
        // The check, the example request and the translation below start one after another without
        // waiting, so their results can arrive in any order.
        checkCollect(wordBean.getWord());
        exampleSentence(wordBean.getWord(), "造句并翻译");
        WordBean.Phonetic phonetic = wordBean.getPhonetic();
        // Each phonetic is wrapped in square brackets, for example "ʃa" becomes "[ʃa]".
        ukPhonetic.set("["+phonetic.getUk()+"]");
        usPhonetic.set("["+phonetic.getUs()+"]");
        isEnglish.set(!TextUtils.isEmpty(phonetic.getUk()));
        // Translates the word from the default to the target language; a failure is ignored, so
        // the explain list stays as it was.
        Languages.getInstance().prepare(wordBean.getWord(), Languages.DEFAULT_LANGUAGE, Languages.TARGET_LANGUAGE).start(new TranslateListener() {
            @Override
            public void onResult(SpeechTranslateHelper.Translate translate) {
                // Each explanation string becomes one ExplainItem; because the list is not cleared
                // first, a second setData call adds to the existing items.
                for (String explain : translate.getExplains()) {
                    observableExplainList.add(new ExplainItem(explain));
                }
            }

            @Override
            public void onFail() {
            }
        });
    }
}
