/*
 * Screen for choosing self tags. It binds activity_self_tag to a SelfTagViewModel created through
 * the shared ViewModelFactory, and styles the bars the same way as the school screen.
 */
package cn.alderex.profrench.ui.activity.user.self_tag;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import cn.alderex.libcoremodel.base.BaseActivity;
import cn.alderex.libcoremodel.base.ViewModelFactory;
import cn.alderex.profrench.BR;
import cn.alderex.profrench.R;
import cn.alderex.profrench.databinding.ActivitySelfTagBinding;

import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;

/**
 * 描    述:自我标签
 */

public class SelfTagActivity extends BaseActivity<ActivitySelfTagBinding, SelfTagViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_self_tag;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public SelfTagViewModel initViewModel() {
        // The factory supplies the DataRepository that SelfTagViewModel's constructor takes.
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(SelfTagViewModel.class);
    }

    @Override
    public void initStatus() {
        super.initStatus();

        // titleBar shifts the included toolbar below the status bar. keyboardEnable lets the
        // layout adjust when the keyboard opens.
        ImmersionBar.with(this).navigationBarDarkIcon(true).statusBarDarkFont(true) .keyboardEnable(true) .titleBar(binding.include.toolbar).navigationBarColor(R.color.bar_color) .init();
    }

    @Override
    public void onDebouncingClick(@NonNull View v) {

    }

}
