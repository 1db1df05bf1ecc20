/*
 * Connects AttentionDegreeViewHolder's four annotated fields to views found by id under a source
 * view, and clears them again on unbind. The chart and hot-text views are not handled here,
 * because the holder looks them up itself.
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

public class AttentionDegreeViewHolder_ViewBinding implements Unbinder {
  private AttentionDegreeViewHolder target;

  @UiThread
  public AttentionDegreeViewHolder_ViewBinding(AttentionDegreeViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or the view has a different type, and the
    // field name is included in the error.
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.headerSource = Utils.findRequiredViewAsType(source, R.id.header_source, "field 'headerSource'", TextView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.headerReportErrors = Utils.findRequiredViewAsType(source, R.id.header_report_errors, "field 'headerReportErrors'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttentionDegreeViewHolder target = this.target;
    // A second unbind throws, because the target reference is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContainer = null;
    target.headerSource = null;
    target.ivEmpty = null;
    target.headerReportErrors = null;
  }
}
