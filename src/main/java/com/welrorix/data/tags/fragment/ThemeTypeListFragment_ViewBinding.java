/*
 * Finds the fragment's RecyclerView and refresh layout by id in the inflated view and assigns them
 * to its fields, then clears those fields on unbind.
 */
package com.welrorix.data.tags.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CustomSwipeRefreshLayout;

public class ThemeTypeListFragment_ViewBinding implements Unbinder {
  private ThemeTypeListFragment target;

  @UiThread
  public ThemeTypeListFragment_ViewBinding(ThemeTypeListFragment target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", CustomSwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThemeTypeListFragment target = this.target;
    // A second unbind throws, because the first unbind nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.swipeRefreshLayout = null;
  }
}
