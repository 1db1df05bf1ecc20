/*
 * Binds the view_org_internal_invest_funds layout, a LinearLayout root holding a CompanyAvatar,
 * three LinearLayouts and two TextViews, and exposes each as a final non-null field. Both inflate
 * overloads inflate the layout and hand the root to bind. bind looks up the six children in a
 * fixed order and either builds the holder or throws naming the first missing one.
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
import com.ixratia.investment.widget.CompanyAvatar;

/**
 * The constructor is private, so bind is the only way to get an instance.
 */
public final class ViewOrgInternalInvestFundsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as CompanyAvatar, so the view with ID iv_avatar must be of that class, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CompanyAvatar ivAvatar;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llOutFund;

  @NonNull
  public final TextView tvLegalPerson;

  @NonNull
  public final TextView tvName;

  private ViewOrgInternalInvestFundsBinding(@NonNull LinearLayout rootView,
      @NonNull CompanyAvatar ivAvatar, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llName, @NonNull LinearLayout llOutFund,
      @NonNull TextView tvLegalPerson, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llContent = llContent;
    this.llName = llName;
    this.llOutFund = llOutFund;
    this.tvLegalPerson = tvLegalPerson;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrgInternalInvestFundsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrgInternalInvestFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only. With false, inflate returns the layout root, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.view_org_internal_invest_funds, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout containing all six IDs in its subtree, rootView included.
   */
  @NonNull
  public static ViewOrgInternalInvestFundsBinding bind(@NonNull View rootView) {
    // The first required view that cannot be found is reported by its field name.
    String name;
    // Any failed lookup breaks out of this block to the throw below, with name set to that
    // lookup's field.
    missingId: {
      name = "ivAvatar";
      CompanyAvatar ivAvatar = rootView.findViewById(R.id.iv_avatar);
      if (ivAvatar == null) {
        break missingId;
      }

      name = "llContent";
      LinearLayout llContent = rootView.findViewById(R.id.ll_content);
      if (llContent == null) {
        break missingId;
      }

      name = "llName";
      LinearLayout llName = rootView.findViewById(R.id.ll_name);
      if (llName == null) {
        break missingId;
      }

      name = "llOutFund";
      LinearLayout llOutFund = rootView.findViewById(R.id.ll_out_fund);
      if (llOutFund == null) {
        break missingId;
      }

      name = "tvLegalPerson";
      TextView tvLegalPerson = rootView.findViewById(R.id.tv_legal_person);
      if (tvLegalPerson == null) {
        break missingId;
      }

      name = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view.
      return new ViewOrgInternalInvestFundsBinding((LinearLayout) rootView, ivAvatar, llContent,
          llName, llOutFund, tvLegalPerson, tvName);
    }
    // For example, when ll_out_fund is absent the lookups of tv_legal_person and tv_name never
    // run, and the message ends in llOutFund.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
