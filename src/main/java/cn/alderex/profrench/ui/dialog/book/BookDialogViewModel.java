/*
 * Loads the word books from WordBookStore into row view models and marks the one whose name
 * matches the current book as selected. selectBook moves the selection mark and remembers the
 * book. The confirm command publishes the remembered book through bookSelectedEvent, which the
 * dialog observes.
 */
package cn.alderex.profrench.ui.dialog.book;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import cn.alderex.libcoremodel.base.BaseViewModel;
import cn.alderex.libcoremodel.bus.event.SingleLiveEvent;
import cn.alderex.libcoremodel.data.source.DataRepository;
import cn.alderex.libcoremodel.entity.WordBook;
import cn.alderex.libcoremodel.manage.SystemStateJudge;
import cn.alderex.profrench.BR;
import cn.alderex.profrench.R;

import command.Action;
import command.BindingCommand;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import item.BookWordViewModel;

import java.util.List;

import store.WordBookStore;

public class BookDialogViewModel extends BaseViewModel<DataRepository> {

    /**
     * Plain MutableLiveData keeps its last value, so an observer registered later still receives
     * the last confirmed book.
     */
    public MutableLiveData<WordBook> bookSelectedEvent = new MutableLiveData<>();

    public ObservableList<BookWordViewModel> observableList = new ObservableArrayList<>();

    /**
     * Every row uses the same layout, bound to the row's own view model.
     */
    public ItemBinding<BookWordViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) -> {
        itemBinding.set(BR.viewModel, R.layout.item_book_word);
    });

    /**
     * Current selection; stays null if no book name matched the current book and nothing was
     * tapped.
     */
    private WordBook mWordBook;


    /**
     * 完成选择，返回单词本
     */
    public BindingCommand confirmClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Confirming with nothing selected does nothing and leaves the sheet open.
            if (mWordBook != null) {
                bookSelectedEvent.setValue(mWordBook);
            }
        }
    });

    public UiEvents uc = new UiEvents();

    public BookDialogViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initData();
    }

    /**
     * Every row's flag is reset from equals, so the old mark is cleared; mWordBook is stored even
     * if no row matches.
     */
    public void selectBook(WordBook wordBook) {
        for (BookWordViewModel wordViewModel : observableList) {
            wordViewModel.selected.set(wordViewModel.getWordBook().equals(wordBook));
        }
        this.mWordBook = wordBook;
    }

    private void initData() {
        // Cleared first so a repeated call does not duplicate rows.
        observableList.clear();
        List<WordBook> wordBooks = WordBookStore.getBooks();
        // The first book's name is passed to getCurrentBook, so the store must return at least one
        // book or get(0) throws.
        String book = SystemStateJudge.getCurrentBook(wordBooks.get(0).getBookName());
        for (WordBook wordBook : wordBooks) {
            BookWordViewModel wordViewModel = new BookWordViewModel(this, wordBook);
            // Example: books A, B, C with current "B" leaves only B's row selected and mWordBook =
            // B.
            if (book.equals(wordBook.getBookName())) {
                wordViewModel.selected.set(true);
                mWordBook = wordBook;
            }
            observableList.add(wordViewModel);
        }
    }

    public static class UiEvents {
        public SingleLiveEvent event = new SingleLiveEvent();
    }

}
