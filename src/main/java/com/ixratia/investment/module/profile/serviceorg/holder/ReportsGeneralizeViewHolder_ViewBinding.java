/*
 * Binds the holder's two view fields by id and clears them again on unbind. Each lookup needs the
 * view to exist in source with the expected type. A second unbind throws, because the first one
 * nulls the target reference.
 */
package com.ixratia.investment.module.profile.serviceorg.holder;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class ReportsGeneralizeViewHolder_ViewBinding implements Unbinder {
  private ReportsGeneralizeViewHolder target;

  @UiThread
  public ReportsGeneralizeViewHolder_ViewBinding(ReportsGeneralizeViewHolder target, View source) {
    this.target = target;

    target.llReportList = Utils.findRequiredViewAsType(source, R.id.ll_report_list, "field 'llReportList'", LinearLayout.class);
    target.btnReportAll = Utils.findRequiredViewAsType(source, R.id.btn_report_all, "field 'btnReportAll'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportsGeneralizeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llReportList = null;
    target.btnReportAll = null;
  }
}
