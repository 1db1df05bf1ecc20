/*
 * Binds the fragment's required container_filter_text view from the source view on top of the base
 * list bindings, and clears it on unbind. unbind throws IllegalStateException when called a second
 * time, since the fragment reference is nulled on the first call before the base bindings are
 * released.
 */
package com.ixratia.investment.module.project.tags.view;

import androidx.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.BaseListFragment_ViewBinding;

public class ProjectsForH5Fragment_ViewBinding extends BaseListFragment_ViewBinding {
  private ProjectsForH5Fragment fragment;

  @UiThread
  public ProjectsForH5Fragment_ViewBinding(ProjectsForH5Fragment fragment, View source) {
    super(fragment, source);

    this.fragment = fragment;

    fragment.container_filter_text = Utils.findRequiredView(source, R.id.container_filter_text, "field 'container_filter_text'");
  }

  @Override
  public void unbind() {
    ProjectsForH5Fragment fragment = this.fragment;
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.container_filter_text = null;

    super.unbind();
  }
}
