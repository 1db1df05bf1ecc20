/*
 * Butter Knife binding for ProjectSecuritiesFragment: the constructor fills the web view and
 * container fields from the source view, and unbind clears them.
 */
package com.ixratia.investment.module.project.profile.view;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class ProjectSecuritiesFragment_ViewBinding implements Unbinder {
  private ProjectSecuritiesFragment target;

  @UiThread
  public ProjectSecuritiesFragment_ViewBinding(ProjectSecuritiesFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not of the named class.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.lb_webview, "field 'mWebView'", NestedScrollWebView.class);
    target.mWebContentRl = Utils.findRequiredViewAsType(source, R.id.web_rl, "field 'mWebContentRl'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectSecuritiesFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.mWebContentRl = null;
  }
}
