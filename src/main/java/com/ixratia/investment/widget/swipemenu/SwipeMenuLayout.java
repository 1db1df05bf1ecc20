/*
 * Lays the content out at the row's full width and the menu children after it, beyond the right
 * edge, then reveals them by scrolling the layout horizontally. Interception claims a gesture once
 * it moves sideways farther than the touch slop; onTouchEvent then scrolls within 0 to the menu
 * width, and release hands the rest to an OverScroller that computeScroll drives frame by frame.
 */
package com.ixratia.investment.widget.swipemenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.OverScroller;

/**
 * Row with a hidden menu: the first child (the content) fills the row, the other children (the
 * menu buttons) sit to its right. Dragging left reveals the menu; releasing snaps it fully open
 * or closed.
 */
public class SwipeMenuLayout extends ViewGroup {

    private final OverScroller scroller;
    private final int touchSlop;
    private float downX;
    private float lastX;
    private boolean dragging;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new OverScroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Sum of the measured widths of the visible children after the first, which is the farthest
     * the row can scroll.
     */
    private int menuWidth() {
        int width = 0;
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                width += child.getMeasuredWidth();
            }
        }
        return width;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        if (getChildCount() > 0) {
            View content = getChildAt(0);
            measureChild(content, MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
            height = content.getMeasuredHeight();
        }
        // The row's height comes from the content; each menu child is measured at its natural
        // width and forced to that height.
        int menuHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int i = 1; i < getChildCount(); i++) {
            measureChild(getChildAt(i), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), menuHeightSpec);
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int x = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            child.layout(x, 0, x + child.getMeasuredWidth(), child.getMeasuredHeight());
            x += child.getMeasuredWidth();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only horizontal travel is checked; once past the slop the parent list is told
                // not to intercept, and later moves come to onTouchEvent.
                if (Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_MOVE: {
                // dx is positive when the finger moves left, which scrolls the menu into view.
                // Example: menu width 200, scroll 150, finger moving right by 30 gives target 120.
                float dx = lastX - ev.getX();
                lastX = ev.getX();
                int target = (int) Math.max(0, Math.min(menuWidth(), getScrollX() + dx));
                scrollTo(target, 0);
                dragging = true;
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Snaps open when more than half the menu is showing: with a 200 px menu, scroll
                // 101 opens and scroll 100 closes.
                if (getScrollX() > menuWidth() / 2) {
                    smoothOpen();
                } else {
                    smoothClose();
                }
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    public boolean isMenuOpen() {
        // Any partial reveal counts as open.
        return getScrollX() > 0;
    }

    public void smoothOpen() {
        // Scrolls the remaining distance to the full menu width over 200 ms; the posted frame
        // starts computeScroll.
        scroller.startScroll(getScrollX(), 0, menuWidth() - getScrollX(), 0, 200);
        postInvalidateOnAnimation();
    }

    public void smoothClose() {
        // An already closed row starts no animation, so calling this on closed rows changes
        // nothing.
        if (getScrollX() == 0) {
            return;
        }
        scroller.startScroll(getScrollX(), 0, -getScrollX(), 0, 200);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        // Each frame applies the scroller's current x and asks for another frame until the scroll
        // finishes.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            postInvalidateOnAnimation();
        }
    }
}
