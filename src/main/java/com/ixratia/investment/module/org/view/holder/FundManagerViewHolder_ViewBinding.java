/*
 * Connects FundManagerViewHolder's name text, divider view and root layout to its row layout.
 * unbind clears all three fields and throws on a repeated call.
 */
package com.ixratia.investment.module.org.view.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class FundManagerViewHolder_ViewBinding implements Unbinder {
  private FundManagerViewHolder target;

  @UiThread
  public FundManagerViewHolder_ViewBinding(FundManagerViewHolder target, View source) {
    this.target = target;

    // Throws if the id is missing or its view is not a TextView. The quoted field name is used in
    // that error.
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_fund_manager_name, "field 'tvCompanyName'", TextView.class);
    // viewLine is typed as a plain View, so this lookup needs no cast and only checks that the id
    // exists.
    target.viewLine = Utils.findRequiredView(source, R.id.item_view_line_fund, "field 'viewLine'");
    target.fundManagerItemRoot = Utils.findRequiredViewAsType(source, R.id.root_fund_manager, "field 'fundManagerItemRoot'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FundManagerViewHolder target = this.target;
    // A second unbind fails here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCompanyName = null;
    target.viewLine = null;
    target.fundManagerItemRoot = null;
  }
}
