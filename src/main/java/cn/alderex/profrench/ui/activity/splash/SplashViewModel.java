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

import s5.d_2;

/**
 * 闪屏Vm
 */

public class SplashViewModel extends BaseViewModel<DataRepository> {

    private static final long SPLASH_DELAY_MS = 800;

    public SplashViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    private void routeAfterDelay(UserBean data) {
        addSubscribe(d_2.A(SPLASH_DELAY_MS, TimeUnit.MILLISECONDS)
                .o(RxSchedulers.schedulersTransformer()).u(aLong -> routeNow(data)));
    }

    private void routeNow(UserBean data) {
        if (!SystemStateJudge.isLogin() || data == null) {
            startActivity(LoginActivity.class);
            finish();
            return;
        }

        SystemStateJudge.setUser(data);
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
                android.os.Process.killProcess(android.os.Process.myPid());
            }

            @Override
            public void onAgree() {
                SystemStateJudge.setAgreePrivacyAgreement(true);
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
                .y(h6.a_2.b()) //获取用户信息
                .o(RxSchedulers.schedulersTransformer())
                .v(userBean -> routeAfterDelay(userBean), throwable -> {
                    LogUtils.k(throwable);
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
