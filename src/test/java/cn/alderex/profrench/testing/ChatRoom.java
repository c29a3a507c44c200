package cn.alderex.profrench.testing;

import android.view.inputmethod.EditorInfo;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.ChatItemViewModel;
import cn.alderex.libcoremodel.manage.SystemStateJudge;
import cn.alderex.profrench.databinding.ActivityChatBindingImpl;
import cn.alderex.profrench.databinding.FragmentHomeBinding;
import cn.alderex.profrench.databinding.ImInputboxBindingImpl;
import cn.alderex.profrench.ui.HomeActivity;
import cn.alderex.profrench.ui.activity.room.ChatActivity;
import cn.alderex.profrench.ui.activity.room.ChatViewModel;
import cn.alderex.profrench.ui.fragment.home.HomeFragment;
import cn.alderex.profrench.ui.fragment.home.HomeFragmentViewModel;

/**
 * The chat room as a user reaches it: a new user signs in, Home opens (its view model connects the
 * chat socket) and today's topic on the home tab opens the room, whose AI opening row is awaited.
 */
public final class ChatRoom {
    public final ChatActivity activity;
    public final ChatViewModel viewModel;
    public final ActivityChatBindingImpl binding;
    private final FragmentHomeBinding home;

    private ChatRoom(FragmentHomeBinding home) {
        this.home = home;
        home.layoutSpeakDay.performClick();
        activity = Ui.next(ChatActivity.class);
        viewModel = ViewModelProviders.of(activity).get(ChatViewModel.class);
        binding = Ui.binding(activity);
        awaitReply();
    }

    public static ChatRoom open(TestBackend backend, String user) {
        backend.logIn(user);
        SystemStateJudge.setHint(true);
        HomeFragment home = Ui.fragment(Ui.launch(HomeActivity.class, null), HomeFragment.class);
        Ui.until(() -> ViewModelProviders.of(home).get(HomeFragmentViewModel.class).mRandTopic.get() != null);
        return new ChatRoom(DataBindingUtil.getBinding(home.getView()));
    }

    /** Leaves the room by its back button and opens today's topic again. */
    public ChatRoom reopen() {
        binding.backButton.performClick();
        return new ChatRoom(home);
    }

    /** Types the text and sends it with the keyboard's send key. */
    public void send(String text) {
        ImInputboxBindingImpl input = (ImInputboxBindingImpl) binding.inputBox;
        input.messageEdit.setText(text);
        input.messageEdit.onEditorAction(EditorInfo.IME_ACTION_SEND);
    }

    /** Waits until the last row is an AI row showing its text. */
    public ChatItemViewModel awaitReply() {
        Ui.until(() -> (Integer) last().getItemType() == 7 && Boolean.TRUE.equals(last().readVisible.get()));
        return last();
    }

    public ChatItemViewModel last() {
        return viewModel.observableList.get(viewModel.observableList.size() - 1);
    }

    /** The binding of the row at this position, scrolled on screen. */
    public <T extends ViewDataBinding> T row(int position) {
        RecyclerView list = binding.recyclerView;
        list.scrollToPosition(position);
        Ui.until(() -> list.findViewHolderForAdapterPosition(position) != null);
        return DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(position).itemView);
    }
}
