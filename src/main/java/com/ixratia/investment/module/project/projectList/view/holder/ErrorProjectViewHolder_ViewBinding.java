/*
 * Assigns ErrorProjectViewHolder's six view fields from the item view by id and clears them in
 * unbind. The typed lookups also check that each view is a TextView, while tv_filter and
 * tv_retry_container are taken as plain Views. Any missing id makes construction throw. unbind may
 * run only once because it nulls the stored holder first.
 */
package com.ixratia.investment.module.project.projectList.view.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class ErrorProjectViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind.
   */
  private ErrorProjectViewHolder target;

  @UiThread
  public ErrorProjectViewHolder_ViewBinding(ErrorProjectViewHolder target, View source) {
    this.target = target;

    target.tv_retry = Utils.findRequiredViewAsType(source, R.id.tv_retry, "field 'tv_retry'", TextView.class);
    target.tv_filter = Utils.findRequiredView(source, R.id.tv_filter, "field 'tv_filter'");
    target.tv_totalCount = Utils.findRequiredViewAsType(source, R.id.tv_totalCount, "field 'tv_totalCount'", TextView.class);
    target.tv_error = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tv_error'", TextView.class);
    target.tv_error_no_net = Utils.findRequiredViewAsType(source, R.id.tv_error_no_net, "field 'tv_error_no_net'", TextView.class);
    target.tv_retry_container = Utils.findRequiredView(source, R.id.tv_retry_container, "field 'tv_retry_container'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ErrorProjectViewHolder target = this.target;
    // Fails on a second unbind instead of ignoring it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_retry = null;
    target.tv_filter = null;
    target.tv_totalCount = null;
    target.tv_error = null;
    target.tv_error_no_net = null;
    target.tv_retry_container = null;
  }
}
