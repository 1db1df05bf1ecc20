/*
 * Finds the holder's container, empty-state image and report-errors button by id and assigns them
 * to its fields. It keeps the holder so that unbind can null those fields exactly once.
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

public class VCExternalInvestFundsHolder_ViewBinding implements Unbinder {
  private VCExternalInvestFundsHolder target;

  @UiThread
  public VCExternalInvestFundsHolder_ViewBinding(VCExternalInvestFundsHolder target, View view) {
    this.target = target;

    // Each lookup throws with the field name in its message if the id is absent or the view has a
    // different type.
    target.ll_container = Utils.findRequiredViewAsType(view, R.id.ll_container, "field 'll_container'", LinearLayout.class);
    target.ivEmpty = Utils.findRequiredViewAsType(view, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.headerReportErrors = Utils.findRequiredViewAsType(view, R.id.header_report_errors, "field 'headerReportErrors'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VCExternalInvestFundsHolder target = this.target;
    // A second unbind throws, because the first call has already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before nulling the fields makes a repeat call fail at the check
    // above.
    this.target = null;

    target.ll_container = null;
    target.ivEmpty = null;
    target.headerReportErrors = null;
  }
}
