/*
 * Describes one long-press action for a chat message: a tag, a display title, a drawable icon and
 * an optional click callback that receives the tapped view and the message bean. Every constructor
 * chains into the four-argument one. Title, icon and listener can be replaced later, but the tag
 * has no setter and stays fixed after construction.
 */
package cn.alderex.libcoremodel.view.popmenu;

import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import cn.alderex.libcoremodel.entity.ChatMenuPopBean;

import com.blankj.utilcode.util.Utils;

/**
 * Description： <选中chatMessage 后设置长按菜单>
 */
public class ChatPopMenuAction {

    private String title;
    private String action;
    @DrawableRes
    private int actionIcon;
    private OnClickListener actionClickListener;

    public ChatPopMenuAction(String actionTag, String title, @DrawableRes int actionIcon) {
        // Leaves the click listener null; attach one later with setActionClickListener.
        this(actionTag, title, actionIcon, null);
    }

    public ChatPopMenuAction(String actionTag, @StringRes int actionTitle, @DrawableRes int actionIcon
            , OnClickListener click) {
        // The string resource is resolved once through the application context, so the stored
        // title does not change if resources change afterwards.
        this(actionTag, Utils.getApp().getString(actionTitle), actionIcon, click);
    }

    public ChatPopMenuAction(String actionTag, String actionTitle, @DrawableRes int actionIcon
            , OnClickListener click) {
        this.action = actionTag;
        this.title = actionTitle;
        this.actionIcon = actionIcon;
        this.actionClickListener = click;
    }

    public String getAction() {
        return action;
    }

    public OnClickListener getActionClickListener() {
        return actionClickListener;
    }

    @DrawableRes
    public int getIcon() {
        return actionIcon;
    }


    public String getTitle() {
        return title;
    }

    public void setActionClickListener(OnClickListener actionClickListener) {
        this.actionClickListener = actionClickListener;
    }

    public void setIcon(@DrawableRes int actionIcon) {
        this.actionIcon = actionIcon;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @FunctionalInterface
    public interface OnClickListener {
        void onClick(View view, ChatMenuPopBean message);
    }
}
