package com.ixratia.investment.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.ixratia.investment.bean.RatioBarDataEntity;

import java.util.List;

/**
 * One stacked bar: each source of the record takes its proportion (percent) of the bar height
 * in its colour, the first source at the bottom. maxValue scales the whole bar (its record total
 * relative to the largest total shown beside it).
 */
public class RatioBarView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RatioBarDataEntity.Record record;
    private float fill = 1f;

    public RatioBarView(Context context) {
        super(context);
    }

    public RatioBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** fill is the share (0..1) of the view height the whole bar uses. */
    public void setRecord(RatioBarDataEntity.Record record, float fill) {
        this.record = record;
        this.fill = Math.max(0f, Math.min(1f, fill));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (record == null || record.getSourceList() == null) {
            return;
        }
        List<RatioBarDataEntity.Record.Source> sources = record.getSourceList();
        float height = (getHeight() - getPaddingTop() - getPaddingBottom()) * fill;
        float bottom = getHeight() - getPaddingBottom();
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        for (RatioBarDataEntity.Record.Source source : sources) {
            float h = height * source.getSourceProportion() / 100f;
            if (h <= 0) {
                continue;
            }
            paint.setColor(source.getColor());
            canvas.drawRect(left, bottom - h, right, bottom, paint);
            bottom -= h;
        }
    }
}
