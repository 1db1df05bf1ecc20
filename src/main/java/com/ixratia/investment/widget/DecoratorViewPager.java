/*
 * A ViewPager whose swiping is controlled by one flag. While the flag is false, both touch hooks
 * return false without calling the base class, so swipes neither intercept nor move pages. While
 * it is true, both defer to the base class, and an exception from it is printed and treated as not
 * handled.
 */
package com.ixratia.investment.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 支持禁止手势
 */
public class DecoratorViewPager extends ViewPager {

    /**
     * Swiping starts disabled, and only setPagingEnabled(true) turns it on.
     */
    private boolean pagingEnabled = false;

    public DecoratorViewPager(Context context) {
        super(context);
    }

    public DecoratorViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        try {
            // Because of short-circuit evaluation, the base class never sees the event while
            // paging is disabled.
            return pagingEnabled && super.onInterceptTouchEvent(event);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            return pagingEnabled && super.onTouchEvent(event);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }
}
