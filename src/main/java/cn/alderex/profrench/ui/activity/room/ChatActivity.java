/*
 * Opens the chat room and picks its mode from the launch intent. The static starters pack an
 * optional ChatMessage and a LanguagePerson as extras, and initParam reads them back. initData
 * first initializes the view model, then hands it either the message with the person, or only the
 * person for free talk. The view model's scroll event then moves the list to its last row.
 */
package cn.alderex.profrench.ui.activity.room;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import cn.alderex.libcoremodel.base.BaseActivity;
import cn.alderex.libcoremodel.base.ViewModelFactory;
import cn.alderex.libcoremodel.db.table.ChatMessage;
import cn.alderex.libcoremodel.entity.LanguagePerson;
import cn.alderex.profrench.BR;
import cn.alderex.profrench.R;
import cn.alderex.profrench.databinding.ActivityChatBinding;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;

/**
 * The chat room: a scene or topic chat when opened with its opening message, else free talk with
 * the given person.
 */
public class ChatActivity extends BaseActivity<ActivityChatBinding, ChatViewModel> {
    private ChatMessage message;
    private LanguagePerson person;

    /**
     * Every starter goes through here; start(person) and startFreeTalk(person) both pass a null
     * message, so both open the same free-talk mode.
     */
    public static void startWithMessage(ChatMessage message, LanguagePerson person) {
        Intent intent = new Intent(ActivityUtils.getTopActivity(), ChatActivity.class);
        // The message is read back as a Serializable and the person as a Parcelable in initParam,
        // so a change to how either is written must be matched there.
        intent.putExtra("message", message);
        intent.putExtra("person", person);
        ActivityUtils.startActivity(intent);
    }

    public static void start(ChatMessage message, LanguagePerson person) {
        startWithMessage(message, person);
    }

    public static void start(LanguagePerson person) {
        startWithMessage(null, person);
    }

    public static void startFreeTalk(LanguagePerson person) {
        startWithMessage(null, person);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_chat;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public ChatViewModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(ChatViewModel.class);
    }

    @Override
    public void initParam() {
        super.initParam();
        // The extras are read in initParam so they are in place before initData decides the mode.
        message = (ChatMessage) getIntent().getSerializableExtra("message");
        person = getIntent().getParcelableExtra("person");
    }

    @Override
    public void initData() {
        super.initData();
        // The model is initialized before the mode is set, so setMessage and setFreeTalk work on a
        // prepared model.
        viewModel.initData();
        if (message != null) {
            viewModel.setMessage(message, person);
        } else {
            viewModel.setFreeTalk(person);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // stackFromEndPosition is the list size: the last row sits one before it.
        viewModel.uc.scrollEvent.observe(this, o -> {
            int last = viewModel.stackFromEndPosition.get() - 1;
            // An empty list gives -1 here, and the scroll is skipped.
            if (last >= 0) {
                binding.recyclerView.scrollToPosition(last);
            }
        });
    }

    @Override
    public void onDebouncingClick(@NonNull View v) {
    }
}
