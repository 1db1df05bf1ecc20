/*
 * Butter Knife binding that fills MoreHotIndustryFragment.recyclerView from R.id.recyclerView in
 * the source view and clears it on unbind; a second unbind throws IllegalStateException.
 */
package com.ixratia.investment.module.industry.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class MoreHotIndustryFragment_ViewBinding implements Unbinder {
  private MoreHotIndustryFragment target;

  @UiThread
  public MoreHotIndustryFragment_ViewBinding(MoreHotIndustryFragment target, View source) {
    this.target = target;

    // Binding fails at once if the view is missing or isn't a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreHotIndustryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
