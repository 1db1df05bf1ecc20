/*
 * Connects ManageFundViewHolder's three view fields to the views of an inflated
 * item_fund_manager_layout row, and clears them again. Each id is looked up under source and
 * assigned to the holder. A missing view makes the lookup throw. unbind resets the same fields to
 * null.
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

public class ManageFundViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder is kept until unbind, and null here means the bindings were already cleared.
   */
  private ManageFundViewHolder target;

  @UiThread
  public ManageFundViewHolder_ViewBinding(ManageFundViewHolder target, View source) {
    this.target = target;

    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_fund_manager_name, "field 'tvCompanyName'", TextView.class);
    // viewLine is declared as a plain View, so it uses findRequiredView without a type cast.
    target.viewLine = Utils.findRequiredView(source, R.id.item_view_line_fund, "field 'viewLine'");
    target.fundManagerItemRoot = Utils.findRequiredViewAsType(source, R.id.root_fund_manager, "field 'fundManagerItemRoot'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManageFundViewHolder target = this.target;
    // A repeated unbind throws IllegalStateException, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCompanyName = null;
    target.viewLine = null;
    target.fundManagerItemRoot = null;
  }
}
