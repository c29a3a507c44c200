/*
 * Backs the level start dialog. indexPass holds the level number shown and stays 1 until
 * CustomDialog sets the real one. closeClick fires the base view model's dialog-fragment event.
 * startClick fires uc.startEvent, which CustomDialog turns into the StartListener call.
 */
package cn.alderex.profrench.ui.dialog.custom;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import cn.alderex.libcoremodel.base.BaseViewModel;
import cn.alderex.libcoremodel.bus.event.SingleLiveEvent;
import cn.alderex.libcoremodel.data.source.DataRepository;

import command.Action;
import command.BindingCommand;

public class CustomDialogViewModel extends BaseViewModel<DataRepository> {
    public ObservableField<Integer> indexPass = new ObservableField<>(1);

    public CustomEvents uc = new CustomEvents();

    public static class CustomEvents {
        //点击开始按钮的事件
        public SingleLiveEvent<Void> startEvent = new SingleLiveEvent<>();
    }

    //closeClick 关闭按钮的回调命令
    public BindingCommand closeClick = new BindingCommand(new Action() {
        @Override
        public void call() {
           // Closing goes through the base class's shared dialog event rather than through an
           // event in CustomEvents.
           getUc().getDialogFragmentEvent().call();
        }
    });

    //startClick 开始按钮的回调命令
    public BindingCommand startClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            uc.startEvent.call();
        }
    });

    public CustomDialogViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }
}
