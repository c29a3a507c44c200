package cn.alderex.profrench.viewadapter.recyclerview;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

/** Divider lines a layout binds to a RecyclerView. */
public class RecyclerLineManagers {
    public interface LineManagerFactory {
        RecyclerView.ItemDecoration create(RecyclerView recyclerView);
    }

    /** A thin line between the rows of a vertical list. */
    public static LineManagerFactory divider() {
        return recyclerView -> new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL);
    }
}
