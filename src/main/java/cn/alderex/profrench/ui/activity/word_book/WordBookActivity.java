/*
 * Hosts the word book list. The base activity inflates activity_word_book and binds
 * WordBookViewModel to the layout's viewModel variable. A scroll listener turns reaching the
 * bottom of the list into loadMore calls. Returning to the screen starts the list over from the
 * first page.
 */
package cn.alderex.profrench.ui.activity.word_book;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import cn.alderex.libcoremodel.base.BaseActivity;
import cn.alderex.libcoremodel.base.ViewModelFactory;
import cn.alderex.profrench.BR;
import cn.alderex.profrench.R;
import cn.alderex.profrench.databinding.ActivityWordBookBinding;

import com.blankj.utilcode.util.Utils;

/**
 * 生词本: the collected words; the next page loads when the list reaches its end.
 */
public class WordBookActivity extends BaseActivity<ActivityWordBookBinding, WordBookViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_word_book;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public WordBookViewModel initViewModel() {
        // The factory is built on the application context; the view model's constructor needs an
        // Application and a DataRepository.
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(WordBookViewModel.class);
    }

    @Override
    public void initView() {
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(1) is false once nothing lies below, so this fires on every
                // scroll event at the end; loadMore ignores the repeats while a page is loading or
                // after the last one.
                if (!recyclerView.canScrollVertically(1)) {
                    viewModel.loadMore();
                }
            }
        });
    }

    /** Back from a word's detail, the list shows what the backend holds now. */
    @Override
    protected void onRestart() {
        super.onRestart();
        // reload resets page and ended before loading, so the fresh first page replaces the rows
        // instead of being appended.
        viewModel.reload();
    }

    @Override
    public void onDebouncingClick(@NonNull View view) {
    }
}
