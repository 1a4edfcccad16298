package com.common.app.base.weiget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing for a GridLayoutManager list: equal gaps between the columns and between the rows, and
 * an edge padding around the grid, with every column getting the same width. All values in dp.
 */
public class GridSectionAverageGapItemDecoration extends RecyclerView.ItemDecoration {

    private final float mGapHorizontalDp;
    private final float mGapVerticalDp;
    private final float mEdgePaddingHorizontalDp;
    private final float mEdgePaddingVerticalDp;

    /**
     * @param gapHorizontalDp         列间距
     * @param gapVerticalDp           行间距
     * @param edgePaddingHorizontalDp 左右边距
     * @param edgePaddingVerticalDp   上下边距
     */
    public GridSectionAverageGapItemDecoration(float gapHorizontalDp, float gapVerticalDp,
                                               float edgePaddingHorizontalDp, float edgePaddingVerticalDp) {
        mGapHorizontalDp = gapHorizontalDp;
        mGapVerticalDp = gapVerticalDp;
        mEdgePaddingHorizontalDp = edgePaddingHorizontalDp;
        mEdgePaddingVerticalDp = edgePaddingVerticalDp;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        if (!(parent.getLayoutManager() instanceof GridLayoutManager)) {
            return;
        }
        GridLayoutManager manager = (GridLayoutManager) parent.getLayoutManager();
        GridLayoutManager.SpanSizeLookup lookup = manager.getSpanSizeLookup();
        int spanCount = manager.getSpanCount();
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        float density = parent.getResources().getDisplayMetrics().density;
        int gapH = (int) (mGapHorizontalDp * density);
        int gapV = (int) (mGapVerticalDp * density);
        int edgeH = (int) (mEdgePaddingHorizontalDp * density);
        int edgeV = (int) (mEdgePaddingVerticalDp * density);

        // Each column gives up the same width: its left + right offsets add up to eachWidth, and
        // the right offset of one column plus the left of the next make gapH.
        int eachWidth = (2 * edgeH + (spanCount - 1) * gapH) / spanCount;
        int column = lookup.getSpanIndex(position, spanCount);
        outRect.left = edgeH + column * (gapH - eachWidth);
        outRect.right = eachWidth - outRect.left;

        int itemCount = state.getItemCount();
        int row = lookup.getSpanGroupIndex(position, spanCount);
        int lastRow = lookup.getSpanGroupIndex(itemCount - 1, spanCount);
        outRect.top = row == 0 ? edgeV : gapV;
        outRect.bottom = row == lastRow ? edgeV : 0;
    }
}
