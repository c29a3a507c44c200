package res;

import cn.alderex.libcoremodel.R;

/** The core library's chat menu cell layout. */
public final class ChatMenuLayouts {
    public static final int item = R.layout.chat_pop_menu_item_layout;
}
