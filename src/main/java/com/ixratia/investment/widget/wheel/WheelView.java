/*
 * Draws the inherited wheel with two changes: rows fade by their distance from the view's vertical
 * centre, and two lines bracket the centre row. Both are done in dispatchDraw using scrollY, so
 * they follow the scroll on every frame.
 */
package com.ixratia.investment.widget.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

/**
 * Picker wheel: a TosGallery with two lines marking the middle (selected) row and the rows
 * above and below faded.
 */
public class WheelView extends TosGallery {

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(Color.parseColor("#E5E5E5"));
        // The line is one density-independent pixel thick, and never thinner than one pixel.
        linePaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
        setWillNotDraw(false);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The centre is taken in content coordinates, because children's top and bottom do not
        // move as the view scrolls.
        int center = getScrollY() + getHeight() / 2;
        for (int i = 0; i < getChildCount(); i++) {
            android.view.View child = getChildAt(i);
            int childCenter = (child.getTop() + child.getBottom()) / 2;
            // Distance is 0 at the centre and 1 at half a view away. Alpha falls from 1 toward a
            // floor of 0.3, so a distance of 0.5 gives 0.65.
            float distance = Math.abs(childCenter - center) / (float) Math.max(1, getHeight() / 2);
            child.setAlpha(Math.max(0.3f, 1f - distance * 0.7f));
        }
        super.dispatchDraw(canvas);
        if (getChildCount() > 0) {
            // Uses the first child's height as the row height, because TosGallery lays every row
            // out at the same itemHeight.
            int itemHeight = getChildAt(0).getHeight();
            float top = getScrollY() + (getHeight() - itemHeight) / 2f;
            canvas.drawLine(0, top, getWidth(), top, linePaint);
            canvas.drawLine(0, top + itemHeight, getWidth(), top + itemHeight, linePaint);
        }
    }
}
