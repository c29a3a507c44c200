package cn.alderex.profrench.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.alderex.profrench.ui.activity.room.ChatViewModel;

/**
 * The chat room: its header bar, the VIP banner, the message list and the input bar.
 */
public abstract class ActivityChatBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final ImInputboxBinding inputBox;
    public ChatViewModel viewModel;

    public ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView, ImInputboxBinding inputBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.inputBox = inputBox;
    }
}
