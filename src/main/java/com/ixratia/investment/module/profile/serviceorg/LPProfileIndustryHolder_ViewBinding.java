/*
 * Assigns an LPProfileIndustryHolder's header views and bar chart from its inflated layout by id.
 * unbind nulls them again, and it may run only once.
 */
package com.ixratia.investment.module.profile.serviceorg;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.github.mikephil.charting.charts.HorizontalBarChart;

public class LPProfileIndustryHolder_ViewBinding implements Unbinder {
  private LPProfileIndustryHolder target;

  @UiThread
  public LPProfileIndustryHolder_ViewBinding(LPProfileIndustryHolder target, View source) {
    this.target = target;

    target.headerReportErrors = Utils.findRequiredViewAsType(source, R.id.header_report_errors, "field 'headerReportErrors'", TextView.class);
    target.headerName = Utils.findRequiredViewAsType(source, R.id.header_name, "field 'headerName'", TextView.class);
    target.dividerBlock = Utils.findRequiredView(source, R.id.divider_block, "field 'dividerBlock'");
    target.headerSource = Utils.findRequiredViewAsType(source, R.id.header_source, "field 'headerSource'", TextView.class);
    target.viewLineH = Utils.findRequiredView(source, R.id.view_line_h, "field 'viewLineH'");
    // The chart is looked up as a HorizontalBarChart; a view of another type under this id fails
    // at construction.
    target.mChart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'mChart'", HorizontalBarChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LPProfileIndustryHolder target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerReportErrors = null;
    target.headerName = null;
    target.dividerBlock = null;
    target.headerSource = null;
    target.viewLineH = null;
    target.mChart = null;
  }
}
