/*
 * Opens the look-up screen for a text: start puts the text and its language name into the intent,
 * and initData hands both to LookWordViewModel.lookUp, which fills the translation and the rows.
 */
package cn.alderex.profrench.ui.activity.word;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import cn.alderex.libcoremodel.base.BaseActivity;
import cn.alderex.libcoremodel.base.ViewModelFactory;
import cn.alderex.profrench.BR;
import cn.alderex.profrench.R;
import cn.alderex.profrench.databinding.ActivityLookWordBinding;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;

/**
 * Looks up a text: its translation, and each of its words with its meaning.
 */
public class LookWordActivity extends BaseActivity<ActivityLookWordBinding, LookWordViewModel> {

    /**
     * @param text the text to look up
     * @param lang its language, by name (see speech.Languages)
     */
    public static void start(String text, String lang) {
        Intent intent = new Intent(ActivityUtils.getTopActivity(), LookWordActivity.class);
        intent.putExtra("text", text);
        // The keys "text" and "lang" must match the ones read in initData.
        intent.putExtra("lang", lang);
        ActivityUtils.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_look_word;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public LookWordViewModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(LookWordViewModel.class);
    }

    @Override
    public void initData() {
        // lookUp clears the list before filling it, so running initData again rebuilds the rows
        // instead of adding to them.
        viewModel.lookUp(getIntent().getStringExtra("text"), getIntent().getStringExtra("lang"));
    }

    @Override
    public void onDebouncingClick(@NonNull View view) {
    }
}
