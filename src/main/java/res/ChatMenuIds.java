package res;

import cn.alderex.libcoremodel.R;

/** View ids of the core library's chat menu cell. */
public final class ChatMenuIds {
    public static final int text = R.id.chat_menu_text;
    public static final int icon = R.id.chat_menu_icon;
}
