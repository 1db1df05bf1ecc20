package com.ixratia.investment.utils;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

/**
 * Draws its text in white, at the given size, on a rounded rectangle of the given colour,
 * centred on the line.
 */
public class RoundedBackgroundSpan extends ReplacementSpan {

    private final int textSize;
    private final int backgroundColor;
    private final int radius;

    public RoundedBackgroundSpan(int textSize, int backgroundColor, int radius) {
        this.textSize = textSize;
        this.backgroundColor = backgroundColor;
        this.radius = radius;
    }

    private Paint textPaint(Paint paint) {
        Paint p = new Paint(paint);
        p.setTextSize(textSize);
        return p;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        return (int) textPaint(paint).measureText(text, start, end) + radius * 2;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Paint p = textPaint(paint);
        float width = p.measureText(text, start, end) + radius * 2;
        Paint.FontMetrics fm = p.getFontMetrics();
        float textHeight = fm.descent - fm.ascent;
        float centerY = (top + bottom) / 2f;
        RectF rect = new RectF(x, centerY - textHeight / 2f, x + width, centerY + textHeight / 2f);
        int oldColor = p.getColor();
        p.setColor(backgroundColor);
        canvas.drawRoundRect(rect, radius, radius, p);
        p.setColor(Color.WHITE);
        canvas.drawText(text, start, end, x + radius, centerY - (fm.ascent + fm.descent) / 2f, p);
        p.setColor(oldColor);
    }
}
