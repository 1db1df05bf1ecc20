/*
 * Binds the activity's header, collapsing toolbar, content and finance-area views from the
 * inflated layout into the activity's fields, on top of whatever the base binding sets. Three
 * views (background image, dark feedback button, dark back button) also get debounced click
 * listeners that all forward to the activity's single onClick, which tells them apart by view id.
 * The constructor must run on the UI thread after the layout is set. unbind reverses everything
 * once: it nulls the fields, detaches the three listeners and then lets the base binding clear its
 * own state.
 */
package com.ixratia.investment.module.org.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class OrgAllActivity_ViewBinding extends BaseActivity_ViewBinding {
  private OrgAllActivity target;

  /**
   * Views that carry a click listener are kept here so unbind can detach the listener, since the
   * target's fields are nulled separately.
   */
  private View viewIvBackground;

  private View viewToolbarFeedbackDark;

  private View viewToolbarBackDark;

  @UiThread
  public OrgAllActivity_ViewBinding(OrgAllActivity target) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrgAllActivity_ViewBinding(final OrgAllActivity target, View source) {
    // The base binding runs first, so fields it fills are ready before the ones below are bound.
    super(target, source);

    this.target = target;

    target.headerView = Utils.findRequiredViewAsType(source, R.id.headerView, "field 'headerView'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_background, "field 'ivBackground' and method 'onClick'");
    target.ivBackground = Utils.castView(view, R.id.iv_background, "field 'ivBackground'", ImageView.class);
    viewIvBackground = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding to the activity's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.collapseToolbar = Utils.findRequiredViewAsType(source, R.id.collapse_toolbar, "field 'collapseToolbar'", CollapsingToolbarLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.rlToolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rlToolbar'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    target.toolbarCloseDark = Utils.findRequiredViewAsType(source, R.id.toolbar_close_dark, "field 'toolbarCloseDark'", ImageView.class);
    target.ivBgBlack = Utils.findRequiredViewAsType(source, R.id.iv_bg_black, "field 'ivBgBlack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_feedback_dark, "field 'toolbarFeedbackDark' and method 'onClick'");
    target.toolbarFeedbackDark = Utils.castView(view, R.id.toolbar_feedback_dark, "field 'toolbarFeedbackDark'", TextView.class);
    viewToolbarFeedbackDark = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rl_finance_layout = Utils.findRequiredViewAsType(source, R.id.rl_finance_layout, "field 'rl_finance_layout'", RelativeLayout.class);
    target.btn_push_finance = Utils.findRequiredViewAsType(source, R.id.btn_push_finance, "field 'btn_push_finance'", TextView.class);
    // The dark back button is bound only for its click and has no matching field on the activity.
    view = Utils.findRequiredView(source, R.id.toolbar_back_dark, "method 'onClick'");
    viewToolbarBackDark = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    OrgAllActivity target = this.target;
    // A second unbind throws instead of silently repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerView = null;
    target.ivBackground = null;
    target.collapseToolbar = null;
    target.appBarLayout = null;
    target.rlToolbar = null;
    target.toolbar = null;
    target.flContent = null;
    target.toolbarCloseDark = null;
    target.ivBgBlack = null;
    target.toolbarFeedbackDark = null;
    target.rl_finance_layout = null;
    target.btn_push_finance = null;

    viewIvBackground.setOnClickListener(null);
    viewIvBackground = null;
    viewToolbarFeedbackDark.setOnClickListener(null);
    viewToolbarFeedbackDark = null;
    viewToolbarBackDark.setOnClickListener(null);
    viewToolbarBackDark = null;

    // Base cleanup runs last, after this class has released its own fields and listeners.
    super.unbind();
  }
}
