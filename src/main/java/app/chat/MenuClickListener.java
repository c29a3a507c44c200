/*
 * Handles the long-press popup menu of one chat item. Each callback reads the item's public state,
 * carries out copy, delete, look-up or read-after, and hides the menu.
 */
package app.chat;

import cn.alderex.libcoremodel.db.table.ChatMessage;
import cn.alderex.libcoremodel.view.popmenu.ChatPopupMenu;
import cn.alderex.libcoremodel.view.popmenu.IChatPopMenuClickListener;
import cn.alderex.profrench.ui.activity.word.LookWordActivity;

import speech.Languages;

import com.blankj.utilcode.util.ClipboardUtils;

public class MenuClickListener implements IChatPopMenuClickListener {
    private final ChatItemViewModel chatItemViewModel;
    private final ChatPopupMenu popupMenu;

    public MenuClickListener(ChatItemViewModel chatItemViewModel, ChatPopupMenu chatPopupMenu) {
        this.chatItemViewModel = chatItemViewModel;
        this.popupMenu = chatPopupMenu;
    }

    @Override
    public boolean onCopy() {
        popupMenu.hide();
        ClipboardUtils.copyText(chatItemViewModel.chatMessage.getText());
        // Each handler returns false after it acts.
        return false;
    }

    @Override
    public boolean onDelete() {
        // The position comes from the item's index in the parent's observableList, and the message
        // comes from messageField.
        chatItemViewModel.getChatViewModel().deleteMsg(chatItemViewModel.getChatViewModel().observableList.indexOf(chatItemViewModel), (ChatMessage) chatItemViewModel.messageField.get());
        popupMenu.hide();
        return false;
    }

    @Override
    public boolean onLook() {
        // A missing languagePerson falls back to Languages.DEFAULT_LANGUAGE, as in
        // wordLookupCommand.
        if (chatItemViewModel.languagePerson == null) {
            LookWordActivity.start(chatItemViewModel.chatMessage.getText(), Languages.DEFAULT_LANGUAGE);
        } else {
            LookWordActivity.start(chatItemViewModel.chatMessage.getText(), chatItemViewModel.languagePerson.getLanguageFrom());
        }
        popupMenu.hide();
        return false;
    }

    @Override
    public boolean onRecall() {
        // Recall only hides the menu.
        popupMenu.hide();
        return false;
    }

    @Override
    public boolean onVoice() {
        chatItemViewModel.openReadAfterDialogFor(chatItemViewModel.chatMessage);
        popupMenu.hide();
        return false;
    }
}
