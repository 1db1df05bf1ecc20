/*
 * Connects the item_invest_history_edit layout to its two required children, the workHistoryRoot
 * container and the investHistoryEmpty text. Both inflate overloads funnel into bind, so a layout
 * missing either ID fails fast with a NullPointerException instead of returning a half-filled
 * binding.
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

public final class InvestHistoryEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView investHistoryEmpty;

  @NonNull
  public final LinearLayout workHistoryRoot;

  private InvestHistoryEditBinding(@NonNull LinearLayout rootView,
      @NonNull TextView investHistoryEmpty, @NonNull LinearLayout workHistoryRoot) {
    this.rootView = rootView;
    this.investHistoryEmpty = investHistoryEmpty;
    this.workHistoryRoot = workHistoryRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestHistoryEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent here, so attachToParent is false and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestHistoryEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_invest_history_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestHistoryEditBinding bind(@NonNull View rootView) {
    String missingId;
    // The labelled block gives each null check one exit to the shared throw below; the stored name
    // is the ID in camelCase, so tv_invest_history_empty becomes tvInvestHistoryEmpty.
    missingId: {
      LinearLayout workHistoryRoot = rootView.findViewById(R.id.ll_work_history_root);
      if (workHistoryRoot == null) {
        missingId = "llWorkHistoryRoot";
        break missingId;
      }

      TextView investHistoryEmpty = rootView.findViewById(R.id.tv_invest_history_empty);
      if (investHistoryEmpty == null) {
        missingId = "tvInvestHistoryEmpty";
        break missingId;
      }

      // Constructor arguments follow field order, not lookup order, so the two locals are swapped
      // relative to the checks above.
      return new InvestHistoryEditBinding((LinearLayout) rootView, investHistoryEmpty,
          workHistoryRoot);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
