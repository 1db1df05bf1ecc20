/*
 * Binds the container, source label, empty image and report-errors label of an
 * IndustryInvestViewHolder by id through ButterKnife, and releases them on unbind.
 */
package com.ixratia.investment.module.project.tags.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class IndustryInvestViewHolder_ViewBinding implements Unbinder {

  private IndustryInvestViewHolder target;

  @UiThread
  public IndustryInvestViewHolder_ViewBinding(IndustryInvestViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the source view or if the view has a different
    // type, so the holder's layout must contain all four.
    target.ll_container = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'll_container'", LinearLayout.class);
    target.headerSource = Utils.findRequiredViewAsType(source, R.id.header_source, "field 'headerSource'", TextView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.headerReportErrors = Utils.findRequiredViewAsType(source, R.id.header_report_errors, "field 'headerReportErrors'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndustryInvestViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling the target makes any later unbind throw instead of clearing twice.
    this.target = null;

    target.ll_container = null;
    target.headerSource = null;
    target.ivEmpty = null;
    target.headerReportErrors = null;
  }
}
