/*
 * Holds one word's lookup for the word dialog: the word, its first translation and explanation
 * rows bound through item_word_explain_dialog. The instance lookUp sets the word and clears the
 * rows, then hands off to the static lookUp. The static lookUp takes the owner, the translation
 * field and the row list as parameters, so any view model can fill its own fields with it. Results
 * arrive later through a TranslateListener, which fills the fields or toasts a failure.
 */
package cn.alderex.profrench.ui.dialog.word;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import cn.alderex.libcoremodel.base.BaseViewModel;
import cn.alderex.libcoremodel.data.source.DataRepository;
import cn.alderex.libcoremodel.entity.WordBean;
import cn.alderex.profrench.BR;
import cn.alderex.profrench.R;
import cn.alderex.profrench.ui.activity.word_book.detail.WordDetailActivity;

import com.youdao.sdk.ydonlinetranslate.SpeechTranslateHelper;

import command.BindingCommand;

import item.ItemExplainViewModel;

import listener.TranslateListener;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import java.util.List;

import speech.Languages;

public class WordDialogViewModel extends BaseViewModel<DataRepository> {
    public ObservableField<String> word = new ObservableField<>();
    public ObservableField<String> translation = new ObservableField<>();
    public ObservableList<ItemExplainViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<ItemExplainViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_word_explain_dialog);
    /**
     * Fires the dialog-fragment event instead of touching the dialog directly.
     */
    public BindingCommand closeClick = new BindingCommand(() -> getUc().getDialogFragmentEvent().call());
    /** Opens the word's detail, where it can be collected. */
    public BindingCommand detailClick = new BindingCommand(() -> WordDetailActivity.start(new WordBean(word.get(), translation.get())));

    public WordDialogViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    public void lookUp(String source, String lang) {
        word.set(source);
        // Clearing the rows keeps an earlier lookup's rows from mixing in. translation is not
        // reset, so it keeps its old value until the result arrives.
        observableList.clear();
        lookUp(this, source, lang, translation, observableList);
    }

    /** Translates source into translation and adds its explanation rows to rows; a failure is toasted. */
    public static void lookUp(BaseViewModel owner, String source, String lang, ObservableField<String> translation, List<? super ItemExplainViewModel> rows) {
        // Translates source from lang into Languages.TARGET_LANGUAGE and reports the outcome to
        // the listener below.
        Languages.getInstance().prepare(source, lang, Languages.TARGET_LANGUAGE).start(new TranslateListener() {
            @Override
            public void onResult(SpeechTranslateHelper.Translate translate) {
                // Only the first translation is shown. The explanations are appended in their
                // given order, each wrapped in an ItemExplainViewModel that belongs to owner.
                translation.set(translate.getTranslations().get(0));
                for (String explain : translate.getExplains()) {
                    rows.add(new ItemExplainViewModel(owner, explain));
                }
            }

            @Override
            public void onFail() {
                // On failure, the fields keep whatever they held. The toast says that an error
                // occurred.
                owner.toast("出错啦！");
            }
        });
    }
}
