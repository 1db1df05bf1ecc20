/*
 * Draws one anti-aliased rounded rectangle in a single color, either filled or outlined, sized to
 * whatever bounds it is given. setBounds copies the bounds into a RectF, and draw paints that
 * rectangle with the same corner radius on x and y, so setBounds must run before the first draw.
 */
package com.ixratia.investment.widget;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

public class RoundRectDrawable extends Drawable {

    private Paint paint = new Paint();

    /**
     * Float copy of the current bounds; it is replaced on each setBounds call and stays null until
     * the first one.
     */
    private RectF bounds;
    private int cornerRadius;

    public RoundRectDrawable(@ColorInt int color, int cornerRadius, boolean isStroke, int strokeWidth) {
        paint.setAntiAlias(true);
        if (isStroke) {
            paint.setStyle(Paint.Style.STROKE);
        } else {
            paint.setStyle(Paint.Style.FILL);
        }
        paint.setColor(color);
        paint.setStrokeWidth(strokeWidth);
        this.cornerRadius = cornerRadius;
    }

    /**
     * Leaves the stroke width at the Paint default of 0, which a stroked style draws as a
     * one-pixel hairline.
     */
    public RoundRectDrawable(@ColorInt int color, int cornerRadius, boolean isStroke) {
        paint.setAntiAlias(true);
        if (isStroke) {
            paint.setStyle(Paint.Style.STROKE);
        } else {
            paint.setStyle(Paint.Style.FILL);
        }
        paint.setColor(color);
        this.cornerRadius = cornerRadius;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Always reports translucent, because the corners outside the rounded shape are left
        // undrawn.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        // Drawable.setBounds(Rect) also goes through this four-int method, so both entry points
        // keep the RectF in step.
        bounds = new RectF(left, top, right, bottom);
    }
}
