/*
 * Connects a QuitFormViewHolder to its six views by looking each up by id in the root view: the
 * grid list, both radio buttons, the bar chart, its container and the form label. unbind() clears
 * them again.
 */
package com.ixratia.investment.module.fieldanalysis.viewholder;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.github.mikephil.charting.charts.BarChart;

public class QuitFormViewHolder_ViewBinding implements Unbinder {
  private QuitFormViewHolder target;

  @UiThread
  public QuitFormViewHolder_ViewBinding(QuitFormViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from source or the view has
    // another type.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.rbFiveYears = Utils.findRequiredViewAsType(source, R.id.rb_five_years, "field 'rbFiveYears'", RadioButton.class);
    target.rbWhole = Utils.findRequiredViewAsType(source, R.id.rb_whole, "field 'rbWhole'", RadioButton.class);
    target.barChartType = Utils.findRequiredViewAsType(source, R.id.bar_chart_type, "field 'barChartType'", BarChart.class);
    target.rlChart = Utils.findRequiredViewAsType(source, R.id.rl_chart, "field 'rlChart'", RelativeLayout.class);
    target.tvFormLabel = Utils.findRequiredViewAsType(source, R.id.tv_form_label, "field 'tvFormLabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuitFormViewHolder target = this.target;
    // A binding can be unbound once; the second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.rbFiveYears = null;
    target.rbWhole = null;
    target.barChartType = null;
    target.rlChart = null;
    target.tvFormLabel = null;
  }
}
