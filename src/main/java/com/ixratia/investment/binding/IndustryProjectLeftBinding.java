/*
 * Binds the view_industry_project_left layout, a RelativeLayout root with nine required
 * descendants, among them a CompanyAvatar and three nested layouts. The layout can be inflated
 * through either inflate overload or an existing tree can be passed to bind. Both routes end in
 * bind, which resolves each child by ID in declaration order. The first child not found aborts
 * with a NullPointerException naming it; otherwise the private constructor stores every view in a
 * final field.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;

public final class IndustryProjectLeftBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view bind received, so it holds the exact tree the fields
   * point into.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout companyName;

  /**
   * Typed as the app's CompanyAvatar widget; the generic findViewById result is cast to it on
   * assignment, so another view class at iv_avatar throws ClassCastException during bind.
   */
  @NonNull
  public final CompanyAvatar ivAvatar;

  @NonNull
  public final ImageView ivEmptyRight;

  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final RelativeLayout rlCompany;

  @NonNull
  public final TextView tvBp;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvFunding;

  private IndustryProjectLeftBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout companyName, @NonNull CompanyAvatar ivAvatar,
      @NonNull ImageView ivEmptyRight, @NonNull LinearLayout llCompany,
      @NonNull RelativeLayout rlCompany, @NonNull TextView tvBp, @NonNull TextView tvCompanyName,
      @NonNull TextView tvEmpty, @NonNull TextView tvFunding) {
    this.rootView = rootView;
    this.companyName = companyName;
    this.ivAvatar = ivAvatar;
    this.ivEmptyRight = ivEmptyRight;
    this.llCompany = llCompany;
    this.rlCompany = rlCompany;
    this.tvBp = tvBp;
    this.tvCompanyName = tvCompanyName;
    this.tvEmpty = tvEmpty;
    this.tvFunding = tvFunding;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndustryProjectLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndustryProjectLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false so the returned view is the layout root and not parent;
    // parent is only used to produce layout params.
    View root = inflater.inflate(R.layout.view_industry_project_left, parent, false);
    // When attaching is requested, parent is required to be non-null, since addView is called on
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndustryProjectLeftBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that was not found.
    String missingId;
    // Nine lookups run in sequence, and each one records its name before searching; the first null
    // breaks out, so if ll_company and tv_bp were both absent, only llCompany would be reported.
    missingId: {
      missingId = "companyName";
      // findViewById also matches rootView itself, so the search covers the root as well as its
      // descendants.
      RelativeLayout companyName = rootView.findViewById(R.id.company_name);
      if (companyName == null) {
        break missingId;
      }

      missingId = "ivAvatar";
      CompanyAvatar ivAvatar = rootView.findViewById(R.id.iv_avatar);
      if (ivAvatar == null) {
        break missingId;
      }

      missingId = "ivEmptyRight";
      ImageView ivEmptyRight = rootView.findViewById(R.id.iv_empty_right);
      if (ivEmptyRight == null) {
        break missingId;
      }

      missingId = "llCompany";
      LinearLayout llCompany = rootView.findViewById(R.id.ll_company);
      if (llCompany == null) {
        break missingId;
      }

      missingId = "rlCompany";
      RelativeLayout rlCompany = rootView.findViewById(R.id.rl_company);
      if (rlCompany == null) {
        break missingId;
      }

      missingId = "tvBp";
      TextView tvBp = rootView.findViewById(R.id.tv_bp);
      if (tvBp == null) {
        break missingId;
      }

      missingId = "tvCompanyName";
      TextView tvCompanyName = rootView.findViewById(R.id.tv_company_name);
      if (tvCompanyName == null) {
        break missingId;
      }

      missingId = "tvEmpty";
      TextView tvEmpty = rootView.findViewById(R.id.tv_empty);
      if (tvEmpty == null) {
        break missingId;
      }

      missingId = "tvFunding";
      TextView tvFunding = rootView.findViewById(R.id.tv_funding);
      if (tvFunding == null) {
        break missingId;
      }

      // Succeeds only if the root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new IndustryProjectLeftBinding((RelativeLayout) rootView, companyName, ivAvatar,
          ivEmptyRight, llCompany, rlCompany, tvBp, tvCompanyName, tvEmpty, tvFunding);
    }
    // Only a break reaches this line, carrying the name stored just before the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
