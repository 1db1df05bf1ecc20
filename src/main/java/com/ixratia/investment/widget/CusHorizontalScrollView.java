/*
 * A horizontal scroll view that turns off the overscroll effect and the scroll bar for every
 * instance.
 */
package com.ixratia.investment.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * HorizontalScrollView without the edge glow, for card rows.
 */
public class CusHorizontalScrollView extends HorizontalScrollView {

    public CusHorizontalScrollView(Context context) {
        super(context);
    }

    public CusHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    {
        // The instance initializer runs after the super call in both constructors, so both paths
        // get these settings.
        setOverScrollMode(OVER_SCROLL_NEVER);
        setHorizontalScrollBarEnabled(false);
    }
}
