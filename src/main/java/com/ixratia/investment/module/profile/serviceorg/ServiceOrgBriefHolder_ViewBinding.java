/*
 * Fills the brief holder's four text views from its item view, throwing with the field name if an
 * id is missing or has the wrong type, and clears them again on unbind.
 */
package com.ixratia.investment.module.profile.serviceorg;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class ServiceOrgBriefHolder_ViewBinding implements Unbinder {
  private ServiceOrgBriefHolder target;

  @UiThread
  public ServiceOrgBriefHolder_ViewBinding(ServiceOrgBriefHolder target, View source) {
    this.target = target;

    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_open = Utils.findRequiredViewAsType(source, R.id.tv_open, "field 'tv_open'", TextView.class);
    target.headerReportErrors = Utils.findRequiredViewAsType(source, R.id.header_report_errors, "field 'headerReportErrors'", TextView.class);
    target.headerName = Utils.findRequiredViewAsType(source, R.id.header_name, "field 'headerName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceOrgBriefHolder target = this.target;
    // Unbind works only once. The first call drops the target, and any later call throws instead
    // of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_content = null;
    target.tv_open = null;
    target.headerReportErrors = null;
    target.headerName = null;
  }
}
