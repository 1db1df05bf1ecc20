/*
 * Binds a RelativeLayout holding a CompanyAvatar, an ImageView, a LinearLayout, a nested
 * RelativeLayout, five TextViews and a MediumBoldTextView. Instances come only from bind, called
 * directly or through either inflate overload. bind looks up all ten children in a fixed order and
 * throws a NullPointerException naming the first absent one, so a constructed binding never
 * carries a missing view.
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
import com.ixratia.investment.widget.MediumBoldTextView;

public final class UserProfileCompanyBinding implements ViewBinding {
  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  private final RelativeLayout root;

  /**
   * Typed as CompanyAvatar, so item_company_avatar must resolve to that widget or a subclass.
   * Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CompanyAvatar avatar;

  @NonNull
  public final ImageView topLine;

  @NonNull
  public final LinearLayout profileNameLayout;

  @NonNull
  public final RelativeLayout interestLayout;

  @NonNull
  public final TextView communicatedText;

  @NonNull
  public final TextView contentText;

  /**
   * Found at tv_project_highlights. If this view is absent, the exception message reports
   * tvProjectHighlights, not the field name.
   */
  @NonNull
  public final TextView highlightsText;

  @NonNull
  public final TextView secContentText;

  @NonNull
  public final TextView bgText;

  @NonNull
  public final MediumBoldTextView profileNameText;

  /**
   * The constructor is private, so every instance passes through the checks in bind.
   */
  private UserProfileCompanyBinding(@NonNull RelativeLayout root, @NonNull CompanyAvatar avatar,
      @NonNull ImageView topLine, @NonNull LinearLayout profileNameLayout,
      @NonNull RelativeLayout interestLayout, @NonNull TextView communicatedText,
      @NonNull TextView contentText, @NonNull TextView highlightsText,
      @NonNull TextView secContentText, @NonNull TextView bgText,
      @NonNull MediumBoldTextView profileNameText) {
    this.root = root;
    this.avatar = avatar;
    this.topLine = topLine;
    this.profileNameLayout = profileNameLayout;
    this.interestLayout = interestLayout;
    this.communicatedText = communicatedText;
    this.contentText = contentText;
    this.highlightsText = highlightsText;
    this.secContentText = secContentText;
    this.bgText = bgText;
    this.profileNameText = profileNameText;
  }

  @NonNull
  public static UserProfileCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must place getRoot into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout's root. With attachToParent
    // true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.view_user_profile_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfileCompanyBinding bind(@NonNull View rootView) {
    // Each break leaves missingId naming the first view that was not found.
    String missingId;
    // The ten lookups run in declaration order. For example, a layout lacking only tv_sec_content
    // fails with Missing required view with ID: tvSecContent after the first seven lookups
    // succeed.
    missingId: {
      missingId = "itemCompanyAvatar";
      CompanyAvatar avatar = rootView.findViewById(R.id.item_company_avatar);
      if (avatar == null) {
        break missingId;
      }

      missingId = "ivTopLine";
      ImageView topLine = rootView.findViewById(R.id.iv_top_line);
      if (topLine == null) {
        break missingId;
      }

      missingId = "llUserProfileViewName";
      LinearLayout profileNameLayout = rootView.findViewById(R.id.ll_user_profile_view_name);
      if (profileNameLayout == null) {
        break missingId;
      }

      missingId = "rlInterest";
      RelativeLayout interestLayout = rootView.findViewById(R.id.rl_interest);
      if (interestLayout == null) {
        break missingId;
      }

      missingId = "tvCommunicated";
      TextView communicatedText = rootView.findViewById(R.id.tv_communicated);
      if (communicatedText == null) {
        break missingId;
      }

      missingId = "tvContent";
      // tv_content is searched only within rootView's subtree, so other layouts using the same
      // resource ID do not affect this lookup.
      TextView contentText = rootView.findViewById(R.id.tv_content);
      if (contentText == null) {
        break missingId;
      }

      missingId = "tvProjectHighlights";
      TextView highlightsText = rootView.findViewById(R.id.tv_project_highlights);
      if (highlightsText == null) {
        break missingId;
      }

      missingId = "tvSecContent";
      TextView secContentText = rootView.findViewById(R.id.tv_sec_content);
      if (secContentText == null) {
        break missingId;
      }

      missingId = "tvUserProfileBgTv";
      TextView bgText = rootView.findViewById(R.id.tv_user_profile_bg_tv);
      if (bgText == null) {
        break missingId;
      }

      missingId = "tvUserProfileViewName";
      // This is the last lookup. If it fails, every earlier view was found.
      MediumBoldTextView profileNameText = rootView.findViewById(R.id.tv_user_profile_view_name);
      if (profileNameText == null) {
        break missingId;
      }

      // Reached only when all ten views are non-null. The root must be a RelativeLayout for the
      // cast to succeed.
      return new UserProfileCompanyBinding((RelativeLayout) rootView, avatar, topLine,
          profileNameLayout, interestLayout, communicatedText, contentText, highlightsText,
          secContentText, bgText, profileNameText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
