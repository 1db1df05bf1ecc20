/*
 * Binds a layout with a RelativeLayout root and one required RelativeLayout child under the
 * root_view ID. Inflating leads to bind, which checks that single ID directly instead of using a
 * labeled block. Two fields are kept: root is what getRoot returns, and rootView is the child
 * found by ID.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class FindInvestmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RelativeLayout rootView;

  private FindInvestmentBinding(@NonNull RelativeLayout root,
      @NonNull RelativeLayout rootView) {
    this.root = root;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FindInvestmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindInvestmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_find_investment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindInvestmentBinding bind(@NonNull View view) {
    // findViewById also matches the view it is called on, so if the top view itself has root_view,
    // both fields end up holding the same object.
    RelativeLayout rootView = view.findViewById(R.id.root_view);
    if (rootView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("rootView"));
    }

    // The cast throws ClassCastException if the view passed to bind is not a RelativeLayout.
    return new FindInvestmentBinding((RelativeLayout) view, rootView);
  }
}
