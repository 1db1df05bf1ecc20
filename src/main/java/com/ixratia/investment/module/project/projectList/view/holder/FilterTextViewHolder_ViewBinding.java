/*
 * Binds FilterTextViewHolder's filter and count TextViews by id, throwing if either is absent or
 * of another type, and clears them on unbind.
 */
package com.ixratia.investment.module.project.projectList.view.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class FilterTextViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value makes any later unbind throw.
   */
  private FilterTextViewHolder target;

  @UiThread
  public FilterTextViewHolder_ViewBinding(FilterTextViewHolder target, View source) {
    this.target = target;

    target.tv_filter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tv_filter'", TextView.class);
    target.tv_totalCount = Utils.findRequiredViewAsType(source, R.id.tv_totalCount, "field 'tv_totalCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterTextViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_filter = null;
    target.tv_totalCount = null;
  }
}
