/*
 * Fills an AddressTitleViewHolder's toggle and label fields from its layout by id, throwing if
 * either view is missing or not a TextView. On unbind it nulls them and forgets the holder, so any
 * further unbind call throws IllegalStateException.
 */
package com.ixratia.investment.module.project.tags.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class AddressTitleViewHolder_ViewBinding implements Unbinder {
  private AddressTitleViewHolder target;

  @UiThread
  public AddressTitleViewHolder_ViewBinding(AddressTitleViewHolder target, View source) {
    this.target = target;

    target.tvShowAllOrNot = Utils.findRequiredViewAsType(source, R.id.tv_showAllOrNot, "field 'tvShowAllOrNot'", TextView.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressTitleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes the cleared state visible to a repeated call.
    this.target = null;

    target.tvShowAllOrNot = null;
    target.tvLabel = null;
  }
}
