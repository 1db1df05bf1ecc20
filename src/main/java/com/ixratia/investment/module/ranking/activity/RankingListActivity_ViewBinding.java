/*
 * Binds the ranking-list screen's views into RankingListActivity fields and routes four clickable
 * views to the activity's single onClick. The constructor looks up each required view in the
 * source tree, assigns it to the target, and keeps its own reference to every view that receives a
 * listener. unbind relies on those references: it clears the target's view fields, detaches each
 * listener, and then lets the base binding clear its own state. One binding instance can be
 * unbound only once.
 */
package com.ixratia.investment.module.ranking.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;
import com.ixratia.investment.widget.PagerSlidingTabStrip;
import com.google.android.material.appbar.AppBarLayout;

public class RankingListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RankingListActivity target;

  private View toolbarBackView;

  private View shareView;

  private View changeTypeView;

  private View rankingRoleView;

  @UiThread
  public RankingListActivity_ViewBinding(RankingListActivity target) {
    // The window's decor view is only populated after the activity has set its content view, so
    // this constructor must run after that; otherwise the required-view lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RankingListActivity_ViewBinding(final RankingListActivity target, View source) {
    // The base binding resolves the base activity's views first, before this class binds its own
    // fields from the same source.
    super(target, source);

    this.target = target;

    View view;
    // A single lookup both fills the field and supplies the view for click wiring. The description
    // names the field and the method, so an error for a missing id points at both.
    target.toolbar_back = Utils.castView(view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbar_back' and method 'onClick'"), R.id.toolbar_back, "field 'toolbar_back'", ImageView.class);
    // This reference is kept only so that unbind can remove the listener later.
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four listeners forward to the same onClick, so that method has to tell the clicks
        // apart by the view's id.
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvTitle'", TextView.class);
    target.ivShare = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onClick'"), R.id.iv_share, "field 'ivShare'", ImageView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tab_indicator = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_indicator'", PagerSlidingTabStrip.class);
    target.vp_content = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'vp_content'", ViewPager.class);
    target.appbar_layout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbar_layout'", AppBarLayout.class);
    target.rankingType = Utils.findRequiredViewAsType(source, R.id.tv_ranking_type, "field 'rankingType'", TextView.class);
    target.rankingDate = Utils.findRequiredViewAsType(source, R.id.tv_ranking_date, "field 'rankingDate'", TextView.class);
    target.rankingTypeArrow = Utils.findRequiredViewAsType(source, R.id.iv_ranking_type_arrow, "field 'rankingTypeArrow'", ImageView.class);
    // The status bar view is stored as a plain View, so no cast or type check is applied.
    target.mStatusBar = Utils.findRequiredView(source, R.id.common_index_activity_view_status_bar, "field 'mStatusBar'");
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'mTitleLayout'", LinearLayout.class);
    target.tabContainer = Utils.findRequiredViewAsType(source, R.id.rl_tab_container, "field 'tabContainer'", RelativeLayout.class);
    // The role and change-type views get click handling only; the target has no field for them, so
    // they live only in this binding.
    view = Utils.findRequiredView(source, R.id.tv_ranking_role, "method 'onClick'");
    rankingRoleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_change_type, "method 'onClick'");
    changeTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    RankingListActivity target = this.target;
    // Once the target has been cleared, any further call fails here instead of running the cleanup
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_back = null;
    target.tvTitle = null;
    target.ivShare = null;
    target.tab_indicator = null;
    target.vp_content = null;
    target.appbar_layout = null;
    target.rankingType = null;
    target.rankingDate = null;
    target.rankingTypeArrow = null;
    target.mStatusBar = null;
    target.mTitleLayout = null;
    target.tabContainer = null;

    // The anonymous listeners capture the final target, so detaching them stops these views from
    // keeping the activity reachable.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    rankingRoleView.setOnClickListener(null);
    rankingRoleView = null;
    changeTypeView.setOnClickListener(null);
    changeTypeView = null;

    // The base cleanup runs last, after every field and listener owned by this class has been
    // released.
    super.unbind();
  }
}
