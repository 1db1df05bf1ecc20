/*
 * Caps the height of a RecyclerView using this layout manager so it shows at most maxCount rows.
 * computeMaxHeight estimates one row from the first attached child's height plus its vertical
 * margins, multiplies by maxCount and adds the vertical padding. setMeasuredDimension uses that
 * estimate whenever it is smaller than the height it was given. Until setMaxCount receives a
 * positive value, or while no children are attached, the height passes through unchanged.
 */
package com.ixratia.investment.module.live.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class MaxCountLinearLayoutManager extends LinearLayoutManager {
    /**
     * Any value of zero or below disables the cap.
     */
    private int maxCount = -1;

    private int computeMaxHeight() {
        int count = getChildCount();
        if (count == 0 || maxCount <= 0) {
            return 0;
        }
        View listItem = getChildAt(0);
        int height = listItem.getHeight();
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) listItem.getLayoutParams();
         // Example: a 40px child with 4px top and bottom margins, maxCount 3 and 8px padding on
         // each side gives 48 * 3 + 16 = 160.
         return (height + (lp.topMargin + lp.bottomMargin)) * maxCount
                 + getPaddingBottom() + getPaddingTop();

    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    @Override
    public void setMeasuredDimension(int widthSize, int heightSize) {
        int targetHeight = computeMaxHeight();
        // The cap only ever shrinks the height; a list shorter than the cap keeps its own height.
        if (targetHeight > 0 && targetHeight < heightSize) {
            super.setMeasuredDimension(widthSize, targetHeight);
        } else {
            super.setMeasuredDimension(widthSize, heightSize);
        }
    }

    public MaxCountLinearLayoutManager(Context context) {
        super(context);
    }

    public MaxCountLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public MaxCountLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
