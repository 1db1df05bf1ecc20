/*
 * A BubbleChart whose init swaps in a ScaledBarWidthRenderer, with setRenderMaxSize passing a size
 * limit to that renderer's barWidthLimit.
 */
package com.ixratia.investment.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.BubbleChart;

public class UnDrawZeroBubbleChart extends BubbleChart {

    public UnDrawZeroBubbleChart(Context context) {
        super(context);
    }

    @Override
    protected void init() {
        super.init();
        // init runs from the chart constructors, so the cast in setRenderMaxSize finds this
        // renderer.
        mRenderer = new ScaledBarWidthRenderer(this, mAnimator, mViewPortHandler);

    }

    public void setRenderMaxSize(float size) {
        if (mRenderer != null) {
            ((ScaledBarWidthRenderer) mRenderer).barWidthLimit = size;
        }
    }

    public UnDrawZeroBubbleChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UnDrawZeroBubbleChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
