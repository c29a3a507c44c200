/*
 * Fills the look-up screen for one text: lookUp clears the list, lets WordDialogViewModel.lookUp
 * write the translation and add its explanation rows, then appends one ItemWordLookViewModel per
 * distinct word. The item binding chooses item_word_look for word rows and
 * item_word_explain_detail for every other item.
 */
package cn.alderex.profrench.ui.activity.word;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import cn.alderex.libcoremodel.data.source.DataRepository;
import cn.alderex.profrench.BR;
import cn.alderex.profrench.R;
import cn.alderex.profrench.ui.dialog.word.WordDialogViewModel;
import cn.alderex.profrench.ui.toolbar.ToolbarViewModel;

import java.util.LinkedHashSet;
import java.util.Set;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * The text, its translation and explanations, then one row per distinct word of the text.
 */
public class LookWordViewModel extends ToolbarViewModel<DataRepository> {
    public ObservableField<String> text = new ObservableField<>();
    public ObservableField<String> translation = new ObservableField<>();
    /** Explanation rows first, then word rows. */
    public ObservableList<Object> observableList = new ObservableArrayList<>();
    public ItemBinding<Object> itemBinding = ItemBinding.of((itemBinding, position, item) -> itemBinding.set(BR.viewModel,
            item instanceof ItemWordLookViewModel ? R.layout.item_word_look : R.layout.item_word_explain_detail));

    public LookWordViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        setTitleText("查词");
    }

    public void lookUp(String source, String lang) {
        text.set(source);
        // Clearing first keeps rows from a previous text from staying on screen when lookUp runs
        // again.
        observableList.clear();
        WordDialogViewModel.lookUp(this, source, lang, translation, observableList);
        Set<String> words = new LinkedHashSet<>();
        // Splits on runs of anything that is not a letter, an apostrophe or a hyphen, so "l'eau,
        // c'est-à-dire" gives l'eau and c'est-à-dire; the LinkedHashSet drops repeated words but
        // keeps the order they first appear in, and the empty token left by leading punctuation is
        // skipped.
        for (String word : String.valueOf(source).split("[^\\p{L}'-]+")) {
            if (!word.isEmpty()) {
                words.add(word);
            }
        }
        for (String word : words) {
            // Each new row starts its own translation request, one per distinct word.
            observableList.add(new ItemWordLookViewModel(this, word, lang));
        }
    }
}
