/*
 * One word row of the look-up screen. The constructor starts a translation of the word into
 * Languages.TARGET_LANGUAGE and stores the first result in meaning when it arrives, and it builds
 * a click command that opens WordDialog for the word and its language.
 */
package cn.alderex.profrench.ui.activity.word;

import cn.alderex.libcoremodel.base.MultiItemViewModel;
import cn.alderex.profrench.ui.dialog.word.WordDialog;

import com.blankj.utilcode.util.ActivityUtils;
import com.youdao.sdk.ydonlinetranslate.SpeechTranslateHelper;

import command.BindingCommand;

import listener.TranslateListener;

import speech.Languages;

/**
 * A word of the looked-up text with its meaning; tapping it opens the word dialog.
 */
public class ItemWordLookViewModel extends MultiItemViewModel<LookWordViewModel> {
    public final String word;
    /**
     * meaning is set later, by the translation callback; as a plain field it does not notify the
     * layout, and it stays null if the translation fails.
     */
    public String meaning;
    public BindingCommand clickCommand;

    public ItemWordLookViewModel(LookWordViewModel viewModel, String word, String lang) {
        super(viewModel);
        this.word = word;
        Languages.getInstance().prepare(word, lang, Languages.TARGET_LANGUAGE).start(new TranslateListener() {
            @Override
            public void onResult(SpeechTranslateHelper.Translate translate) {
                // Only the first of the returned translations is kept.
                meaning = translate.getTranslations().get(0);
            }

            @Override
            public void onFail() {
            }
        });
        clickCommand = new BindingCommand(() -> {
            // The dialog gets the word and language, not the stored meaning, so it works even when
            // the translation has not arrived.
            WordDialog dialog = WordDialog.newInstance(word, lang);
            dialog.init(ActivityUtils.getTopActivity());
            dialog.show();
        });
    }
}
