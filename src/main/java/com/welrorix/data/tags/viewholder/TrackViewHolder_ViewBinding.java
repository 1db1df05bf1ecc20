/*
 * Finds the seven views of the ranked field row under a source view, including the line chart, and
 * stores them in the holder's fields; unbind sets each one back to null. The constructor must run
 * first, and unbind works once: a second call finds no target and throws IllegalStateException.
 */
package com.welrorix.data.tags.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.github.mikephil.charting.charts.LineChart;

public class TrackViewHolder_ViewBinding implements Unbinder {
  private TrackViewHolder target;

  @UiThread
  public TrackViewHolder_ViewBinding(TrackViewHolder target, View source) {
    this.target = target;

    // Every lookup is required and checked against its class. A missing id or a view of another
    // class throws, naming the field.
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.tvFieldName = Utils.findRequiredViewAsType(source, R.id.tv_field_name, "field 'tvFieldName'", TextView.class);
    target.tvVariation = Utils.findRequiredViewAsType(source, R.id.tv_variation, "field 'tvVariation'", TextView.class);
    target.tvProjectNum = Utils.findRequiredViewAsType(source, R.id.tv_project_num, "field 'tvProjectNum'", TextView.class);
    target.tvProjectHot = Utils.findRequiredViewAsType(source, R.id.tv_project_hot, "field 'tvProjectHot'", TextView.class);
    target.tvRatio = Utils.findRequiredViewAsType(source, R.id.tv_ratio, "field 'tvRatio'", TextView.class);
    target.chart_hot_variation = Utils.findRequiredViewAsType(source, R.id.chart_hot_variation, "field 'chart_hot_variation'", LineChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrackViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before the fields is what makes a repeat unbind hit the check above.
    this.target = null;

    target.tvPosition = null;
    target.tvFieldName = null;
    target.tvVariation = null;
    target.tvProjectNum = null;
    target.tvProjectHot = null;
    target.tvRatio = null;
    target.chart_hot_variation = null;
  }
}
