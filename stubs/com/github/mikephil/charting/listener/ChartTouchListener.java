// Stand-in for MPAndroidChart v3.1.0 (not served by any registry here): touch handling of a chart; keeps the last gesture.
package com.github.mikephil.charting.listener;

import android.view.GestureDetector;
import android.view.View;

import com.github.mikephil.charting.charts.Chart;

public abstract class ChartTouchListener<T extends Chart<?>> extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener {

    public enum ChartGesture {
        NONE, DRAG, X_ZOOM, Y_ZOOM, PINCH_ZOOM, ROTATE, SINGLE_TAP, DOUBLE_TAP, LONG_PRESS, FLING
    }

    protected ChartGesture mLastGesture = ChartGesture.NONE;
    protected T mChart;

    public ChartTouchListener(T chart) {
        mChart = chart;
    }

    public ChartGesture getLastGesture() {
        return mLastGesture;
    }

    public void setLastGesture(ChartGesture gesture) {
        mLastGesture = gesture;
    }
}
