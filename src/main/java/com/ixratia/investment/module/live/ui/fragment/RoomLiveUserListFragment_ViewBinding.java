/*
 * Connects the fragment's annotated fields to views in the inflated layout and sends error-layout
 * clicks to its onClick through a debouncing listener. The constructor looks up each view by id
 * and fails if one is missing or of the wrong type. unbind clears the same fields and the click
 * listener, and it may run only once.
 */
package com.ixratia.investment.module.live.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

import pl.droidsonroids.gif.GifImageView;

public class RoomLiveUserListFragment_ViewBinding implements Unbinder {
  private RoomLiveUserListFragment target;

  /**
   * Kept so unbind can detach the click listener that the constructor set.
   */
  private View errorLayoutView;

  @UiThread
  public RoomLiveUserListFragment_ViewBinding(RoomLiveUserListFragment target, View source) {
    this.target = target;

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    View view;
    // The error layout is first fetched as a plain view so it can be kept for unbind and given the
    // click listener before it is cast.
    view = Utils.findRequiredView(source, R.id.ll_error_layout, "field 'll_error_layout' and method 'onClick'");
    target.ll_error_layout = Utils.castView(view, R.id.ll_error_layout, "field 'll_error_layout'", LinearLayout.class);
    errorLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_error_info = Utils.findRequiredViewAsType(source, R.id.tv_error_info, "field 'tv_error_info'", TextView.class);
    target.sl_load_status = Utils.findRequiredViewAsType(source, R.id.sl_load_status, "field 'sl_load_status'", NestedScrollView.class);
    target.iv_loading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'iv_loading'", GifImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomLiveUserListFragment target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.rv_list = null;
    target.ll_error_layout = null;
    target.tv_error_info = null;
    target.sl_load_status = null;
    target.iv_loading = null;

    errorLayoutView.setOnClickListener(null);
    errorLayoutView = null;
  }
}
