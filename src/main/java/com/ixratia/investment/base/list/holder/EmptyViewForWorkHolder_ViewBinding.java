/*
 * Wires EmptyViewForWorkHolder's tv_add_project field to its view in the inflated layout, and
 * clears it again on unbind.
 */
package com.ixratia.investment.base.list.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class EmptyViewForWorkHolder_ViewBinding implements Unbinder {
  private EmptyViewForWorkHolder target;

  @UiThread
  public EmptyViewForWorkHolder_ViewBinding(EmptyViewForWorkHolder target, View source) {
    this.target = target;

    // Throws if source has no view with this id or if that view is not a TextView.
    target.tv_add_project = Utils.findRequiredViewAsType(source, R.id.tv_add_project, "field 'tv_add_project'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmptyViewForWorkHolder target = this.target;
    // A second unbind fails here because the target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_add_project = null;
  }
}
