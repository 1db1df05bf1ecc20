/*
 * Wraps the item_company_stock_right layout, a LinearLayout root, exposing four ImageViews, three
 * LinearLayouts and three TextViews as final public fields. Inflating goes through inflate, which
 * calls bind on the new root. Binding an existing view goes straight to bind. bind resolves the
 * ten child IDs in a fixed order and aborts with a NullPointerException naming the first missing
 * field, so any binding it returns holds ten non-null views. Nothing is mutable after
 * construction.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

/**
 * The public fields are the only handles a caller gets; the root stays private behind getRoot.
 */
public final class CompanyStockRightItemBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, which requires bind to receive a LinearLayout root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final ImageView investmentLineIcon;

  @NonNull
  public final ImageView stockRightBottomLineIcon;

  @NonNull
  public final ImageView stockRightLineIcon;

  @NonNull
  public final LinearLayout branchLayout;

  @NonNull
  public final LinearLayout investmentLayout;

  @NonNull
  public final LinearLayout stockRightLayout;

  @NonNull
  public final TextView branchText;

  @NonNull
  public final TextView investmentText;

  @NonNull
  public final TextView stockRightText;

  /**
   * Private so that bind, which checks every view first, is the only way to construct the class.
   */
  private CompanyStockRightItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView emptyIcon,
      @NonNull ImageView investmentLineIcon, @NonNull ImageView stockRightBottomLineIcon,
      @NonNull ImageView stockRightLineIcon, @NonNull LinearLayout branchLayout,
      @NonNull LinearLayout investmentLayout, @NonNull LinearLayout stockRightLayout,
      @NonNull TextView branchText, @NonNull TextView investmentText,
      @NonNull TextView stockRightText) {
    this.rootView = rootView;
    this.emptyIcon = emptyIcon;
    this.investmentLineIcon = investmentLineIcon;
    this.stockRightBottomLineIcon = stockRightBottomLineIcon;
    this.stockRightLineIcon = stockRightLineIcon;
    this.branchLayout = branchLayout;
    this.investmentLayout = investmentLayout;
    this.stockRightLayout = stockRightLayout;
    this.branchText = branchText;
    this.investmentText = investmentText;
    this.stockRightText = stockRightText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyStockRightItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the returned root is detached and has no
    // parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyStockRightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to create matching LayoutParams here; attaching is left to the
    // branch below.
    View root = inflater.inflate(R.layout.item_company_stock_right, parent, false);
    // A null parent is allowed only when attachToParent is false; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyStockRightItemBinding bind(@NonNull View rootView) {
    // The exception names the binding field of the first view that is missing.
    int id;
    String missingId;
    // Each lookup sets id and missingId before calling findViewById, so at a break both describe
    // the view that failed.
    missingId: {
      id = R.id.iv_empty;
      missingId = "ivEmpty";
      ImageView emptyIcon = rootView.findViewById(id);
      if (emptyIcon == null) {
        break missingId;
      }

      id = R.id.iv_project_investment_line;
      missingId = "ivProjectInvestmentLine";
      ImageView investmentLineIcon = rootView.findViewById(id);
      if (investmentLineIcon == null) {
        break missingId;
      }

      id = R.id.iv_project_stock_right_bottom_line;
      missingId = "ivProjectStockRightBottomLine";
      ImageView stockRightBottomLineIcon = rootView.findViewById(id);
      if (stockRightBottomLineIcon == null) {
        break missingId;
      }

      id = R.id.iv_project_stock_right_line;
      missingId = "ivProjectStockRightLine";
      ImageView stockRightLineIcon = rootView.findViewById(id);
      if (stockRightLineIcon == null) {
        break missingId;
      }

      id = R.id.ll_project_branch;
      missingId = "llProjectBranch";
      LinearLayout branchLayout = rootView.findViewById(id);
      if (branchLayout == null) {
        break missingId;
      }

      id = R.id.ll_project_investment;
      missingId = "llProjectInvestment";
      LinearLayout investmentLayout = rootView.findViewById(id);
      if (investmentLayout == null) {
        break missingId;
      }

      id = R.id.ll_project_stock_right;
      missingId = "llProjectStockRight";
      LinearLayout stockRightLayout = rootView.findViewById(id);
      if (stockRightLayout == null) {
        break missingId;
      }

      id = R.id.tv_project_branch;
      missingId = "tvProjectBranch";
      TextView branchText = rootView.findViewById(id);
      if (branchText == null) {
        break missingId;
      }

      id = R.id.tv_project_investment;
      missingId = "tvProjectInvestment";
      TextView investmentText = rootView.findViewById(id);
      if (investmentText == null) {
        break missingId;
      }

      id = R.id.tv_project_stock_right;
      missingId = "tvProjectStockRight";
      TextView stockRightText = rootView.findViewById(id);
      if (stockRightText == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null; the root cast fails with
      // ClassCastException for a non-LinearLayout root.
      return new CompanyStockRightItemBinding((LinearLayout) rootView, emptyIcon, investmentLineIcon,
          stockRightBottomLineIcon, stockRightLineIcon, branchLayout, investmentLayout,
          stockRightLayout, branchText, investmentText, stockRightText);
    }
    // If iv_empty is found but iv_project_investment_line is not, this throws "Missing required
    // view with ID: ivProjectInvestmentLine".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
