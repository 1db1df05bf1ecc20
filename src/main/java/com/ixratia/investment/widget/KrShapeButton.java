/*
 * Uses one GradientDrawable as its background, a 4dp-rounded rectangle in fillColor, centres its
 * text and is clickable; the setters change that drawable in place.
 */
package com.ixratia.investment.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Button drawn as a rounded rectangle filled with one colour (setFillColor). While disabled it
 * is shown at half opacity.
 */
public class KrShapeButton extends AppCompatTextView {

    private final GradientDrawable shape = new GradientDrawable();
    private int fillColor = Color.parseColor("#4285F4");

    public KrShapeButton(Context context) {
        this(context, null);
    }

    public KrShapeButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KrShapeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        shape.setShape(GradientDrawable.RECTANGLE);
        // 4dp is converted to pixels for the current display, while setCornerRadius takes pixels
        // directly.
        shape.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics()));
        shape.setColor(fillColor);
        setBackground(shape);
        setGravity(Gravity.CENTER);
        setClickable(true);
    }

    public void setFillColor(int color) {
        fillColor = color;
        // The drawable is the background, so recolouring it is enough; fillColor only keeps the
        // value for getFillColor.
        shape.setColor(color);
        invalidate();
    }

    public int getFillColor() {
        return fillColor;
    }

    public void setCornerRadius(float radiusPx) {
        shape.setCornerRadius(radiusPx);
        invalidate();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Alpha applies to the whole view, text included, and returns to full when re-enabled.
        setAlpha(enabled ? 1f : 0.5f);
    }
}
