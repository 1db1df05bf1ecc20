/*
 * Binds the fragment's RecyclerView and SwipeRefreshLayout from the given root view, and clears
 * both fields when unbind is called.
 */
package com.ixratia.investment.module.project.tags.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class IndustryChartFragment_ViewBinding implements Unbinder {
  private IndustryChartFragment target;

  @UiThread
  public IndustryChartFragment_ViewBinding(IndustryChartFragment target, View source) {
    this.target = target;

    // Both lookups are required. A missing id or a view of another type makes Butter Knife throw,
    // so the layout must contain both ids.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndustryChartFragment target = this.target;
    // The first call nulls target, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
