/*
 * A WebView that acts as a nested-scrolling child, reporting its vertical drags and flings to a
 * nested-scrolling parent so the parent can scroll along with it. onTouchEvent offers each drag
 * step to the parent before the page handles it. After the page handles it, the step is reported
 * again, split into the part the page consumed and the remainder. On release the velocity is
 * measured and a fling is started on the view's own OverScroller. computeScroll advances that
 * fling each frame, reports the same split with the non-touch type, and stops the non-touch nested
 * scroll when the scroller finishes.
 */
package com.ixratia.investment.module.project.profile.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import androidx.core.view.NestedScrollingChild2;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.ViewCompat;

import com.ixratia.investment.module.me.investor.speedFinancing.LocalBridgeWebView;

public class NestedScrollWebView extends LocalBridgeWebView implements NestedScrollingChild2 {
    private static final String TAG = NestedScrollWebView.class.getSimpleName();
    /**
     * Reused on every move event; the parent writes its consumed y into index 1 of scrollConsumed.
     */
    private final int[] scrollConsumed = new int[2];
    private final int[] scrollOffset = new int[2];
    /**
     * Down and latest move positions, compared only to tell horizontal from vertical swipes.
     */
    float downX = 0.0f;
    float moveX = 0.0f;

    float downY = 0.0f;
    float moveY = 0.0f;
    int scrollSensitivity = 100;

    private final NestedScrollingChildHelper nestedScrollingHelper =
            new NestedScrollingChildHelper(this);
    private int minFlingVelocity;
    private int maxFlingVelocity;
    /**
     * Screen y of the previous event; getRawY is unaffected by this view moving inside its parent,
     * so the step stays correct while a parent scrolls.
     */
    private int lastRawY;
    private OverScroller scroller;
    /**
     * Scroller y at the previous frame; each frame reports only the change since then.
     */
    private int lastScrollerY;
    /**
     * Obtained on the first touch and recycled on up or cancel, so each gesture starts with empty
     * history.
     */
    private VelocityTracker velocityTracker;

    public NestedScrollWebView(Context context) {
        this(context, null);
    }

    public NestedScrollWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NestedScrollWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Enabled here so startNestedScroll can find a cooperating parent.
        setNestedScrollingEnabled(true);
        scroller = new OverScroller(getContext());
        ViewConfiguration configuration = ViewConfiguration.get(getContext());
        // Releases slower than the minimum start no fling; faster ones are capped at the maximum.
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    private void initVelocityTracker() {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
    }

