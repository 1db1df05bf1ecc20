/*
 * Decides on each touch event whether ancestor views may intercept the gesture. A gesture starts
 * claimed by the web view. On each move it stays claimed unless the last over-scroll hit the
 * horizontal edge, after which ancestors may take it. Any action other than down and move releases
 * the claim.
 */
package com.ixratia.investment.module.project.profile.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.ixratia.investment.module.me.investor.speedFinancing.LocalBridgeWebView;

public class PagerCompatibleWebView extends LocalBridgeWebView
{
    private boolean clampedX = false;

    public PagerCompatibleWebView(Context context)
    {
        super(context);
    }

    public PagerCompatibleWebView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        // Remembered for the next move event; true means the horizontal scroll was clamped at an
        // edge.
        this.clampedX = clampedX;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                requestDisallowInterceptTouchEvent(!this.clampedX);
                break;
            case MotionEvent.ACTION_DOWN:
                // Reset so an edge reached in an earlier gesture doesn't release this one.
                this.clampedX = false;
                requestDisallowInterceptTouchEvent(true);
                break;
            default:
                requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.onTouchEvent(event);
    }
}
