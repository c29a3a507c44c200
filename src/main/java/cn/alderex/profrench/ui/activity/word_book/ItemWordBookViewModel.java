/*
 * Wraps one WordBean as a row of the word book list, its click handed to WordDetailActivity.start.
 */
package cn.alderex.profrench.ui.activity.word_book;

import cn.alderex.libcoremodel.base.MultiItemViewModel;
import cn.alderex.libcoremodel.entity.WordBean;
import cn.alderex.profrench.ui.activity.word_book.detail.WordDetailActivity;

import command.BindingCommand;

/**
 * A collected word: tapping it opens its detail.
 */
public class ItemWordBookViewModel extends MultiItemViewModel<WordBookViewModel> {
    public final WordBean wordBean;
    public BindingCommand clickCommand;

    public ItemWordBookViewModel(WordBookViewModel viewModel, WordBean wordBean) {
        super(viewModel);
        this.wordBean = wordBean;
        // The lambda captures the constructor's wordBean, so each row's command opens the detail
        // of its own word and no other.
        clickCommand = new BindingCommand(() -> WordDetailActivity.start(wordBean));
    }
}
