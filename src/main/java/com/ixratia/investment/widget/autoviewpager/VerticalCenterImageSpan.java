/*
 * Image span that centers its drawable vertically on the line and shapes the line's font metrics
 * around it. getSize reports the drawable's right edge as the width. When metrics are requested,
 * it sets ascent and descent to half the drawable height each, shifted up by a quarter of the font
 * height. draw then moves the drawable down by half the space left between top and bottom, plus a
 * fixed offset.
 */
package com.ixratia.investment.widget.autoviewpager;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

public class VerticalCenterImageSpan extends ImageSpan {

    private int verticalOffset = 0;

    public VerticalCenterImageSpan(Drawable drawable, int verticalOffset) {
        super(drawable);
        this.verticalOffset = verticalOffset;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, @NonNull Paint paint) {
        canvas.save();
        Drawable drawable = getDrawable();
        // Example: line top 0, bottom 60 and drawable bottom 40 give a shift of 10; with an offset
        // of 2 the image starts at y=12.
        int mTransY = (bottom - top - drawable.getBounds().bottom) / 2;
        int l = mTransY + top + this.verticalOffset;
        canvas.translate(x, l);
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end,
                       Paint.FontMetricsInt fm) {
        Drawable drawable = getDrawable();
        Rect rect = drawable.getBounds();
        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.bottom - fmPaint.top;
            int drHalf = (rect.bottom - rect.top) / 2;
            int quarter = fontHeight / 4;

            // Example: font height 40 and drawable height 30 give ascent -25 and descent 5, a
            // 30-pixel box that rises 10 pixels more above the baseline than below it.
            fm.ascent = -(drHalf + quarter);
            fm.top = fm.ascent;
            fm.bottom = drHalf - quarter;
            fm.descent = fm.bottom;
        }
        // rect.right equals the drawable's width only when its bounds start at x=0.
        return rect.right;
    }

}
