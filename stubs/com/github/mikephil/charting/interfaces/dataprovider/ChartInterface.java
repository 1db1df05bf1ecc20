// Stand-in for MPAndroidChart v3.1.0 (not served by any registry here): what renderers may ask of a chart.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.ChartData;

public interface ChartInterface {
    float getXChartMin();

    float getXChartMax();

    float getXRange();

    float getYChartMin();

    float getYChartMax();

    int getWidth();

    int getHeight();

    ChartData getData();
}
