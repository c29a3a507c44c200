/*
 * Gathers the core library's drawable ids for the chat menu's copy, voice, look, delete and
 * voice-to-text items as constants.
 */
package res;

import cn.alderex.libcoremodel.R;

/** Icons of the core library's chat menu items. */
public final class ChatMenuIcons {
    public static final int copyIcon = R.drawable.chat_menu_copy;
    public static final int voiceIcon = R.drawable.chat_menu_voice;
    public static final int lookIcon = R.drawable.chat_menu_look;
    public static final int deleteIcon = R.drawable.chat_menu_delete;
    public static final int voiceToTextIcon = R.drawable.chat_menu_voice_to_text;
}
