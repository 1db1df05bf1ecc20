/*
 * Connects the empty-row holder to its layout. The constructor finds the two views by id in the
 * source view and stores them in the holder's fields. unbind sets those fields to null and may be
 * called only once.
 */
package com.ixratia.investment.module.project.startup.companyList.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class ProjectStartUpEmptyViewHolder_ViewBinding implements Unbinder {
  private ProjectStartUpEmptyViewHolder target;

  @UiThread
  public ProjectStartUpEmptyViewHolder_ViewBinding(ProjectStartUpEmptyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredView throws if the layout has no view with this id, and the description string
    // names the field in that error.
    target.tv_wanted_finance = Utils.findRequiredView(source, R.id.tv_wanted_finance, "field 'tv_wanted_finance'");
    target.imageView = Utils.findRequiredView(source, R.id.iv_showPop, "field 'imageView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectStartUpEmptyViewHolder target = this.target;
    // A second unbind call finds target already null and throws, so bindings are released at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_wanted_finance = null;
    target.imageView = null;
  }
}
