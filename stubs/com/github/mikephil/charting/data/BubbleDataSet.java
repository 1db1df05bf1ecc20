// Stand-in for MPAndroidChart v3.1.0 (not served by any registry here): a bubble data set (tracks the largest bubble size).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBubbleDataSet;

import java.util.List;

public class BubbleDataSet extends BarLineScatterCandleBubbleDataSet<BubbleEntry> implements IBubbleDataSet {
    protected float mMaxSize;
    protected boolean mNormalizeSize = true;
    private float mHighlightCircleWidth = 2.5f;

    public BubbleDataSet(List<BubbleEntry> yVals, String label) {
        super(yVals, label);
    }

    @Override
    public void calcMinMax() {
        mMaxSize = 0f;
        super.calcMinMax();
    }

    @Override
    protected void calcMinMax(BubbleEntry e) {
        super.calcMinMax(e);
        if (e != null && e.getSize() > mMaxSize) {
            mMaxSize = e.getSize();
        }
    }

    @Override
    public float getMaxSize() {
        return mMaxSize;
    }

    @Override
    public boolean isNormalizeSizeEnabled() {
        return mNormalizeSize;
    }

    public void setNormalizeSizeEnabled(boolean normalizeSize) {
        mNormalizeSize = normalizeSize;
    }

    @Override
    public void setHighlightCircleWidth(float width) {
        // The width is kept as given. MPAndroidChart converts it from dp to pixels.
        mHighlightCircleWidth = width;
    }

    @Override
    public float getHighlightCircleWidth() {
        return mHighlightCircleWidth;
    }
}
