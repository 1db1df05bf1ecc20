/*
 * Draws a colour legend: the label 高 at the left, a row of 12 dp squares in the colours passed to
 * setList, then the label 低 after the last square. Nothing is drawn until a list is set. In
 * AT_MOST width mode the measured width fits the padding, the squares and 32 dp for the two
 * labels. The text size is applied while measuring, so it is in place before the first draw.
 */
package com.ixratia.investment.widget.chinamap;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.ixratia.investment.R;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ViewUtils;

import java.util.List;

public class ColorView extends View {

    public static final int TEXT_COLOR = 0xFF8A97A6;

    private Paint fillPaint;
    private TextPaint textPaint;

    private List<Integer> colors;

    public ColorView(Context context) {
        super(context);
        initPaints();
    }

    public ColorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public ColorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    private void initPaints() {
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setTextAlign(Paint.Align.CENTER);
        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(TEXT_COLOR);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Without a list, neither the labels nor the squares are drawn.
        if (colors == null) {
            return;
        }
        int paddingLeft = getPaddingLeft();
        int paddingTop = AppUtils.dp(5);
        canvas.drawText("高", paddingLeft, AppUtils.dp(15), textPaint);
        canvas.save();
        // Moves the origin past 高 by 15 dp and down 5 dp, so square i covers x from 12i to 12(i+1)
        // dp and y from 0 to 12 dp.
        canvas.translate(paddingLeft + AppUtils.dp(15), paddingTop);
        int gap = AppUtils.dp(12);
        if (colors.size() > 0) {
            for (int i = 0; i < colors.size(); i++) {
                fillPaint.setColor(colors.get(i));
                canvas.drawRect(gap * i, 0, gap * (i + 1), gap, fillPaint);
            }
        }
        // Undoes only the vertical shift so 低 shares 高's baseline at 15 dp; horizontally it starts
        // 2 dp after the last square, e.g. 5 colours place it 62 dp past the square origin.
        canvas.translate(0, -paddingTop);
        canvas.drawText("低", (gap * colors.size()) + ViewUtils.dp(2), AppUtils.dp(15), textPaint);

        // Drops both translations before handing the canvas to super.onDraw.
        canvas.restore();

        super.onDraw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int specWidthMode = MeasureSpec.getMode(widthMeasureSpec);
        int width = widthMeasureSpec;
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        // Wrap-content width is the padding plus 12 dp per colour plus 32 dp, e.g. 5 colours with
        // no padding give 92 dp; with no list the width is 0.
        if (specWidthMode == MeasureSpec.AT_MOST) {
            width = paddingLeft + paddingRight;
            if (colors != null) {
                width += colors.size() * AppUtils.dp(12);
                width += AppUtils.dp(32);
            } else {
                width = 0;
            }
        }
        textPaint.setTextSize(getContext().getResources().getDimension(R.dimen.size_24));
        setMeasuredDimension(width, heightMeasureSpec);
    }

    /**
     * 设置颜色
     */
    public void setList(List<Integer> colors) {
        // Keeps the caller's list and redraws; the AT_MOST width is only recomputed on the next
        // measure pass.
        this.colors = colors;
        invalidate();
    }

}
