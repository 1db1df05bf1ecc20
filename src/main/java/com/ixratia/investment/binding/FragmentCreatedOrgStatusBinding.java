/*
 * Binds the fragment_created_org_status layout to typed fields for its LinearLayout root and
 * fifteen child views. These are a custom avatar widget, five image views, three containers and
 * six text views. Both inflate overloads end in bind. bind resolves every child by ID in a fixed
 * sequence and gives up at the first missing one. Each resulting binding refers only to the single
 * tree it was built from.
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

public final class FragmentCreatedOrgStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CompanyAvatar avatar;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivLeftDot;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivMiddleDot;

  @NonNull
  public final ImageView ivRightDot;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final RelativeLayout rlAuditing;

  @NonNull
  public final RelativeLayout rlServiceOrg;

  @NonNull
  public final TextView tvBottomText;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrgName;

  @NonNull
  public final TextView tvOrgType;

  @NonNull
  public final TextView tvTitleText;

  /**
   * This constructor is private and takes its views only from bind after each has passed a null
   * check.
   */
  private FragmentCreatedOrgStatusBinding(@NonNull LinearLayout rootView,
      @NonNull CompanyAvatar avatar, @NonNull ImageView ivImg, @NonNull ImageView ivLeftDot,
      @NonNull ImageView ivLine, @NonNull ImageView ivMiddleDot, @NonNull ImageView ivRightDot,
      @NonNull LinearLayout llName, @NonNull RelativeLayout rlAuditing,
      @NonNull RelativeLayout rlServiceOrg, @NonNull TextView tvBottomText,
      @NonNull TextView tvDescription, @NonNull TextView tvName, @NonNull TextView tvOrgName,
      @NonNull TextView tvOrgType, @NonNull TextView tvTitleText) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.ivImg = ivImg;
    this.ivLeftDot = ivLeftDot;
    this.ivLine = ivLine;
    this.ivMiddleDot = ivMiddleDot;
    this.ivRightDot = ivRightDot;
    this.llName = llName;
    this.rlAuditing = rlAuditing;
    this.rlServiceOrg = rlServiceOrg;
    this.tvBottomText = tvBottomText;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvOrgName = tvOrgName;
    this.tvOrgType = tvOrgType;
    this.tvTitleText = tvTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreatedOrgStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and its XML layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreatedOrgStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching happens in the separate addView call,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_created_org_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreatedOrgStatusBinding bind(@NonNull View rootView) {
    // Each lookup records the name of the view it looks for, so a missing one can be reported.
    String missingId;
    missingId: {
      // The recorded name comes from the ID and not from the field, so a failure here reports
      // "ivAvatar" even though the field is avatar.
      missingId = "ivAvatar";
      // The generic lookup casts to CompanyAvatar, so the element with this ID must be that class
      // or a subclass, or a ClassCastException is thrown instead of the missing-view error.
      CompanyAvatar avatar = rootView.findViewById(R.id.iv_avatar);
      if (avatar == null) {
        break missingId;
      }

      missingId = "ivImg";
      ImageView ivImg = rootView.findViewById(R.id.iv_img);
      if (ivImg == null) {
        break missingId;
      }

      // The three dot images and the line are looked up independently, so the layout must still
      // define each ID even if some of them are hidden.
      missingId = "ivLeftDot";
      ImageView ivLeftDot = rootView.findViewById(R.id.iv_left_dot);
      if (ivLeftDot == null) {
        break missingId;
      }

      missingId = "ivLine";
      ImageView ivLine = rootView.findViewById(R.id.iv_line);
      if (ivLine == null) {
        break missingId;
      }

      missingId = "ivMiddleDot";
      ImageView ivMiddleDot = rootView.findViewById(R.id.iv_middle_dot);
      if (ivMiddleDot == null) {
        break missingId;
      }

      missingId = "ivRightDot";
      ImageView ivRightDot = rootView.findViewById(R.id.iv_right_dot);
      if (ivRightDot == null) {
        break missingId;
      }

      missingId = "llName";
      LinearLayout llName = rootView.findViewById(R.id.ll_name);
      if (llName == null) {
        break missingId;
      }

      // rl_auditing and rl_service_org are both required, so the layout must contain both
      // containers even if only one is shown at a time.
      missingId = "rlAuditing";
      RelativeLayout rlAuditing = rootView.findViewById(R.id.rl_auditing);
      if (rlAuditing == null) {
        break missingId;
      }

      missingId = "rlServiceOrg";
      RelativeLayout rlServiceOrg = rootView.findViewById(R.id.rl_service_org);
      if (rlServiceOrg == null) {
        break missingId;
      }

      missingId = "tvBottomText";
      TextView tvBottomText = rootView.findViewById(R.id.tv_bottom_text);
      if (tvBottomText == null) {
        break missingId;
      }

      missingId = "tvDescription";
      TextView tvDescription = rootView.findViewById(R.id.tv_description);
      if (tvDescription == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvOrgName";
      TextView tvOrgName = rootView.findViewById(R.id.tv_org_name);
      if (tvOrgName == null) {
        break missingId;
      }

      missingId = "tvOrgType";
      TextView tvOrgType = rootView.findViewById(R.id.tv_org_type);
      if (tvOrgType == null) {
        break missingId;
      }

      missingId = "tvTitleText";
      TextView tvTitleText = rootView.findViewById(R.id.tv_title_text);
      if (tvTitleText == null) {
        break missingId;
      }

      // The root element must be a LinearLayout for this cast, and the arguments must follow the
      // constructor's parameter order, since several share the same type and the compiler will not
      // catch a swap.
      return new FragmentCreatedOrgStatusBinding((LinearLayout) rootView, avatar, ivImg, ivLeftDot,
          ivLine, ivMiddleDot, ivRightDot, llName, rlAuditing, rlServiceOrg, tvBottomText,
          tvDescription, tvName, tvOrgName, tvOrgType, tvTitleText);
    }
    // If rl_auditing is missing, the seven lookups from the avatar through ll_name succeed, the
    // eighth breaks, and the message ends in "rlAuditing".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
