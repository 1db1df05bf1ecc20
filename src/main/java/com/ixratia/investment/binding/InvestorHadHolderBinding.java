/*
 * Binds the holder_investor_had layout, a LinearLayout root with a content container and an
 * open-all text view. inflate builds the layout and passes it to bind. bind looks up ll_content
 * and then tv_open_all, and stops at the first one missing.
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

public final class InvestorHadHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView openAllText;

  private InvestorHadHolderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView openAllText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.openAllText = openAllText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestorHadHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestorHadHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root; a null parent is fine as
    // long as attachToParent is false.
    View root = inflater.inflate(R.layout.holder_investor_had, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestorHadHolderBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "llContent";
      // If this lookup fails, tv_open_all is never looked up and the message names llContent.
      LinearLayout contentLayout = rootView.findViewById(R.id.ll_content);
      if (contentLayout == null) {
        break missingId;
      }

      missingId = "tvOpenAll";
      TextView openAllText = rootView.findViewById(R.id.tv_open_all);
      if (openAllText == null) {
        break missingId;
      }

      // Constructed only when both children were found, so neither field can be null.
      return new InvestorHadHolderBinding((LinearLayout) rootView, contentLayout, openAllText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
