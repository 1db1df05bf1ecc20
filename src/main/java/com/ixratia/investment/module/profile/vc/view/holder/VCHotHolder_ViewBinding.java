/*
 * Butter Knife binder for VCHotHolder: it assigns ll_container, ivEmpty and headerReportErrors
 * from the source view and clears them on unbind. Each lookup throws if its id is absent from the
 * layout or its view has another type.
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

public class VCHotHolder_ViewBinding implements Unbinder {
  private VCHotHolder target;

  @UiThread
  public VCHotHolder_ViewBinding(VCHotHolder target, View source) {
    this.target = target;

    target.ll_container = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'll_container'", LinearLayout.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.headerReportErrors = Utils.findRequiredViewAsType(source, R.id.header_report_errors, "field 'headerReportErrors'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VCHotHolder target = this.target;
    // target is nulled before the fields, so calling unbind twice throws rather than clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_container = null;
    target.ivEmpty = null;
    target.headerReportErrors = null;
  }
}
