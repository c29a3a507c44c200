/*
 * Shows the splash screen: it inflates acticity_splash, binds a SplashViewModel from the shared
 * ViewModelFactory, and hides the navigation bar. Routing to login, level selection or home is
 * done entirely by the view model, which also finishes this activity.
 */
package cn.alderex.profrench.ui.activity.splash;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import cn.alderex.libcoremodel.base.BaseActivity;
import cn.alderex.libcoremodel.base.ViewModelFactory;
import cn.alderex.profrench.BR;
import cn.alderex.profrench.R;
import cn.alderex.profrench.databinding.ActicitySplashBinding;

import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

/**
 * 闪屏页
 */

public class SplashActivity extends BaseActivity<ActicitySplashBinding, SplashViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.acticity_splash;
    }

    @Override
    public int initVariableId() {
        // 数据绑定变量 id
        return BR.viewModel;
    }

    @Override
    public SplashViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(Utils.getApp());
        return ViewModelProviders.of(this, factory).get(SplashViewModel.class);
    }

    @Override
    public void initStatus() {
        super.initStatus();
        // No toolbar is registered with titleBar here and the status-bar font is light rather than
        // dark; the navigation bar is hidden for the splash.
        ImmersionBar.with(this)
                .navigationBarDarkIcon(false)
                .statusBarDarkFont(false)
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .navigationBarColor(R.color.navigation_bar_color)
                .init();

    }

    @Override
    public void onDebouncingClick(@NonNull View v) {

    }

    @Override
    public void initData() {
        // Adds nothing to the base class; loading begins in the view model's onCreate.
        super.initData();
    }
}
