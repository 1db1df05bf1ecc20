/*
 * Adds gaps between the cells of a RecyclerView laid out by a GridLayoutManager. Each gap between
 * columns is split in half between the two neighbouring cells, so edge columns get no outer
 * offset, and every row after the first gets a full-spacing gap above it.
 */
package com.ixratia.investment.module.activities.adapter;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int spacing;
    private int color;
    private Paint paint;

    /**
     * Defaults to a spacing of 1 pixel and colour 0.
     */
    public GridSpacingItemDecoration() {
        this(1);
    }

    public GridSpacingItemDecoration(int spacing) {
        this(spacing, 0);
    }

    public GridSpacingItemDecoration(int spacing, int color) {
        this.spacing = spacing;
        this.color = color;
        initPaint();
    }

    private void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(spacing);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Cast without a check, so the parent must use a GridLayoutManager; any other layout
        // manager throws ClassCastException here.
        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
        parent.getChildCount();
        int spanCount = layoutManager.getSpanCount();

        // Integer division drops an odd remainder: spacing 5 gives 2 per side, so column gaps
        // total 4 while row gaps are 5.
        int halfSpacing = spacing / 2;
        // Example with 3 spans and spacing 10: position 4 lies in row two, column 1, so it gets
        // left 5, top 10, right 5; position 0 gets only right 5.
        int position = parent.getChildAdapterPosition(view);

        // first row gets no top offset; edge columns get no outer offset
        if (position < spanCount) {
            int pos = position % spanCount;
            if (pos == 0) {
                outRect.set(0, 0, halfSpacing, 0);
            } else if (pos == spanCount - 1) {
                outRect.set(halfSpacing, 0, 0, 0);
            } else {
                outRect.set(halfSpacing, 0, halfSpacing, 0);
            }
        } else {
            int pos = position % spanCount;
            if (pos == 0) {
                outRect.set(0, spacing, halfSpacing, 0);
            } else if (pos == spanCount - 1) {
                outRect.set(halfSpacing, spacing, 0, 0);
            } else {
                outRect.set(halfSpacing, spacing, halfSpacing, 0);
            }
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }

}
