/*
 * Injects the single container view into ContactedViewHolder by id and clears it again on unbind.
 * A missing or wrongly typed view fails at construction, and a second unbind throws.
 */
package com.ixratia.investment.module.project.profile.view.holder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class ContactedViewHolder_ViewBinding implements Unbinder {
  private ContactedViewHolder target;

  @UiThread
  public ContactedViewHolder_ViewBinding(ContactedViewHolder target, View source) {
    this.target = target;

    target.ll_container = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'll_container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactedViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call reach the exception above.
    this.target = null;

    target.ll_container = null;
  }
}
