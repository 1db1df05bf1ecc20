/*
 * Binds the current-projects holder's seven views by id and clears them on unbind. The id set
 * matches the contact holder's because both inflate holder_investor_had. Each lookup throws naming
 * the field if the view is missing or of the wrong type. The divider and the horizontal line are
 * taken as plain Views, since no TextView or layout method is needed on them.
 */
package com.ixratia.investment.module.profile.serviceorg;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class ServiceOrgCurrentProjectsHolder_ViewBinding implements Unbinder {
  private ServiceOrgCurrentProjectsHolder target;

  @UiThread
  public ServiceOrgCurrentProjectsHolder_ViewBinding(ServiceOrgCurrentProjectsHolder target,
      View source) {
    this.target = target;

    target.headerReportErrors = Utils.findRequiredViewAsType(source, R.id.header_report_errors, "field 'headerReportErrors'", TextView.class);
    target.headerName = Utils.findRequiredViewAsType(source, R.id.header_name, "field 'headerName'", TextView.class);
    target.dividerBlock = Utils.findRequiredView(source, R.id.divider_block, "field 'dividerBlock'");
    target.headerSource = Utils.findRequiredViewAsType(source, R.id.header_source, "field 'headerSource'", TextView.class);
    target.viewLineH = Utils.findRequiredView(source, R.id.view_line_h, "field 'viewLineH'");
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.tvOpenAll = Utils.findRequiredViewAsType(source, R.id.tv_open_all, "field 'tvOpenAll'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceOrgCurrentProjectsHolder target = this.target;
    // The first unbind already cleared the target, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerReportErrors = null;
    target.headerName = null;
    target.dividerBlock = null;
    target.headerSource = null;
    target.viewLineH = null;
    target.llContent = null;
    target.tvOpenAll = null;
  }
}
