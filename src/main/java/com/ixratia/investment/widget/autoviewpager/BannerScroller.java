/*
 * Scroller that is placed into a ViewPager so every page scroll animates for one fixed duration.
 * Both startScroll variants replace the requested duration with the stored one. setDuration must
 * be called before scrolling; until then the stored value is 0, which makes each scroll finish at
 * once.
 */
package com.ixratia.investment.widget.autoviewpager;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * 用于控制ViewPager在banner环形或单页滚动时的动效
 */
public class BannerScroller extends Scroller {

    /**
     * 滚动一页的时间
     */
    private int duration;

    public BannerScroller(Context context) {
        super(context);
    }

    public BannerScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    public BannerScroller(Context context, Interpolator interpolator, boolean flywheel) {
        super(context, interpolator, flywheel);
    }

    /**
     * 滚动一页的时间
     */
    public void setDuration(int duration) {
        // In milliseconds; applies only to scrolls started after this call.
        this.duration = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // Ignore received duration, use fixed one instead
        super.startScroll(startX, startY, dx, dy, this.duration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        // Ignore received duration, use fixed one instead
        super.startScroll(startX, startY, dx, dy, duration);
    }
}
