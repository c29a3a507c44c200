/*
 * Hosts the settings screen: it inflates activity_setting, binds a SettingViewModel from the
 * shared ViewModelFactory to the layout's viewModel variable, and styles the system bars around
 * the included toolbar, while every action lives in the view model.
 */
package cn.alderex.profrench.ui.activity.set;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import cn.alderex.libcoremodel.base.BaseActivity;
import cn.alderex.libcoremodel.base.ViewModelFactory;
import cn.alderex.profrench.BR;
import cn.alderex.profrench.R;
import cn.alderex.profrench.databinding.ActivitySettingBinding;

import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;

public class SettingActivity extends BaseActivity<ActivitySettingBinding, SettingViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_setting;
    }


    @Override
    public int initVariableId() {
        // 数据绑定变量 id
        return BR.viewModel;
    }

    @Override
    public SettingViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(Utils.getApp());
        // Scoping to this activity means a configuration change gets back the same view model, and
        // with it the finished version check, instead of a new one.
        return ViewModelProviders.of(this, factory).get(SettingViewModel.class);
    }

    @Override
    public void initStatus() {
        super.initStatus();
        // titleBar keeps the included toolbar clear of the status bar; statusBarDarkFont(true)
        // gives dark status icons while navigation icons stay light.
        ImmersionBar.with(this)
                .navigationBarDarkIcon(false)
                .statusBarDarkFont(true)
                .titleBar(binding.include.toolbar)
                .statusBarColor(R.color.status_bar_color)
                .navigationBarColor(R.color.navigation_bar_color)
                .init();

    }

    @Override
    public void onDebouncingClick(@NonNull View v) {

    }
}
