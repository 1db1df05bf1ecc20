/*
 * Attaches EmptyFocusViewHolder's add label and empty-area layout from the item view by id, and
 * clears them again on unbind. unbind works once and throws on any later call.
 */
package com.ixratia.investment.module.project.projectList.view.holder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class EmptyFocusViewHolder_ViewBinding implements Unbinder {
  private EmptyFocusViewHolder target;

  @UiThread
  public EmptyFocusViewHolder_ViewBinding(EmptyFocusViewHolder target, View source) {
    this.target = target;

    // tv_add_label is taken as a plain View, while ll_empty must be a LinearLayout or the lookup
    // fails.
    target.tv_add_label = Utils.findRequiredView(source, R.id.tv_add_label, "field 'tv_add_label'");
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmptyFocusViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeat call hits the check above.
    this.target = null;

    target.tv_add_label = null;
    target.ll_empty = null;
  }
}
