/*
 * Hosts the online translation screen. It binds the layout to TranslateViewModel through
 * BR.viewModel and styles the status bar, while all translation and playback logic lives in the
 * view model.
 */
package cn.alderex.profrench.ui.activity.translate;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import cn.alderex.libcoremodel.base.BaseActivity;
import cn.alderex.libcoremodel.base.ViewModelFactory;
import cn.alderex.profrench.BR;
import cn.alderex.profrench.R;
import cn.alderex.profrench.databinding.ActivityTranslateBinding;

import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;

/**
 * 在线翻译-主页
 *
 */
public class TranslateActivity extends BaseActivity<ActivityTranslateBinding, TranslateViewModel> {

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_translate;
    }

    @Override
    public TranslateViewModel initViewModel() {
        // The view model comes from the shared factory, so the provider keeps one instance across
        // configuration changes.
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(TranslateViewModel.class);
    }

    @Override
    public void initStatus() {
        super.initStatus();
        // Places the toolbar below the status bar and uses dark status-bar icons.
        ImmersionBar.with(this).titleBar(binding.toolbarLayout.toolbar).statusBarDarkFont(true).navigationBarColor(R.color.bar_color).init();
    }

    @Override
    public void onDebouncingClick(@NonNull View v) {

    }

}
