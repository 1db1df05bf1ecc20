/*
 * Wires the four views of InvestorHadHolder. The constructor looks each one up by id in the
 * holder's root view and assigns it to the matching field, and unbind clears those fields again.
 */
package com.ixratia.investment.module.profile.investor.view.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class InvestorHadHolder_ViewBinding implements Unbinder {
  private InvestorHadHolder target;

  @UiThread
  public InvestorHadHolder_ViewBinding(InvestorHadHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the layout lacks the id or the view has
    // a different type.
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.tvOpenAll = Utils.findRequiredViewAsType(source, R.id.tv_open_all, "field 'tvOpenAll'", TextView.class);
    target.headerName = Utils.findRequiredViewAsType(source, R.id.header_name, "field 'headerName'", TextView.class);
    target.headerReportErrors = Utils.findRequiredViewAsType(source, R.id.header_report_errors, "field 'headerReportErrors'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvestorHadHolder target = this.target;
    // A second unbind throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContent = null;
    target.tvOpenAll = null;
    target.headerName = null;
    target.headerReportErrors = null;
  }
}
