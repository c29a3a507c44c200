/*
 * Drives the online translation screen. Each non-empty change of the input text starts a
 * translation from fromLanguage to toLanguage through the Languages singleton, and the first
 * translation fills translateResult while each explanation becomes one row. The speaker commands
 * synthesize the source or translated text with the voice for its language, then play the returned
 * audio URL on an AudioPlayer that onCreate creates. When playback ends, fails or stops, both
 * speaker icons are reset. The swap and picker commands change the language pair and clear texts.
 * A side set to "中文" cannot be changed through its picker, and its arrow is hidden.
 */
package cn.alderex.profrench.ui.activity.translate;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import cn.alderex.libcoremodel.data.source.DataRepository;
import cn.alderex.libcoremodel.entity.LanguagePerson;
import cn.alderex.libcoremodel.entity.SpeechBean;
import cn.alderex.libcoremodel.manage.AudioPlayer;
import cn.alderex.libcoremodel.manage.SpeckMiniMaxCompoundManager;
import cn.alderex.profrench.BR;
import cn.alderex.profrench.R;
import cn.alderex.profrench.ui.dialog.language.TranslateLanguageDialog;
import cn.alderex.profrench.ui.toolbar.ToolbarViewModel;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.youdao.sdk.ydonlinetranslate.SpeechTranslateHelper;

import command.ArgCallback;
import command.BindingCommand;

import item.ItemExplainViewModel;

import listener.AudioPlayListener;
import listener.SpeechListener;
import listener.TranslateListener;

import java.util.Objects;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import speech.Languages;

/**
 * 在线翻译 ViewModel
 *
 */
public class TranslateViewModel extends ToolbarViewModel<DataRepository> {
    /**
     * 播放器
     */
    private AudioPlayer mAudioPlayer;
    //------------------翻译结果--------------------------------------------//

    /**
     * 翻译结果信息
     */
    public ObservableField<String> translateResult = new ObservableField<>();
    /**
     * 来源语言
     */
    public ObservableField<String> fromLanguage = new ObservableField<>(Utils.getApp().getString(R.string.default_from_language));
    /**
     * 翻译语言
     */
    public ObservableField<String> toLanguage = new ObservableField<>(Utils.getApp().getString(R.string.default_to_language));
    /**
     * 翻译源
     */
    public ObservableField<String> translateStr = new ObservableField<>();
    /**
     * 翻译后文字是否显示
     */
    public ObservableField<Boolean> isVisibleResult = new ObservableField<>(false);
    /**
     * 源文是否显示文字
     */
    public ObservableField<Boolean> isVisibleFromStr = new ObservableField<>(false);
    /**
     * 源语言音频图片
     */
    public ObservableField<Drawable> isFromVoiceImage = new ObservableField<>(Utils.getApp().getDrawable(R.drawable.ic_voice_normal));
    /**
     * 源语言音频动画
     */
    public ObservableField<Boolean> isFromVoiceAnima = new ObservableField<>(false);
    /**
     * 目标语言音频频图片
     */
    public ObservableField<Drawable> isToVoiceImage = new ObservableField<>(Utils.getApp().getDrawable(R.drawable.ic_voice_normal));
    /**
     * 目标语言音频动画
     */
    public ObservableField<Boolean> isToVoiceAnima = new ObservableField<>(false);
    /**
     * 源文是否显示向下
     */
    public ObservableField<Boolean> isVisibleFromArrow = new ObservableField<>(false);
    /**
     * 目标是否显示向下
     */
    public ObservableField<Boolean> isVisibleToArrow = new ObservableField<>(true);

    /**
     * 详情
     */
    public ObservableList<ItemExplainViewModel> observableExplainList = new ObservableArrayList<>();
    /**
     * Explanation rows use item_translate_explain with BR.viewModel, the same id the activity returns.
     */
    public ItemBinding itemExplainBinding = ItemBinding.of((itemBinding, position, item) -> itemBinding.set(BR.viewModel, R.layout.item_translate_explain));


