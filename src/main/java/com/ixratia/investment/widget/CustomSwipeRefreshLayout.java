/*
 * Stops the refresh layout from starting a pull-to-refresh while the user drags sideways inside a
 * child. The down event records the start point and clears the flag. Each move compares the
 * distance from that start point with the system touch slop, and once a horizontal drag is seen
 * the flag stays set. After that every move returns false without reaching the base class, until
 * an up, cancel or new down clears the flag.
 */
package com.ixratia.investment.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 解决横向拖动图表时同时触发上下刷新
 */
public class CustomSwipeRefreshLayout extends SwipeRefreshLayout {

    private final int touchSlop;//移动的最小距离
    private float lastTouchY;
    private float lastTouchX;
    /**
     * This flag is latched by the first move that counts as horizontal, and only up, cancel or the
     * next down clear it.
     */
    private boolean horizontalSwipe;

    public CustomSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();//拿到系统最小滚动距离
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = event.getY();
                lastTouchX = event.getX();
                horizontalSwipe = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!horizontalSwipe) {
                    float curY = event.getY();
                    float curX = event.getX();
                    // Distances are taken from the down point, not from the previous move, because
                    // the last-touch fields are only written on down.
                    float diffX = Math.abs(curX - lastTouchX);
                    float diffY = Math.abs(curY - lastTouchY);

                    // With a slop of 8, a move of 12 across and 5 down counts as horizontal, while
                    // 12 across and 15 down does not and goes on to the base class.
                    if (diffX > touchSlop && diffX > diffY) {
                        horizontalSwipe = true;
                        return false;
                    }
                } else {
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
                horizontalSwipe = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                horizontalSwipe = false;
                break;
            default:
                break;
        }
        // Any exception from the base class is printed and the event is reported as not
        // intercepted.
        try {
            return super.onInterceptTouchEvent(event);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


}
