/*
 * Binds ProjectSetViewHolder's single container field on construction and nulls it on unbind; a
 * second unbind throws because target is cleared first.
 */
package com.ixratia.investment.module.project.profile.view.holder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class ProjectSetViewHolder_ViewBinding implements Unbinder {
  private ProjectSetViewHolder target;

  @UiThread
  public ProjectSetViewHolder_ViewBinding(ProjectSetViewHolder target, View source) {
    this.target = target;

    // The layout must hold a LinearLayout under ll_container, or binding fails and names the
    // field.
    target.ll_container = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'll_container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectSetViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_container = null;
  }
}
