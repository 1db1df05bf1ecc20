/*
 * Draws the phases as evenly spaced ticks and keeps one selected index. Touches move it to the
 * tick nearest the finger and redraw, and only lifting the finger reports the selected index and
 * the last index to the listener. tickX is the single index-to-x mapping shared by drawing and
 * hit-testing, so the two stay aligned.
 */
package com.ixratia.investment.widget.rangeseek;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.ixratia.investment.bean.FinAverageTimeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal track with one tick per financing phase (its key below, its average financing time
 * above) and a single thumb that snaps to a tick. Moving the thumb tells the listener the phase
 * span it marks: from the thumb's phase to the last phase.
 */
public class RangeSeekSingleBar extends View {

    public interface OnScrollChangeListener {
        void onScrollChange(int firstValue, int lastValue);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<FinAverageTimeBean> data = new ArrayList<>();
    private OnScrollChangeListener listener;
    private int selected;
    /**
     * Pixels per dp, used for every inset, radius and offset.
     */
    private final float dp;

    public RangeSeekSingleBar(Context context) {
        this(context, null);
    }

    public RangeSeekSingleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        dp = getResources().getDisplayMetrics().density;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
    }

    public void setScrollChangeListner(OnScrollChangeListener listener) {
        this.listener = listener;
    }

    /**
     * The list is copied and the thumb returns to the first tick, so the whole range is marked
     * after each new data set.
     */
    public void setData(List<FinAverageTimeBean> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        selected = 0;
        invalidate();
    }

    /**
     * Ticks are spread between insets of 24 dp inside the padding; a single item sits in the
     * middle. Example: width 1000 px, density 2, no padding, five items: left 48, right 952, tick
     * 2 at 48 + 904 × 2 / 4 = 500.
     */
    private float tickX(int i) {
        float left = getPaddingLeft() + 24 * dp;
        float right = getWidth() - getPaddingRight() - 24 * dp;
        return data.size() <= 1 ? (left + right) / 2f : left + (right - left) * i / (data.size() - 1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is whatever the parent offers; height defaults to 72 dp unless the spec fixes or
        // caps it.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize((int) (72 * dp), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data.isEmpty()) {
            return;
        }
        float cy = getHeight() / 2f;
        paint.setStrokeWidth(3 * dp);
        paint.setColor(Color.parseColor("#E5E5E5"));
        canvas.drawLine(tickX(0), cy, tickX(data.size() - 1), cy, paint);
        paint.setColor(Color.parseColor("#3E74CA"));
        // The highlighted segment runs from the thumb to the last tick, the same span reported on
        // release.
        canvas.drawLine(tickX(selected), cy, tickX(data.size() - 1), cy, paint);
        for (int i = 0; i < data.size(); i++) {
            FinAverageTimeBean bean = data.get(i);
            float x = tickX(i);
            paint.setColor(i >= selected ? Color.parseColor("#3E74CA") : Color.parseColor("#CCCCCC"));
            canvas.drawCircle(x, cy, 4 * dp, paint);
            paint.setColor(Color.parseColor("#8A97A6"));
            canvas.drawText(String.valueOf(bean.getKey()), x, cy + 20 * dp, paint);
            canvas.drawText(AppUtilsFormat.format(bean.getFinanceSpeed()), x, cy - 12 * dp, paint);
        }
        paint.setColor(Color.WHITE);
        canvas.drawCircle(tickX(selected), cy, 8 * dp, paint);
        paint.setColor(Color.parseColor("#3E74CA"));
        // The paint is shared, so the ring switches to stroke and the style is then reset to fill;
        // otherwise the next frame's dots and thumb would be drawn as outlines.
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(tickX(selected), cy, 8 * dp, paint);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data.isEmpty()) {
            return false;
        }
        int nearest = 0;
        float best = Float.MAX_VALUE;
        for (int i = 0; i < data.size(); i++) {
            float d = Math.abs(event.getX() - tickX(i));
            // Strict less-than keeps the lower index when the finger is exactly midway between two
            // ticks.
            if (d < best) {
                best = d;
                nearest = i;
            }
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps a scrolling parent from taking over the horizontal drag once it has
                // started.
                getParent().requestDisallowInterceptTouchEvent(true);
                // fall through
            case MotionEvent.ACTION_MOVE:
                if (nearest != selected) {
                    selected = nearest;
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (listener != null) {
                    listener.onScrollChange(selected, data.size() - 1);
                }
                performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** Average financing time as shown above a tick: one decimal, no trailing ".0". */
    private static final class AppUtilsFormat {
        /**
         * Example: 2.0 becomes "2" and 2.46 becomes "2.5".
         */
        static String format(float value) {
            String s = String.format(java.util.Locale.CHINA, "%.1f", value);
            return s.endsWith(".0") ? s.substring(0, s.length() - 2) : s;
        }
    }
}
