/*
 * Backs the settings screen: on creation it sets the toolbar title and asks the server for version
 * info, keeping the returned bean and raising isUpdateVersion for the layout. Click commands bound
 * in the layout open the feedback, report and privacy pages, start the account-removal dialog,
 * confirm sign-out, or download the stored version. The version bean is the state shared between
 * the async check and the version click, so until a response arrives the click only shows a tip.
 * On destroy, any running version-checker task is cancelled.
 */
package cn.alderex.profrench.ui.activity.set;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import cn.alderex.libcoremodel.data.source.DataRepository;
import cn.alderex.libcoremodel.data.source.http.HttpWrapper;
import cn.alderex.libcoremodel.entity.VersionBean;
import cn.alderex.libcoremodel.manage.SystemStateJudge;
import cn.alderex.profrench.R;
import cn.alderex.profrench.ui.activity.feedback.FeedbackActivity;
import cn.alderex.profrench.ui.activity.login.LoginActivity;
import cn.alderex.profrench.ui.activity.suggestion.ReportActivity;
import cn.alderex.profrench.ui.activity.web.WebActivity;
import cn.alderex.profrench.ui.dialog.logout.LogoutDialog;
import cn.alderex.profrench.ui.toolbar.ToolbarViewModel;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.kongzue.dialogx.DialogX;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.dialogs.TipDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialogx.style.MaterialStyle;
import com.kongzue.dialogx.util.TextInfo;

import command.Action;
import command.BindingCommand;

import rx.RxSchedulers;

public class SettingViewModel extends ToolbarViewModel<DataRepository> {

    private VersionBean mVersionBean;
    private String privacyStr;
    /**
     * Built once when the view model is created, e.g. version name 1.2.0 shows as V 1.2.0.
     */
    public ObservableField<String> appVersion = new ObservableField<>("V " + AppUtils.getAppVersionName());

    //是否有新版本
    public ObservableField<Boolean> isUpdateVersion = new ObservableField<>(false);

    public SettingViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * 封装UIData
     */
    private UIData createUIData() {
        // Requires mVersionBean to be non-null, which updateVersion checks first; the title joins
        // versionName and version with no separator, so "Pro" and "2.1" give "Pro2.1".
        UIData uiData = UIData.create();
        uiData.setTitle(mVersionBean.getVersionName()+mVersionBean.getVersion());
        uiData.setDownloadUrl(mVersionBean.getUrl());
        uiData.setContent(mVersionBean.getDescription());
        return uiData;
    }

    public BindingCommand versionClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            updateVersion();
        }
    });

    public BindingCommand feedbackClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            ActivityUtils.startActivity(FeedbackActivity.class);
        }
    });
    public BindingCommand privacyClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Opens the privacy policy page in the in-app web screen, titled with the localized
            // privacy_policy string.
            WebActivity.start(Utils.getApp().getString(R.string.privacy_policy),
                    "https://static.app-docs.example/french/privacy.html");


        }
    });
    public BindingCommand complaintClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            ActivityUtils.startActivity(ReportActivity.class);
        }
    });


    public BindingCommand writeOffClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            //点击注销
            LogoutDialog logoutDialog = new LogoutDialog();
            // The dialog is attached to the current top activity, since a view model holds no
            // activity of its own.
            logoutDialog.init(ActivityUtils.getTopActivity());
            logoutDialog.show();

        }
    });
    public BindingCommand logoutClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            showOutLoginDialog();
        }
    });


    /**
     * 退出登录
     */
    private void showOutLoginDialog() {

        MessageDialog.build().setStyle(MaterialStyle.style())
                .setTitle("退出登录")
                .setMessage("退出以后，您将无法使用app,确定退出当前账号")
                .setOkButton("确定退出")
                .setCancelButton("再想想")
                .setCancelTextInfo(new TextInfo().setFontColor(Utils.getApp().getColor(R.color.dialog_cancel_text)))
                .setOkTextInfo(new TextInfo().setFontColor(Utils.getApp().getColor(R.color.dialog_ok_text)))
                .setOkButton(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog messageDialog, View v) {
                        // Login state is cleared before LoginActivity starts, then every other
                        // activity is finished so back navigation cannot return to screens that
                        // need a signed-in user.
                        SystemStateJudge.exitLogin();
                        ActivityUtils.startActivity(LoginActivity.class);
                        ActivityUtils.finishOtherActivities(LoginActivity.class);
                        return false;
                    }
                }).setTheme(DialogX.THEME.LIGHT).show();

    }


    /**
     * 检查版本更新
     */
    private void updateVersion() {
        // A null bean means the check failed or has not answered yet, and either case shows the
        // same up-to-date tip instead of a download.
        if (mVersionBean == null) {
            TipDialog.show("已是最近版本!");
            return;
        }

        // downloadOnly uses the stored bean's URL directly with no further request, and the task
        // runs against the top activity.
        AllenVersionChecker
                .getInstance()
                .downloadOnly(createUIData())
                .executeMission(ActivityUtils.getTopActivity());
    }

    /**
     * 检查新版本
     */
    private void versionCheck() {
        addSubscribe(HttpWrapper.versionCheck()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(versionBean -> {
                    LogUtils.i("新版本=" + versionBean.getVersionName());
                    isUpdateVersion.set(true);
                    mVersionBean = versionBean;
                }, throwable -> {
                    isUpdateVersion.set(false);
                    LogUtils.e(throwable.getMessage());
                }));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        setTitleText(Utils.getApp().getString(R.string.title_setting));
        // Runs once per view model rather than per click, so the version click only reads the
        // cached result.
        versionCheck();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //杀掉tasks
        AllenVersionChecker.getInstance().cancelAllMission();
    }
}
