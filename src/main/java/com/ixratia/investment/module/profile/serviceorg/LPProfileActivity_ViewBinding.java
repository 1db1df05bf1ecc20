/*
 * Binds the activity's layout views to its fields and sends taps on five of those views (share,
 * the investment-season entrance, approve, back and close) to LPProfileActivity.onClick through
 * debouncing listeners. unbind undoes all of it and must be called at most once.
 */
package com.ixratia.investment.module.profile.serviceorg;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;

public class LPProfileActivity_ViewBinding extends BaseActivity_ViewBinding {

  /**
   * Set to null by unbind; a second unbind finds null and throws.
   */
  private LPProfileActivity target;
  private View viewShare;

  private View viewInvestmentSeason;

  private View viewApprove;

  private View viewToolbarBack;
  private View viewToolbarClose;
  @UiThread
  public LPProfileActivity_ViewBinding(LPProfileActivity target) {
    // Uses the window's decor view as the root for every view lookup.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    LPProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that a repeated call hits the null check.
    this.target = null;
    target.recyclerView = null;
    target.toolbar = null;
    target.shareIv = null;
    target.ivInvestmentSeason = null;
    target.scrollViewRecycler = null;
    target.iv_approve = null;
    // Removes each listener so that the views stop referring to the activity through the anonymous
    // listeners.
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewInvestmentSeason.setOnClickListener(null);
    viewInvestmentSeason = null;
    viewApprove.setOnClickListener(null);
    viewApprove = null;
    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
    viewToolbarClose.setOnClickListener(null);
    viewToolbarClose = null;
    super.unbind();
  }

  @UiThread
  public LPProfileActivity_ViewBinding(final LPProfileActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_profile, "field 'recyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The view is looked up once as a View, cast for the field, and kept in viewShare so unbind
    // can remove its listener.
    view = Utils.findRequiredView(source, R.id.share, "field 'shareIv' and method 'onClick'");
    target.shareIv = Utils.castView(view, R.id.share, "field 'shareIv'", ImageView.class);
    viewShare = view;
    // DebouncingOnClickListener drops rapid repeated clicks before they reach doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_investment_season, "field 'ivInvestmentSeason' and method 'onClick'");
    target.ivInvestmentSeason = Utils.castView(view, R.id.iv_investment_season, "field 'ivInvestmentSeason'", ImageView.class);
    viewInvestmentSeason = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.scrollViewRecycler = Utils.findRequiredViewAsType(source, R.id.scroll_view_recycler, "field 'scrollViewRecycler'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.iv_approve, "field 'iv_approve' and method 'onClick'");
    target.iv_approve = Utils.castView(view, R.id.iv_approve, "field 'iv_approve'", ImageView.class);
    viewApprove = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Back and close have no field on the activity; only their click listeners are bound, and the
    // views are kept for unbinding.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    viewToolbarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_close, "method 'onClick'");
    viewToolbarClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }
}
