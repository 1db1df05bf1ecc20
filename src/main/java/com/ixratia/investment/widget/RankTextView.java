/*
 * Draws a rank number, optionally on a rounded-corner badge. setValue chooses the colours and text
 * size from the rank, then sizes the badge rectangle from the number of digits. onMeasure reads
 * that rectangle for the width and uses a fixed 30dp height. onDraw paints the badge and the
 * number from the same rectangle. Until setValue is called, value is null and nothing is drawn.
 */
package com.ixratia.investment.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.ixratia.investment.R;
import com.ixratia.investment.utils.ViewUtils;

/**
 * 排名view
 */
public class RankTextView extends View {

    /**
     * Computed once when the class loads and used for the width only while no value is set.
     */
    private static int defaultWidth = ViewUtils.dp(30);
    private static int defaultHeight = ViewUtils.dp(20);

    private float baseHeight;
    private float textYOffset;
    private Paint textPaint;
    private String value;
    private int textOffset;
    private Paint backgroundPaint;
    private RectF backgroundRect = new RectF();
    private int cornerRadius;
    private boolean transparentBackground;

    public RankTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    private void initPaints() {
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.LEFT);
        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);

        backgroundRect.left = 0;
        backgroundRect.top = 0;
        cornerRadius = ViewUtils.dp(2);

        // Anchors the badge geometry. A one-digit badge is a square of this side, and a two-digit
        // badge is centred vertically around this height.
        baseHeight = ViewUtils.dp(15);

        textYOffset = ViewUtils.dp(4);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!TextUtils.isEmpty(value)) {
            if (!transparentBackground) {
                canvas.drawRoundRect(backgroundRect, cornerRadius, cornerRadius, backgroundPaint);
            }
            // The horizontal start is dp(textOffset), so 4 becomes 4dp. The baseline sits at the
            // badge height plus 4dp. For a one-digit rank that is 15dp + 4dp = 19dp from the top.
            canvas.drawText(value, ViewUtils.dp(textOffset), backgroundRect.height() + textYOffset, textPaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is always 30dp, whatever the parent's spec allows. Only the width goes
        // through measureSize.
        setMeasuredDimension(measureSize(widthMeasureSpec, true),
                ViewUtils.dp(30));
    }

    public void setValue(int rank) {
        if (baseHeight == 0) {
            baseHeight = ViewUtils.dp(15);
        }

        float size = ViewUtils.dp(12);

        // Ranks below 2, including 0 and negatives, get a solid badge with white text. Ranks 2 and
        // 3 get the faded badge and text. Ranks 4 and up have no badge and show larger 14dp grey
        // text.
        if (rank < 2) {
            transparentBackground = false;
            textPaint.setTextSize(size);
            backgroundPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_3E74CA));
            textPaint.setColor(ContextCompat.getColor(getContext(), R.color.white));

        } else if (rank <= 3) {
            transparentBackground = false;
            textPaint.setTextSize(size);
            backgroundPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_3E74CA_50));
            textPaint.setColor(ContextCompat.getColor(getContext(), R.color.white_60));

        } else {
            transparentBackground = true;
            textPaint.setTextSize(ViewUtils.dp(14));
            textPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_939AB8));
            backgroundPaint.setColor(ContextCompat.getColor(getContext(), R.color.transparent));
        }

        value = String.valueOf(rank);

        // Integer division gives 0 for -9 through 9. Rank 5, for example, gives a 15dp square
        // spanning 7.5dp to 22.5dp vertically, with the text 4dp in.
        if (rank / 10 == 0) {
            textOffset = 4;
            backgroundRect.right = baseHeight;
            backgroundRect.top = baseHeight / 2;
            backgroundRect.bottom = baseHeight * 3 / 2;

        } else {
            // For two or more digits, the width is the measured text width plus 10dp. With text
            // height h, the badge runs from 15dp - h/2 to 15dp + h/2 + 5dp, so its height is h +
            // 5dp.
            textOffset = 2;
            Rect bounds = new Rect();
            textPaint.getTextBounds(value, 0, value.length(), bounds);

            backgroundRect.right = bounds.width() + ViewUtils.dp(10);

            backgroundRect.top = baseHeight - bounds.height() / 2.0F;
            backgroundRect.bottom = baseHeight + bounds.height() / 2.0F + textYOffset + ViewUtils.dp(1);

        }

        invalidate();
    }

    /**
     * Width example: after setValue(5), the badge width is 15dp. Adding the 4dp text offset gives
     * 19dp plus horizontal padding. Before any value is set, the 30dp default is used instead. The
     * vertical branch uses defaultHeight with no extra offset, but onMeasure never calls it.
     */
    private int measureSize(int measureSpec, boolean isHorizontal) {
        int specSize = MeasureSpec.getSize(measureSpec);
        int padding = isHorizontal ? getPaddingLeft() + getPaddingRight()
                : getPaddingTop() + getPaddingBottom();
        int result;
        int textPadding = isHorizontal ? (int) textYOffset : 0;
        if (isHorizontal) {
            result = !TextUtils.isEmpty(value) ? (int) backgroundRect.width() : defaultWidth;
        } else {
            result = !TextUtils.isEmpty(value) ? (int) backgroundRect.height() : defaultHeight;
        }
        result += padding + textPadding;
        // The result never exceeds the size the parent offers, unless the parent sets no limit.
        return MeasureSpec.getMode(measureSpec) == MeasureSpec.UNSPECIFIED
                ? result : Math.min(result, specSize);
    }
}
