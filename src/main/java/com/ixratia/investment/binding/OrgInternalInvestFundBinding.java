/*
 * Exposes the two LinearLayout children of the holder_org_internal_invest_fund layout, a title row
 * and a content area, beneath a RelativeLayout root. inflate builds the tree and hands it to bind.
 * bind resolves both children by ID and, if one is missing, throws with its name before any
 * instance is built.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class OrgInternalInvestFundBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llTitle;

  private OrgInternalInvestFundBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llTitle) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llTitle = llTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrgInternalInvestFundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrgInternalInvestFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is not delegated to the inflater, so root stays the inflated RelativeLayout even
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.holder_org_internal_invest_fund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrgInternalInvestFundBinding bind(@NonNull View rootView) {
    // Every view is required; the name of the first one not found goes into the exception.
    String missingId;
    missingId: {
      missingId = "llContent";
      LinearLayout llContent = rootView.findViewById(R.id.ll_content);
      if (llContent == null) {
        break missingId;
      }

      missingId = "llTitle";
      LinearLayout llTitle = rootView.findViewById(R.id.ll_title);
      if (llTitle == null) {
        break missingId;
      }

      // This line is reached only after llContent and llTitle were both found. The root must be a
      // RelativeLayout, the type getRoot returns.
      return new OrgInternalInvestFundBinding((RelativeLayout) rootView, llContent, llTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
