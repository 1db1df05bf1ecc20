/*
 * Places children left to right from the left padding, each starting two thirds of the previous
 * child's width after it, so consecutive children overlap.
 */
package com.ixratia.investment.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Row of avatars where each child after the first overlaps the previous one by a third of its width.
 */
public class ImageOverlapView extends LinearLayout {

    public ImageOverlapView(Context context) {
        super(context);
    }

    public ImageOverlapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    {
        setOrientation(HORIZONTAL);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int x = getPaddingLeft();
        for (int i = 0; i < getChildCount(); i++) {
            android.view.View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int top = getPaddingTop();
            child.layout(x, top, x + w, top + child.getMeasuredHeight());
            // Example: a 30 px child moves x by 20, so the next child covers its last 10 px; GONE
            // children take no space.
            x += w - w / 3;
        }
    }
}
