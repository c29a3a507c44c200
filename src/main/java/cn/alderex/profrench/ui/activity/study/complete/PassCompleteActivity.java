/*
 * Screen shown after a lesson is passed: launch puts the lesson index into the intent, and
 * initData hands it to PassCompleteViewModel.init.
 */
package cn.alderex.profrench.ui.activity.study.complete;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import cn.alderex.libcoremodel.base.BaseActivity;
import cn.alderex.libcoremodel.base.ViewModelFactory;
import cn.alderex.profrench.BR;
import cn.alderex.profrench.R;
import cn.alderex.profrench.databinding.ActivityPassCompleteBinding;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;

/**
 * Shown when a lesson is passed: study it again or leave.
 */
public class PassCompleteActivity extends BaseActivity<ActivityPassCompleteBinding, PassCompleteViewModel> {

    public static void launch(int passIndex) {
        Intent intent = new Intent(ActivityUtils.getTopActivity(), PassCompleteActivity.class);
        // This key must match the one read in initData.
        intent.putExtra("extra_pass_index", passIndex);
        ActivityUtils.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_pass_complete;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public PassCompleteViewModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(PassCompleteViewModel.class);
    }

    @Override
    public void initData() {
        // A missing extra falls back to 1, so opening the screen without launch initializes it as
        // lesson 1.
        viewModel.init(getIntent().getIntExtra("extra_pass_index", 1));
    }

    @Override
    public void onDebouncingClick(@NonNull View view) {
    }
}
