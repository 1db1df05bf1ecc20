/*
 * Binds the member-list activity's views inside a root view and wires up its toolbar clicks. The
 * title, filter icon, list and refresh layout are stored into the activity's fields. Clicks on the
 * dark feedback view and on the back view go to the activity's onClick through debouncing
 * listeners. Both clickable views are also kept here so that unbind can detach their listeners
 * after it clears the activity's fields. The base binding is set up first and torn down last.
 */
package com.ixratia.investment.module.profile.serviceorg;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;

public class ServiceOrgMoreMemberActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ServiceOrgMoreMemberActivity target;

  private View toolbarFeedbackDarkView;

  private View toolbarBackView;

  @UiThread
  public ServiceOrgMoreMemberActivity_ViewBinding(ServiceOrgMoreMemberActivity target) {
    // With no root given, every lookup searches the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceOrgMoreMemberActivity_ViewBinding(final ServiceOrgMoreMemberActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.iv_filter = Utils.findRequiredViewAsType(source, R.id.iv_filter, "field 'iv_filter'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // One lookup serves both the field and the listener, so the stored field and the clicked view
    // are the same object.
    view = Utils.findRequiredView(source, R.id.toolbar_feedback_dark, "field 'toolbar_feedback_dark' and method 'onClick'");
    target.toolbar_feedback_dark = Utils.castView(view, R.id.toolbar_feedback_dark, "field 'toolbar_feedback_dark'", TextView.class);
    toolbarFeedbackDarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The back view only gets a listener; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ServiceOrgMoreMemberActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.iv_filter = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.toolbar_feedback_dark = null;

    // Clearing the listeners stops these views from keeping the activity reachable through the
    // anonymous listeners.
    toolbarFeedbackDarkView.setOnClickListener(null);
    toolbarFeedbackDarkView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;

    super.unbind();
  }
}
