/*
 * Binds a ReportViewHolder's three view fields to views found by id under a source view, and
 * clears them again on unbind. The constructor looks up each required view and casts it to the
 * field's type. unbind nulls the fields and works only once: a second call finds the target
 * already cleared and throws.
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

public class ReportViewHolder_ViewBinding implements Unbinder {
  private ReportViewHolder target;

  @UiThread
  public ReportViewHolder_ViewBinding(ReportViewHolder target, View source) {
    this.target = target;

    target.ll_container = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'll_container'", LinearLayout.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.headerReportErrors = Utils.findRequiredViewAsType(source, R.id.header_report_errors, "field 'headerReportErrors'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields is what makes any later unbind call hit the exception
    // above.
    this.target = null;

    target.ll_container = null;
    target.ivEmpty = null;
    target.headerReportErrors = null;
  }
}
