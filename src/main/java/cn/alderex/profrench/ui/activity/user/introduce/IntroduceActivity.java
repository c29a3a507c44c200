/*
 * Hosts the self-introduction editor: it supplies the layout, binds IntroduceViewModel as the
 * viewModel variable and styles the system bars, leaving loading, recording and saving to the view
 * model.
 */
package cn.alderex.profrench.ui.activity.user.introduce;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import cn.alderex.libcoremodel.base.BaseActivity;
import cn.alderex.libcoremodel.base.ViewModelFactory;
import cn.alderex.profrench.BR;
import cn.alderex.profrench.R;
import cn.alderex.profrench.databinding.ActivityIntroduceBinding;

import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;

/**
 * Edits the self-introduction, typed or spoken.
 */
public class IntroduceActivity extends BaseActivity<ActivityIntroduceBinding, IntroduceViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_introduce;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public IntroduceViewModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(IntroduceViewModel.class);
    }

    @Override
    public void initStatus() {
        super.initStatus();
        // keyboardEnable lets the bar library resize the content when the soft keyboard opens so
        // the text field stays visible, and titleBar pads the toolbar below the status bar.
        ImmersionBar.with(this).navigationBarDarkIcon(true).statusBarDarkFont(true).keyboardEnable(true)
                .titleBar(binding.include.toolbar).navigationBarColor(R.color.bar_color).init();
    }

    @Override
    public void onDebouncingClick(@NonNull View v) {
    }
}
