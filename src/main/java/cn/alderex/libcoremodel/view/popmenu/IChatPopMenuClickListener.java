/*
 * Callbacks for long-press menu taps. Each defaults to false, so implementers override only what
 * they need. ChatPopupMenu does not read the returned value.
 */
package cn.alderex.libcoremodel.view.popmenu;

/**
 * Description： <对话界面长按文本框弹出菜单>
 */
public interface IChatPopMenuClickListener {

    default boolean onCopy() {
        return false;
    }

    default boolean onDelete() {
        return false;
    }

    default boolean onLook() {
        return false;
    }

    default boolean onVoice() {
        return false;
    }

    default boolean onVoiceToText() {
        return false;
    }

    default boolean onRecall() {
        return false;
    }

}
