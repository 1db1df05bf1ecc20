/*
 * Butter Knife binding for the exit-period holder. Each required view is looked up by id and
 * assigned to the holder's fields, and unbind sets them back to null.
 */
package com.ixratia.investment.module.fieldanalysis.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class InvestPeriodViewHolder_ViewBinding implements Unbinder {
  private InvestPeriodViewHolder target;

  @UiThread
  public InvestPeriodViewHolder_ViewBinding(InvestPeriodViewHolder target, View source) {
    this.target = target;

    target.tvPeriod = Utils.findRequiredViewAsType(source, R.id.tv_period, "field 'tvPeriod'", TextView.class);
    // The id and the field name differ here: tv_business_period is bound to tvAllPeriod.
    target.tvAllPeriod = Utils.findRequiredViewAsType(source, R.id.tv_business_period, "field 'tvAllPeriod'", TextView.class);
    target.rvQuitForm = Utils.findRequiredViewAsType(source, R.id.rv_quit_form, "field 'rvQuitForm'", RecyclerView.class);
    target.tvPeriodLabel = Utils.findRequiredViewAsType(source, R.id.tv_period_label, "field 'tvPeriodLabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvestPeriodViewHolder target = this.target;
    // Unbinding twice throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPeriod = null;
    target.tvAllPeriod = null;
    target.rvQuitForm = null;
    target.tvPeriodLabel = null;
  }
}
