// Stand-in for MPAndroidChart v3.1.0 (not served by any registry here): line and bar (and bubble) data shown in one chart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Highlight lookup is inherited from ChartData and indexes the flattened list of sets, ignoring
 * the highlight's data index. MPAndroidChart first picks the line, bar or other data by that index
 * and then the set within it.
 */
public class CombinedData extends BarLineScatterCandleBubbleData<IBarLineScatterCandleBubbleDataSet<? extends Entry>> {
    private LineData mLineData;
    private BarData mBarData;
    private BubbleData mBubbleData;

    public CombinedData() {
        super();
    }

    public void setData(LineData data) {
        mLineData = data;
        notifyDataChanged();
    }

    public void setData(BarData data) {
        mBarData = data;
        notifyDataChanged();
    }

    public void setData(BubbleData data) {
        mBubbleData = data;
        notifyDataChanged();
    }

    public LineData getLineData() {
        return mLineData;
    }

    public BarData getBarData() {
        return mBarData;
    }

    public BubbleData getBubbleData() {
        return mBubbleData;
    }

    public List<BarLineScatterCandleBubbleData> getAllData() {
        List<BarLineScatterCandleBubbleData> data = new ArrayList<>();
        if (mLineData != null) {
            data.add(mLineData);
        }
        if (mBarData != null) {
            data.add(mBarData);
        }
        if (mBubbleData != null) {
            data.add(mBubbleData);
        }
        return data;
    }

    @Override
    protected void calcMinMax() {
        if (mDataSets == null) {
            mDataSets = new ArrayList<>();
        }
        mDataSets.clear();
        for (BarLineScatterCandleBubbleData<?> data : getAllData()) {
            for (Object set : data.getDataSets()) {
                @SuppressWarnings("unchecked")
                IBarLineScatterCandleBubbleDataSet<? extends Entry> s = (IBarLineScatterCandleBubbleDataSet<? extends Entry>) set;
                mDataSets.add(s);
            }
        }
        super.calcMinMax();
    }

    @Override
    public void notifyDataChanged() {
        calcMinMax();
    }
}
