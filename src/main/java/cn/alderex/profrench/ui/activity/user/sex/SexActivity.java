/*
 * Hosts the gender-choice screen. It binds activity_sex to a SexViewModel obtained through the
 * shared ViewModelFactory, exposes that model to the layout as its viewModel variable, and styles
 * the system bars around the toolbar.
 */
package cn.alderex.profrench.ui.activity.user.sex;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import cn.alderex.libcoremodel.base.BaseActivity;
import cn.alderex.libcoremodel.base.ViewModelFactory;
import cn.alderex.profrench.BR;
import cn.alderex.profrench.R;
import cn.alderex.profrench.databinding.ActivitySexBinding;

import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;

public class SexActivity extends BaseActivity<ActivitySexBinding, SexViewModel> {
    @Override
    public void onDebouncingClick(@NonNull View v) {

    }

    @Override
    public void initStatus() {
        super.initStatus();
        // Dark status-bar text and navigation icons suit light bars, keyboardEnable lets the bars
        // work with the soft keyboard, and titleBar pads the toolbar below the status bar.
        ImmersionBar.with(this).navigationBarDarkIcon(true).statusBarDarkFont(true).keyboardEnable(true)
                .titleBar(binding.toolbarLayout.toolbar).navigationBarColor(R.color.color_default).init();
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_sex;
    }

    @Override
    public SexViewModel initViewModel() {
        final ViewModelFactory factory = ViewModelFactory.getInstance(Utils.getApp());
        // ViewModelProviders scopes the instance to this activity, so the same SexViewModel is
        // returned across configuration changes.
        return ViewModelProviders.of(this, factory).get(SexViewModel.class);
    }
}
