/*
 * A NestedScrollView that takes over vertical drags from its children and reports position, edge
 * arrival and scroll stop to one ScrollListener. Scroll changes are forwarded, update the top and
 * bottom flags that notifyEdgeReached turns into callbacks, and restart a 200 ms stop timer on
 * scrollHandler. Touch events report the current position, and lifting the finger starts a 5 ms
 * poll. Pending messages are dropped on detach.
 */
package com.ixratia.investment.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.core.widget.NestedScrollView;

public class UnTouchScrollview extends NestedScrollView {
    private ScrollListener scrollListener;
    private boolean atTop = true;
    private boolean atBottom = false;
    private int lastScrollY;
    private int mTouchSlop;
    private int lastTouchRawX;
    private int lastTouchRawY;
    private final static int SCROLL_STATUS_STOP = 1;
    /**
     * Built without a looper argument, so it runs on the thread that creates the view. Any message
     * whose what is not SCROLL_STATUS_STOP is a poll tick.
     */
    @SuppressLint("HandlerLeak") private Handler scrollHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what != SCROLL_STATUS_STOP) {
                int scrollY = getScrollY();
                // Re-posts only while the position differs from the last tick. When a listener is
                // set, onScrollChanged also clears pending ticks as it reschedules the stop
                // message.
                if (lastScrollY != scrollY) {
                    lastScrollY = scrollY;
                    scrollHandler.sendMessageDelayed(scrollHandler.obtainMessage(), 5);
                }
                if (scrollListener != null) {
                    scrollListener.onScroll(scrollY);
                }
            } else {
                if (scrollListener != null) {
                    scrollListener.onScrolledStop();
                }
            }
        }
    };

    public UnTouchScrollview(Context context) {
        super(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public UnTouchScrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public UnTouchScrollview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Keeps queued ticks or the stop message from reaching the listener after detach.
        scrollHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchRawX = (int) ev.getRawX();
                lastTouchRawY = (int) ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // A vertical move beyond the touch slop since ACTION_DOWN is intercepted, so
                // children lose the gesture and this view scrolls it.
                int yDistance = Math.abs((int) ev.getRawY() - lastTouchRawY);
                if (yDistance > mTouchSlop) {
                    return true;
                }
        }
        // Exceptions from the superclass are printed, and the event is then not intercepted.
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX,
          boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        // At scroll 0 a clamp means the top; anywhere else a clamp means the bottom.
        if (scrollY == 0) {
            // 滚动到头了
            atTop = clampedY;
            atBottom = false;
        } else {
            atTop = false;
            atBottom = clampedY;
        }
        notifyEdgeReached();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            scrollListener.onScrollChanged(l, t, oldl, oldt);
            scrollHandler.removeCallbacksAndMessages(null);
            // Each change cancels the previous stop message, so onScrolledStop fires 200 ms after
            // the last change.
            scrollHandler.sendEmptyMessageDelayed(SCROLL_STATUS_STOP, 200);
        }
        // 检查是否顶部或底部
        if (this.getScrollY() == 0) {
            atTop = true;
            atBottom = false;
        } else if (getScrollY() + getHeight() - getPaddingTop() - getPaddingBottom() == getChildAt(
              0).getHeight()) {
            // Bottom means that the scroll plus the height minus padding exactly equals the first
            // child's height.
            atBottom = true;
            atTop = false;
        } else {
            atTop = false;
            atBottom = false;
        }
        // Called on every change, so edge callbacks repeat while the view sits at an edge.
        notifyEdgeReached();
    }

    @Override public boolean onTouchEvent(MotionEvent ev) {
        if (scrollListener != null) {
            lastScrollY = this.getScrollY();
            scrollListener.onScroll(lastScrollY);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_UP:
                // Starts the poll on finger lift, so movement after release is still reported
                // through onScroll.
                scrollHandler.sendMessageDelayed(scrollHandler.obtainMessage(), 5);
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    public void setOnScrollListener(ScrollListener listener) {
        this.scrollListener = listener;
    }

    public interface ScrollListener {

        /**
         * 返回最新滚动的位置y
         *
         * @param scrollY
         */
        void onScroll(int scrollY);

        void onScrolledToBottom();

        void onScrolledToTop();

        void onScrollChanged(int l, int t, int oldl, int oldt);

        /**
         * 滚动停止
         */
        void onScrolledStop();
    }

    private void notifyEdgeReached() {
        // The top callback wins when both flags are set.
        if (atTop) {
            if (null != scrollListener) {
                scrollListener.onScrolledToTop();
            }
        } else if (atBottom) {
            if (null != scrollListener) {
                scrollListener.onScrolledToBottom();
            }
        }
    }
}
