/*
 * Unbinder for OptionProjectViewHolder. The constructor stores the checkbox and count views in the
 * holder, and unbind clears both fields and its reference to the holder.
 */
package com.ixratia.investment.module.collect.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class OptionProjectViewHolder_ViewBinding implements Unbinder {
  private OptionProjectViewHolder target;

  @UiThread
  public OptionProjectViewHolder_ViewBinding(OptionProjectViewHolder target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not an AppCompatCheckBox.
    target.cbPackageName = Utils.findRequiredViewAsType(source, R.id.cb_package_name, "field 'cbPackageName'", AppCompatCheckBox.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OptionProjectViewHolder target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbPackageName = null;
    target.tvCount = null;
  }
}
