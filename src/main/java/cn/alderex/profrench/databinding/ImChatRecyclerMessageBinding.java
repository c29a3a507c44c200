/*
 * Declares a chat message row binding's base type: it holds the message text view passed in by a
 * subclass constructor and the ChatItemViewModel variable that the subclass sets and reads.
 */
package cn.alderex.profrench.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.chat.ChatItemViewModel;

public abstract class ImChatRecyclerMessageBinding extends ViewDataBinding {

    public final TextView messageText;
    public ChatItemViewModel viewModel;

    public ImChatRecyclerMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView messageText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageText = messageText;
    }
}