    private void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        if (scroller.computeScrollOffset()) {
            scroller.getCurrX();
            int currY = scroller.getCurrY();
            int dy = currY - lastScrollerY;
            if (dy != 0) {
                int scrollY = getScrollY();
                int hResult = 0, vResult = 0;
                // The change dy is split into consumed (hResult) and unconsumed (vResult) parts,
                // passed to the parent in that order. At scrollY 0 all of dy is unconsumed. With
                // scrollY 30, dy 10 gives 10 consumed and 0 unconsumed. With scrollY 30, dy -50
                // gives scrollY + dy = -20, so -30 is consumed (back to the top) and -20 is
                // unconsumed. Only the parent is told; this method does not scroll the page
                // itself.
                if (scrollY == 0) {
                    //当webview上滑到边界后，再fling，webview是不会滑动的
                    vResult = dy;
                } else {
                    //可以继续向上滚动
                    vResult = scrollY + dy;
                    if (vResult < 0) {
                        hResult = -scrollY;
                    } else {
                        vResult = 0;
                        hResult = dy;
                    }
                }
                dispatchNestedScroll(0, hResult, 0, vResult,
                        null, ViewCompat.TYPE_NON_TOUCH);
            }
            lastScrollerY = currY;
            // Requests another frame so computeScroll runs again until the fling ends.
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            // Once the scroller finishes, the non-touch nested scroll begun in fling is ended and
            // lastScrollerY is reset for the next fling.
            if (hasNestedScrollingParent(ViewCompat.TYPE_NON_TOUCH)) {
                stopNestedScroll(ViewCompat.TYPE_NON_TOUCH);
            }
            lastScrollerY = 0;
        }
    }

    /**
     * Each NestedScrollingChild method delegates to the helper, which tracks the parent found for
     * each scroll type, touch or non-touch.
     */
    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY,
                                       boolean consumed) {
        return nestedScrollingHelper
                .dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return nestedScrollingHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return nestedScrollingHelper
                .dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed,
                                        int dyUnconsumed, int[] offsetInWindow) {
        return nestedScrollingHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed,
                dyUnconsumed, offsetInWindow);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every event first lets the parent intercept again, so a vertical drag can still be taken
        // by it.
        getParent().requestDisallowInterceptTouchEvent(false);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;

            case MotionEvent.ACTION_MOVE:
                moveX = ev.getX();
                moveY = ev.getY();
                // Horizontal wins ties: from a down at (0,0), a move to (30,30) or (30,20) stops
                // the parent from intercepting, while (10,40) does not.
                if (Math.abs(downX - moveX) >= Math.abs(downY - moveY)) {
                    // 左右划
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;

        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Starts a non-touch nested scroll and a vertical-only fling from the current scroll position,
     * with y unbounded and x held at 0.
     */
    public void fling(int velocityY) {
        startNestedScroll(SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_NON_TOUCH);
        scroller.fling(getScrollX(), getScrollY(), 0, velocityY, 0, 0, Integer.MIN_VALUE, Integer.MAX_VALUE, 0, 0);
        // Matches the scroller's start y so the first frame's dy is only the scroller's own
        // movement.
        lastScrollerY = getScrollY();
        ViewCompat.postInvalidateOnAnimation(this);
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return nestedScrollingHelper.hasNestedScrollingParent();
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return nestedScrollingHelper.isNestedScrollingEnabled();
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        initVelocityTracker();
        // The page and the velocity tracker see this copy, so offsets applied to it leave the
        // original event untouched; it is recycled after use.
        MotionEvent vtev = MotionEvent.obtain(e);

        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastRawY = (int) e.getRawY();
                startNestedScroll(SCROLL_AXIS_VERTICAL);
                velocityTracker.addMovement(vtev);
                // Updating the scroller first makes isFinished reflect a running fling, which a
                // new touch then stops.
                scroller.computeScrollOffset();
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                int curRawY = (int) e.getRawY();
                // dy is positive when the finger moves up, e.g. raw y going from 500 to 480 gives
                // 20.
                int dy = lastRawY - curRawY;
                //分发给父view进行一些处理(比如swiperreflushview处理reflush事件)
                if (dispatchNestedPreScroll(0, dy, scrollConsumed, scrollOffset)) {
                    // When the parent consumes part of the step, the copy is shifted by that
                    // amount.
                    vtev.offsetLocation(0, scrollConsumed[1]);
                }
                lastRawY = curRawY;
                int scrollY = getScrollY();
                int vResult = 0;
                // The step is split as in computeScroll. At scrollY 30 and dy -50, vResult is -20,
                // the copy is shifted down by 20, and the parent gets -30 consumed and -20
                // unconsumed. A dy that stays within the page gives vResult 0 and all of dy
                // consumed.
                if (scrollY == 0) {
                    //当webview上滑到边界后，再fling，webview是不会滑动的
                    vResult = dy;
                } else {
                    //可以继续向上滚动
                    vResult = scrollY + dy;
                    if (vResult < 0) {
                        vtev.offsetLocation(0, -vResult);
                    } else {
                        vResult = 0;
                    }
                }
                velocityTracker.addMovement(vtev);
                boolean handled = super.onTouchEvent(vtev);
                dispatchNestedScroll(0, dy - vResult, 0, vResult, scrollOffset);
                vtev.recycle();

                // Returns here so a move reaches the WebView once rather than again after the
                // switch.
                return handled;
            case MotionEvent.ACTION_UP:
                VelocityTracker velocityTracker = this.velocityTracker;
                // Velocity in pixels per second, capped at maxFlingVelocity.
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                final int yVelocity = (int) velocityTracker.getYVelocity();
                if (Math.abs(yVelocity) > minFlingVelocity) {
                    // Negated because an upward finger gives a negative velocity while the content
                    // must scroll toward larger y.
                    fling(-yVelocity);
                }
                // Ends only the touch-type nested scroll; the fling runs under its own non-touch
                // type.
                stopNestedScroll();
                recycleVelocityTracker();

                break;
            case MotionEvent.ACTION_CANCEL:
                stopNestedScroll();
                recycleVelocityTracker();
                break;
        }
        boolean result = super.onTouchEvent(vtev);
        vtev.recycle();
        return result;
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        nestedScrollingHelper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean startNestedScroll(int axes) {
        return nestedScrollingHelper.startNestedScroll(axes);
    }

    @Override
    public void stopNestedScroll() {
        nestedScrollingHelper.stopNestedScroll();
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow,
                                           int type) {
        return nestedScrollingHelper
                .dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, type);
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed,
                                        int dyUnconsumed, int[] offsetInWindow, int type) {
        return nestedScrollingHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed,
                dyUnconsumed, offsetInWindow, type);
    }

    @Override
    public boolean hasNestedScrollingParent(int type) {
        return nestedScrollingHelper.hasNestedScrollingParent(type);
    }

    @Override
    public boolean startNestedScroll(int axes, int type) {
        return nestedScrollingHelper.startNestedScroll(axes, type);
    }

    @Override
    public void stopNestedScroll(int type) {
        nestedScrollingHelper.stopNestedScroll(type);
    }
}
