package res;

import cn.alderex.libcoremodel.R;

/** View ids of the core library's layouts. */
public final class Ids {
    public static final int recyclerView = R.id.recycler_view;
}
