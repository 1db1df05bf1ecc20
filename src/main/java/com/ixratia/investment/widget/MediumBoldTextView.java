/*
 * Thickens text by drawing the glyphs with FILL_AND_STROKE at a configurable stroke width. It
 * keeps the app's default typeface. The width comes from the MediumBold_TextView attribute or from
 * the setters, and edit-mode checks skip all of this in the layout preview.
 */
package com.ixratia.investment.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.ixratia.investment.R;

/**
 * 字体加粗
 */
public class MediumBoldTextView extends AppCompatTextView {
    public static final float NO_STROKE_WIDTH = 0.0F;
    public static final float BOLD_STROKE_WIDTH = 1.1f;
    /**
     * Stroke width in px that onDraw applies before every draw.
     */
    private float strokeWidth = BOLD_STROKE_WIDTH;

    public MediumBoldTextView(Context context) {
        super(context);
    }

    public MediumBoldTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public MediumBoldTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This constructor reads the attribute, and the two-argument constructor delegates here.
        // The one-argument constructor keeps the 1.1 default.
        if (!isInEditMode()) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MediumBold_TextView, 0, 0);
            // Index 0 is the first attribute of the styleable. When that attribute is absent, the
            // field keeps 1.1.
            strokeWidth = typedArray.getFloat(0, strokeWidth);
            typedArray.recycle();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!isInEditMode()) {
            // The paint is set on each draw, so any width stored through the setters takes effect
            // at the next invalidate.
            final TextPaint tp = getPaint();
            tp.setStrokeWidth(strokeWidth);
            tp.setStyle(Paint.Style.FILL_AND_STROKE);
        }
        super.onDraw(canvas);
    }

    /**
     * Passing true gives the 1.1 stroke, and false gives 0.
     */
    public void setBoldStyle(boolean status) {
        if (!isInEditMode()) {
            setTextStrokeWidth(status ? BOLD_STROKE_WIDTH : NO_STROKE_WIDTH);
            invalidate();
        }
    }

    public void setTextStrokeWidth(float width) {
        if (!isInEditMode()) {
            strokeWidth = width;
            invalidate();
        }
    }
}
