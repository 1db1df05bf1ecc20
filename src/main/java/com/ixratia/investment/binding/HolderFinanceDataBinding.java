/*
 * Binds the holder_finance_data layout, a LinearLayout with a button and a text view, to typed
 * fields. Inflating passes through bind, which checks both children and throws with the first
 * missing name.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

/**
 * 融资数据填写完整度
 */

public final class HolderFinanceDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as Button, so the view found in bind must be a Button at runtime or the assignment there
   * fails with ClassCastException.
   */
  @NonNull
  public final Button btnCompleteFinance;

  @NonNull
  public final TextView tvInfoCompleted;

  private HolderFinanceDataBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCompleteFinance, @NonNull TextView tvInfoCompleted) {
    this.rootView = rootView;
    this.btnCompleteFinance = btnCompleteFinance;
    this.tvInfoCompleted = tvInfoCompleted;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root is neither attached nor
   * given layout params from a parent.
   */
  @NonNull
  public static HolderFinanceDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderFinanceDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_finance_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderFinanceDataBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // If btn_complete_finance is absent, the block breaks before tv_info_completed is looked up,
    // and the message names btnCompleteFinance.
    missingId: {
      missingId = "btnCompleteFinance";
      Button btnCompleteFinance = rootView.findViewById(R.id.btn_complete_finance);
      if (btnCompleteFinance == null) {
        break missingId;
      }

      missingId = "tvInfoCompleted";
      TextView tvInfoCompleted = rootView.findViewById(R.id.tv_info_completed);
      if (tvInfoCompleted == null) {
        break missingId;
      }

      // Built only after both lookups succeed, and the LinearLayout cast is the final check on
      // rootView.
      return new HolderFinanceDataBinding((LinearLayout) rootView, btnCompleteFinance,
          tvInfoCompleted);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
