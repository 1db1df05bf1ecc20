/*
 * Holds direct references to the three child views of one inflated fund-manager row, together with
 * its ConstraintLayout root, so callers reach them without repeated lookups. Both inflate
 * overloads end in bind. Bind is also the entry point for a view that was inflated somewhere else.
 * It checks every required child and then either builds the immutable holder or throws, naming the
 * first child it could not find.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class ItemFundManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View itemViewLineFund;

  @NonNull
  public final ConstraintLayout rootFundManager;

  @NonNull
  public final TextView tvFundManagerName;

  private ItemFundManagerBinding(@NonNull ConstraintLayout rootView, @NonNull View itemViewLineFund,
      @NonNull ConstraintLayout rootFundManager, @NonNull TextView tvFundManagerName) {
    this.rootView = rootView;
    this.itemViewLineFund = itemViewLineFund;
    this.rootFundManager = rootFundManager;
    this.tvFundManagerName = tvFundManagerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows the ViewBinding return type from View to ConstraintLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ItemFundManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root's layout attributes
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFundManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root layout params that fit the
    // parent's type, while attaching is left to the branch below. A true attachToParent therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_fund_manager_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFundManagerBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "itemViewLineFund";
      View itemViewLineFund = rootView.findViewById(R.id.item_view_line_fund);
      if (itemViewLineFund == null) {
        break missingId;
      }

      missingId = "rootFundManager";
      ConstraintLayout rootFundManager = rootView.findViewById(R.id.root_fund_manager);
      if (rootFundManager == null) {
        break missingId;
      }

      missingId = "tvFundManagerName";
      TextView tvFundManagerName = rootView.findViewById(R.id.tv_fund_manager_name);
      if (tvFundManagerName == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout. Binding a root of any other type
      // fails here with a ClassCastException, after all three lookups have succeeded.
      return new ItemFundManagerBinding((ConstraintLayout) rootView, itemViewLineFund,
          rootFundManager, tvFundManagerName);
    }
    // This line is reached only through a break, so missingId holds the name set just before the
    // first failed lookup. For example, it holds "rootFundManager" when the first view was found
    // and the second was not.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
