/*
 * Connects each view field of UseEffectHeaderHolder to its view in the inflated layout and later
 * clears those fields. The constructor looks up every view by resource id with ButterKnife's
 * findRequiredViewAsType, which throws if a view is missing or has the wrong type. unbind drops
 * the holder reference and nulls each field, so it may run only once per binding object.
 */
package com.ixratia.investment.module.pay.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.ixratia.investment.R;
import com.github.mikephil.charting.charts.LineChart;

public class UseEffectHeaderHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets it to null, and a second unbind then throws.
   */
  private UseEffectHeaderHolder target;

  @UiThread
  public UseEffectHeaderHolder_ViewBinding(UseEffectHeaderHolder target, View source) {
    this.target = target;

    target.tv_type_content = Utils.findRequiredViewAsType(source, R.id.tv_type_content, "field 'tv_type_content'", TextView.class);
    target.tv_effect_status = Utils.findRequiredViewAsType(source, R.id.tv_effect_status, "field 'tv_effect_status'", TextView.class);
    target.tv_project_name = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tv_project_name'", TextView.class);
    target.ll_effect_brief = Utils.findRequiredViewAsType(source, R.id.ll_effect_brief, "field 'll_effect_brief'", LinearLayout.class);
    target.tv_start_data = Utils.findRequiredViewAsType(source, R.id.tv_start_data, "field 'tv_start_data'", TextView.class);
    target.tv_end_date = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tv_end_date'", TextView.class);
    target.rl_view_project_location = Utils.findRequiredViewAsType(source, R.id.rl_view_project_location, "field 'rl_view_project_location'", RelativeLayout.class);
    target.tv_view_project_location = Utils.findRequiredViewAsType(source, R.id.tv_view_project_location, "field 'tv_view_project_location'", TextView.class);
    target.iv_view_project_location = Utils.findRequiredViewAsType(source, R.id.iv_view_project_location, "field 'iv_view_project_location'", ImageView.class);
    target.tv_exposure_num = Utils.findRequiredViewAsType(source, R.id.tv_exposure_num, "field 'tv_exposure_num'", TextView.class);
    target.view_project_num = Utils.findRequiredViewAsType(source, R.id.view_project_num, "field 'view_project_num'", TextView.class);
    target.iv_effecting = Utils.findRequiredViewAsType(source, R.id.iv_effecting, "field 'iv_effecting'", ImageView.class);
    target.lottie_effecting = Utils.findRequiredViewAsType(source, R.id.lottie_effecting, "field 'lottie_effecting'", LottieAnimationView.class);
    target.line_chart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'line_chart'", LineChart.class);
    // The field names differ from the ids here: tv_exposure_chart_count reads
    // R.id.tv_exposure_count, and the next line maps tv_exposure_chart_time to
    // R.id.tv_exposure_time.
    target.tv_exposure_chart_count = Utils.findRequiredViewAsType(source, R.id.tv_exposure_count, "field 'tv_exposure_chart_count'", TextView.class);
    target.tv_exposure_chart_time = Utils.findRequiredViewAsType(source, R.id.tv_exposure_time, "field 'tv_exposure_chart_time'", TextView.class);
    target.tv_effect_soon = Utils.findRequiredViewAsType(source, R.id.tv_effect_soon, "field 'tv_effect_soon'", TextView.class);
    target.ll_effect_soon = Utils.findRequiredViewAsType(source, R.id.ll_effect_soon, "field 'll_effect_soon'", LinearLayout.class);
    target.tv_effect_bottom_data = Utils.findRequiredViewAsType(source, R.id.tv_effect_bottom_data, "field 'tv_effect_bottom_data'", TextView.class);
    target.tv_effect_line = Utils.findRequiredViewAsType(source, R.id.tv_effect_line, "field 'tv_effect_line'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UseEffectHeaderHolder target = this.target;
    // Unbinding twice is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the holder no longer holds the views; any bind call after this
    // would throw a NullPointerException.
    target.tv_type_content = null;
    target.tv_effect_status = null;
    target.tv_project_name = null;
    target.ll_effect_brief = null;
    target.tv_start_data = null;
    target.tv_end_date = null;
    target.rl_view_project_location = null;
    target.tv_view_project_location = null;
    target.iv_view_project_location = null;
    target.tv_exposure_num = null;
    target.view_project_num = null;
    target.iv_effecting = null;
    target.lottie_effecting = null;
    target.line_chart = null;
    target.tv_exposure_chart_count = null;
    target.tv_exposure_chart_time = null;
    target.tv_effect_soon = null;
    target.ll_effect_soon = null;
    target.tv_effect_bottom_data = null;
    target.tv_effect_line = null;
  }
}
