/*
 * Holds the four views of an investment-period row, one of which is a RecyclerView nested inside
 * the row. inflate creates the row from its layout and bind resolves the children by id in a fixed
 * order. Callers get either a complete binding or a NullPointerException naming the first missing
 * child.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class InvestPeriodViewHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * The binding sets nothing on this list, so any adapter or layout manager must come from the
   * caller or from the layout.
   */
  @NonNull
  public final RecyclerView rvQuitForm;

  @NonNull
  public final TextView tvBusinessPeriod;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvPeriodLabel;

  private InvestPeriodViewHolderBinding(@NonNull LinearLayout root,
      @NonNull RecyclerView rvQuitForm, @NonNull TextView tvBusinessPeriod,
      @NonNull TextView tvPeriod, @NonNull TextView tvPeriodLabel) {
    this.root = root;
    this.rvQuitForm = rvQuitForm;
    this.tvBusinessPeriod = tvBusinessPeriod;
    this.tvPeriod = tvPeriod;
    this.tvPeriodLabel = tvPeriodLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static InvestPeriodViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes are not applied until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestPeriodViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that attaching, when asked for, happens through addView below. This
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.invest_period_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestPeriodViewHolderBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so that a missing view can be reported.
    String missingId;
    // Labelled block: a failed lookup breaks to the throw, and only when all four are found does
    // the return run.
    missingId: {
      missingId = "rvQuitForm";
      RecyclerView rvQuitForm = rootView.findViewById(R.id.rv_quit_form);
      if (rvQuitForm == null) {
        break missingId;
      }

      missingId = "tvBusinessPeriod";
      TextView tvBusinessPeriod = rootView.findViewById(R.id.tv_business_period);
      if (tvBusinessPeriod == null) {
        break missingId;
      }

      missingId = "tvPeriod";
      TextView tvPeriod = rootView.findViewById(R.id.tv_period);
      if (tvPeriod == null) {
        break missingId;
      }

      missingId = "tvPeriodLabel";
      TextView tvPeriodLabel = rootView.findViewById(R.id.tv_period_label);
      if (tvPeriodLabel == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view is not a LinearLayout.
      return new InvestPeriodViewHolderBinding((LinearLayout) rootView, rvQuitForm,
          tvBusinessPeriod, tvPeriod, tvPeriodLabel);
    }
    // Example: if tv_period is absent, the first two lookups have passed, the message ends in
    // "tvPeriod", and tvPeriodLabel is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
