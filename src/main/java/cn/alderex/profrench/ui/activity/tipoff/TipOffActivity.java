/*
 * Hosts the tip-off form backed by TipOffViewModel through data binding, and styles the system
 * bars around its toolbar.
 */
package cn.alderex.profrench.ui.activity.tipoff;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import cn.alderex.libcoremodel.base.BaseActivity;
import cn.alderex.libcoremodel.base.ViewModelFactory;
import cn.alderex.profrench.BR;
import cn.alderex.profrench.R;
import cn.alderex.profrench.databinding.ActivityTipOffBinding;

import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;

public class TipOffActivity extends BaseActivity<ActivityTipOffBinding, TipOffViewModel> {


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.x;
    }

    @Override
    public int initVariableId() {
        // data binding 变量 id
        return BR.viewModel;
    }

    @Override
    public TipOffViewModel initViewModel() {
        // The factory is built from the application context, and ViewModelProviders keeps one
        // TipOffViewModel for this activity across configuration changes.
        ViewModelFactory factory = ViewModelFactory.getInstance(Utils.getApp());
        return ViewModelProviders.of(this, factory).get(TipOffViewModel.class);

    }
    @Override
    public void initStatus() {
        super.initStatus();
        // keyboardEnable(true) has ImmersionBar adjust the layout when the soft keyboard opens, so
        // input fields are not covered. No status bar color is set here.
        ImmersionBar.with(this).navigationBarDarkIcon(true).statusBarDarkFont(true).keyboardEnable(true)
                .titleBar(binding.toolbarLayout.toolbar)
                .navigationBarColor(R.color.B)
                .init();
    }

    /**
     * Left empty: this activity handles no debounced clicks itself.
     */
    @Override
    public void onDebouncingClick(@NonNull View view) {
    }


}
