/*
 * Butter Knife binding for the financing-speed holder. The constructor looks up each view by id in
 * the given layout and writes it into the holder's package-visible fields, and unbind clears those
 * fields again. Field names and ids are paired one-to-one, so a renamed field or id has to change
 * here as well.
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
import com.ixratia.investment.widget.rangeseek.RangeSeekSingleBar;
import com.github.mikephil.charting.charts.LineChart;

public class FinancingSpeedViewHolder_ViewBinding implements Unbinder {
  private FinancingSpeedViewHolder target;

  @UiThread
  public FinancingSpeedViewHolder_ViewBinding(FinancingSpeedViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or the view has another
    // type. The quoted field name appears in the message.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.rbFiveYears = Utils.findRequiredViewAsType(source, R.id.rb_five_years, "field 'rbFiveYears'", RadioButton.class);
    target.rbWhole = Utils.findRequiredViewAsType(source, R.id.rb_whole, "field 'rbWhole'", RadioButton.class);
    target.chartFinSpeed = Utils.findRequiredViewAsType(source, R.id.chart_fin_speed, "field 'chartFinSpeed'", LineChart.class);
    target.rlChart = Utils.findRequiredViewAsType(source, R.id.rl_chart, "field 'rlChart'", RelativeLayout.class);
    target.rlNotice = Utils.findRequiredViewAsType(source, R.id.rl_notice, "field 'rlNotice'", RelativeLayout.class);
    target.rangSeekBar = Utils.findRequiredViewAsType(source, R.id.range_seek_bar, "field 'rangSeekBar'", RangeSeekSingleBar.class);
    target.tvFinancingSpeed = Utils.findRequiredViewAsType(source, R.id.tv_financing_speed, "field 'tvFinancingSpeed'", TextView.class);
    target.tvPhaseTime = Utils.findRequiredViewAsType(source, R.id.tv_phase_financing_time, "field 'tvPhaseTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinancingSpeedViewHolder target = this.target;
    // A second unbind throws instead of doing nothing. Clearing target first marks this binding as
    // spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the views, so they are not kept after
    // unbind.
    target.rvList = null;
    target.rbFiveYears = null;
    target.rbWhole = null;
    target.chartFinSpeed = null;
    target.rlChart = null;
    target.rlNotice = null;
    target.rangSeekBar = null;
    target.tvFinancingSpeed = null;
    target.tvPhaseTime = null;
  }
}
