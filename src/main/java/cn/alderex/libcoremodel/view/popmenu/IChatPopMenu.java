/*
 * Lets a chat screen skip the default long-press menu or edit its actions. The defaults keep the
 * menu and return the list unchanged.
 */
package cn.alderex.libcoremodel.view.popmenu;

import androidx.annotation.NonNull;

import cn.alderex.libcoremodel.entity.ChatMenuPopBean;

import java.util.List;

/**
 * Description： <chatmessage长按事件菜单>
 */
public interface IChatPopMenu {
    default boolean showDefaultPopMenu(){
        return true;
    }

    default  @NonNull List<ChatPopMenuAction> customizePopMenu(List<ChatPopMenuAction> actionList,ChatMenuPopBean mMessage){
        return actionList;
    }
}
