/*
 * Drives the account-deletion dialog: cancel closes it, and confirm sends the logoff request
 * behind a progress dialog.
 */
package cn.alderex.profrench.ui.dialog.logout;

import android.app.Application;

import androidx.annotation.NonNull;

import cn.alderex.libcoremodel.base.BaseViewModel;
import cn.alderex.libcoremodel.data.source.DataRepository;
import cn.alderex.libcoremodel.data.source.http.HttpWrapper;
import cn.alderex.libcoremodel.manage.SystemStateJudge;
import cn.alderex.profrench.ui.activity.login.LoginActivity;

import com.blankj.utilcode.util.ActivityUtils;

import command.BindingCommand;

import rx.RxSchedulers;

/**
 * Deletes the account through /user/info/logoff, then logs out to the login screen.
 */
public class LogoutViewModel extends BaseViewModel<DataRepository> {
    /**
     * The dialog-fragment event is what closes the hosting dialog; it is used here and again after
     * a successful logoff.
     */
    public BindingCommand cancelClick = new BindingCommand(() -> getUc().getDialogFragmentEvent().call());
    public BindingCommand confirmClick = new BindingCommand(this::logoff);

    public LogoutViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    private void logoff() {
        showDialog();
        addSubscribe(HttpWrapper.postLogOff().compose(RxSchedulers.applySchedulers()).subscribe(s -> {
            dismissDialog();
            getUc().getDialogFragmentEvent().call();
            // Local login state is cleared only after the server accepts the deletion; on error
            // the user stays logged in and sees the message.
            SystemStateJudge.exitLogin();
            // Starting the login screen and then finishing every other activity leaves login as
            // the only screen, so back cannot return to the deleted account.
            ActivityUtils.startActivity(LoginActivity.class);
            ActivityUtils.finishOtherActivities(LoginActivity.class);
        }, e -> {
            dismissDialog();
            toast(e.getMessage());
        }));
    }
}
