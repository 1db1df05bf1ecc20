/*
 * Binds the fragment's view fields to views found by id in the inflated layout and sends taps on
 * the find-more footer and the error layout to the fragment's onClick. unbind reverses all of
 * this. Each lookup throws if the id is missing or the view has another type, and the error names
 * the field. The target is held only from construction until unbind, which may run once.
 */
package com.welrorix.data.tags.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

import pl.droidsonroids.gif.GifImageView;

public class InvestorForExposureProjectFragment_ViewBinding implements Unbinder {
  private InvestorForExposureProjectFragment target;

  private View viewErrorLayout;

  private View viewFindMoreInvestor;

  @UiThread
  public InvestorForExposureProjectFragment_ViewBinding(
      final InvestorForExposureProjectFragment target, View source) {
    this.target = target;

    View view;
    target.rv_investor = Utils.findRequiredViewAsType(source, R.id.rv_investor, "field 'rv_investor'", RecyclerView.class);
    target.tv_intelligent_match_tip = Utils.findRequiredViewAsType(source, R.id.tv_intelligent_match_tip, "field 'tv_intelligent_match_tip'", TextView.class);
    // The same view fills the field and is kept here so its listener can be removed in unbind.
    view = Utils.findRequiredView(source, R.id.ll_find_more_investor, "field 'll_find_more_investor' and method 'onClick'");
    target.ll_find_more_investor = Utils.castView(view, R.id.ll_find_more_investor, "field 'll_find_more_investor'", LinearLayout.class);
    viewFindMoreInvestor = view;
    // The debouncing listener drops a second tap that arrives before the first has been handled,
    // so one tap cannot start the web page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_error_layout, "field 'll_error_layout' and method 'onClick'");
    target.ll_error_layout = Utils.castView(view, R.id.ll_error_layout, "field 'll_error_layout'", LinearLayout.class);
    viewErrorLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_error_info = Utils.findRequiredViewAsType(source, R.id.tv_error_info, "field 'tv_error_info'", TextView.class);
    target.rl_load_status = Utils.findRequiredViewAsType(source, R.id.rl_load_status, "field 'rl_load_status'", RelativeLayout.class);
    target.iv_loading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'iv_loading'", GifImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvestorForExposureProjectFragment target = this.target;
    // A second unbind throws instead of clearing fields on a fragment that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_investor = null;
    target.tv_intelligent_match_tip = null;
    target.ll_find_more_investor = null;
    target.ll_error_layout = null;
    target.tv_error_info = null;
    target.rl_load_status = null;
    target.iv_loading = null;

    // Removing the listeners drops the anonymous listeners' reference to the fragment.
    viewFindMoreInvestor.setOnClickListener(null);
    viewFindMoreInvestor = null;
    viewErrorLayout.setOnClickListener(null);
    viewErrorLayout = null;
  }
}
