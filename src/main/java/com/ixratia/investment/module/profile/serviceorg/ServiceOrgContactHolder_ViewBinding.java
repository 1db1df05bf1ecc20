/*
 * Looks up the contact holder's seven views in its item view and nulls all seven on unbind. The
 * text views and the layout are cast to their types, while the divider and the horizontal line are
 * taken as plain Views. Each lookup throws with the field name if the id is absent, so a layout
 * that drops one fails when the holder is created rather than on first use.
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

public class ServiceOrgContactHolder_ViewBinding implements Unbinder {
  private ServiceOrgContactHolder target;

  @UiThread
  public ServiceOrgContactHolder_ViewBinding(ServiceOrgContactHolder target, View source) {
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
    ServiceOrgContactHolder target = this.target;
    // The first unbind cleared the target, so a second call throws here.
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
