/*
 * Binds the fragment's root_view for ButterKnife: the constructor looks it up in the source view
 * and fails if it is absent, and unbind clears it before delegating to the base list binding.
 */
package com.ixratia.investment.module.project.startup.view;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.BaseListFragment_ViewBinding;

public class ProjectStartUpListFragment_ViewBinding extends BaseListFragment_ViewBinding {
  private ProjectStartUpListFragment target;

  @UiThread
  public ProjectStartUpListFragment_ViewBinding(ProjectStartUpListFragment target, View source) {
    super(target, source);

    this.target = target;

    target.root_view = Utils.findRequiredView(source, R.id.root_view, "field 'root_view'");
  }

  @Override
  public void unbind() {
    ProjectStartUpListFragment target = this.target;
    // A second unbind throws because the first one drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root_view = null;

    super.unbind();
  }
}
