/*
 * Connects the footer holder to its layout by finding the contact view by id and storing it in the
 * holder. unbind sets that field to null, and a second call throws.
 */
package com.ixratia.investment.module.project.startup.companyList.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class ProjectStartUpFooterViewHolder_ViewBinding implements Unbinder {
  private ProjectStartUpFooterViewHolder target;

  @UiThread
  public ProjectStartUpFooterViewHolder_ViewBinding(ProjectStartUpFooterViewHolder target,
      View source) {
    this.target = target;

    // If the layout lacks this id, construction fails at once with an error that names the field.
    target.tv_contact_secretary = Utils.findRequiredView(source, R.id.tv_contact_secretary, "field 'tv_contact_secretary'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectStartUpFooterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes any later unbind call throw.
    this.target = null;

    target.tv_contact_secretary = null;
  }
}
