package cn.alderex.profrench.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.chat.ChatItemViewModel;
import cn.alderex.libcoremodel.view.word_select.GetWordTextView;

/**
 * A chat row of the user (type 8): the text or recording, its scores and the wording tools.
 */
public abstract class ImChatRecyclerSendTextItemBinding extends ViewDataBinding {
    public final GetWordTextView messageText;
    public ChatItemViewModel viewModel;

    public ImChatRecyclerSendTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            GetWordTextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageText = messageText;
    }
}
