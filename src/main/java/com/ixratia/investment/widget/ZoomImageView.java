/*
 * Image view that scales itself with pinch gestures between 1x and 4x and snaps back to 1x when
 * two finger lifts come less than 300 ms apart. The scale is applied through the view's scaleX and
 * scaleY, so the whole view is enlarged around its pivot.
 */
package com.ixratia.investment.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView that can be pinch-zoomed (1x to 4x); a double tap resets it.
 */
public class ZoomImageView extends AppCompatImageView {

    private final ScaleGestureDetector detector;
    private float scale = 1f;
    private long lastTap;

    public ZoomImageView(Context context) {
        this(context, null);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                // The scale builds up across gestures and is clamped: at 3x, a factor of 1.5 gives
                // 4.5, which is held at 4.
                scale = Math.max(1f, Math.min(4f, scale * d.getScaleFactor()));
                setScaleX(scale);
                setScaleY(scale);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        detector.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            long now = System.currentTimeMillis();
            // Any two ACTION_UP events less than 300 ms apart count as a double tap, including a
            // lift that ends a pinch.
            if (now - lastTap < 300) {
                scale = 1f;
                setScaleX(1f);
                setScaleY(1f);
            }
            lastTap = now;
            performClick();
        }
        // The event is consumed every time so the detector keeps receiving the later moves of the
        // gesture.
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
