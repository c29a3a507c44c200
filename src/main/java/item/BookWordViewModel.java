package item;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import cn.alderex.libcoremodel.base.MultiItemViewModel;
import cn.alderex.libcoremodel.entity.WordBook;
import cn.alderex.profrench.R;
import cn.alderex.profrench.ui.dialog.book.BookDialogViewModel;

import command.BindingCommand;

/**
 * A word book row of the book dialog: its name, word count and colour; tapping selects it.
 */
public class BookWordViewModel extends MultiItemViewModel<BookDialogViewModel> {
    private final WordBook wordBook;
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> text = new ObservableField<>();
    public ObservableField<Integer> color = new ObservableField<>();
    public ObservableBoolean selected = new ObservableBoolean();
    public BindingCommand clickCommand;

    public BookWordViewModel(BookDialogViewModel viewModel, WordBook wordBook) {
        super(viewModel);
        this.wordBook = wordBook;
        title.set(wordBook.getBookName());
        text.set(wordBook.getWordList().size() + " 个单词");
        // Rows are added in order, so the row count tells the rows' colours apart.
        color.set(viewModel.observableList.size() % 2 == 0 ? R.color.book_color_1 : R.color.book_color_2);
        clickCommand = new BindingCommand(() -> viewModel.selectBook(wordBook));
    }

    public WordBook getWordBook() {
        return wordBook;
    }
}
