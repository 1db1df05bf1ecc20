// Stand-in for MPAndroidChart v3.1.0 (not served by any registry here): a bubble data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BubbleEntry;

public interface IBubbleDataSet extends IBarLineScatterCandleBubbleDataSet<BubbleEntry> {
    float getMaxSize();

    boolean isNormalizeSizeEnabled();

    void setHighlightCircleWidth(float width);

    float getHighlightCircleWidth();
}
