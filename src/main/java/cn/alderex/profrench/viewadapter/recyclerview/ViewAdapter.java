package cn.alderex.profrench.viewadapter.recyclerview;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding adapters for a RecyclerView's layout manager, divider lines, item animator and item
 * decoration.
 */
public class ViewAdapter {
    public static void setLayoutManager(RecyclerView view, RecyclerLayoutManagers.LayoutManagerFactory factory) {
        view.setLayoutManager(factory.create(view));
    }

    /** Adds the factory's divider lines; null adds none. */
    public static void setLineManager(RecyclerView view, RecyclerLineManagers.LineManagerFactory factory) {
        if (factory != null) {
            view.addItemDecoration(factory.create(view));
        }
    }

    /** Null turns item change animations off. */
    public static void setItemAnimator(RecyclerView view, RecyclerView.ItemAnimator animator) {
        view.setItemAnimator(animator);
    }

    /** Adds the decoration; null adds none. */
    public static void setItemDecoration(RecyclerView view, RecyclerView.ItemDecoration decoration) {
        if (decoration != null) {
            view.addItemDecoration(decoration);
        }
    }
}
