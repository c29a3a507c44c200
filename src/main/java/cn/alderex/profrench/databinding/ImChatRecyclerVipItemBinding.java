package cn.alderex.profrench.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.chat.ChatItemViewModel;

/**
 * The VIP row (type 5): the free-message tip and the button that opens the VIP page.
 */
public abstract class ImChatRecyclerVipItemBinding extends ViewDataBinding {
    public ChatItemViewModel viewModel;

    public ImChatRecyclerVipItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
