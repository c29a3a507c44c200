package cn.alderex.profrench.viewadapter.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing for a grid of {@code spanCount} columns: {@code columnSpacing} px between columns,
 * {@code rowSpacing} px between rows and {@code edgeSpacing} px at the grid's left and right edges.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int columnSpacing;
    private final int rowSpacing;
    private final int edgeSpacing;

    public GridSpacingItemDecoration(int spanCount, int columnSpacing, int rowSpacing, int edgeSpacing) {
        this.spanCount = spanCount;
        this.columnSpacing = columnSpacing;
        this.rowSpacing = rowSpacing;
        this.edgeSpacing = edgeSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position < 0) return;
        int column = position % spanCount;
        // Each cell gets the same share of the gaps and edges, so all cells keep one width.
        int share = (2 * edgeSpacing + (spanCount - 1) * columnSpacing) / spanCount;
        outRect.left = edgeSpacing + column * (columnSpacing - share);
        outRect.right = share - outRect.left;
        outRect.top = position >= spanCount ? rowSpacing : 0;
    }
}
