/*
 * Binds the domain card's eight views by id into the holder's fields: the line chart, the title,
 * the value, the percent, the hot text and three LinearLayouts. Each id must be present with the
 * expected type. unbind nulls every field and works once, because the target reference is dropped
 * first.
 */
package com.welrorix.data.tags.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.github.mikephil.charting.charts.LineChart;

public class DomainViewHolder_ViewBinding implements Unbinder {
  private DomainViewHolder target;

  @UiThread
  public DomainViewHolder_ViewBinding(DomainViewHolder target, View source) {
    this.target = target;

    target.trendLineChart = Utils.findRequiredViewAsType(source, R.id.trend_line_chart, "field 'trendLineChart'", LineChart.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvHotValue = Utils.findRequiredViewAsType(source, R.id.tv_hot_value, "field 'tvHotValue'", TextView.class);
    target.tvHotChangePercent = Utils.findRequiredViewAsType(source, R.id.tv_hot_change_percent, "field 'tvHotChangePercent'", TextView.class);
    target.tvHotText = Utils.findRequiredViewAsType(source, R.id.tv_hot_text, "field 'tvHotText'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.domainRootView = Utils.findRequiredViewAsType(source, R.id.domain_root_view, "field 'domainRootView'", LinearLayout.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DomainViewHolder target = this.target;
    // Guards against a repeat call. After the first unbind the target is gone and nothing is left
    // to clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so adding a binding means adding a
    // matching line in both places.
    target.trendLineChart = null;
    target.tvTitle = null;
    target.tvHotValue = null;
    target.tvHotChangePercent = null;
    target.tvHotText = null;
    target.llContent = null;
    target.domainRootView = null;
    target.llTop = null;
  }
}
