package cn.alderex.profrench.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.chat.ChatItemViewModel;
import cn.alderex.libcoremodel.view.word_select.GetWordTextView;

/**
 * A chat row of the AI (type 7): its text with tappable words, the translation and the tools.
 */
public abstract class ImChatRecyclerReceiveTextItemBinding extends ViewDataBinding {
    public final GetWordTextView messageText;
    public ChatItemViewModel viewModel;

    public ImChatRecyclerReceiveTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            GetWordTextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageText = messageText;
    }
}
