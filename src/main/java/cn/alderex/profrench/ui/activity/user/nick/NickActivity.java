/*
 * Hosts the nickname editor: it supplies the layout, binds NickViewModel as the viewModel variable
 * and sets the status and navigation bar style, while loading and saving happen in the view model.
 */
package cn.alderex.profrench.ui.activity.user.nick;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import cn.alderex.libcoremodel.base.BaseActivity;
import cn.alderex.libcoremodel.base.ViewModelFactory;
import cn.alderex.profrench.BR;
import cn.alderex.profrench.R;
import cn.alderex.profrench.databinding.ActivityNickBinding;

import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;

/**
 * Edits the nickname.
 */
public class NickActivity extends BaseActivity<ActivityNickBinding, NickViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_nick;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public NickViewModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(NickViewModel.class);
    }

    @Override
    public void initStatus() {
        super.initStatus();
        // keyboardEnable keeps the input visible above the soft keyboard, and titleBar offsets the
        // toolbar below the status bar.
        ImmersionBar.with(this).navigationBarDarkIcon(true).statusBarDarkFont(true).keyboardEnable(true)
                .titleBar(binding.include.toolbar).navigationBarColor(R.color.bar_color).init();
    }

    @Override
    public void onDebouncingClick(@NonNull View v) {
    }
}
