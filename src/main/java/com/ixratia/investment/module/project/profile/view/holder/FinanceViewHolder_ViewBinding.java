/*
 * Wires a FinanceViewHolder's view fields to views found in an inflated layout, and clears them
 * again. The constructor runs first and fills the four fields; unbind later nulls them and may run
 * only once per binding.
 */
package com.ixratia.investment.module.project.profile.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class FinanceViewHolder_ViewBinding implements Unbinder {
  private FinanceViewHolder target;

  @UiThread
  public FinanceViewHolder_ViewBinding(FinanceViewHolder target, View source) {
    this.target = target;

    // Each lookup needs a view under that id with the given type, otherwise butterknife fails here
    // and names the field.
    target.ll_container = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'll_container'", LinearLayout.class);
    target.headerSource = Utils.findRequiredViewAsType(source, R.id.header_source, "field 'headerSource'", TextView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.headerReportErrors = Utils.findRequiredViewAsType(source, R.id.header_report_errors, "field 'headerReportErrors'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinanceViewHolder target = this.target;
    // Because target is cleared first, a second unbind throws instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_container = null;
    target.headerSource = null;
    target.ivEmpty = null;
    target.headerReportErrors = null;
  }
}
