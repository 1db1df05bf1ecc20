/*
 * Binds the org profile activity's views inside a root view: the header container, profile list,
 * scroll view, title and several images. Four icons (back, close, share and approve) send clicks
 * to the activity's onClick through debouncing listeners, which drop a second click that comes
 * before the first has been handled. Those four views are also kept here so unbind can remove
 * their listeners. Unbind clears the eleven fields, detaches the listeners and then unbinds the
 * base binding. The title, back-to-top, black background and season images are stored only, with
 * no listener.
 */
package com.ixratia.investment.module.profile.serviceorg;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;

public class ServiceOrgProfileActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ServiceOrgProfileActivity target;

  private View backView;

  private View closeView;

  private View shareView;

  private View approveView;

  @UiThread
  public ServiceOrgProfileActivity_ViewBinding(ServiceOrgProfileActivity target) {
    // With no root given, every lookup searches the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceOrgProfileActivity_ViewBinding(final ServiceOrgProfileActivity target,
      View source) {
    // The base binding runs first so the base activity's own fields are filled before this class
    // adds its own.
    super(target, source);

    this.target = target;

    View view;
    target.headerContainer = Utils.findRequiredViewAsType(source, R.id.header_container, "field 'headerContainer'", FrameLayout.class);
    target.recyclerViewCompanyProfile = Utils.findRequiredViewAsType(source, R.id.recyclerView_company_profile, "field 'recyclerViewCompanyProfile'", RecyclerView.class);
    target.scrollViewRecycler = Utils.findRequiredViewAsType(source, R.id.scroll_view_recycler, "field 'scrollViewRecycler'", NestedScrollView.class);
    // One required lookup provides both the ivBack field and the view whose listener is kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Close follows the same pattern as back, and all four icons share the one onClick entry
    // point.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The title and the images after it are only stored; any clicks on them are handled elsewhere.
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
    target.ivBackToTop = Utils.findRequiredViewAsType(source, R.id.iv_back_to_top, "field 'ivBackToTop'", ImageView.class);
    target.ivBlackBg = Utils.findRequiredViewAsType(source, R.id.iv_black_bg, "field 'ivBlackBg'", ImageView.class);
    target.ivInvestmentSeason = Utils.findRequiredViewAsType(source, R.id.iv_investment_season, "field 'ivInvestmentSeason'", ImageView.class);
    // Approve is the last icon wired here; its view reference is held until unbind.
    view = Utils.findRequiredView(source, R.id.iv_approve, "field 'ivApprove' and method 'onClick'");
    target.ivApprove = Utils.castView(view, R.id.iv_approve, "field 'ivApprove'", ImageView.class);
    approveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ServiceOrgProfileActivity target = this.target;
    // A second unbind throws, so each binding may be torn down only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerContainer = null;
    target.recyclerViewCompanyProfile = null;
    target.scrollViewRecycler = null;
    target.ivBack = null;
    target.ivClose = null;
    target.tvTitle = null;
    target.ivShare = null;
    target.ivBackToTop = null;
    target.ivBlackBg = null;
    target.ivInvestmentSeason = null;
    target.ivApprove = null;

    // Detaching the listeners drops the anonymous classes' references to the activity.
    backView.setOnClickListener(null);
    backView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    approveView.setOnClickListener(null);
    approveView = null;

    // The base binding is unbound last, after this class has released its own views.
    super.unbind();
  }
}
