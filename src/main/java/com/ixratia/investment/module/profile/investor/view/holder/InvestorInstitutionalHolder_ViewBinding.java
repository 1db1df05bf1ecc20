/*
 * Wires the four views of InvestorInstitutionalHolder. The constructor looks each one up by id in
 * the holder's root view and stores it in the matching field, and unbind clears those fields.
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

public class InvestorInstitutionalHolder_ViewBinding implements Unbinder {
  private InvestorInstitutionalHolder target;

  @UiThread
  public InvestorInstitutionalHolder_ViewBinding(InvestorInstitutionalHolder target, View source) {
    this.target = target;

    // Every lookup is required. A missing id or a wrong view type raises an exception whose
    // message names the field.
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.tvOpenAll = Utils.findRequiredViewAsType(source, R.id.tv_open_all, "field 'tvOpenAll'", TextView.class);
    target.headerName = Utils.findRequiredViewAsType(source, R.id.header_name, "field 'headerName'", TextView.class);
    target.headerReportErrors = Utils.findRequiredViewAsType(source, R.id.header_report_errors, "field 'headerReportErrors'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvestorInstitutionalHolder target = this.target;
    // unbind works only once: after the target is cleared, a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContent = null;
    target.tvOpenAll = null;
    target.headerName = null;
    target.headerReportErrors = null;
  }
}
