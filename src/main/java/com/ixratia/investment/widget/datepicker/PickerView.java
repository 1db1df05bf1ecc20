package com.ixratia.investment.widget.datepicker;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical text picker: the selected item is drawn large in the middle, its neighbours smaller
 * and fainter above and below. Dragging moves the selection item by item (wrapping around when
 * scroll loop is on); on release the listener gets the new selection.
 */
public class PickerView extends View {

    public interface OnSelectListener {
        void onSelect(View view, String selected);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> data = new ArrayList<>();
    private int selected;
    private float offset;
    private float lastY;
    private boolean canScrollLoop = true;
    private boolean canShowAnim = true;
    private OnSelectListener onSelectListener;
    private ValueAnimator animator;
    private final float maxTextSize;
    private final float minTextSize;

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maxTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics());
        minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, getResources().getDisplayMetrics());
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(Color.parseColor("#333333"));
    }

    public void setOnSelectListener(OnSelectListener listener) {
        onSelectListener = listener;
    }

    public void setDataList(List<String> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        selected = 0;
        offset = 0;
        invalidate();
    }

    public void setSelected(int index) {
        if (index >= 0 && index < data.size()) {
            selected = index;
            offset = 0;
            invalidate();
        }
    }

    public void setSelected(String text) {
        setSelected(data.indexOf(text));
    }

    public String getSelectedText() {
        return data.isEmpty() ? null : data.get(selected);
    }

    public void setCanScrollLoop(boolean canScrollLoop) {
        this.canScrollLoop = canScrollLoop;
    }

    public void setCanShowAnim(boolean canShowAnim) {
        this.canShowAnim = canShowAnim;
    }

    /** Briefly enlarges the selected item to draw attention to a changed list. */
    public void startAnim() {
        if (!canShowAnim) {
            return;
        }
        cancelAnim();
        animator = ValueAnimator.ofFloat(0.9f, 1f);
        animator.setDuration(200);
        animator.addUpdateListener(a -> {
            setScaleX((float) a.getAnimatedValue());
            setScaleY((float) a.getAnimatedValue());
        });
        animator.start();
    }

    public void onDestroy() {
        cancelAnim();
        onSelectListener = null;
    }

    private void cancelAnim() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    private float itemHeight() {
        return Math.max(1f, getHeight() / 5f);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data.isEmpty() || !isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE: {
                offset += event.getY() - lastY;
                lastY = event.getY();
                float h = itemHeight();
                while (offset > h / 2) {
                    if (!move(-1)) {
                        offset = Math.min(offset, h / 2);
                        break;
                    }
                    offset -= h;
                }
                while (offset < -h / 2) {
                    if (!move(1)) {
                        offset = Math.max(offset, -h / 2);
                        break;
                    }
                    offset += h;
                }
                invalidate();
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                offset = 0;
                invalidate();
                if (onSelectListener != null) {
                    onSelectListener.onSelect(this, data.get(selected));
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

    private boolean move(int step) {
        int next = selected + step;
        if (next < 0 || next >= data.size()) {
            if (!canScrollLoop) {
                return false;
            }
            next = (next + data.size()) % data.size();
        }
        selected = next;
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data.isEmpty()) {
            return;
        }
        float h = itemHeight();
        float centerY = getHeight() / 2f + offset;
        float x = getWidth() / 2f;
        for (int i = -2; i <= 2; i++) {
            int index = selected + i;
            if (index < 0 || index >= data.size()) {
                if (!canScrollLoop) {
                    continue;
                }
                index = ((index % data.size()) + data.size()) % data.size();
            }
            float y = centerY + i * h;
            float distance = Math.min(1f, Math.abs(y - getHeight() / 2f) / (h * 2));
            paint.setTextSize(maxTextSize - (maxTextSize - minTextSize) * distance);
            paint.setAlpha((int) (255 * (1f - 0.7f * distance)));
            Paint.FontMetrics fm = paint.getFontMetrics();
            canvas.drawText(data.get(index), x, y - (fm.ascent + fm.descent) / 2f, paint);
        }
    }
}
