/*
 * Looks up ItemViewHolder's single TextView by id, failing if it is missing or not a TextView, and
 * nulls it on unbind, which may be called only once.
 */
package com.ixratia.investment.module.project.projectList.view.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class ItemViewHolder_ViewBinding implements Unbinder {
  private ItemViewHolder target;

  @UiThread
  public ItemViewHolder_ViewBinding(ItemViewHolder target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field, so a repeat call is caught by the check above.
    this.target = null;

    target.textView = null;
  }
}
