/*
 * Looks up four required TextViews in the source view by resource id and stores them in the
 * holder's fields, keeping the holder so that unbind can later null those same fields.
 */
package com.ixratia.investment.module.profile.vc.view.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class VCBriefHolder_ViewBinding implements Unbinder {
  private VCBriefHolder target;

  @UiThread
  public VCBriefHolder_ViewBinding(VCBriefHolder target, View source) {
    this.target = target;

    // Each lookup fails at once with an exception naming the field in its message if the id is
    // missing or the view is not a TextView.
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_open = Utils.findRequiredViewAsType(source, R.id.tv_open, "field 'tv_open'", TextView.class);
    target.headerReportErrors = Utils.findRequiredViewAsType(source, R.id.header_report_errors, "field 'headerReportErrors'", TextView.class);
    target.headerName = Utils.findRequiredViewAsType(source, R.id.header_name, "field 'headerName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VCBriefHolder target = this.target;
    // Unbinding a second time throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so any repeat call fails at the check
    // above.
    this.target = null;

    target.tv_content = null;
    target.tv_open = null;
    target.headerReportErrors = null;
    target.headerName = null;
  }
}