    /**
     * Nothing is set up here. The audio player is created in onCreate.
     */
    public TranslateViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    //输入框监听
    public BindingCommand inputTextChangedListener = new BindingCommand(new ArgCallback<String>() {
        @Override
        public void call(String text) {
            // Empty input clears the result and hides both the result and the source text without
            // asking for a translation. The explanation rows are left as they were.
            if (TextUtils.isEmpty(text)) {
                translateResult.set("");
                isVisibleResult.set(false);
                isVisibleFromStr.set(false);
            } else {
                isVisibleFromStr.set(true);
                // Every non-empty change starts a new translation, so typing sends one request per
                // edit.
                translate(text);
            }
        }
    });
    /**
     * 翻译切换
     */
    public BindingCommand exchangeLanguageClick = new BindingCommand(() -> {

        // Both values are read before either is written, otherwise the second set would copy the
        // value just written.
        String oldTo = toLanguage.get();
        String oldFrom = fromLanguage.get();

        fromLanguage.set(oldTo);
        toLanguage.set(oldFrom);
        // For example, swapping from 中文 to French leaves French as the source with its arrow
        // shown, and 中文 as the target with its arrow hidden.
        if (fromLanguage.get().equals("中文")) {
            isVisibleFromArrow.set(false);
        } else {
            isVisibleFromArrow.set(true);
        }

        if (toLanguage.get().equals("中文")) {
            isVisibleToArrow.set(false);
        } else {
            isVisibleToArrow.set(true);
        }

        // Only the two text fields are cleared, so isVisibleResult keeps its previous value until
        // the next input.
        clearText();

        //清空解释
        observableExplainList.clear();

    });
    /**
     * 目标语言播放器语音
     */
    public BindingCommand toLanguageVoiceClick = new BindingCommand(() -> {
        // With no translation there is nothing to speak, so the icons stay idle.
        if (TextUtils.isEmpty(translateResult.get())) {
            return;
        }
        // The playing icon and animation stay on until animaStop runs from a playback callback in
        // playVoice.
        isToVoiceImage.set(Utils.getApp().getDrawable(R.drawable.ic_voice_playing));
        isToVoiceAnima.set(true);
        toTextToVoice(translateResult.get(), toLanguage.get());
    });
    /**
     * 来源语言播放器语音
     */
    public BindingCommand fromLanguageVoiceClick = new BindingCommand(() -> {
        // The source side uses translateStr and fromLanguage, mirroring the target-side command
        // above.
        if (TextUtils.isEmpty(translateStr.get())) {
            return;
        }
        isFromVoiceImage.set(Utils.getApp().getDrawable(R.drawable.ic_voice_playing));
        isFromVoiceAnima.set(true);
        toTextToVoice(translateStr.get(), fromLanguage.get());

    });

    public void setExplainPosition(int p) {

    }

    /**
     * 来源语言选择
     */
    public BindingCommand fromLanguageClick = new BindingCommand(() -> {
        // A source of "中文" cannot be changed here. It only changes through the swap command.
        if (Objects.equals(fromLanguage.get(), "中文")) {
            return;
        }
        // The dialog receives the current pair, so it can show both the current source and the
        // current target.
        TranslateLanguageDialog dialog = TranslateLanguageDialog.newInstance(fromLanguage.get(), toLanguage.get());
        dialog.init(ActivityUtils.getTopActivity());
        dialog.show();
        dialog.setOnLanguageSelectedListener(languagePerson -> {
            fromLanguage.set(languagePerson.getLanguageFrom());

            if (languagePerson.getLanguageFrom().equals("中文")) {
                isVisibleFromArrow.set(false);
            } else {
                isVisibleFromArrow.set(true);
            }

            // Changing the source clears both texts. Changing the target in toLanguageClick does
            // not.
            clearText();
        });
    });

    /**
     * 目标语言选择
     */
    public BindingCommand toLanguageClick = new BindingCommand(() -> {
        if (Objects.equals(toLanguage.get(), "中文")) {
            return;
        }
        TranslateLanguageDialog dialog = TranslateLanguageDialog.newInstance(fromLanguage.get(), toLanguage.get());
        dialog.init(ActivityUtils.getTopActivity());
        dialog.show();
        dialog.setOnLanguageSelectedListener(languagePerson -> {
            // The target is also read from getLanguageFrom of the chosen entry.
            toLanguage.set(languagePerson.getLanguageFrom());

            if (languagePerson.getLanguageFrom().equals("中文")) {
                isVisibleToArrow.set(false);
            } else {
                isVisibleToArrow.set(true);
            }
        });
    });


