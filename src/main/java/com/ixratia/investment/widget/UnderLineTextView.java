/*
 * A TextView that draws a thin line in a fixed resource color along its bottom edge, after the
 * normal text drawing.
 */
package com.ixratia.investment.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.ixratia.investment.R;
import com.ixratia.investment.utils.ViewUtils;

public class UnderLineTextView extends AppCompatTextView {
    private Paint underlinePaint;

    public UnderLineTextView(Context context) {
        // Goes through the two-argument constructor, so every constructor path creates the paint
        // that onDraw uses.
        this(context, null);
    }

    private void initPaint(Context context) {
        underlinePaint = new Paint();
        underlinePaint.setAntiAlias(true);
        underlinePaint.setColor(ViewUtils.getColor(R.color.color_B3C0CE));
        underlinePaint.setStyle(Paint.Style.FILL);
    }

    @Override protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        final int height = getMeasuredHeight();
        // Runs after super.onDraw so the line is drawn over the text. It goes from y = height - 1
        // at the left to y = height at the right.
        canvas.drawLine(0, height - 1, getMeasuredWidth(), height, underlinePaint);
    }

    public UnderLineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint(context);
    }

    public UnderLineTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaint(context);

    }
}
