/*
 * Butter Knife binding that sets the fragment's scroll view and content container from the
 * inflated layout. It fails if either id is missing or has the wrong type, and unbind clears both
 * fields.
 */
package com.ixratia.investment.module.project.profile.view.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class ProjectCompanyFragment_ViewBinding implements Unbinder {
  private ProjectCompanyFragment target;

  @UiThread
  public ProjectCompanyFragment_ViewBinding(ProjectCompanyFragment target, View source) {
    this.target = target;

    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectCompanyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes a second unbind throw instead of clearing the fields again.
    this.target = null;

    target.nsv = null;
    target.ll_content = null;
  }
}
