/*
 * Binds a business-card layout whose root is a LinearLayout. It keeps final references to fourteen
 * children: containers, two avatars, two RelativeLayout sections, text views and one nested
 * binding for an included divider. The inflate overloads inflate the layout resource, optionally
 * add it to a parent by hand, and pass the root to bind. bind resolves every child in a fixed
 * order and either returns a fully filled instance or throws for the first missing ID. Callers
 * therefore never see a partly bound card.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.FrameSubmitLayout;
import com.ixratia.investment.widget.TagContentLinearLayout;

public final class BusinessCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout containerPhone;

  @NonNull
  public final TagContentLinearLayout containerTag;

  @NonNull
  public final FrameSubmitLayout containerWeixin;

  /**
   * Holds a nested binding rather than a view, built from the subtree found under divider_line, so
   * its own children are reached through it.
   */
  @NonNull
  public final DividerLineMarginBinding dividerLine;

  @NonNull
  public final CompanyAvatar ivAvatar;

  @NonNull
  public final CompanyAvatar ivProjectAvatar;

  @NonNull
  public final RelativeLayout rlInvestorContent;

  @NonNull
  public final RelativeLayout rlProjectContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvProjectPosition;

  @NonNull
  public final TextView tvWeixin;

  /**
   * Private, so an instance can only come from bind, after every lookup has succeeded.
   */
  private BusinessCardBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout containerPhone, @NonNull TagContentLinearLayout containerTag,
      @NonNull FrameSubmitLayout containerWeixin, @NonNull DividerLineMarginBinding dividerLine,
      @NonNull CompanyAvatar ivAvatar, @NonNull CompanyAvatar ivProjectAvatar,
      @NonNull RelativeLayout rlInvestorContent, @NonNull RelativeLayout rlProjectContent,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvPosition,
      @NonNull TextView tvProjectName, @NonNull TextView tvProjectPosition,
      @NonNull TextView tvWeixin) {
    this.rootView = rootView;
    this.containerPhone = containerPhone;
    this.containerTag = containerTag;
    this.containerWeixin = containerWeixin;
    this.dividerLine = dividerLine;
    this.ivAvatar = ivAvatar;
    this.ivProjectAvatar = ivProjectAvatar;
    this.rlInvestorContent = rlInvestorContent;
    this.rlProjectContent = rlProjectContent;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPosition = tvPosition;
    this.tvProjectName = tvProjectName;
    this.tvProjectPosition = tvProjectPosition;
    this.tvWeixin = tvWeixin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches on its own because false is passed; the returned view is the
    // layout root, which bind then casts to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_business_card, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here, before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessCardBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run in the constructor's parameter order and the first null wins: with both tv_phone
    // and tv_weixin absent, the message names only tvPhone. A view found under the right ID but of
    // another class fails on assignment with ClassCastException instead.
    missingId: {
      id = R.id.container_phone;
      missingId = "containerPhone";
      FrameLayout containerPhone = rootView.findViewById(id);
      if (containerPhone == null) {
        break missingId;
      }

      id = R.id.container_tag;
      missingId = "containerTag";
      TagContentLinearLayout containerTag = rootView.findViewById(id);
      if (containerTag == null) {
        break missingId;
      }

      id = R.id.container_weixin;
      missingId = "containerWeixin";
      FrameSubmitLayout containerWeixin = rootView.findViewById(id);
      if (containerWeixin == null) {
        break missingId;
      }

      id = R.id.divider_line;
      missingId = "dividerLine";
      // Fetched as a plain View because it is handed to DividerLineMarginBinding.bind below, not
      // stored directly.
      View dividerLine = rootView.findViewById(id);
      if (dividerLine == null) {
        break missingId;
      }
      // This wrapping happens before the remaining lookups, so any exception thrown by the nested
      // bind surfaces before the avatars, sections and text views are checked.
      DividerLineMarginBinding binddividerLine = DividerLineMarginBinding.bind(dividerLine);

      id = R.id.iv_avatar;
      missingId = "ivAvatar";
      CompanyAvatar ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_project_avatar;
      missingId = "ivProjectAvatar";
      CompanyAvatar ivProjectAvatar = rootView.findViewById(id);
      if (ivProjectAvatar == null) {
        break missingId;
      }

      id = R.id.rl_investor_content;
      missingId = "rlInvestorContent";
      RelativeLayout rlInvestorContent = rootView.findViewById(id);
      if (rlInvestorContent == null) {
        break missingId;
      }

      id = R.id.rl_project_content;
      missingId = "rlProjectContent";
      RelativeLayout rlProjectContent = rootView.findViewById(id);
      if (rlProjectContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingId = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      missingId = "tvPhone";
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_position;
      missingId = "tvPosition";
      TextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      missingId = "tvProjectName";
      TextView tvProjectName = rootView.findViewById(id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tv_project_position;
      missingId = "tvProjectPosition";
      TextView tvProjectPosition = rootView.findViewById(id);
      if (tvProjectPosition == null) {
        break missingId;
      }

      id = R.id.tv_weixin;
      missingId = "tvWeixin";
      TextView tvWeixin = rootView.findViewById(id);
      if (tvWeixin == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout, even
      // when every child was found.
      return new BusinessCardBinding((LinearLayout) rootView, containerPhone, containerTag,
          containerWeixin, binddividerLine, ivAvatar, ivProjectAvatar, rlInvestorContent,
          rlProjectContent, tvName, tvPhone, tvPosition, tvProjectName, tvProjectPosition, tvWeixin);
    }
    // Reached only through a break, since the single success path returns from inside the labeled
    // block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
