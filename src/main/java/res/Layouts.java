package res;

import cn.alderex.libcoremodel.R;

/** Layouts of the core library. */
public final class Layouts {
    public static final int chatPopMenuLayout = R.layout.chat_pop_menu_layout;
}
