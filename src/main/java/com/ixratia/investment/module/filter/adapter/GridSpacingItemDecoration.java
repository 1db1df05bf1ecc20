/*
 * Adds a left gap and a bottom gap around grid cells. The left gap is dropped for any item whose
 * layout position is a multiple of spanCount, so the first column sits flush with the edge. The
 * one-argument constructor assumes 3 columns.
 */
package com.ixratia.investment.module.filter.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.investment.utils.ViewUtils;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int leftSpacing;
    private int bottomSpacing;

    public GridSpacingItemDecoration(int leftSpacing) {
        this.leftSpacing = leftSpacing;
        this.spanCount = 3;
    }

    public GridSpacingItemDecoration(int leftSpacing, int spanCount) {
        this.leftSpacing = leftSpacing;
        this.spanCount = spanCount;
    }

    public GridSpacingItemDecoration(int leftSpacing, int spanCount, int bottomSpacing) {
        this.leftSpacing = leftSpacing;
        this.spanCount = spanCount;
        this.bottomSpacing = bottomSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = leftSpacing;
        // A bottom spacing of 0 is replaced by 10dp on first use and stored, so a zero gap cannot
        // be kept.
        if (bottomSpacing == 0) bottomSpacing = ViewUtils.dp(10);
        outRect.bottom = bottomSpacing;

        // first column of each row gets no left spacing
        int p = parent.getChildLayoutPosition(view);
        // With spanCount 3, positions 0, 3 and 6 get a left offset of 0, while 1, 2 and 4 get
        // leftSpacing. spanCount must be nonzero or the modulo throws.
        if ((p % spanCount) == 0) {
            outRect.left = 0;
        }
    }
}
