/*
 * Holds only a mutable ChatItemViewModel slot for a scene row; the constructor just passes the
 * binding component, root and local field count to ViewDataBinding.
 */
package cn.alderex.profrench.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.chat.ChatItemViewModel;

/**
 * A scene row (type 1): the scene's picture.
 */
public abstract class ImChatRecyclerSendImgItemBinding extends ViewDataBinding {
    public ChatItemViewModel viewModel;

    public ImChatRecyclerSendImgItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
