package com.ixratia.investment.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.ixratia.investment.bean.RatioBarDataEntity;

import java.util.List;

/**
 * Row of stacked bars (RatioBarView), one per record, spread evenly over the width and scaled to
 * the largest record total. After laying out the bars it reports the bar width and spacing to the
 * RatioBarCallback so the host can place time labels under them. mode and displayMode are the
 * host's display options (kept for it; type and unit are stored the same way).
 */
public class RatioBarGroupView extends LinearLayout {

    public interface RatioBarCallback {
        void width(int barWidth, int spacing, List<RatioBarDataEntity.Record> records);
    }

    private static final int[] COLORS = {
            Color.parseColor("#4285F4"), Color.parseColor("#5ECFBA"), Color.parseColor("#FFB74D"),
            Color.parseColor("#F06292"), Color.parseColor("#9575CD"), Color.parseColor("#4DD0E1"),
            Color.parseColor("#AED581"), Color.parseColor("#A1887F")
    };

    public int mode;
    public int displayMode;
    public int type;
    public String unit;

    public RatioBarGroupView(Context context) {
        this(context, null);
    }

    public RatioBarGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.BOTTOM);
    }

    /** Colour of the index-th source (the palette repeats). */
    public static int getColor(int index) {
        return COLORS[Math.abs(index) % COLORS.length];
    }

    public void init(final List<RatioBarDataEntity.Record> records, int barAreaHeight, final RatioBarCallback callback,
                     int type, String unit) {
        this.type = type;
        this.unit = unit;
        removeAllViews();
        if (records == null || records.isEmpty()) {
            return;
        }
        float max = 0;
        for (RatioBarDataEntity.Record record : records) {
            max = Math.max(max, total(record));
        }
        for (RatioBarDataEntity.Record record : records) {
            RatioBarView bar = new RatioBarView(getContext());
            LayoutParams lp = new LayoutParams(0, barAreaHeight, 1f);
            addView(bar, lp);
            bar.setRecord(record, max > 0 ? total(record) / max : 0f);
        }
        post(() -> {
            int count = records.size();
            int width = getWidth() - getPaddingLeft() - getPaddingRight();
            int slot = count > 0 ? width / count : 0;
            int barWidth = slot * 3 / 5;
            int spacing = slot - barWidth;
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).setPadding(spacing / 2, 0, spacing - spacing / 2, 0);
            }
            if (callback != null) {
                callback.width(barWidth, spacing, records);
            }
        });
    }

    private static float total(RatioBarDataEntity.Record record) {
        float sum = 0;
        if (record.getSourceList() != null) {
            for (RatioBarDataEntity.Record.Source source : record.getSourceList()) {
                sum += source.getSourceNum();
            }
        }
        return sum;
    }
}
