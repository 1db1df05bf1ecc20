package com.ixratia.investment.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Container of a submit form; recalculate() re-measures it after its content changed.
 */
public class FrameSubmitLayout extends FrameLayout {

    public FrameSubmitLayout(Context context) {
        super(context);
    }

    public FrameSubmitLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void recalculate() {
        requestLayout();
        invalidate();
    }
}
