/*
 * Hosts the membership purchase screen. It binds activity_vip to a VipViewModel from the shared
 * ViewModelFactory, exposes that model to the layout as viewModel, and sets dark status-bar text
 * with the toolbar padded below the status bar.
 */
package cn.alderex.profrench.ui.activity.vip;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import cn.alderex.libcoremodel.base.BaseActivity;
import cn.alderex.libcoremodel.base.ViewModelFactory;
import cn.alderex.profrench.BR;
import cn.alderex.profrench.R;
import cn.alderex.profrench.databinding.ActivityVipBinding;

import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;

public class VipActivity extends BaseActivity<ActivityVipBinding, VipViewModel> {
    @Override
    public void onDebouncingClick(@NonNull View v) {

    }

    @Override
    public void initStatus() {
        super.initStatus();
        ImmersionBar.with(this).statusBarDarkFont(true).navigationBarColor(R.color.color_default).titleBar(binding.toolbarLayout.toolbar).init();

    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_vip;
    }

    @Override
    public VipViewModel initViewModel() {
        final ViewModelFactory factory = ViewModelFactory.getInstance(Utils.getApp());
        // Scoping to this activity keeps the ViewModel, with its loaded goods and selection,
        // across configuration changes.
        return ViewModelProviders.of(this, factory).get(VipViewModel.class);
    }

}
