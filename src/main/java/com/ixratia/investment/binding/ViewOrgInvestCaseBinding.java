/*
 * Wraps view_org_invest_case, whose LinearLayout root is exposed through getRoot and has no child
 * fields. inflate loads it detached, adds it to the parent on request and calls bind.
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

public final class ViewOrgInvestCaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewOrgInvestCaseBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrgInvestCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrgInvestCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_org_invest_case, parent, false);
    // parent is used here only when attachToParent is true, so it must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrgInvestCaseBinding bind(@NonNull View rootView) {
    // With no children to look up, this check is the only guard against a null root; it throws
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the root is not a LinearLayout.
    return new ViewOrgInvestCaseBinding((LinearLayout) rootView);
  }
}
