/*
 * Draws a gradient arc gauge: a track of sweepAngle degrees from startAngle, with the first
 * progress percent in progress colours and the rest in track colours. Both parts are drawn as
 * one-degree segments, each coloured by getGradient from its distance to the arc's middle, so the
 * colours mirror around the midpoint. onDraw moves animatedProgress one percent per frame toward
 * progress. setProgress only ever lowers it, so growth animates and shrinking is immediate.
 * Attributes are read once in the constructor; arcBounds comes from onMeasure.
 */
package com.ixratia.investment.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.IntRange;
import androidx.annotation.Nullable;

import com.ixratia.investment.R;

/**
 * 圆形进度条图
 */

public class CircleProgressView extends View {
    private RectF arcBounds;
    private Paint backgroundPaint = new Paint(Paint.DITHER_FLAG | Paint.ANTI_ALIAS_FLAG);
    private Paint progressPaint = new Paint(Paint.DITHER_FLAG | Paint.ANTI_ALIAS_FLAG);
    private float strokeWidth;
    // 背景颜色
    private int trackColor;
    private int trackStartColor;
    private int trackEndColor;

    // 进度颜色
    private int progressStartColor;
    private int progressMidColor;
    private int progressEndColor;

    //当前进度
    private int progress = 0;
    /**
     * Degrees, clockwise from 3 o'clock as Canvas.drawArc measures them. The defaults 135 and 270
     * give a gauge open at the bottom, running from lower left over the top to lower right.
     */
    private int startAngle;
    private int sweepAngle;
    private boolean animate;
    /**
     * Percent actually drawn; it trails progress while animating and starts at 0, so even the
     * attribute's initial progress animates in.
     */
    private int animatedProgress = 0;
    /**
     * 总角度划分百分比后，每份占多少度
     **/
    private float sweepPerPercent;
    private int measuredWidth;
    private int measuredHeight;

