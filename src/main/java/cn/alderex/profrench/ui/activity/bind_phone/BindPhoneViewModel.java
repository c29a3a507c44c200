/*
 * Drives the phone-binding form. The send-code command checks the number and opens a picture
 * verification dialog. When that dialog reports a send, a 60-second countdown locks the code
 * button. The login command sends the number and code to bindingPhone. On success, the LoginBean
 * from setLoginData is stored as the login, the home screen opens and this screen finishes.
 */
package cn.alderex.profrench.ui.activity.bind_phone;

import android.annotation.SuppressLint;
import android.app.Application;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import cn.alderex.libcoremodel.data.source.DataRepository;
import cn.alderex.libcoremodel.data.source.http.HttpWrapper;
import cn.alderex.libcoremodel.entity.LoginBean;
import cn.alderex.libcoremodel.manage.SystemStateJudge;
import cn.alderex.profrench.R;
import cn.alderex.profrench.ui.HomeActivity;
import cn.alderex.profrench.ui.dialog.verificationCode.PictureVerificationCodeDialog;
import cn.alderex.profrench.ui.toolbar.ToolbarViewModel;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.Utils;

import command.Action;
import command.BindingCommand;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

/**
 * 绑定手机
 */
public class BindPhoneViewModel extends ToolbarViewModel<DataRepository> {

  public BindPhoneViewModel(@NonNull Application application, DataRepository repository) {
    super(application, repository);
  }

  public BindingCommand loginMobileClick = new BindingCommand(this::loginMobile);

  @SuppressLint("UseCompatLoadingForDrawables")
  public ObservableField<Drawable> btCodeBg =
          new ObservableField<>(Utils.getApp().getDrawable(R.drawable.bg_code_button));
  public ObservableField<Integer> btCodeTextColor = new ObservableField<>(Utils.getApp().getColor(R.color.code_button_text));
  public ObservableField<String> btCodeText = new ObservableField<>("获取验证码");
  /**
   * The three btCode fields and isCodeButtonEnable together describe the code button;
   * countDownTime switches all four between the ready and counting states.
   */
  public ObservableField<Boolean> isCodeButtonEnable = new ObservableField<>(true);
  public ObservableField<Boolean> checkField = new ObservableField<>(false);
  public ObservableField<String> mobile = new ObservableField<>();
  public ObservableField<String> verificationCode = new ObservableField<>();

  /**
   * 计时器
   */
  private static final int COUNT_DOWN_TIME = 60;

  @SuppressLint("UseCompatLoadingForDrawables")
  private void countDownTime() {

    // intervalRange(0, 60, 0, 1s) emits 0 to 59, the first value at once. Adding 1 gives 1 to 60.
    // The first tick shows 重新获取 59, and the 60th tick, about 59 seconds later, restores the
    // button.
    addSubscribe(Observable.intervalRange(0, COUNT_DOWN_TIME, 0, 1, TimeUnit.SECONDS)
            .map(aLong -> aLong + 1)
            .subscribe(aLong -> {
              if (aLong == COUNT_DOWN_TIME) {
                isCodeButtonEnable.set(true);
                btCodeText.set("获取验证码");
                btCodeBg.set(Utils.getApp().getDrawable(R.drawable.bg_code_button));
                btCodeTextColor.set(Utils.getApp().getColor(R.color.code_button_text));
              } else {
                isCodeButtonEnable.set(false);
                btCodeText.set("重新获取 " + (COUNT_DOWN_TIME - aLong));
                btCodeBg.set(Utils.getApp().getDrawable(R.drawable.bg_code_button_disabled));
                btCodeTextColor.set(Utils.getApp().getColor(R.color.code_button_text_disabled));
              }
            }));
  }

  /**
   * 发送短信
   */
  public BindingCommand sendMessageCodeClick = new BindingCommand(new Action() {
    @Override
    public void call() {
      // A number that fails the simple mobile check only shows a toast, and no dialog opens.
      if (RegexUtils.isMobileSimple(mobile.get())) {
        sendMessageCode(BindPhoneViewModel.this);
      } else {
        toast("请填写正确的手机号！");
      }
    }
  });

  /**
   * 获取图形验证码
   */
  public static void sendMessageCode(BindPhoneViewModel vm) {
    // Only opens the picture verification dialog on the given view model; the countdown starts
    // once that dialog reports a send.
    vm.showPictureVerificationCodeDialog();
  }

  private void launchChat() {
    // mLoginBean is still null here if setLoginData was never called.
    SystemStateJudge.setLogin(mLoginBean);
    ActivityUtils.startActivity(HomeActivity.class);
    // The finish event closes this screen after the home screen has been started.
    getUc().getFinishEvent().call();
  }

  /**
   * 验证码登录
   */

  private void loginMobile() {
    // If either check fails, the tap does nothing and shows no message.
    if (RegexUtils.isMobileSimple(mobile.get())
            && !TextUtils.isEmpty(verificationCode.get())) {
      // The dialog is dismissed only on failure; on success the screen finishes instead.
      showDialog();
      addSubscribe(HttpWrapper.bindingPhone(mobile.get(), verificationCode.get())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(response -> {
                        launchChat();
                      }
                      ,
                      e -> {
                        dismissDialog();
                        toast(e.getMessage());
                      }));
    }
  }

  private LoginBean mLoginBean;

  /**
   * Called from BindPhoneActivity.initData with the bean taken from the intent.
   */
  public void setLoginData(LoginBean loginBean) {
    mLoginBean = loginBean;
  }

  private void showPictureVerificationCodeDialog() {
    final PictureVerificationCodeDialog dialog = PictureVerificationCodeDialog.newInstance(mobile.get());
    dialog.init(ActivityUtils.getTopActivity());
    dialog.show();
    // Each send the dialog reports starts a new countdown subscription.
    dialog.setOnSendListener((response, phone) -> countDownTime());
  }
}
