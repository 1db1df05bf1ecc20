/*
 * Links a BusinessViewHolder to its layout: the constructor finds each required view by id in the
 * source view and assigns it to the matching holder field, and unbind clears those fields and the
 * stored target. A second unbind throws, because the target is already null.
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

public class BusinessViewHolder_ViewBinding implements Unbinder {
  private BusinessViewHolder target;

  @UiThread
  public BusinessViewHolder_ViewBinding(BusinessViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the given field description if the id is missing or the
    // view has another type.
    target.ll_container = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'll_container'", LinearLayout.class);
    target.headerSource = Utils.findRequiredViewAsType(source, R.id.header_source, "field 'headerSource'", TextView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.headerReportErrors = Utils.findRequiredViewAsType(source, R.id.header_report_errors, "field 'headerReportErrors'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessViewHolder target = this.target;
    // The target is cleared before the fields so a repeated call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_container = null;
    target.headerSource = null;
    target.ivEmpty = null;
    target.headerReportErrors = null;
  }
}
