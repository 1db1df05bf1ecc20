// Stand-in for MPAndroidChart v3.1.0 (not served by any registry here): turns an axis value into its label.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public interface IAxisValueFormatter {
    String getAxisLabel(float value, AxisBase axis);
}
