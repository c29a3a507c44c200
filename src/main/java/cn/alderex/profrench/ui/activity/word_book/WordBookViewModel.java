/*
 * Pages the user's word book from the backend into an observable list of row view models that the
 * layout's RecyclerView binds to. loadMore fetches the page numbered by page off the main thread,
 * and addPage appends the result. The loading and ended flags keep the calls in order: only one
 * request runs at a time, and none follows a short page. reload restarts at page 1, and addPage
 * clears the list when that first page arrives.
 */
package cn.alderex.profrench.ui.activity.word_book;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import cn.alderex.libcoremodel.data.source.DataRepository;
import cn.alderex.libcoremodel.data.source.http.HttpWrapper;
import cn.alderex.libcoremodel.entity.WordBean;
import cn.alderex.libcoremodel.entity.WordBookList;
import cn.alderex.profrench.BR;
import cn.alderex.profrench.R;
import cn.alderex.profrench.ui.toolbar.ToolbarViewModel;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import rx.RxSchedulers;

/**
 * The collected words, a page at a time.
 */
public class WordBookViewModel extends ToolbarViewModel<DataRepository> {
    private static final int PAGE_SIZE = 20;

    public ObservableList<ItemWordBookViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<ItemWordBookViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_word_book);
    /**
     * Next page to ask for, counted from 1; addPage advances it after each successful page.
     */
    private int page = 1;
    /**
     * True from the start of a request until its result or error arrives, which blocks overlapping
     * loadMore calls.
     */
    private boolean loading;
    private boolean ended;

    public WordBookViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        setTitleText("生词本");
        loadMore();
    }

    /** Loads the next page; a short page is the last one. */
    public void loadMore() {
        if (loading || ended) {
            return;
        }
        loading = true;
        addSubscribe(Observable.fromCallable(() -> {
            WordBookList data = HttpWrapper.wordBook(page, PAGE_SIZE);
            // A null response or a null list becomes an empty page, which addPage then treats as
            // the last one.
            return data == null || data.getList() == null ? new ArrayList<WordBean>() : data.getList();
        }).compose(RxSchedulers.applySchedulers()).subscribe(this::addPage, throwable -> {
            // On failure page is not advanced, so the next loadMore asks for the same page again;
            // ended is left as it was.
            loading = false;
            toast(throwable.getMessage());
        }));
    }

    /** Loads the list again from its first page, as the backend holds it now. */
    public void reload() {
        page = 1;
        ended = false;
        loadMore();
    }

    private void addPage(List<WordBean> words) {
        loading = false;
        // Clearing here rather than in reload keeps the old rows on screen until the fresh first
        // page has arrived.
        if (page == 1) {
            observableList.clear();
        }
        // With PAGE_SIZE 20, a full page of 20 leaves more to fetch; a page of 13 words, or of 0,
        // marks the end.
        ended = words.size() < PAGE_SIZE;
        page++;
        for (WordBean word : words) {
            observableList.add(new ItemWordBookViewModel(this, word));
        }
    }
}
