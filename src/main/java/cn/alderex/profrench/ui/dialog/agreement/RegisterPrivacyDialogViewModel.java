/*
 * Backs the privacy dialog. It sets the welcome title from the app name and, on create, fetches
 * the "userAgreement" parameter, publishing the result through agreementEvent. The yes and no
 * binding commands only fire the matching one-shot events, which the dialog observes.
 */
package cn.alderex.profrench.ui.dialog.agreement;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import cn.alderex.libcoremodel.base.BaseViewModel;
import cn.alderex.libcoremodel.bus.event.SingleLiveEvent;
import cn.alderex.libcoremodel.data.source.DataRepository;
import cn.alderex.libcoremodel.data.source.http.HttpWrapper;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;

import command.Action;
import command.BindingCommand;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class RegisterPrivacyDialogViewModel extends BaseViewModel<DataRepository> {

    /**
     * 标题文案
     */
    public ObservableField<String> title = new ObservableField<>();
    /**
     * 同意协议
     */
    public BindingCommand yesClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            uc.yesEvent.call();
        }
    });
    /**
     * 不同意协议
     */
    public BindingCommand noClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            uc.noEvent.call();
        }
    });

    /**
     * Declared after the commands, but they read uc only when clicked, by which time it is
     * initialized.
     */
    public UiEvents uc = new UiEvents();

    public RegisterPrivacyDialogViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        String appName = AppUtils.getAppName();
        title.set("欢迎使用" + appName + "!");
        getAgreementData();
    }


    private void getAgreementData() {
        // observeOn the main thread lets setValue run where LiveData requires it. On failure only
        // a toast with the error message is shown and the event is never set.
        addSubscribe(HttpWrapper.getCommParam("userAgreement").observeOn(AndroidSchedulers.mainThread()).subscribe(content -> {
            LogUtils.i(content);
            uc.agreementEvent.setValue(content);
        }, error -> {
            toast(error.getMessage());
        }));
    }

    public static class UiEvents {
        public SingleLiveEvent<Void> yesEvent = new SingleLiveEvent<>();

        public SingleLiveEvent<Void> noEvent = new SingleLiveEvent<>();

        public SingleLiveEvent<String> headerEvent = new SingleLiveEvent<>();

        public SingleLiveEvent<String> agreementEvent = new SingleLiveEvent<>();
    }

}
