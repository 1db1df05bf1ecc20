/*
 * Spaces a three-column grid that sits below a header. The header at position 0 gets no offsets,
 * and every later item is placed by its index after the header.
 */
package com.ixratia.investment.module.project.tags.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.investment.utils.ViewUtils;

public class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
    /**
     * Outer spacing sits at the grid's left and right edges; inner spacing sits between
     * neighbouring columns.
     */
    private int mOuterSpacing = ViewUtils.dp(15);
    private int mInnerSpacing = ViewUtils.dp(5);
    private int mBottomSpacing = ViewUtils.dp(10);

    // position 0 is the header and gets no offsets
    private void setItemOffsets(Rect outRect, int position) {
        if(position == 0){
            return;
        }
        // Shifting by one makes the first item after the header column 0; for example, adapter
        // position 4 becomes index 3, which is column 0 again. hasFooter is always true here, so
        // every item gets the bottom spacing.
        setGridOffsets(outRect, position-1, true);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        setItemOffsets(outRect, parent.getChildAdapterPosition(view));
    }
    private void setGridOffsets(Rect outRect, int position, boolean hasFooter) {
        int bottomSpacing = hasFooter ? mBottomSpacing : 0;
        int n = 3;
        switch (position % n) {
            case 0:
                outRect.set(mOuterSpacing, 0, mInnerSpacing, bottomSpacing);
                break;
            case 1:
                outRect.set(mInnerSpacing, 0, mInnerSpacing, bottomSpacing);
                break;
            default:
                outRect.set(mInnerSpacing, 0, mOuterSpacing, bottomSpacing);
                break;
        }
    }

}
