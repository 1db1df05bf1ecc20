/*
 * Draws count dots centred horizontally, each with a diameter equal to the content height and one
 * diameter of gap between dots, the dot at selectedIndex in the selected colour.
 */
package com.ixratia.investment.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Page indicator: a row of dots, the selected one in the selected colour.
 */
public class IndicatorView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int selectedColor = Color.DKGRAY;
    private int unselectedColor = Color.LTGRAY;
    private int count;
    private int selectedIndex;

    public IndicatorView(Context context) {
        super(context);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColorList(int selectedColor, int unselectedColor, int count) {
        this.selectedColor = selectedColor;
        this.unselectedColor = unselectedColor;
        this.count = count;
        requestLayout();
        invalidate();
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn until setColorList gives a positive count.
        if (count <= 0) {
            return;
        }
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float radius = height / 2f;
        float gap = radius * 2;
        // Example: height 10, count 3: radius 5, gap 10, total 3*10 + 2*10 = 50; in a 100 px wide
        // view the centres fall at 30, 50 and 70.
        float total = count * radius * 2 + (count - 1) * gap;
        float x = (getWidth() - total) / 2f + radius;
        float cy = getPaddingTop() + radius;
        for (int i = 0; i < count; i++) {
            // An index outside 0..count-1 leaves every dot in the unselected colour.
            paint.setColor(i == selectedIndex ? selectedColor : unselectedColor);
            canvas.drawCircle(x, cy, radius, paint);
            x += radius * 2 + gap;
        }
    }
}
