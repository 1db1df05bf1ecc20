/*
 * Finds the HorizontalBarChart with id chart in the source view and assigns it to the holder's
 * mChart, failing if the view is missing or of another type. unbind releases the reference.
 */
package com.ixratia.investment.module.project.tags.holder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.github.mikephil.charting.charts.HorizontalBarChart;

public class ChartOrgViewHolder_ViewBinding implements Unbinder {
    private ChartOrgViewHolder target;

    @UiThread
    public ChartOrgViewHolder_ViewBinding(ChartOrgViewHolder target, View source) {
        this.target = target;

        target.mChart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'mChart'", HorizontalBarChart.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChartOrgViewHolder target = this.target;
        // A null target shows unbind has already run, so calling it again throws instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mChart = null;
    }
}
