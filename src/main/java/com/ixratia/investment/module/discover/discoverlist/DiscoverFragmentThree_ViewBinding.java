/*
 * Wires a DiscoverFragmentThree instance to the views under a layout root. The constructor fills
 * six fields from required views and makes four clickable views send debounced clicks to the
 * fragment's click method. Every lookup happens at binding time, so a missing id or a wrong view
 * type fails at once rather than later. unbind reverses this by nulling the fragment's fields and
 * detaching the listeners, and it may run only once per binding.
 */
package com.ixratia.investment.module.discover.discoverlist;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.BadgeView;
import com.baiiu.autoloopviewpager.AutoLoopViewPager;
import com.baiiu.autoloopviewpager.indicator.SimpleCircleIndicator;

public class DiscoverFragmentThree_ViewBinding implements Unbinder {
  private DiscoverFragmentThree target;

  /**
   * This field and the next three keep the clickable views only so that unbind can remove their
   * listeners.
   */
  private View financeLatestView;

  private View projectColumnView;

  private View recentActivitiesView;

  private View searchView;

  @UiThread
  public DiscoverFragmentThree_ViewBinding(final DiscoverFragmentThree target, View source) {
    this.target = target;

    View view;
    // vp_container stays a plain View, while the following lookups cast to their declared types
    // and fail if the layout's view has a different class.
    target.vp_container = Utils.findRequiredView(source, R.id.vp_container, "field 'vp_container'");
    target.loopViewpager = Utils.findRequiredViewAsType(source, R.id.loopViewpager, "field 'loopViewpager'", AutoLoopViewPager.class);
    target.circleIndicator = Utils.findRequiredViewAsType(source, R.id.circleIndicator, "field 'circleIndicator'", SimpleCircleIndicator.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.red_project_column = Utils.findRequiredViewAsType(source, R.id.red_project_column, "field 'red_project_column'", BadgeView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    // The description string names the target method and shows up in the error if the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.finance_latest, "method 'click'");
    financeLatestView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four views call the same click method, so that method must tell the source apart
        // from the view it is passed.
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.project_column, "method 'click'");
    projectColumnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.recent_activities, "method 'click'");
    recentActivitiesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_view, "method 'click'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoverFragmentThree target = this.target;
    // A second call throws here, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping this reference lets the fragment be collected even if the binder is still held.
    this.target = null;

    target.vp_container = null;
    target.loopViewpager = null;
    target.circleIndicator = null;
    target.tv_title = null;
    target.red_project_column = null;
    target.mSwipeRefreshLayout = null;

    // Removing the listener breaks the view's reference to the anonymous listener and, through it,
    // to the fragment.
    financeLatestView.setOnClickListener(null);
    financeLatestView = null;
    projectColumnView.setOnClickListener(null);
    projectColumnView = null;
    recentActivitiesView.setOnClickListener(null);
    recentActivitiesView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
