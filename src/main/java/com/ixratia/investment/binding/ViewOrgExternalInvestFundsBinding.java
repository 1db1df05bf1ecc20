/*
 * Wraps a layout with a LinearLayout root holding a CompanyAvatar, three LinearLayouts and a name
 * TextView. Both inflate overloads end in bind, which is the only caller of the private
 * constructor. bind looks up the five children in field order and throws on the first missing one,
 * naming the field rather than the resource ID. The references are final after construction, so a
 * binding stays tied to the view tree it was created from.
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

public final class ViewOrgExternalInvestFundsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CompanyAvatar ivAvatar;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llOutFund;

  @NonNull
  public final TextView tvName;

  private ViewOrgExternalInvestFundsBinding(@NonNull LinearLayout rootView,
      @NonNull CompanyAvatar ivAvatar, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llName, @NonNull LinearLayout llOutFund, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llContent = llContent;
    this.llName = llName;
    this.llOutFund = llOutFund;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrgExternalInvestFundsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params from the layout file are not applied and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrgExternalInvestFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, inflation succeeds but addView then throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_org_external_invest_funds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrgExternalInvestFundsBinding bind(@NonNull View rootView) {
    // The name of each required view is recorded before its lookup so the exception can report it.
    String missingId;
    missingId: {
      missingId = "ivAvatar";
      // The lookup is generic, so the result is assigned straight to CompanyAvatar; a view with
      // this ID but of another type would throw ClassCastException here, not the missing-view
      // exception.
      CompanyAvatar ivAvatar = rootView.findViewById(R.id.iv_avatar);
      if (ivAvatar == null) {
        break missingId;
      }

      missingId = "llContent";
      LinearLayout llContent = rootView.findViewById(R.id.ll_content);
      if (llContent == null) {
        break missingId;
      }

      missingId = "llName";
      LinearLayout llName = rootView.findViewById(R.id.ll_name);
      if (llName == null) {
        break missingId;
      }

      missingId = "llOutFund";
      LinearLayout llOutFund = rootView.findViewById(R.id.ll_out_fund);
      if (llOutFund == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      return new ViewOrgExternalInvestFundsBinding((LinearLayout) rootView, ivAvatar, llContent,
          llName, llOutFund, tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
