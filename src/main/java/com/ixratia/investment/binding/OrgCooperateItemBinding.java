/*
 * Binds item_org_cooperate, whose root is a RelativeLayout, to five typed child fields. These are
 * a CompanyAvatar, two nested RelativeLayouts and two TextViews. inflate builds the view tree and
 * hands its root to bind. bind resolves each ID in turn and returns a binding only when all five
 * are found. Otherwise it throws NullPointerException naming the first missing view, so no field
 * of a returned binding is null.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;

public final class OrgCooperateItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Must be the project's CompanyAvatar widget, since the lookup assigns the found view straight
   * to that type.
   */
  @NonNull
  public final CompanyAvatar avatar;

  @NonNull
  public final RelativeLayout info;

  /**
   * Found by R.id.rl_vc_project. Missing-view errors report it as "rlVcProject", not by this
   * field's name.
   */
  @NonNull
  public final RelativeLayout vcProject;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView cooperateNum;

  /**
   * Private, so bind is the only way to construct an instance.
   */
  private OrgCooperateItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CompanyAvatar avatar, @NonNull RelativeLayout info,
      @NonNull RelativeLayout vcProject, @NonNull TextView companyName,
      @NonNull TextView cooperateNum) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.info = info;
    this.vcProject = vcProject;
    this.companyName = companyName;
    this.cooperateNum = cooperateNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrgCooperateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrgCooperateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, and attachment is done separately below. So
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_org_cooperate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrgCooperateItemBinding bind(@NonNull View rootView) {
    // Each lookup first records the view's name, which is reported if that view is missing.
    String missingId;
    // Checks run avatar, info, vcProject, companyName, cooperateNum. With rl_info and
    // tv_cooperate_num both absent, the block breaks at the second lookup and the message ends in
    // "rlInfo".
    missingId: {
      missingId = "ivAvatar";
      CompanyAvatar avatar = rootView.findViewById(R.id.iv_avatar);
      if (avatar == null) {
        break missingId;
      }

      missingId = "rlInfo";
      RelativeLayout info = rootView.findViewById(R.id.rl_info);
      if (info == null) {
        break missingId;
      }

      missingId = "rlVcProject";
      RelativeLayout vcProject = rootView.findViewById(R.id.rl_vc_project);
      if (vcProject == null) {
        break missingId;
      }

      missingId = "tvCompanyName";
      TextView companyName = rootView.findViewById(R.id.tv_company_name);
      if (companyName == null) {
        break missingId;
      }

      missingId = "tvCooperateNum";
      TextView cooperateNum = rootView.findViewById(R.id.tv_cooperate_num);
      if (cooperateNum == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a different root type throws ClassCastException.
      return new OrgCooperateItemBinding((RelativeLayout) rootView, avatar, info, vcProject,
          companyName, cooperateNum);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
