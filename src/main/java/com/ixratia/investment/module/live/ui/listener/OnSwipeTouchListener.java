/*
 * Turns raw touches on a view into a single tap callback through a GestureDetector. onTouch passes
 * every event to the detector and reports whether the detector handled it.
 */
package com.ixratia.investment.module.live.ui.listener;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener that turns a tap into onClick(); subclasses override the hooks they need.
 */
public class OnSwipeTouchListener implements View.OnTouchListener {

    private final GestureDetector gestureDetector;

    public OnSwipeTouchListener(Context context) {
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming the down event keeps the rest of the gesture coming to this listener;
                // without it the tap-up would never be detected.
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                onClick();
                return true;
            }
        });
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    /**
     * Does nothing by default; override it to react to a tap.
     */
    public void onClick() {
    }
}
