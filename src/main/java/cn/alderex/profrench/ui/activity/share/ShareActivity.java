/*
 * Hosts the share screen: it inflates activity_share, binds a ShareViewModel from the shared
 * ViewModelFactory to the layout's viewModel variable, and styles the system bars in the same way
 * as the settings screen.
 */
package cn.alderex.profrench.ui.activity.share;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import cn.alderex.libcoremodel.base.BaseActivity;
import cn.alderex.libcoremodel.base.ViewModelFactory;
import cn.alderex.profrench.BR;
import cn.alderex.profrench.R;
import cn.alderex.profrench.databinding.ActivityShareBinding;

import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;

public class ShareActivity extends BaseActivity<ActivityShareBinding, ShareViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_share;
    }

    @Override
    public int initVariableId() {
        // 数据绑定变量 id
        return BR.viewModel;
    }

    @Override
    public ShareViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(Utils.getApp());

        // Scoped to this activity, so the same view model survives configuration changes.
        return ViewModelProviders.of(this, factory).get(ShareViewModel.class);
    }

    @Override
    public void onDebouncingClick(@NonNull View v) {

    }

    @Override
    public void initStatus() {
        super.initStatus();
        // titleBar keeps the included toolbar clear of the status bar; status icons are dark and
        // navigation icons light.
        ImmersionBar.with(this)
                .navigationBarDarkIcon(false)
                .statusBarDarkFont(true)
                .titleBar(binding.include.toolbar)
                .statusBarColor(R.color.status_bar_color)
                .navigationBarColor(R.color.navigation_bar_color)
                .init();

    }
}
