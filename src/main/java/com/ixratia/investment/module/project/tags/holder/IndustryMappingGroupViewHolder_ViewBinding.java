/*
 * Binds the container, empty image, report-errors label, horizontal line and block divider of an
 * IndustryMappingGroupViewHolder by id through ButterKnife, and nulls them on unbind.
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

public class IndustryMappingGroupViewHolder_ViewBinding implements Unbinder {

  private IndustryMappingGroupViewHolder target;

  @UiThread
  public IndustryMappingGroupViewHolder_ViewBinding(IndustryMappingGroupViewHolder target, View source) {
    this.target = target;

    target.ll_container = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'll_container'", LinearLayout.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.headerReportErrors = Utils.findRequiredViewAsType(source, R.id.header_report_errors, "field 'headerReportErrors'", TextView.class);
    // The line and divider are fetched as plain Views, so only their presence in the layout is
    // checked, not their type.
    target.iv_line = Utils.findRequiredView(source, R.id.view_line_h, "field 'iv_line'");
    target.divider_block = Utils.findRequiredView(source, R.id.divider_block, "field 'divider_block'");
  }

  @Override
  @CallSuper
  public void unbind() {
    IndustryMappingGroupViewHolder target = this.target;
    // A second unbind throws, because the first one has already cleared the target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // All five fields are nulled so the holder no longer keeps references to the inflated views.
    target.ll_container = null;
    target.ivEmpty = null;
    target.headerReportErrors = null;
    target.iv_line = null;
    target.divider_block = null;
  }
}
