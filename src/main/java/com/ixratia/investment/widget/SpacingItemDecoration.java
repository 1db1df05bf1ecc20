/*
 * Adds a fixed top gap to every RecyclerView item except the one at position 0, so gaps appear
 * only between items.
 */
package com.ixratia.investment.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spacing;

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int p = parent.getChildPosition(view);
        // The other sides keep whatever outRect already holds. With spacing 8, the second item
        // sits 8 px below the first.
        if (p != 0) outRect.top = spacing;
    }
}
