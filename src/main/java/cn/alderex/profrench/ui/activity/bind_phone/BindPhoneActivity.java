/*
 * Screen for binding a phone number to a login. start() puts a LoginBean into the intent,
 * initParam reads it into the static loginBean field, and initData passes it to the view model.
 * initData therefore depends on initParam having filled the field first. The toolbar's status bar
 * view receives the status bar spacing.
 */
package cn.alderex.profrench.ui.activity.bind_phone;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import cn.alderex.libcoremodel.base.BaseActivity;
import cn.alderex.libcoremodel.base.ViewModelFactory;
import cn.alderex.libcoremodel.entity.LoginBean;
import cn.alderex.profrench.BR;
import cn.alderex.profrench.R;
import cn.alderex.profrench.databinding.ActivityBindPhoneBinding;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;

/**
 * 绑定手机
 */
public class BindPhoneActivity extends BaseActivity<ActivityBindPhoneBinding, BindPhoneViewModel> {

  @Override
  public int initContentView(Bundle savedInstanceState) {
    return R.layout.activity_bind_phone;
  }

  @Override
  public void initParam() {
    super.initParam();
    // The field is static, so the bean outlives this instance and is shared with any later
    // instance.
    loginBean = getIntent().getParcelableExtra("login");
  }

  public static void start(LoginBean loginBean) {
    // Uses the current top activity as the context for the intent.
    final Intent intent = new Intent(ActivityUtils.getTopActivity(), BindPhoneActivity.class);
    intent.putExtra("login", loginBean);
    ActivityUtils.startActivity(intent);
  }

  public static LoginBean loginBean;

  @Override
  public void initData() {
    super.initData();
    viewModel.setLoginData(loginBean);
  }

  @Override
  public int initVariableId() {
    return BR.viewModel;
  }

  @Override
  public BindPhoneViewModel initViewModel() {
    return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(BindPhoneViewModel.class);
  }

  @Override
  public void initStatus() {
    super.initStatus();

    ImmersionBar.with(this)

            .navigationBarDarkIcon(false)
            .statusBarDarkFont(true)
            .titleBar(binding.toolbar.statusBarView)
            .navigationBarColor(R.color.navigation_bar)
            .init();
  }

  @Override
  public void onDebouncingClick(@NonNull View v) {

  }
}
