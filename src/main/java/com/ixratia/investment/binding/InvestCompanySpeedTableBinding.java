/*
 * Binds the holder_invest_company_speed_table layout, which has a LinearLayout root and one
 * required child LinearLayout. inflate builds the tree and passes its root to bind, which checks
 * the single child and wraps both.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class InvestCompanySpeedTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  private InvestCompanySpeedTableBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent) {
    this.rootView = rootView;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestCompanySpeedTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestCompanySpeedTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached here even when parent is given; the addView below handles that, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.holder_invest_company_speed_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestCompanySpeedTableBinding bind(@NonNull View rootView) {
    // With only one child to find, a missing view throws directly rather than tracking a field
    // name across several lookups.
    LinearLayout llContent = rootView.findViewById(R.id.ll_content);
    if (llContent == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("llContent"));
    }
    // The root must be a LinearLayout, or the cast throws ClassCastException.
    return new InvestCompanySpeedTableBinding((LinearLayout) rootView, llContent);
  }
}
