/*
 * Resolves the three views of TitleProjectViewHolder from the source view into its fields, and
 * clears them in unbind, which works only once per binding.
 */
package com.ixratia.investment.module.me.investor.workbench.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class TitleProjectViewHolder_ViewBinding implements Unbinder {
  private TitleProjectViewHolder target;

  @UiThread
  public TitleProjectViewHolder_ViewBinding(TitleProjectViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or if the view is not the requested class.
    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", TextView.class);
    target.tvTotleCountProjects = Utils.findRequiredViewAsType(source, R.id.tv_totle_count_projects, "field 'tvTotleCountProjects'", TextView.class);
    target.llTotleCountProjects = Utils.findRequiredViewAsType(source, R.id.ll_totle_count_projects, "field 'llTotleCountProjects'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TitleProjectViewHolder target = this.target;
    // Checking and then nulling target makes a second unbind throw instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeader = null;
    target.tvTotleCountProjects = null;
    target.llTotleCountProjects = null;
  }
}
