/*
 * Binds the view_org_fund_company_title layout, a LinearLayout root with one required LinearLayout
 * child stored as content. inflate builds the view and hands it to bind. bind can also wrap an
 * already inflated view and throws NullPointerException if the child is absent.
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

public final class OrgFundCompanyTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  private OrgFundCompanyTitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrgFundCompanyTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrgFundCompanyTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the inflater uses parent only for layout parameters;
    // attaching follows below when requested.
    View root = inflater.inflate(R.layout.view_org_fund_company_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrgFundCompanyTitleBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported when its view is missing.
    String missingId;
    missingId: {
      missingId = "llContent";
      // This is the only required child; if it is absent, the exception message ends in llContent.
      LinearLayout content = rootView.findViewById(R.id.ll_content);
      if (content == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new OrgFundCompanyTitleBinding((LinearLayout) rootView, content);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
