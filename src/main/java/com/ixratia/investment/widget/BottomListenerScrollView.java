/*
 * A ScrollView that tells one registered listener when the content has been scrolled to its exact
 * bottom, once per arrival. It also narrows touch interception so the view takes over only
 * gestures that the gesture listener judges mostly vertical. A counter remembers whether the
 * bottom has already been reported.
 */
package com.ixratia.investment.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

public class BottomListenerScrollView extends ScrollView {

    private OnScrollToBottomListener listener;
    private GestureDetector gestureDetector;
    /**
     * Counts consecutive scroll changes spent at the bottom; only the first one triggers the
     * callback.
     */
    private int bottomHitCount;

    public BottomListenerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new VerticalScrollGestureListener());
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        try {
            // Both checks must hold. Because && short-circuits, the gesture detector sees the
            // event only when the ScrollView itself would intercept.
            if (super.onInterceptTouchEvent(event) && gestureDetector.onTouchEvent(event)) {
                return true;
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        View contentView = getChildAt(0);
        // At the bottom when the viewport's lower edge equals the height of the first child, which
        // is the ScrollView's content.
        if (getHeight() + getScrollY() == contentView.getHeight()) {
            bottomHitCount++;
            if (bottomHitCount == 1 && listener != null) {
                listener.srollToBottom();
            }
        } else {
            // Leaving the bottom resets the counter, so the next arrival reports again.
            bottomHitCount = 0;
        }
    }

    public void registerOnScrollViewScrollToBottom(OnScrollToBottomListener listener) {
        this.listener = listener;
    }

    public void unRegisterOnScrollViewScrollToBottom() {
        listener = null;
    }

    class VerticalScrollGestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // A scroll counts as vertical only when the vertical distance is strictly larger;
            // equal distances return false.
            return (Math.abs(distanceY) > Math.abs(distanceX));
        }
    }

    public interface OnScrollToBottomListener {
        void srollToBottom();
    }
}
