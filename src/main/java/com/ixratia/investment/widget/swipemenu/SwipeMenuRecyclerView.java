/*
 * Closes any revealed row menu among the list's current children as soon as the user starts
 * dragging the list.
 */
package com.ixratia.investment.widget.swipemenu;

import android.content.Context;
import android.util.AttributeSet;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView whose rows are SwipeMenuLayouts; scrolling the list closes an open row menu.
 */
public class SwipeMenuRecyclerView extends RecyclerView {

    public SwipeMenuRecyclerView(Context context) {
        super(context);
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Only the start of a user drag triggers this, not flings or programmatic scrolls; closed
        // rows return early from smoothClose.
        if (state == SCROLL_STATE_DRAGGING) {
            for (int i = 0; i < getChildCount(); i++) {
                android.view.View child = getChildAt(i);
                if (child instanceof SwipeMenuLayout) {
                    ((SwipeMenuLayout) child).smoothClose();
                }
            }
        }
    }
}
