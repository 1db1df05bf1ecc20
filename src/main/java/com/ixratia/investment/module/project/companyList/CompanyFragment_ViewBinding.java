/*
 * Binds CompanyFragment's views by id into its fields and sends clicks on the fab, invitation
 * icon, search and scan views to the fragment's single click method through debouncing listeners.
 * The clickable views are kept so unbind can detach their listeners and null the fragment's
 * fields; a second unbind throws.
 */
package com.ixratia.investment.module.project.companyList;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.PagerSlidingTabStrip;
import com.ixratia.investment.widget.bottomNavigation.MainTabBadgeView;

public class CompanyFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and that null is how a repeated unbind is detected.
   */
  private CompanyFragment target;

  /**
   * These views are kept only so unbind can remove their click listeners.
   */
  private View fabView;
  private View invitationView;
  private View searchView;
  private View scanView;

  @UiThread
  public CompanyFragment_ViewBinding(final CompanyFragment target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, when the layout lacks the id or the view has
    // another type.
    target.tab_indicator = Utils.findRequiredViewAsType(source, R.id.tab_indicator, "field 'tab_indicator'", PagerSlidingTabStrip.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    View view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'click'");
    target.fab = Utils.castView(view, R.id.fab, "field 'fab'", ImageButton.class);
    fabView = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks before they reach click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tv_red_dot = Utils.findRequiredViewAsType(source, R.id.tv_red_dot, "field 'tv_red_dot'", MainTabBadgeView.class);
    view = Utils.findRequiredView(source, R.id.iv_invitation, "field 'iv_invitation' and method 'click'");
    target.iv_invitation = view;
    invitationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Search and scan are bound for clicks only; the fragment has no fields for them.
    view = Utils.findRequiredView(source, R.id.view_search, "method 'click'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_scan, "method 'click'");
    scanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyFragment target = this.target;
    // Guards against a second unbind after the fields have already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_indicator = null;
    target.viewPager = null;
    target.fab = null;
    target.tv_red_dot = null;
    target.iv_invitation = null;

    // Clearing the listeners means the kept views no longer reference the fragment after unbind.
    fabView.setOnClickListener(null);
    fabView = null;
    invitationView.setOnClickListener(null);
    invitationView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    scanView.setOnClickListener(null);
    scanView = null;
  }
}
