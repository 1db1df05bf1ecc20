/*
 * Gives typed access to the layout_project_bp layout: its LinearLayout root, a LinearLayout, three
 * TextViews, and a nested ProjectBpAdviceBinding built from the view at layout_bp_ad. inflate
 * builds the tree and passes the root to bind. bind finds each child in order, binds the nested
 * view as soon as it is found, and throws naming the first view that is absent.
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

public final class ProjectBpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding object rather than a view, built from the view with id layout_bp_ad; callers reach
   * that part's views through its own fields.
   */
  @NonNull
  public final ProjectBpAdviceBinding bpAd;

  @NonNull
  public final LinearLayout llFinanceContentCard;

  @NonNull
  public final TextView tvBpEdit;

  @NonNull
  public final TextView tvBpSet;

  @NonNull
  public final TextView tvBpTip;

  private ProjectBpBinding(@NonNull LinearLayout rootView, @NonNull ProjectBpAdviceBinding bpAd,
      @NonNull LinearLayout llFinanceContentCard, @NonNull TextView tvBpEdit,
      @NonNull TextView tvBpSet, @NonNull TextView tvBpTip) {
    this.rootView = rootView;
    this.bpAd = bpAd;
    this.llFinanceContentCard = llFinanceContentCard;
    this.tvBpEdit = tvBpEdit;
    this.tvBpSet = tvBpSet;
    this.tvBpTip = tvBpTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectBpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectBpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_project_bp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectBpBinding bind(@NonNull View rootView) {
    // Holds the binding name of the view that is looked up next; reported if it is missing.
    String missingId;
    missingId: {
      // The reported name here is layoutBpAd, not the field name bpAd, so a missing layout_bp_ad
      // view shows up under that label.
      missingId = "layoutBpAd";
      View layoutBpAd = rootView.findViewById(R.id.layout_bp_ad);
      if (layoutBpAd == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception thrown by the nested bind leaves this
      // method at once and the later views are never searched.
      ProjectBpAdviceBinding bpAd = ProjectBpAdviceBinding.bind(layoutBpAd);

      missingId = "llFinanceContentCard";
      LinearLayout llFinanceContentCard =
          rootView.findViewById(R.id.ll_finance_content_card);
      if (llFinanceContentCard == null) {
        break missingId;
      }

      missingId = "tvBpEdit";
      TextView tvBpEdit = rootView.findViewById(R.id.tv_bp_edit);
      if (tvBpEdit == null) {
        break missingId;
      }

      missingId = "tvBpSet";
      TextView tvBpSet = rootView.findViewById(R.id.tv_bp_set);
      if (tvBpSet == null) {
        break missingId;
      }

      missingId = "tvBpTip";
      TextView tvBpTip = rootView.findViewById(R.id.tv_bp_tip);
      if (tvBpTip == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a LinearLayout.
      return new ProjectBpBinding((LinearLayout) rootView, bpAd, llFinanceContentCard, tvBpEdit,
          tvBpSet, tvBpTip);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
