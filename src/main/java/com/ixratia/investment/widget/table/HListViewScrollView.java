package com.ixratia.investment.widget.table;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

/**
 * Horizontal scroller of one table row. It reports its scrolling to the table
 * (ScrollChangedListener), which scrolls every other row to the same offset; while the user
 * touches it, it is the table's current touch view.
 */
public class HListViewScrollView extends HorizontalScrollView {

    public interface ScrollChangedListener {
        void onUIScrollChanged(int x, int y, int oldX, int oldY);

        void scrollPosition(int pos);

        void setCurrentTouchView(HListViewScrollView view);

        HListViewScrollView getCurrentTouchView();
    }

    private ScrollChangedListener scrollChangedListener;

    public HListViewScrollView(Context context) {
        super(context);
        setHorizontalScrollBarEnabled(false);
    }

    public HListViewScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
    }

    public void setScrollChangedListener(ScrollChangedListener listener) {
        this.scrollChangedListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (scrollChangedListener != null) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
                scrollChangedListener.setCurrentTouchView(this);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                scrollChangedListener.scrollPosition(getScrollX());
            }
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (scrollChangedListener != null && ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            scrollChangedListener.setCurrentTouchView(this);
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollChangedListener == null) {
            return;
        }
        // Only the row being dragged (or flung) drives the others; rows moved by the table
        // itself do not report back.
        if (scrollChangedListener.getCurrentTouchView() == this) {
            scrollChangedListener.onUIScrollChanged(l, t, oldl, oldt);
        }
    }
}
