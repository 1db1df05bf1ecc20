/*
 * Connects BaseProjectViewHolder's title, row container and More button fields to views looked up
 * by id in the item view, and sets them back to null on unbind.
 */
package com.ixratia.investment.module.chance.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class BaseProjectViewHolder_ViewBinding implements Unbinder {
  private BaseProjectViewHolder target;

  @UiThread
  public BaseProjectViewHolder_ViewBinding(BaseProjectViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view of another type, makes binding throw with the field's name.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llListContainer = Utils.findRequiredViewAsType(source, R.id.ll_list_container, "field 'llListContainer'", LinearLayout.class);
    target.btnMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'btnMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseProjectViewHolder target = this.target;
    // unbind may run only once. A second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.llListContainer = null;
    target.btnMore = null;
  }
}
