/*
 * OverScroller whose scroll duration can be pinned to one value. Once setScrollDuration is given a
 * positive number, both startScroll forms use it instead of the caller's duration or the default.
 */
package com.ixratia.investment.module.live.ui.view;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.OverScroller;

/**
 * 可设置固定滚动时长的OverScroller
 */
public class CostumeOverScroller extends OverScroller {

    /**
     * Any value of zero or below, including this initial -1, means no override.
     */
    private int scrollDuration = -1;

    public CostumeOverScroller(Context context) {
        this(context, null);
    }

    /**
     * For example, after setScrollDuration(500), startScroll(0, 0, 100, 0, 250) animates over 500
     * ms. Calling setScrollDuration(0) brings back the caller's timing.
     */
    public void setScrollDuration(int duration) {
        scrollDuration = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        if (scrollDuration > 0) {
            super.startScroll(startX, startY, dx, dy, scrollDuration);
        } else {
            super.startScroll(startX, startY, dx, dy, duration);
        }
    }

    /**
     * @param context The context of this application.
     * @param interpolator The scroll interpolator.
     */
    public CostumeOverScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        if (scrollDuration > 0) {
            super.startScroll(startX, startY, dx, dy, scrollDuration);
        } else {
            // With no override, OverScroller's own default duration applies.
            super.startScroll(startX, startY, dx, dy);
        }
    }
}
