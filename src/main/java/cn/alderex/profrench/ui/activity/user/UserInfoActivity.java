/*
 * Hosts the user profile screen. The base activity calls these hooks to get the layout, the
 * binding variable id and the view model, and to style the system bars. The view model, created
 * through the shared factory, holds the profile fields and the click commands that the layout
 * binds to.
 */
package cn.alderex.profrench.ui.activity.user;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import cn.alderex.libcoremodel.base.BaseActivity;
import cn.alderex.libcoremodel.base.ViewModelFactory;
import cn.alderex.profrench.BR;
import cn.alderex.profrench.R;
import cn.alderex.profrench.databinding.ActivityUserInfoBinding;

import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;

public class UserInfoActivity extends BaseActivity<ActivityUserInfoBinding, UserInfoViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_user_info;
    }

    @Override
    public void initStatus() {
        super.initStatus();

        // Dark status and navigation icons are requested, and titleBar offsets the binding's
        // toolbar so it sits below the status bar. keyboardEnable lets the bar library adjust the
        // layout when the soft keyboard opens.
        ImmersionBar.with(this)
                .navigationBarDarkIcon(true)
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .titleBar(binding.toolbarLayout.toolbar)
                .navigationBarColor(R.color.bar_background)
                .init();
    }

    @Override
    public int initVariableId() {
        // data binding variable id of the view model
        return BR.viewModel;
    }

    @Override
    public UserInfoViewModel initViewModel() {
        // The factory supplies the Application and DataRepository constructor arguments that
        // UserInfoViewModel needs. ViewModelProviders scopes the instance to this activity, so it
        // survives configuration changes.
        ViewModelFactory factory = ViewModelFactory.getInstance(Utils.getApp());
        return ViewModelProviders.of(this, factory).get(UserInfoViewModel.class);
    }


    @Override
    public void onDebouncingClick(@NonNull View view) { }

}
