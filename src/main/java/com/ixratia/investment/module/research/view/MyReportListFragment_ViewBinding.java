/*
 * Fills MyReportListFragment's two view fields from an inflated layout and clears them again. The
 * constructor looks up each id and requires the view to exist with the expected type. unbind nulls
 * the fields and may run only once.
 */
package com.ixratia.investment.module.research.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class MyReportListFragment_ViewBinding implements Unbinder {
  private MyReportListFragment target;

  @UiThread
  public MyReportListFragment_ViewBinding(MyReportListFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has a different class; the message names the field.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.my_swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_my_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyReportListFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's null checks in showLoadingIndicator rely on these fields becoming null here.
    target.swipeRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
