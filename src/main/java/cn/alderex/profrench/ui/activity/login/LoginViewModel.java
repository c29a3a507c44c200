/*
 * Runs phone-number and WeChat login. It checks the input and the agreement checkbox, runs a
 * resend countdown on the SMS code button, and after a successful login stores the token, fetches
 * the user profile and routes to either phone binding or the home screen. Both login paths meet in
 * getUserInfo and then launchChat, which records the user and fires the finish event. WeChat login
 * takes two steps: getWechatCode sends the auth request, and the code arrives later through the
 * Messenger subscription registered in onCreate. onCreate also fetches the privacy and agreement
 * texts and hands them to the screen through UiEvents.
 */
package cn.alderex.profrench.ui.activity.login;

import android.annotation.SuppressLint;
import android.app.Application;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import cn.alderex.libcoremodel.base.BaseViewModel;
import cn.alderex.libcoremodel.bus.Messenger;
import cn.alderex.libcoremodel.bus.entity.WeiXin;
import cn.alderex.libcoremodel.bus.event.SingleLiveEvent;
import cn.alderex.libcoremodel.data.source.DataRepository;
import cn.alderex.libcoremodel.data.source.http.HttpWrapper;
import cn.alderex.libcoremodel.entity.LoginBean;
import cn.alderex.libcoremodel.entity.UserBean;
import cn.alderex.libcoremodel.manage.SystemStateJudge;
import cn.alderex.profrench.R;
import cn.alderex.profrench.ui.HomeActivity;
import cn.alderex.profrench.ui.activity.bind_phone.BindPhoneActivity;
import cn.alderex.profrench.ui.dialog.verificationCode.PictureVerificationCodeDialog;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.Utils;

import command.Action;
import command.BindingCommand;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Observable;

import invite.InviteCodeUtils;

public class LoginViewModel extends BaseViewModel<DataRepository> {
    /**
     * Length of the resend countdown in seconds, which is also the number of ticks countDownTime
     * emits.
     */
    private static final int COUNT_DOWN_TIME = 60;
    /**
     * This field and the three below describe the code button; countDownTime switches them
     * together between the enabled look and the countdown look.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public ObservableField<Drawable> btCodeBg = new ObservableField<>(Utils.getApp().getDrawable(R.drawable.bg_code_button_enabled));
    public ObservableField<Integer> btCodeTextColor = new ObservableField<>(Utils.getApp().getColor(R.color.theme_color));
    public ObservableField<String> btCodeText = new ObservableField<>("获取验证码");
    public ObservableField<Boolean> isCodeButtonEnable = new ObservableField<>(true);
    /**
     * Bound to the agreement checkbox; both login paths refuse to continue while it is false.
     */
    public ObservableField<Boolean> checkField = new ObservableField<>(false);
    public ObservableField<String> mobile = new ObservableField<>();
    public ObservableField<String> verificationCode = new ObservableField<>();
    //登录事件
    public BindingCommand loginMobileClick;
    //登录事件
    public BindingCommand loginWechatClick;
    //获取验证码事件
    public BindingCommand sendMessageCodeClick;
    //封装一个界面发生改变的观察者
    public UiEvents uc;

    @SuppressLint("UseCompatLoadingForDrawables")
    private void countDownTime() {
        // intervalRange emits 0 through 59, the first value at once and then one each second, and
        // map shifts them to 1 through 60. For num 1 the button is disabled and reads 59. num 60
        // arrives 59 seconds after the start and restores the enabled look.
        addSubscribe(Observable.intervalRange(0, COUNT_DOWN_TIME, 0, 1, TimeUnit.SECONDS)
                .map(aLong -> aLong + 1)
                .subscribe(num -> {
                    if (num == COUNT_DOWN_TIME) {
                        // 60秒倒计时完成
                        isCodeButtonEnable.set(true);
                        btCodeText.set("获取验证码");
                        btCodeBg.set(Utils.getApp().getDrawable(R.drawable.bg_code_button_enabled));
                        btCodeTextColor.set(Utils.getApp().getColor(R.color.theme_color));
                    } else {
                        // 倒计时进行中
                        isCodeButtonEnable.set(false);
                        btCodeText.set("重新获取 " + (COUNT_DOWN_TIME - num));
                        btCodeBg.set(Utils.getApp().getDrawable(R.drawable.bg_code_button_disabled));
                        btCodeTextColor.set(Utils.getApp().getColor(R.color.code_button_disabled_text));
                    }
                }));
    }

