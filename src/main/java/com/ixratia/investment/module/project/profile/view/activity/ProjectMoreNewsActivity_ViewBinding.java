/*
 * Binds ProjectMoreNewsActivity's list and refresh-layout fields from its layout and routes taps
 * on the toolbar back view to its onClick. unbind() reverses both steps and can run only once.
 */
package com.ixratia.investment.module.project.profile.view.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;

public class ProjectMoreNewsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ProjectMoreNewsActivity target;

  private View toolbarBackView;

  @UiThread
  public ProjectMoreNewsActivity_ViewBinding(ProjectMoreNewsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectMoreNewsActivity_ViewBinding(final ProjectMoreNewsActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    View view;
    // Only the toolbar back view is wired here. The clicked view p0 is forwarded so onClick can
    // switch on its id.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProjectMoreNewsActivity target = this.target;
    // A second unbind() throws. toolbarBackView is kept until now so its listener can be removed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;

    // Clearing the listener releases the anonymous listener's hold on the activity.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;

    super.unbind();
  }
}
