/*
 * Replaces the bubble renderer's shape-size step, so size grows linearly with the given bar width
 * against a reference width and never falls below a fifth of a base width derived from chartLeft.
 */
package com.ixratia.investment.widget;

import com.github.mikephil.charting.interfaces.dataprovider.BubbleDataProvider;
import com.github.mikephil.charting.renderer.BubbleChartRenderer;

import com.github.mikephil.charting.utils.ViewPortHandler;

public class ScaledBarWidthRenderer extends BubbleChartRenderer {

    /**
     * Reference width that barWidth is divided by; a value of 0 falls back to chartWidth.
     */
    public float barWidthLimit;

    public ScaledBarWidthRenderer(BubbleDataProvider chart, com.github.mikephil.charting.animation.ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    protected float getShapeSize(float barWidth, float chartWidth, float chartLeft, boolean scroll) {
        if (barWidth == 0) return 0;
        // Example: chartLeft 40 with an x max above 10 gives base w=100. barWidth 5 over a limit
        // of 50 gives 10, which is below the floor of 20, so 20 is returned.
        float w = chartLeft * (mChart != null && mChart.getXChartMax() > 10 ? 2.5f : 0.8f);
        float expectW = barWidth * w / (barWidthLimit != 0 ? barWidthLimit : chartWidth);
        return expectW < w * 0.2f ? w * 0.2f : expectW;
    }
}
