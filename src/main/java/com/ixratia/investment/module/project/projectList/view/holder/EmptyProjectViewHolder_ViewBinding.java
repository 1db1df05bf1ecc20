/*
 * Fills EmptyProjectViewHolder's three TextView fields from the item view by id, failing with an
 * exception if any id is missing or is not a TextView, and nulls them on unbind. The stored holder
 * reference doubles as the bound flag, so unbind throws on a second call.
 */
package com.ixratia.investment.module.project.projectList.view.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class EmptyProjectViewHolder_ViewBinding implements Unbinder {
  private EmptyProjectViewHolder target;

  @UiThread
  public EmptyProjectViewHolder_ViewBinding(EmptyProjectViewHolder target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.tv_totalCount = Utils.findRequiredViewAsType(source, R.id.tv_totalCount, "field 'tv_totalCount'", TextView.class);
    target.tv_filter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tv_filter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmptyProjectViewHolder target = this.target;
    // Guards against use after the bindings are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.tv_totalCount = null;
    target.tv_filter = null;
  }
}
