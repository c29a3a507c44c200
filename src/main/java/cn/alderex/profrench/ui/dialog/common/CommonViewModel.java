/*
 * Holds the dialog's four texts as observable fields for data binding and turns the two button
 * clicks into one-shot events. setDialogStr fills the fields. leftButtonClick and rightButtonClick
 * each fire the matching SingleLiveEvent in uc without a value, and CommonDialog observes those
 * events.
 */
package cn.alderex.profrench.ui.dialog.common;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import cn.alderex.libcoremodel.base.BaseViewModel;
import cn.alderex.libcoremodel.bus.event.SingleLiveEvent;
import cn.alderex.libcoremodel.data.source.DataRepository;

import command.Action;
import command.BindingCommand;

public class CommonViewModel extends BaseViewModel<DataRepository> {
    public ObservableField<String> contentMsg = new ObservableField<>();
    public ObservableField<String> leftButtonStr = new ObservableField<>();
    public ObservableField<String> rightButtonStr = new ObservableField<>();
    public ObservableField<String> titleMsg = new ObservableField<>();

    public CommonEvents uc = new CommonEvents();

    /**
     * Events the hosting dialog observes; each carries no data, only the fact that a button was
     * pressed.
     */
    public static class CommonEvents {
        /**
         * Fired with call() and no value.
         */
        public SingleLiveEvent<Void> leftEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Void> rightEvent = new SingleLiveEvent<>();
    }

    //左边按钮的回调命令
    public BindingCommand leftButtonClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            uc.leftEvent.call();
        }
    });
    //右边按钮的回调命令
    public BindingCommand rightButtonClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            uc.rightEvent.call();
        }
    });

    public CommonViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }


    /**
     * Sets each field exactly as given, so a null argument leaves the matching text null in the
     * layout.
     */
    public void setDialogStr(String title, String content, String leftButtonText, String rightButtonText) {
        titleMsg.set(title);
        contentMsg.set(content);
        leftButtonStr.set(leftButtonText);
        rightButtonStr.set(rightButtonText);
    }

}
