/*
 * Binds the header row's group_time text view to GroupViewHolder's field, throwing if the layout
 * lacks that id or the view is not a TextView; unbind nulls the field and throws if it is called a
 * second time.
 */
package com.ixratia.investment.module.me.investor.companyCollected;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class GroupViewHolder_ViewBinding implements Unbinder {
  private GroupViewHolder target;

  @UiThread
  public GroupViewHolder_ViewBinding(GroupViewHolder target, View source) {
    this.target = target;

    target.group_time = Utils.findRequiredViewAsType(source, R.id.group_time, "field 'group_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the check above.
    this.target = null;

    target.group_time = null;
  }
}
