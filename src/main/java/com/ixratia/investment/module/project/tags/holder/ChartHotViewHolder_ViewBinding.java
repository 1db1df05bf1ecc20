/*
 * Finds the LineChart with id lineChart in the source view and stores it in the holder's mChart,
 * failing if the view is missing or of another type. unbind releases the reference.
 */
package com.ixratia.investment.module.project.tags.holder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.github.mikephil.charting.charts.LineChart;

public class ChartHotViewHolder_ViewBinding implements Unbinder {
    private ChartHotViewHolder target;

    @UiThread
    public ChartHotViewHolder_ViewBinding(ChartHotViewHolder target, View source) {
        this.target = target;

        target.mChart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'mChart'", LineChart.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChartHotViewHolder target = this.target;
        // A null target means unbind already ran, so a second call throws instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mChart = null;
    }
}
