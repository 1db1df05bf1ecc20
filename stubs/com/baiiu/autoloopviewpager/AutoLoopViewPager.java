// Stand-in for baiiu AutoLoopViewPager (not served by any registry here): a ViewPager that auto-advances, looping back to the first page, and a dot indicator.
package com.baiiu.autoloopviewpager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class AutoLoopViewPager extends ViewPager {
    private static final long DEFAULT_INTERVAL = 3000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private long interval = DEFAULT_INTERVAL;
    private boolean autoScroll;

    private final Runnable advance = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            if (!autoScroll || adapter == null || adapter.getCount() <= 1) {
                return;
            }
            int next = getCurrentItem() + 1;
            if (next >= adapter.getCount()) {
                setCurrentItem(0, false);
            } else {
                setCurrentItem(next, true);
            }
            handler.postDelayed(this, interval);
        }
    };

    public AutoLoopViewPager(Context context) {
        super(context);
    }

    public AutoLoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public void startAutoScroll() {
        autoScroll = true;
        handler.removeCallbacks(advance);
        handler.postDelayed(advance, interval);
    }

    public void stopAutoScroll() {
        autoScroll = false;
        handler.removeCallbacks(advance);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Hold auto-scroll while the user touches the pager.
        if (autoScroll) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                handler.removeCallbacks(advance);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                handler.removeCallbacks(advance);
                handler.postDelayed(advance, interval);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(advance);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoScroll) {
            startAutoScroll();
        }
    }
}
