/*
 * Binds the view_stock_txt layout, a LinearLayout holding three text views, so a caller can reach
 * them through fields instead of repeated lookups. inflate builds the tree and bind checks each ID
 * before it creates the binding.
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

public final class StockTxtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  private StockTxtBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCount,
      @NonNull TextView tvMoney, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockTxtBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView when the flag is true keeps attachment
    // in one step. That step needs a non-null parent.
    View root = inflater.inflate(R.layout.view_stock_txt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockTxtBinding bind(@NonNull View rootView) {
    // Each lookup notes its view name so that a missing view can be reported by name.
    String missingName;
    // The views are checked as tvCount, tvMoney, tvName. Any null jumps to the throw with that
    // view's name.
    missingId: {
      missingName = "tvCount";
      TextView tvCount = rootView.findViewById(R.id.tv_count);
      if (tvCount == null) {
        break missingId;
      }

      missingName = "tvMoney";
      TextView tvMoney = rootView.findViewById(R.id.tv_money);
      if (tvMoney == null) {
        break missingId;
      }

      missingName = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the root of view_stock_txt to be a LinearLayout, the type that getRoot
      // returns.
      return new StockTxtBinding((LinearLayout) rootView, tvCount, tvMoney, tvName);
    }
    // For example, if R.id.tv_money is missing, tvCount passes, missingName becomes "tvMoney", and
    // that name ends the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