    //点击登录调用登陆接口
    private void loginMobile() {
        // The agreement check comes first, so the user is told about it even when the form is
        // empty.
        if (!checkField.get()) {
            toast("请阅读并下方协议并勾选！");
            return;
        }
        // A number that fails the simple mobile check, or an empty code, returns without any
        // message.
        if (!RegexUtils.isMobileSimple(mobile.get()) || TextUtils.isEmpty(verificationCode.get())) {
            return;
        }
        // The progress dialog stays up through the user-info request; it is dismissed in
        // getUserInfo or on any failure.
        showDialog();
        addSubscribe(HttpWrapper.loginMobile(mobile.get(), verificationCode.get())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        data -> {
                            // 成功处理逻辑
                            getUserInfo(data);
                        },
                        throwable -> {
                            // 失败处理逻辑
                            dismissDialog();
                            toast(throwable.getMessage());
                        }
                ));
    }

    /**
     * Static entry point that the binding command uses to reach the private getWechatCode.
     */
    public static void triggerWechatCode(LoginViewModel viewModel) {
        // 调用私有方法
        viewModel.getWechatCode();
    }

    /**
     * This only starts WeChat authorization once the agreement box is checked; the login continues
     * when a WeiXin message reaches the subscription made in onCreate.
     */
    private void getWechatCode() {
        if (!checkField.get()) {
            toast("请阅读并下方协议并勾选！");
            return;
        }
        //调用接口
        InviteCodeUtils.sendAuthRequest();
    }

    private void loginWechat(String code) {
        // Called with the authorization code from that message; on success it follows the same
        // path as phone login.
        showDialog();

        addSubscribe(HttpWrapper.loginWx(code)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        data -> {
                            // 成功处理逻辑
                            getUserInfo(data);
                        },
                        throwable -> {
                            // 失败处理逻辑
                            dismissDialog();
                            toast(throwable.getMessage());
                        }
                ));
    }

    private void getAgreementData(){
        // The two texts are requested separately, so one can arrive without the other.
        addSubscribe(HttpWrapper
                .getCommParam("privacy")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        data -> {
                            LogUtils.i(data);
                            uc.privacyEvent.setValue(data);
                        },
                        throwable -> {

                        }
                ));
        // A failed privacy request is ignored silently, while a failed agreement request shows its
        // error message.
        addSubscribe(HttpWrapper
                .getCommParam("userAgreement")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        data -> {
                            LogUtils.i(data);
                            uc.agreementEvent.setValue(data);
                        },
                        throwable -> {
                            toast(throwable.getMessage());
                        }
                ));
    }

    public LoginViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
        loginMobileClick = new BindingCommand(this::loginMobile);
        loginWechatClick = new BindingCommand(() -> triggerWechatCode(LoginViewModel.this));
        sendMessageCodeClick = new BindingCommand(new Action() {
            @Override
            public void call() {
                // The picture code dialog opens only for a number that passes the simple mobile
                // check.
                if (RegexUtils.isMobileSimple(mobile.get())) {
                    triggerPictureCodeDialog(LoginViewModel.this);
                } else {
                    toast("请填写正确的手机号！");
                }
            }
        });
        // uc must exist before onCreate runs, because the callbacks in getAgreementData write to
        // it.
        uc = new UiEvents();
    }

    public static void triggerPictureCodeDialog(LoginViewModel viewModel) {
        // 调用私有方法
        viewModel.showPictureVerificationCodeDialog();
    }

    /**
     * The dialog receives the entered number and attaches to the current top activity; the
     * countdown starts only when the dialog reports through its send listener.
     */
    private void showPictureVerificationCodeDialog() {
        // 参数为手机号码
        PictureVerificationCodeDialog dialog = PictureVerificationCodeDialog.newInstance(mobile.get());
        dialog.init(ActivityUtils.getTopActivity());
        dialog.show();
        //监听回调结果
        dialog.setOnSendListener((response, phone) -> {
            //执行回调，触发倒计时
            countDownTime();
        });

    }

    /**
     * The token is stored before the profile request is made, and the progress dialog is dismissed
     * when that request ends either way.
     */
    private void getUserInfo(LoginBean loginBean) {
        // 设置用户的token
        SystemStateJudge.setToken(loginBean.getToken());

        // 请求用户信息
        addSubscribe(HttpWrapper.getUserInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        data -> {
                            // The dialog is dismissed before navigation starts.
                            dismissDialog();
                            launchChat(data, loginBean);
                        },
                        throwable -> {
                            // 获取用户信息失败时的处理逻辑
                            dismissDialog();
                            toast(throwable.getMessage());
                        }
                ));
    }

    /**
     * The user is stored in every case, but the login record is saved only when a phone number is
     * on file; otherwise the login bean is handed to BindPhoneActivity. For example, a profile
     * with an empty phone goes to binding, and one with a phone goes straight to HomeActivity.
     */
    private void launchChat(UserBean userBean, LoginBean loginBean) {
        // 设置当前用户信息
        SystemStateJudge.setUser(userBean);

        //判断用户是否绑定了手机号
        if (TextUtils.isEmpty(userBean.getInfo().getPhone())) {
            //没有绑定手机号跳转绑定页面
            BindPhoneActivity.start(loginBean);
        } else {
            //绑定了手机号直接保存用户token等信息跳转到主页
            // 设置当前用户的登录信息
            SystemStateJudge.setLogin(loginBean);
            //跳转至主页
            ActivityUtils.startActivity(HomeActivity.class);
        }
        //关闭当前页面
        getUc().getFinishEvent().call();
    }

    //注册消息监听
    @Override
    public void onCreate() {
        super.onCreate();
        //监听微信回调登陆信息
        Messenger.getDefault().register(this, WeiXin.class, weiXin -> {
            // Only type 1 messages that report success start a login; all others are dropped.
            if (weiXin.getType() != 1 || !weiXin.isOk()) return;
            loginWechat(weiXin.getCode());
        });
        // The agreement texts are fetched each time the view model is created.
        getAgreementData();
    }

    //界面与 viewModel 交互的事件，由界面订阅
    public static class UiEvents {
        // 隐私政策回调
        public SingleLiveEvent privacyEvent = new SingleLiveEvent<String>();
        // 用户协议回调
        public SingleLiveEvent agreementEvent = new SingleLiveEvent<String>();
    }
}
