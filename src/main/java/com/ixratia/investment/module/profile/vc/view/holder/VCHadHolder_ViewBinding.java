/*
 * Butter Knife binder for VCHadHolder: the constructor looks up the four annotated views in the
 * source view and assigns them to the holder, and unbind nulls them again. findRequiredViewAsType
 * throws when a view is missing or of the wrong type, so the layout must contain all four ids.
 */
package com.ixratia.investment.module.profile.vc.view.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class VCHadHolder_ViewBinding implements Unbinder {
  private VCHadHolder target;

  @UiThread
  public VCHadHolder_ViewBinding(VCHadHolder target, View source) {
    this.target = target;

    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.tvOpenAll = Utils.findRequiredViewAsType(source, R.id.tv_open_all, "field 'tvOpenAll'", TextView.class);
    target.headerName = Utils.findRequiredViewAsType(source, R.id.header_name, "field 'headerName'", TextView.class);
    target.headerReportErrors = Utils.findRequiredViewAsType(source, R.id.header_report_errors, "field 'headerReportErrors'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VCHadHolder target = this.target;
    // Unbinding is one-shot: target is cleared first, so a second call throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContent = null;
    target.tvOpenAll = null;
    target.headerName = null;
    target.headerReportErrors = null;
  }
}
