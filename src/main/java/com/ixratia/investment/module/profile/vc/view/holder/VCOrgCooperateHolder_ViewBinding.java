/*
 * Assigns the four VCOrgCooperateHolder view fields, including the header title, by looking up
 * their resource ids in the source view, and nulls all four on unbind. findRequiredViewAsType
 * throws when a view is missing or has another class, with the quoted field name in the message.
 */
package com.ixratia.investment.module.profile.vc.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class VCOrgCooperateHolder_ViewBinding implements Unbinder {
  private VCOrgCooperateHolder target;

  @UiThread
  public VCOrgCooperateHolder_ViewBinding(VCOrgCooperateHolder target, View source) {
    this.target = target;

    target.ll_container = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'll_container'", LinearLayout.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.headerReportErrors = Utils.findRequiredViewAsType(source, R.id.header_report_errors, "field 'headerReportErrors'", TextView.class);
    target.header_name = Utils.findRequiredViewAsType(source, R.id.header_name, "field 'header_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied and then cleared before its fields are nulled. A repeated unbind
    // therefore throws "Bindings already cleared." instead of running again.
    VCOrgCooperateHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_container = null;
    target.ivEmpty = null;
    target.headerReportErrors = null;
    target.header_name = null;
  }
}