    /**
     * 动画停止
     */
    private void animaStop() {
        //来源语言音频动画
        isFromVoiceAnima.set(false);
        //来源语言音频图片
        isFromVoiceImage.set(Utils.getApp().getDrawable(R.drawable.ic_voice_normal));
        //目标语言音频动画
        isToVoiceAnima.set(false);
        //目标语言音频频图片
        isToVoiceImage.set(Utils.getApp().getDrawable(R.drawable.ic_voice_normal));
    }

    /**
     * 清除文本
     */
    private void clearText() {
        // Visibility flags and explanation rows are not touched here.
        translateResult.set("");
        translateStr.set("");
    }

//----------------------------音频播放--------------------------------------//

    /**
     * 播放声音
     */
    private void playVoice(final String url) {
        // 给播放器播放音频
        mAudioPlayer.setDataSource(url);
        // Audio plays on the media stream, so it follows the media volume.
        mAudioPlayer.start(AudioManager.STREAM_MUSIC);

        // The listener is replaced on every call. Error, completion and stop all reset both sides,
        // whichever side was playing.
        mAudioPlayer.setOnPlayListener(new AudioPlayListener() {
            @Override
            public void onError(String message) {
                animaStop();
            }

            @Override
            public void onCompletion() {
                animaStop();
            }

            @Override
            public void onProgress(long currPosition) {

            }

            @Override
            public void onStart() {

            }

            @Override
            public void onStop() {
                animaStop();
            }
        });
    }

    /**
     * 设置数据
     */
    private void setTranslateData(SpeechTranslateHelper.Translate info) {

        //打印查看数据
        LogUtils.i(info.toString());


        //先清空再填充 解释信息
        observableExplainList.clear();

        //翻译结果
        if (info.getTranslations() != null && !info.getTranslations().isEmpty()) {
            // Only the first entry of getTranslations() is shown. If it is null or empty, the previous
            // translateResult stays and its visibility is unchanged.
            translateResult.set(info.getTranslations().get(0));
            isVisibleResult.set(true);
        }

        //解释信息
        if (info.getExplains() != null) {
            // Each entry of getExplains() becomes one explanation row. The list was cleared above, so rows
            // never pile up across translations.
            for (String explain : info.getExplains()) {
                observableExplainList.add(new ItemExplainViewModel(this, explain));
            }
        }

    }

    /**
     * 翻译
     */
    private void translate(String input) {
        // The singleton is shared, so prepare must set the text and the current pair before start.
        Languages instance = Languages.getInstance();
        instance.prepare(input, fromLanguage.get(), toLanguage.get());
        instance.start(new TranslateListener() {
            @Override
            public void onResult(SpeechTranslateHelper.Translate info) {
                // A null result is ignored, so the screen keeps whatever it showed before.
                if (info != null) {
                    setTranslateData(info);
                }
            }

            @Override
            public void onFail() {
                // The error is only logged here, with no toast.
                LogUtils.e("TranslateManager", "出错啦");
                // The shown translation belongs to the text before.
                isVisibleResult.set(false);
                observableExplainList.clear();
            }
        });
    }

    private void toTextToVoice(String text, String language) {
        // The voice is looked up from the language name, so the names shown in the pickers must be
        // ones that person() knows.
        textToAiVoice(text, Languages.getInstance().person(language));
    }

    /**
     * AI语音合成
     */
    private void textToAiVoice(String text, LanguagePerson personInfo) {
        SpeckMiniMaxCompoundManager speechManager = SpeckMiniMaxCompoundManager.getInstance();
        // The text is sent with the online voice of the chosen speaker.
        speechManager.setText(text, personInfo.getCurVoiceOnline());

        speechManager.synthesize(new SpeechListener() {

            @Override
            public void onFail() {
            }

            @Override
            public void onSuccess(SpeechBean speechBean) {
                // The icons are reset only after playback of this URL finishes. If synthesis
                // fails, onFail does nothing.
                playVoice(speechBean.getAudioUrl());
            }
        });

    }

    @Override
    public void onCreate() {
        // playVoice relies on mAudioPlayer, so no speaker command may run before this method.
        super.onCreate();
        //实例化播放器
        mAudioPlayer = new AudioPlayer(Utils.getApp());
        // The title comes from a string resource, unlike the topic screen, which takes its title
        // from the data.
        setTitleText(Utils.getApp().getString(R.string.translate_title));
    }

}
