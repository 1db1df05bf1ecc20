/*
 * Gives typed access to a money display made of three text views: an amount unit, a needed amount
 * and a currency label. Both inflate variants create the layout and then call bind. bind finds the
 * three ids under the root in a fixed order and either builds the binding or throws, naming the
 * first view that is missing.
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

public final class MoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView tvAmountUnit;

  @NonNull
  public final TextView tvNeedAmount;

  @NonNull
  public final TextView tvRmb;

  private MoneyBinding(@NonNull LinearLayout root, @NonNull TextView tvAmountUnit,
      @NonNull TextView tvNeedAmount, @NonNull TextView tvRmb) {
    this.root = root;
    this.tvAmountUnit = tvAmountUnit;
    this.tvNeedAmount = tvNeedAmount;
    this.tvRmb = tvRmb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching happens after inflation through addView, so attachToParent true with a null parent
    // fails there with NullPointerException.
    View root = inflater.inflate(R.layout.view_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its binding name set.
    String missingId;
    // Checks run unit, amount, currency in that order; a layout lacking both tv_need_amount and
    // tv_rmb reports tvNeedAmount.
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

      // The root must be a LinearLayout for this cast to succeed.
      return new MoneyBinding((LinearLayout) rootView, tvAmountUnit, tvNeedAmount, tvRmb);
    }
    // Only reachable through a break, so missingId always names the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
