/*
 * Draws a dashed vertical line down the view's left edge. The constructors read the colour, stroke
 * width and dash length from styled attributes and build a stroke Paint with a dash effect.
 * onSizeChanged stores the height, and onDraw strokes a path from the top to that height.
 * onMeasure keeps the exact height if one is given, and otherwise keeps the current or measured
 * height.
 */
package com.ixratia.investment.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.ixratia.investment.R;
import com.ixratia.investment.utils.ViewUtils;

public class DottedLineView extends View {
    private int lineColor;
    private float strokeWidth;
    private int dashLength;
    private Paint paint;
    private Path path;
    private int viewHeight;

    public DottedLineView(Context context) {
        this(context,null);
    }

    public DottedLineView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public DottedLineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs);
        initPaint();
    }

    private void initAttributes(AttributeSet attrs) {
        // Attributes are read by their index in the styleable array. The defaults are opaque
        // black, a 1dp stroke, and a dash length of 15 pixels, which is cast to int.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.DottedLineView);
        lineColor = ta.getColor(1, 0xFF000000);
        strokeWidth = ta.getDimension(2, ViewUtils.dp(1));
        dashLength = (int) ta.getDimension(0, 15);
        ta.recycle();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(lineColor);

        // 使用虚线
        DashPathEffect effect = new DashPathEffect(new float[]{dashLength, dashLength*3.0f/4}, 0);
        paint.setPathEffect(effect);
        path = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The line runs along x 0 from the top to the height stored by onSizeChanged. That height
        // is 0 until the first size change.
        path.moveTo(0, 0);
        path.lineTo(0,viewHeight);

        canvas.drawPath(path, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int maxHeight = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // If the height is not EXACTLY, the current height is kept, capped by the AT_MOST size;
        // before the first layout (height 0) it takes the height super measured: the AT_MOST
        // size, or the minimum height when unspecified.
        if (heightMode != MeasureSpec.EXACTLY){
            heightSize = getHeight() > 0 ? getHeight() : getMeasuredHeight();
            if (heightMode == MeasureSpec.AT_MOST){
                heightSize = Math.min(heightSize,maxHeight);
            }
        }
        setMeasuredDimension(widthMeasureSpec,heightSize);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The height is cached here so that onDraw does not need to read it on every frame.
        viewHeight = h;
    }
}
