package cn.alderex.profrench.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.alderex.profrench.ui.activity.room.ChatViewModel;

/**
 * The chat room's input bar: voice, the message box, a new topic and send.
 */
public abstract class ImInputboxBinding extends ViewDataBinding {
    public ChatViewModel viewModel;

    public ImInputboxBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(ChatViewModel viewModel);
}
