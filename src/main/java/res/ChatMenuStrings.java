/*
 * Gathers the core library's string ids for the same five chat menu items, so each label can pair
 * with its icon.
 */
package res;

import cn.alderex.libcoremodel.R;

/** Labels of the core library's chat menu items. */
public final class ChatMenuStrings {
    public static final int copy = R.string.chat_menu_copy;
    public static final int voice = R.string.chat_menu_voice;
    public static final int look = R.string.chat_menu_look;
    public static final int delete = R.string.chat_menu_delete;
    public static final int voiceToText = R.string.chat_menu_voice_to_text;
}
