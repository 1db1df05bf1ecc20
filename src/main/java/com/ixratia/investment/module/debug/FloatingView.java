/*
 * A fixed-size view that draws a filled translucent circle with a thinner white ring inside. Its
 * public width and height are read by FloatingBallManager for the window size and for snapping to
 * the right edge.
 */
package com.ixratia.investment.module.debug;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ixratia.investment.R;

public class FloatingView extends View {
    public int height = 100;
    public int width = 100;
    private Paint paint = new Paint();

    public FloatingView(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.black_alpha_50));
        // The centre and radius come from width alone; with width 100 the circle is centred at
        // (50, 50) with radius 50.
        canvas.drawCircle(width / 2, width / 2, width / 2, paint);

        paint.setStyle(Paint.Style.STROKE);//只绘制圆的边缘
        paint.setColor(Color.WHITE);
        // The ring's radius is a quarter of the width, 25 px for width 100.
        canvas.drawCircle(width / 2, width / 2, (float) (width * 1.0 / 4), paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Ignores the parent's measure specs and always reports the field sizes.
        setMeasuredDimension(width, height);
    }
}
