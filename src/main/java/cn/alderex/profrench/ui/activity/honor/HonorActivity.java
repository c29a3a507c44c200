/*
 * Shows the honor wall. It binds activity_honor to an HonorViewModel from the shared
 * ViewModelFactory and adds a grid spacing decoration to the RecyclerView in initView. In onStart
 * it styles the status and navigation bars around the included toolbar.
 */
package cn.alderex.profrench.ui.activity.honor;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import cn.alderex.libcoremodel.base.BaseActivity;
import cn.alderex.libcoremodel.base.ViewModelFactory;
import cn.alderex.profrench.BR;
import cn.alderex.profrench.R;
import cn.alderex.profrench.databinding.ActivityHonorBinding;
import cn.alderex.profrench.viewadapter.recyclerview.GridSpacingItemDecoration;

import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;

import com.blankj.utilcode.util.SizeUtils;

/**
 * @Description: 荣誉墙页面
 */
public class HonorActivity extends BaseActivity<ActivityHonorBinding, HonorViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_honor;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        super.initView();

        // SizeUtils.dp2px turns 20dp into pixels for the current screen density, so the spacing
        // looks the same size on every device.
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3,
                0, SizeUtils.dp2px(20), 4));
    }

    @Override
    public HonorViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(Utils.getApp());
        return ViewModelProviders.of(this, factory).get(HonorViewModel.class);
    }

    @Override
    public void onDebouncingClick(@NonNull View v) {

    }

    @Override
    public void onStart() {
        super.onStart();
        // Applied in onStart rather than once at creation, so the bar style is set again each time
        // the page comes back to the foreground. The status bar gets light icons on the status_bar
        // color, and the navigation bar is transparent.
        ImmersionBar.with(this)
                .titleBar(binding.include.toolbar)
                .statusBarDarkFont(false)
                .statusBarColor(R.color.status_bar)
                .navigationBarDarkIcon(false)
                .transparentNavigationBar().init();
    }
}
