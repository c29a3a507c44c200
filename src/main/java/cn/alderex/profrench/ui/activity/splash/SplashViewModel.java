/*
 * Decides where the app goes after the splash. On creation it first requires privacy consent:
 * refusing kills the process, while agreeing records it and continues. It then fetches user info
 * if a login exists, waits a fixed delay, and routes to login, level selection or home, finishing
 * the splash in each case.
 */
package cn.alderex.profrench.ui.activity.splash;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import cn.alderex.libcoremodel.base.BaseViewModel;
import cn.alderex.libcoremodel.data.source.DataRepository;
import cn.alderex.libcoremodel.data.source.http.HttpWrapper;
import cn.alderex.libcoremodel.entity.UserBean;
import cn.alderex.libcoremodel.manage.SystemStateJudge;
import cn.alderex.profrench.ui.HomeActivity;
import cn.alderex.profrench.ui.activity.learn_phase.LearnPhaseActivity;
import cn.alderex.profrench.ui.activity.login.LoginActivity;
import cn.alderex.profrench.ui.dialog.agreement.RegisterPrivacyDialog;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;

import callback.PrivacyCallback;

import java.util.concurrent.TimeUnit;

import rx.RxSchedulers;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 闪屏Vm
 */

public class SplashViewModel extends BaseViewModel<DataRepository> {

    /**
     * Minimum wait, counted from when user info returns or is skipped, not from when the screen
     * appears.
     */
    private static final long SPLASH_DELAY_MS = 800;

    public SplashViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    private void routeAfterDelay(UserBean data) {
        addSubscribe(Observable.timer(SPLASH_DELAY_MS, TimeUnit.MILLISECONDS)
                .compose(RxSchedulers.applySchedulers()).subscribe(aLong -> routeNow(data)));
    }

    private void routeNow(UserBean data) {
        // Login is rechecked here because a null bean arrives both when no user is signed in and
        // when the user-info request failed; both go to login.
        if (!SystemStateJudge.isLogin() || data == null) {
            startActivity(LoginActivity.class);
            finish();
            return;
        }

        SystemStateJudge.setUser(data);
        // Assumes getInfo() is non-null; an empty or null level sends the user to pick a learning
        // phase before reaching home.
        if (TextUtils.isEmpty(data.getInfo().getLevel())) {
            startActivity(LearnPhaseActivity.class);
            finish();
            return;
        }

        startActivity(HomeActivity.class);
        finish();
    }

    private void showPrivacyDialog() {
        RegisterPrivacyDialog dialog = new RegisterPrivacyDialog();
        dialog.setCallback(new PrivacyCallback() {
            @Override
            public void onRefuse() {
                finish();
                // finish alone would leave the process alive; killing it ends the app outright
                // after refusal.
                android.os.Process.killProcess(android.os.Process.myPid());
            }

            @Override
            public void onAgree() {
                SystemStateJudge.setAgreePrivacyAgreement(true);
                // The flag is saved before loading so the dialog is not shown again on the next
                // launch.
                loadData();
            }
        });
        dialog.init(ActivityUtils.getTopActivity());
        dialog.show();
    }

    public void loadData() {
        if (!SystemStateJudge.isLogin()) {
            routeAfterDelay(null);
            return;
        }
        addSubscribe(HttpWrapper.getUserInfo()
                .subscribeOn(Schedulers.io()) //获取用户信息
                .compose(RxSchedulers.applySchedulers())
                .subscribe(userBean -> routeAfterDelay(userBean), throwable -> {
                    LogUtils.e(throwable);
                    routeAfterDelay(null);
                }));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (!SystemStateJudge.hasAgreePrivacyAgreement()) {
            showPrivacyDialog();
        } else {
            loadData();
        }
    }
}
