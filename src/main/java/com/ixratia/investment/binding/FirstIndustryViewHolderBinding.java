/*
 * Binds the first_industry_view_holder layout, a RelativeLayout whose only required child is the
 * DiscreteScrollView rvIndustry, through the same inflate-then-bind flow as the other bindings.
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
import com.ixratia.investment.widget.discretescrollview.DiscreteScrollView;

public final class FirstIndustryViewHolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DiscreteScrollView rvIndustry;

  private FirstIndustryViewHolderBinding(@NonNull RelativeLayout rootView,
      @NonNull DiscreteScrollView rvIndustry) {
    this.rootView = rootView;
    this.rvIndustry = rvIndustry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstIndustryViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstIndustryViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the root is added to the parent after inflation; the parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.first_industry_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstIndustryViewHolderBinding bind(@NonNull View rootView) {
    // With a single view there is no name to track, so the lookup throws at once instead of using
    // a labeled block; the message ends in "rvIndustry".
    DiscreteScrollView rvIndustry = rootView.findViewById(R.id.rv_industry);
    if (rvIndustry == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("rvIndustry"));
    }
    // A root that is not a RelativeLayout fails this cast with a ClassCastException, even when
    // rv_industry is present.
    return new FirstIndustryViewHolderBinding((RelativeLayout) rootView, rvIndustry);
  }
}
