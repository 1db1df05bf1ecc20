/*
 * Binds the holder_org_external_invest_funds layout, a RelativeLayout root with two LinearLayout
 * children kept as final fields. Both inflate overloads lead into bind. bind looks up ll_content
 * and then ll_title, and throws on the first one that is absent.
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

public final class OrgExternalInvestFundsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * Private; only bind creates instances, after checking that both children exist.
   */
  private OrgExternalInvestFundsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrgExternalInvestFundsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach set to false returns the new root, which is what bind needs. addView
   * then attaches the root when asked, and fails if parent is null.
   */
  @NonNull
  public static OrgExternalInvestFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_org_external_invest_funds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrgExternalInvestFundsBinding bind(@NonNull View rootView) {
    // Checks the required views in order and reports the first one that is missing.
    String id;
    missingId: {
      LinearLayout contentLayout = rootView.findViewById(R.id.ll_content);
      if (contentLayout == null) {
        id = "llContent";
        break missingId;
      }
      LinearLayout titleLayout = rootView.findViewById(R.id.ll_title);
      if (titleLayout == null) {
        id = "llTitle";
        break missingId;
      }
      // The cast requires the layout's root element to be a RelativeLayout.
      return new OrgExternalInvestFundsBinding((RelativeLayout) rootView, contentLayout,
          titleLayout);
    }
    // With ll_content missing, the message ends in llContent and ll_title is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
