/*
 * A RecyclerView that, while allowVerticalSlide is false, asks its ancestors not to intercept
 * touches for the length of each gesture. The request is set on ACTION_DOWN and released on
 * ACTION_UP or ACTION_CANCEL. Exceptions from the base interception logic are printed and treated
 * as "do not intercept".
 */
package com.ixratia.investment.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class ProhibitedVerticalSlideRecycleView extends RecyclerView {

    /**
     * Public and mutable. A change takes effect from the next ACTION_DOWN onward.
     */
    public boolean allowVerticalSlide = true;

    public ProhibitedVerticalSlideRecycleView(Context context) {
        this(context, null);
    }

    public ProhibitedVerticalSlideRecycleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProhibitedVerticalSlideRecycleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (!allowVerticalSlide) {
            switch (e.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    //则拦截禁止父控件滑动
                    getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // The release is needed, because otherwise the ancestors would keep ignoring
                    // touches after the gesture ends.
                    getParent().requestDisallowInterceptTouchEvent(false);
                    break;
            }
        }
        try {
            return super.onInterceptTouchEvent(e);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Reached only when the base call throws, and it means this view does not intercept the
        // event.
        return false;
    }
}
