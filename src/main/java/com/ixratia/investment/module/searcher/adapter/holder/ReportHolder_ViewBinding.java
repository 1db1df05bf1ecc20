/*
 * Binds ReportHolder's fields tv_type, tv_title, tv_totalPages, tv_time, tv_from and iv_line_2 to
 * views in the report layout, and clears them on unbind.
 */
package com.ixratia.investment.module.searcher.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class ReportHolder_ViewBinding implements Unbinder {
  private ReportHolder target;

  @UiThread
  public ReportHolder_ViewBinding(ReportHolder target, View source) {
    this.target = target;

    // Each lookup throws with its field's name if the id is missing from source or the view has
    // another type.
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_totalPages = Utils.findRequiredViewAsType(source, R.id.tv_totalPages, "field 'tv_totalPages'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_from = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tv_from'", TextView.class);
    target.iv_line_2 = Utils.findRequiredViewAsType(source, R.id.iv_line_2, "field 'iv_line_2'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportHolder target = this.target;
    // Calling unbind twice throws, since target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All six fields are nulled, so the holder keeps no views after unbind.
    target.tv_type = null;
    target.tv_title = null;
    target.tv_totalPages = null;
    target.tv_time = null;
    target.tv_from = null;
    target.iv_line_2 = null;
  }
}
