/*
 * Holds typed references to the twenty-one child views of the layout_org_detail_header layout plus
 * its LinearLayout root. The children include a FlowLayout, a CompanyAvatar, image views, nested
 * layouts and text views. An instance comes only from bind, called either directly on an existing
 * view tree or through inflate, which inflates the layout and then binds it. bind looks the
 * children up one at a time in a fixed order and stops at the first absent one, so a constructed
 * instance never holds a null field.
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
import com.ixratia.investment.widget.FlowLayout;

public final class OrgDetailHeaderBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns the same view that bind cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * FlowLayout here and CompanyAvatar below are the app's own widget classes. If the view under
   * that id is of another type, the assignment in bind throws ClassCastException instead of the
   * missing-view exception.
   */
  @NonNull
  public final FlowLayout flFocusTags;

  @NonNull
  public final TextView investAmount;

  @NonNull
  public final CompanyAvatar ivAvatar;

  @NonNull
  public final ImageView ivBgCard;

  @NonNull
  public final ImageView ivOrgDivide;

  @NonNull
  public final LinearLayout llBaseInfo;

  @NonNull
  public final LinearLayout llFirstOrgTitle;

  @NonNull
  public final LinearLayout llMoreIdentityMember;

  @NonNull
  public final LinearLayout llUserProfileHeaderTextCard;

  @NonNull
  public final RelativeLayout rlBlackCard;

  @NonNull
  public final RelativeLayout rlFocusTagsContent;

  @NonNull
  public final TextView tvBriefContent;

  @NonNull
  public final TextView tvBriefMore;

  @NonNull
  public final TextView tvFocusMore;

  @NonNull
  public final TextView tvFocusTagsTitle;

  @NonNull
  public final TextView tvIdentityMember;

  @NonNull
  public final TextView tvIdentityNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrgLocation;

  @NonNull
  public final TextView tvOrgTime;

  @NonNull
  public final TextView tvType;

  /**
   * Takes the views in the same order bind finds them. Only bind calls this, after every lookup
   * has returned non-null.
   */
  private OrgDetailHeaderBinding(@NonNull LinearLayout rootView, @NonNull FlowLayout flFocusTags,
      @NonNull TextView investAmount, @NonNull CompanyAvatar ivAvatar, @NonNull ImageView ivBgCard,
      @NonNull ImageView ivOrgDivide, @NonNull LinearLayout llBaseInfo,
      @NonNull LinearLayout llFirstOrgTitle, @NonNull LinearLayout llMoreIdentityMember,
      @NonNull LinearLayout llUserProfileHeaderTextCard, @NonNull RelativeLayout rlBlackCard,
      @NonNull RelativeLayout rlFocusTagsContent, @NonNull TextView tvBriefContent,
      @NonNull TextView tvBriefMore, @NonNull TextView tvFocusMore,
      @NonNull TextView tvFocusTagsTitle, @NonNull TextView tvIdentityMember,
      @NonNull TextView tvIdentityNum, @NonNull TextView tvName, @NonNull TextView tvOrgLocation,
      @NonNull TextView tvOrgTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.flFocusTags = flFocusTags;
    this.investAmount = investAmount;
    this.ivAvatar = ivAvatar;
    this.ivBgCard = ivBgCard;
    this.ivOrgDivide = ivOrgDivide;
    this.llBaseInfo = llBaseInfo;
    this.llFirstOrgTitle = llFirstOrgTitle;
    this.llMoreIdentityMember = llMoreIdentityMember;
    this.llUserProfileHeaderTextCard = llUserProfileHeaderTextCard;
    this.rlBlackCard = rlBlackCard;
    this.rlFocusTagsContent = rlFocusTagsContent;
    this.tvBriefContent = tvBriefContent;
    this.tvBriefMore = tvBriefMore;
    this.tvFocusMore = tvFocusMore;
    this.tvFocusTagsTitle = tvFocusTagsTitle;
    this.tvIdentityMember = tvIdentityMember;
    this.tvIdentityNum = tvIdentityNum;
    this.tvName = tvName;
    this.tvOrgLocation = tvOrgLocation;
    this.tvOrgTime = tvOrgTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrgDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrgDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so that attaching happens only through addView below. A
    // non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.layout_org_detail_header, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrgDetailHeaderBinding bind(@NonNull View rootView) {
    // missingId names the view being looked up; a failed lookup breaks out to the throw below.
    String missingId;
    missingId: {
      missingId = "flFocusTags";
      // findViewById checks rootView itself and all its descendants, returning a matching view or
      // null.
      FlowLayout flFocusTags = rootView.findViewById(R.id.fl_focus_tags);
      if (flFocusTags == null) {
        break missingId;
      }

      missingId = "investAmount";
      // Each step sets missingId before its lookup, so after a failure the label names the view
      // just tried. Lookups after the first failure never run.
      TextView investAmount = rootView.findViewById(R.id.invest_amount);
      if (investAmount == null) {
        break missingId;
      }

      missingId = "ivAvatar";
      CompanyAvatar ivAvatar = rootView.findViewById(R.id.iv_avatar);
      if (ivAvatar == null) {
        break missingId;
      }

      missingId = "ivBgCard";
      ImageView ivBgCard = rootView.findViewById(R.id.iv_bg_card);
      if (ivBgCard == null) {
        break missingId;
      }

      missingId = "ivOrgDivide";
      ImageView ivOrgDivide = rootView.findViewById(R.id.iv_org_divide);
      if (ivOrgDivide == null) {
        break missingId;
      }

      missingId = "llBaseInfo";
      LinearLayout llBaseInfo = rootView.findViewById(R.id.ll_base_info);
      if (llBaseInfo == null) {
        break missingId;
      }

      missingId = "llFirstOrgTitle";
      LinearLayout llFirstOrgTitle = rootView.findViewById(R.id.ll_first_org_title);
      if (llFirstOrgTitle == null) {
        break missingId;
      }

      missingId = "llMoreIdentityMember";
      LinearLayout llMoreIdentityMember = rootView.findViewById(R.id.ll_more_identity_member);
      if (llMoreIdentityMember == null) {
        break missingId;
      }

      missingId = "llUserProfileHeaderTextCard";
      LinearLayout llUserProfileHeaderTextCard = rootView.findViewById(R.id.ll_user_profile_header_text_card);
      if (llUserProfileHeaderTextCard == null) {
        break missingId;
      }

      missingId = "rlBlackCard";
      RelativeLayout rlBlackCard = rootView.findViewById(R.id.rl_black_card);
      if (rlBlackCard == null) {
        break missingId;
      }

      missingId = "rlFocusTagsContent";
      RelativeLayout rlFocusTagsContent = rootView.findViewById(R.id.rl_focus_tags_content);
      if (rlFocusTagsContent == null) {
        break missingId;
      }

      missingId = "tvBriefContent";
      TextView tvBriefContent = rootView.findViewById(R.id.tv_brief_content);
      if (tvBriefContent == null) {
        break missingId;
      }

      missingId = "tvBriefMore";
      TextView tvBriefMore = rootView.findViewById(R.id.tv_brief_more);
      if (tvBriefMore == null) {
        break missingId;
      }

      missingId = "tvFocusMore";
      TextView tvFocusMore = rootView.findViewById(R.id.tv_focus_more);
      if (tvFocusMore == null) {
        break missingId;
      }

      missingId = "tvFocusTagsTitle";
      TextView tvFocusTagsTitle = rootView.findViewById(R.id.tv_focus_tags_title);
      if (tvFocusTagsTitle == null) {
        break missingId;
      }

      missingId = "tvIdentityMember";
      TextView tvIdentityMember = rootView.findViewById(R.id.tv_identity_member);
      if (tvIdentityMember == null) {
        break missingId;
      }

      missingId = "tvIdentityNum";
      TextView tvIdentityNum = rootView.findViewById(R.id.tv_identity_num);
      if (tvIdentityNum == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvOrgLocation";
      TextView tvOrgLocation = rootView.findViewById(R.id.tv_org_location);
      if (tvOrgLocation == null) {
        break missingId;
      }

      missingId = "tvOrgTime";
      TextView tvOrgTime = rootView.findViewById(R.id.tv_org_time);
      if (tvOrgTime == null) {
        break missingId;
      }

      missingId = "tvType";
      TextView tvType = rootView.findViewById(R.id.tv_type);
      if (tvType == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout. A tree that holds all twenty-one ids under a
      // different root type passes every lookup and then throws ClassCastException here.
      return new OrgDetailHeaderBinding((LinearLayout) rootView, flFocusTags, investAmount, ivAvatar,
          ivBgCard, ivOrgDivide, llBaseInfo, llFirstOrgTitle, llMoreIdentityMember,
          llUserProfileHeaderTextCard, rlBlackCard, rlFocusTagsContent, tvBriefContent, tvBriefMore,
          tvFocusMore, tvFocusTagsTitle, tvIdentityMember, tvIdentityNum, tvName, tvOrgLocation,
          tvOrgTime, tvType);
    }
    // Example: a tree holding every id up to tv_org_location but lacking tv_org_time ends here
    // with "Missing required view with ID: tvOrgTime". The label is the field name, not the
    // resource id name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