    public CircleProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressView);
        progressEndColor = typedArray.getColor(R.styleable.CircleProgressView_progressEndColor, Color.YELLOW);
        progressStartColor = typedArray.getColor(R.styleable.CircleProgressView_progressStartColor, Color.YELLOW);
        progressMidColor = typedArray.getColor(R.styleable.CircleProgressView_progressMidColor,progressEndColor);

        trackColor = typedArray.getColor(R.styleable.CircleProgressView_trackColor, Color.LTGRAY);
        trackStartColor = typedArray.getColor(R.styleable.CircleProgressView_trackStartColor, trackColor);
        trackEndColor = typedArray.getColor(R.styleable.CircleProgressView_trackEndColor, trackColor);

        progress = typedArray.getInt(R.styleable.CircleProgressView_progress, 0);
        strokeWidth = typedArray.getDimension(R.styleable.CircleProgressView_strokeWidth, 8);
        startAngle = typedArray.getInt(R.styleable.CircleProgressView_startAngle, 135);
        sweepAngle = typedArray.getInt(R.styleable.CircleProgressView_sweepAngle, 270);
        animate = typedArray.getBoolean(R.styleable.CircleProgressView_animate, true);
        typedArray.recycle();

        // E.g. 270 / 100.0 = 2.7 degrees per percent.
        sweepPerPercent = (float) (sweepAngle / 100.0);

        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeCap(Paint.Cap.ROUND);
        backgroundPaint.setStrokeWidth(strokeWidth);

        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStrokeWidth(strokeWidth);
    }

    private void drawBackgroundArc(Canvas canvas) {
        // Half the sweep by int division, e.g. 135 for 270. Segments run from sweepAngle down to
        // one past the progress angle, because the progress arc owns that angle. Past the middle
        // the colour goes from trackStartColor toward trackEndColor; before it, from
        // trackStartColor toward trackColor.
        float y = sweepAngle / 2;
        for (int i = sweepAngle; i > (int)(sweepPerPercent * animatedProgress) ; i--) {
            if((float)i - y > 0) {
                backgroundPaint.setColor(getGradient( ((float)i - y) / y,trackStartColor,trackEndColor));
                // Round caps extend each one-degree segment by half the stroke width at both ends,
                // so neighbouring segments overlap into one continuous stroke.
                canvas.drawArc(arcBounds, startAngle + i, 1f, false, backgroundPaint);
            }else{
                backgroundPaint.setColor(getGradient( ( y - (float)i) / y,trackStartColor,trackColor));
                canvas.drawArc(arcBounds, startAngle + i, 1f, false, backgroundPaint);
            }
        }
    }


    private void drawProgressArc(Canvas canvas) {
        float y = sweepAngle / 2;
        // Segments 0 through the progress angle inclusive; e.g. progress 50 with sweep 270 gives
        // 2.7 * 50 = 135, so segments 0..135. With y = 135, segment 0 has ratio 1
        // (progressEndColor), segment 135 ratio 0 (progressStartColor), and segment 270 ratio 1
        // toward progressMidColor.
        for (int i = 0; i <= (int)(sweepPerPercent * animatedProgress) ; i++) {
            if((float)i-y > 0) {
                progressPaint.setColor(getGradient( ((float)i - y) / y,progressStartColor,progressMidColor));
                canvas.drawArc(arcBounds, startAngle + i, 1f, false, progressPaint);
            }else {
                progressPaint.setColor(getGradient((y - (float) i) / y, progressStartColor, progressEndColor));
                canvas.drawArc(arcBounds, startAngle + i, 1f, false, progressPaint);
            }
        }
    }

    /**
     * Linear blend per channel: ratio 0 gives firstColor, 1 gives lastColor, and values above 1
     * are clamped. Channels are truncated, e.g. halfway from 0 to 255 gives 127.
     */
    public int getGradient(float ratio, int firstColor, int lastColor){
        if(ratio>1){
            ratio = 1;
        }
        int color = Color.argb(
                (int)(Color.alpha(firstColor) + (Color.alpha(lastColor) - Color.alpha(firstColor)) * ratio),
                (int)(Color.red(firstColor) + (Color.red(lastColor) - Color.red(firstColor)) * ratio),
                (int)(Color.green(firstColor) + (Color.green(lastColor) - Color.green(firstColor)) * ratio),
                (int)(Color.blue(firstColor) + (Color.blue(lastColor) - Color.blue(firstColor)) * ratio)
        );
        return color;
    }

    public int getProgress() {
        return progress;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (!animate) {  // 有无动画效果
            // Without animation the drawn progress snaps to the target on every frame.
            animatedProgress = progress;
        }

        drawBackgroundArc(canvas);
        drawProgressArc(canvas);


        // Steps one percent and schedules another draw until the target is reached, so 0 to 100
        // takes 100 frames.
        if (animatedProgress < progress) {
            animatedProgress++;
            postInvalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        measuredWidth = getMeasuredWidth();
        measuredHeight = getMeasuredHeight();

        // Updated on every measure, inset by half the stroke so the stroke stays inside the
        // padded bounds.
        if (arcBounds == null) {
            // onDraw draws into these bounds, so it relies on a measure pass having run before the
            // first draw.
            arcBounds = new RectF();
        }
        // 考虑外层和内侧笔画的宽度
        arcBounds.set(strokeWidth/2f + getPaddingLeft(), strokeWidth/2f + getPaddingTop()
                , measuredWidth - strokeWidth/2f - getPaddingRight()
                , measuredHeight - strokeWidth/2f - getPaddingBottom());
    }

    /**
     * A smaller value lowers animatedProgress and redraws at once; a larger one animates up from
     * the value currently drawn.
     */
    public void setProgress(@IntRange(from = 0, to = 100) int progress) {
        this.progress = progress;
        if (animatedProgress > progress) {
            animatedProgress = progress;
        }
        invalidate();
    }
}
