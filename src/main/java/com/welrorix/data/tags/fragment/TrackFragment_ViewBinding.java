/*
 * Finds the fragment's list, refresh layout and two radio buttons by id in the inflated view and
 * assigns them to its fields. If a view is missing or of another type, the lookup fails and the
 * description string names the affected field. unbind nulls all four fields, and because it also
 * clears target, a second call throws instead of running again.
 */
package com.welrorix.data.tags.fragment;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class TrackFragment_ViewBinding implements Unbinder {
  private TrackFragment target;

  @UiThread
  public TrackFragment_ViewBinding(TrackFragment target, View source) {
    this.target = target;

    target.rvFields = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'rvFields'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rbTopIndustry = Utils.findRequiredViewAsType(source, R.id.rb_top_one, "field 'rbTopIndustry'", RadioButton.class);
    target.rbSecondIndustry = Utils.findRequiredViewAsType(source, R.id.rb_top_two, "field 'rbSecondIndustry'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local before clearing it, so the field resets below still reach the
    // fragment.
    TrackFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFields = null;
    target.swipeRefreshLayout = null;
    target.rbTopIndustry = null;
    target.rbSecondIndustry = null;
  }
}
