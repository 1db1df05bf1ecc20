/*
 * Attaches the chart holder's header TextView and LineChart to views in its layout, and detaches
 * them. The constructor finds both by id, and unbind nulls them once; calling unbind again throws.
 */
package com.ixratia.investment.module.industry.view.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.github.mikephil.charting.charts.LineChart;

public class ChartIndustryViewHolder_ViewBinding implements Unbinder {
  private ChartIndustryViewHolder target;

  @UiThread
  public ChartIndustryViewHolder_ViewBinding(ChartIndustryViewHolder target, View source) {
    this.target = target;

    target.tvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tvTop'", TextView.class);
    // The view with id lineChart must be a LineChart, or the lookup throws.
    target.mChart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'mChart'", LineChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChartIndustryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTop = null;
    target.mChart = null;
  }
}
