/*
 * Binds the view_money_finance layout, a LinearLayout root with three TextViews. Both inflate
 * overloads hand the inflated root to bind, which resolves the three views in order, stops at the
 * first one missing, and otherwise returns an instance with each view in a final field.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class MoneyFinanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAmountUnit;

  @NonNull
  public final TextView tvNeedAmount;

  @NonNull
  public final TextView tvRmb;

  /**
   * Private so only bind, which has null-checked every view, can create instances.
   */
  private MoneyFinanceBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAmountUnit,
      @NonNull TextView tvNeedAmount, @NonNull TextView tvRmb) {
    this.rootView = rootView;
    this.tvAmountUnit = tvAmountUnit;
    this.tvNeedAmount = tvNeedAmount;
    this.tvRmb = tvRmb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneyFinanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyFinanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false as the last argument the inflater returns the layout root itself, which bind
    // needs for its search and cast.
    View root = inflater.inflate(R.layout.view_money_finance, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneyFinanceBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that was not found.
    String missingId;
    // Sets the name first, then searches; a null result breaks out with that name, so with
    // tv_need_amount absent the error names tvNeedAmount and tv_rmb is not looked up.
    missingId: {
      missingId = "tvAmountUnit";
      TextView tvAmountUnit = rootView.findViewById(R.id.tv_amount_unit);
      if (tvAmountUnit == null) {
        break missingId;
      }

      missingId = "tvNeedAmount";
      TextView tvNeedAmount = rootView.findViewById(R.id.tv_need_amount);
      if (tvNeedAmount == null) {
        break missingId;
      }

      missingId = "tvRmb";
      TextView tvRmb = rootView.findViewById(R.id.tv_rmb);
      if (tvRmb == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new MoneyFinanceBinding((LinearLayout) rootView, tvAmountUnit, tvNeedAmount, tvRmb);
    }
    // Only reachable through a break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
