/*
 * ViewPager whose swiping can be switched off. With scrollable false it neither intercepts nor
 * handles touches, so they stay with its children or pass back to its parents.
 */
package com.ixratia.investment.widget.autoviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 自定义viewpager
 */
public class BannerViewPager extends ViewPager {

    private boolean scrollable = true;

    public BannerViewPager(Context context) {
        super(context);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // An exception from the base touch handling is printed and the touch is reported as
        // unhandled instead of propagating.
        try {
            return scrollable && super.onInterceptTouchEvent(ev);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            return scrollable && super.onTouchEvent(event);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Takes effect on the next touch event; page changes made through setCurrentItem are not
     * affected.
     */
    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

}
