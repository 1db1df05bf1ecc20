/*
 * Inflates item_company_optimization_list and binds two text views and a divider view under a
 * LinearLayout root. bind looks them up in field order and calls the private constructor only when
 * all three are found, so each public field is non-null. On the first missing view it throws
 * NullPointerException naming that field.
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

public final class CompanyOptimizationItemBinding implements ViewBinding {
  @NonNull public final TextView tvOptimizationContent;

  @NonNull public final TextView tvOptimizationEdit;

  /**
   * Typed as plain View, so any view class under view_item_divide is accepted without a cast
   * failure.
   */
  @NonNull public final View viewItemDivide;

  private CompanyOptimizationItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvOptimizationContent, @NonNull TextView tvOptimizationEdit,
      @NonNull View viewItemDivide) {
    this.root = rootView;
    this.tvOptimizationContent = tvOptimizationContent;
    this.tvOptimizationEdit = tvOptimizationEdit;
    this.viewItemDivide = viewItemDivide;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return this.root;
  }

  @NonNull
  private final LinearLayout root;

  @NonNull
  public static CompanyOptimizationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyOptimizationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView afterwards, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_company_optimization_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyOptimizationItemBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "tvOptimizationContent";
      TextView tvOptimizationContent = rootView.findViewById(R.id.tv_optimization_content);
      if (tvOptimizationContent == null) {
        break missingId;
      }

      missingId = "tvOptimizationEdit";
      TextView tvOptimizationEdit = rootView.findViewById(R.id.tv_optimization_edit);
      if (tvOptimizationEdit == null) {
        break missingId;
      }

      missingId = "viewItemDivide";
      View viewItemDivide = rootView.findViewById(R.id.view_item_divide);
      if (viewItemDivide == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws after every lookup has passed.
      return new CompanyOptimizationItemBinding((LinearLayout) rootView, tvOptimizationContent,
          tvOptimizationEdit, viewItemDivide);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
