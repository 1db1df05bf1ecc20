/*
 * Wraps an inflated layout whose LinearLayout root holds one nested LinearLayout and two
 * TextViews, and exposes them as final fields. Inflation always goes through bind, which checks
 * the three ids in a fixed order and builds the binding only when all are found. A failed lookup
 * leaves the labeled block early, and the shared name variable tells which view was absent.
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

public final class CompanyInfoTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout tagEmptyAddLayout;

  @NonNull
  public final TextView emptyContentText;

  @NonNull
  public final TextView emptyTipText;

  private CompanyInfoTipBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout tagEmptyAddLayout, @NonNull TextView emptyContentText,
      @NonNull TextView emptyTipText) {
    this.root = root;
    this.tagEmptyAddLayout = tagEmptyAddLayout;
    this.emptyContentText = emptyContentText;
    this.emptyTipText = emptyTipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CompanyInfoTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyInfoTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the parent, when given, only supplies layout parameters, and attachment
    // happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_company_info_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyInfoTipBinding bind(@NonNull View rootView) {
    // Each required view's name is recorded before its lookup so a missing one can be reported.
    int id;
    String name;
    missingId: {
      id = R.id.ll_tag_empty_add;
      name = "llTagEmptyAdd";
      LinearLayout tagEmptyAddLayout = rootView.findViewById(id);
      if (tagEmptyAddLayout == null) {
        break missingId;
      }

      id = R.id.tv_empty_content;
      name = "tvEmptyContent";
      TextView emptyContentText = rootView.findViewById(id);
      if (emptyContentText == null) {
        break missingId;
      }

      id = R.id.tv_empty_tip;
      name = "tvEmptyTip";
      TextView emptyTipText = rootView.findViewById(id);
      if (emptyTipText == null) {
        break missingId;
      }

      return new CompanyInfoTipBinding((LinearLayout) rootView, tagEmptyAddLayout,
          emptyContentText, emptyTipText);
    }
    // Reached only by a break; name holds the last id tried, so if tv_empty_content is missing the
    // message ends in tvEmptyContent and tv_empty_tip is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
