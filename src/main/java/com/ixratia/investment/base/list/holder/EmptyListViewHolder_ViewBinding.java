/*
 * Looks up the two views of EmptyListViewHolder by id and stores them in its fields, and clears
 * them again on unbind.
 */
package com.ixratia.investment.base.list.holder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class EmptyListViewHolder_ViewBinding implements Unbinder {
  private EmptyListViewHolder target;

  @UiThread
  public EmptyListViewHolder_ViewBinding(EmptyListViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the id is missing from the layout or the view has
    // another type.
    target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmptyListViewHolder target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_empty = null;
    target.tv_empty = null;
  }
}
