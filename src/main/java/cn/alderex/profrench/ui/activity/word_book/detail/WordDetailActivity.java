/*
 * Opens and hosts the detail screen of one word. start serializes the WordBean to JSON under the
 * "word" extra and launches from whatever activity is on top. initData parses that extra back into
 * a WordBean and hands it to WordDetailViewModel.setData, so both sides must agree on the key and
 * the type.
 */
package cn.alderex.profrench.ui.activity.word_book.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import cn.alderex.libcoremodel.base.BaseActivity;
import cn.alderex.libcoremodel.base.ViewModelFactory;
import cn.alderex.libcoremodel.entity.WordBean;
import cn.alderex.profrench.BR;
import cn.alderex.profrench.R;
import cn.alderex.profrench.databinding.ActivityWordDetailBinding;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;

/**
 * A word's detail: explanation, collect toggle, pronunciation and AI example sentences.
 */
public class WordDetailActivity extends BaseActivity<ActivityWordDetailBinding, WordDetailViewModel> {

    public static void start(WordBean wordBean) {
        // The top activity serves as the intent's context, so start can be called from a list
        // row's command with no activity at hand.
        Intent intent = new Intent(ActivityUtils.getTopActivity(), WordDetailActivity.class);
        intent.putExtra("word", GsonUtils.toJson(wordBean));
        ActivityUtils.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_word_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public WordDetailViewModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(WordDetailViewModel.class);
    }

    @Override
    public void initData() {
        // The extra is parsed with Gson into a new WordBean object, separate from the row object
        // that start was given.
        viewModel.setData(GsonUtils.fromJson(getIntent().getStringExtra("word"), WordBean.class));
    }

    @Override
    public void onDebouncingClick(@NonNull View view) {
    }
}
