package com.ixratia.investment.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.BubbleChart;

/**
 * After the base b() runs, r is swapped for a ScaledBarWidthRenderer built from this, u and t.
 */
public class UnDrawZeroBubbleChart extends BubbleChart {

    public UnDrawZeroBubbleChart(Context context) {
        super(context);
    }

    @Override
    protected void b() {
        super.b();
        r = new ScaledBarWidthRenderer(this, u, t);

    }

    /**
     * The cast relies on r still holding the renderer set in b().
     */
    public void setRenderMaxSize(float size) {
        if (r != null) {
            ((ScaledBarWidthRenderer) r).renderMaxSize = size;
        }
    }

    public UnDrawZeroBubbleChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UnDrawZeroBubbleChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
