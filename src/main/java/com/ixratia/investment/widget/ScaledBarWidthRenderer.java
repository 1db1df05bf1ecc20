package com.ixratia.investment.widget;

import a.c.a.a.g.a.c_2;
import a.c.a.a.k.d_2;

import com.github.mikephil.charting.utils.l;

public class ScaledBarWidthRenderer extends d_2 {

    public float barWidthLimit;

    public ScaledBarWidthRenderer(c_2 chart, a.c.a.a.c.a_2 animator, l viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    protected float a(float barWidth, float chartWidth, float chartLeft, boolean scroll) {
        if (barWidth == 0) return 0;
        float w = chartLeft * (h != null && h.getXChartMax() > 10 ? 2.5f : 0.8f);
        float expectW = barWidth * w / (barWidthLimit != 0 ? barWidthLimit : chartWidth);
        return expectW < w * 0.2f ? w * 0.2f : expectW;
    }
}
