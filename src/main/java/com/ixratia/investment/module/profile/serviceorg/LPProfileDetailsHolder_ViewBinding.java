/*
 * Links an LPProfileDetailsHolder's fields to views found by id in the inflated layout. unbind
 * clears them again, and it may run only once.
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

public class LPProfileDetailsHolder_ViewBinding implements Unbinder {
  private LPProfileDetailsHolder target;

  @UiThread
  public LPProfileDetailsHolder_ViewBinding(LPProfileDetailsHolder target, View source) {
    this.target = target;

    // These are required lookups: construction fails if an id is absent or its view is of another
    // type.
    target.headerReportErrors = Utils.findRequiredViewAsType(source, R.id.header_report_errors, "field 'headerReportErrors'", TextView.class);
    target.headerName = Utils.findRequiredViewAsType(source, R.id.header_name, "field 'headerName'", TextView.class);
    // The divider and line are plain View fields, so they are looked up without a type cast.
    target.dividerBlock = Utils.findRequiredView(source, R.id.divider_block, "field 'dividerBlock'");
    target.headerSource = Utils.findRequiredViewAsType(source, R.id.header_source, "field 'headerSource'", TextView.class);
    target.viewLineH = Utils.findRequiredView(source, R.id.view_line_h, "field 'viewLineH'");
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.tvOpenAll = Utils.findRequiredViewAsType(source, R.id.tv_open_all, "field 'tvOpenAll'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LPProfileDetailsHolder target = this.target;
    // The target is nulled before the fields, so a second call to unbind throws.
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
