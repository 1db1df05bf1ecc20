/*
 * Connects OrgProfileActivity's view fields to views in its layout and routes clicks on five of
 * them to the activity's onClick. The two-argument constructor first lets the base binding run,
 * then looks up each view by id and assigns it to a field. For each clickable view it also keeps
 * the view in a local field and attaches a debouncing listener. unbind reverses this: it nulls the
 * activity's fields, detaches the five listeners and then calls the base unbind. A binding can be
 * unbound only once.
 */
package com.ixratia.investment.module.profile.vc.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;
import com.google.android.material.tabs.TabLayout;

/**
 * 机构主页
 */
public class OrgProfileActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set by the constructor and cleared by unbind, so a null here means the bindings have already
   * been released.
   */
  private OrgProfileActivity target;

  /**
   * The five clickable views are kept here only so unbind can remove their listeners after the
   * activity's own fields are nulled.
   */
  private View approveView;
  private View backView;
  private View closeView;
  private View shareView;
  private View collectView;
  /**
   * Uses the window's decor view as the root for every id lookup, so the activity's content must
   * already be set when this runs.
   */
  @UiThread
  public OrgProfileActivity_ViewBinding(OrgProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    OrgProfileActivity target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be collected even if the activity object outlives
    // its window.
    target.toolbar = null;
    target.iv_black_bg = null;
    target.scroll_view_recycler = null;
    target.iv_approve = null;
    target.recyclerView = null;
    target.ivBack = null;
    target.ivClose = null;
    target.tvTitle = null;
    target.ivShare = null;
    target.tabLayout = null;
    target.rlTabContainer = null;
    target.ivBackToTop = null;
    target.ivInvestmentSeason = null;
    target.checkCollect = null;

    // Each listener is removed before its stored view is nulled; swapping these two steps would
    // throw a NullPointerException.
    approveView.setOnClickListener(null);
    approveView = null;
    backView.setOnClickListener(null);
    backView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    collectView.setOnClickListener(null);
    collectView = null;

    // Base bindings are released last, mirroring the constructor, which binds them first.
    super.unbind();
  }

  @UiThread
  public OrgProfileActivity_ViewBinding(final OrgProfileActivity target, View source) {
    // Runs first, so base-class fields are already bound before this class's lookups start.
    super(target, source);

    this.target = target;

    View view;
    // ButterKnife's required lookup throws if the id is missing from the layout or the view is not
    // of the requested type, and the quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.iv_black_bg = Utils.findRequiredViewAsType(source, R.id.iv_black_bg, "field 'iv_black_bg'", ImageView.class);
    target.scroll_view_recycler = Utils.findRequiredViewAsType(source, R.id.scroll_view_recycler, "field 'scroll_view_recycler'", NestedScrollView.class);
    // Clickable views are found once and then cast separately, so one lookup serves both the field
    // and the listener, and the error text names both.
    view = Utils.findRequiredView(source, R.id.iv_approve, "field 'iv_approve' and method 'onClick'");
    target.iv_approve = Utils.castView(view, R.id.iv_approve, "field 'iv_approve'", ImageView.class);
    approveView = view;
    // The debouncing listener ignores repeated taps that arrive in quick succession, so a double
    // tap triggers one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five listeners call the same method and pass the clicked view, so the activity has
        // to tell them apart from that view.
        target.onClick(v);
      }
    });
    // The field is named recyclerView but is bound to the id recyclerView_company_profile.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_company_profile, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onClick'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.rlTabContainer = Utils.findRequiredViewAsType(source, R.id.rl_tab_container, "field 'rlTabContainer'", RelativeLayout.class);
    target.ivBackToTop = Utils.findRequiredViewAsType(source, R.id.iv_back_to_top, "field 'ivBackToTop'", ImageView.class);
    target.ivInvestmentSeason = Utils.findRequiredViewAsType(source, R.id.iv_investment_season, "field 'ivInvestmentSeason'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.check_collect, "field 'checkCollect' and method 'onClick'");
    // The collect button is cast to AppCompatCheckedTextView; this click handler does not change
    // its checked state itself.
    target.checkCollect = Utils.castView(view, R.id.check_collect, "field 'checkCollect'", AppCompatCheckedTextView.class);
    collectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }
}
