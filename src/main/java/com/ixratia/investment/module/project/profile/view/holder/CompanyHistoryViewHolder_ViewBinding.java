/*
 * Connects the seven view fields of CompanyHistoryViewHolder to views in the inflated row by id,
 * and clears them again on unbind. Construction fails if any id is missing or has the wrong view
 * type. unbind may run only once, because a second call finds target already null and throws.
 */
package com.ixratia.investment.module.project.profile.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.TagsView;

public class CompanyHistoryViewHolder_ViewBinding implements Unbinder {
  private CompanyHistoryViewHolder target;

  @UiThread
  public CompanyHistoryViewHolder_ViewBinding(CompanyHistoryViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the view is absent, and the field description names the field in the
    // error message.
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_finance = Utils.findRequiredViewAsType(source, R.id.tv_finance, "field 'tv_finance'", TextView.class);
    target.tv_invested = Utils.findRequiredViewAsType(source, R.id.tv_invested, "field 'tv_invested'", TextView.class);
    target.iv_line = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'iv_line'", ImageView.class);
    target.iv_circle = Utils.findRequiredViewAsType(source, R.id.iv_circle, "field 'iv_circle'", ImageView.class);
    target.tagsview = Utils.findRequiredViewAsType(source, R.id.tagsview, "field 'tagsview'", TagsView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyHistoryViewHolder target = this.target;
    // Stops a second unbind from running against fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the holder's references to the row's views.
    target.tv_time = null;
    target.tv_status = null;
    target.tv_finance = null;
    target.tv_invested = null;
    target.iv_line = null;
    target.iv_circle = null;
    target.tagsview = null;
  }
}
