/*
 * Draws the switch itself: the button drawable and background are cleared so only the track and
 * thumb painted in onDraw appear. The default size is 48x28dp plus padding, and the thumb side
 * follows isChecked on each draw.
 */
package com.ixratia.investment.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.CompoundButton;

/**
 * A checkable on/off toggle: a rounded track with a round thumb that sits right (and the track
 * takes the accent colour) when checked. Clicking toggles it and calls the
 * CompoundButton.OnCheckedChangeListener.
 */
public class SwitchButton extends CompoundButton {

    private static final int COLOR_ON = Color.parseColor("#4285F4");
    private static final int COLOR_OFF = Color.parseColor("#E5E5E5");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
        setFocusable(true);
        setButtonDrawable(null);
        setBackground(null);
    }

    /**
     * The cast truncates to whole pixels.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize lets an exact or smaller parent size override the default.
        int width = resolveSize(dp(48) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(dp(28) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    public void setChecked(boolean checked) {
        // Redraws so the thumb and track colour follow the new state.
        super.setChecked(checked);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        float height = bottom - top;
        // Nothing is drawn when padding leaves no room.
        if (right <= left || height <= 0) {
            return;
        }
        // A radius of half the height makes the track a pill.
        float radius = height / 2f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(isChecked() ? COLOR_ON : COLOR_OFF);
        // setColor above resets alpha on every draw, so half alpha applies only while disabled;
        // the white thumb set below is fully opaque again.
        if (!isEnabled()) {
            paint.setAlpha(128);
        }
        rect.set(left, top, right, bottom);
        canvas.drawRoundRect(rect, radius, radius, paint);

        // Example: height 84 px gives radius 42 and inset 6, so the thumb radius is 36; when
        // checked its centre is 42 px in from the right edge. The inset is never under 2 px.
        float inset = Math.max(2f, height / 14f);
        float thumbRadius = radius - inset;
        float cx = isChecked() ? right - radius : left + radius;
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, top + radius, thumbRadius, paint);
    }
}
