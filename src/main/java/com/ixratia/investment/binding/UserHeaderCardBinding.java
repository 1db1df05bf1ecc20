/*
 * Collects references to the user header card's twenty-eight child views plus its LinearLayout
 * root, so callers can reach each view without searching the tree. Either inflate overload, or a
 * direct call with an existing root, ends in bind. bind resolves each child in a fixed order and
 * throws a NullPointerException naming the first one that is absent. CompanyAvatar and
 * MediumBoldTextView come from the app's own widget package, so the layout must use those classes,
 * or subclasses of them, at the matching IDs. The binding holds no state beyond these final
 * references.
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

/**
 * Constructed only inside bind, so a binding never exists with a null field.
 */
public final class UserHeaderCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * The view at iv_avatar must be a CompanyAvatar or a subclass, or bind throws ClassCastException
   * when it assigns the result of the lookup.
   */
  @NonNull
  public final CompanyAvatar avatar;

  @NonNull
  public final ImageView bgCardImage;

  /**
   * Held as a TextView even though its resource ID starts with iv_. bind stores iv_info in a
   * TextView variable, so the layout must declare a TextView or a subclass there.
   */
  @NonNull
  public final TextView infoText;

  /**
   * iv_info_edit is likewise stored as a TextView.
   */
  @NonNull
  public final TextView infoEditText;

  @NonNull
  public final ImageView infoTipImage;

  @NonNull
  public final ImageView investorImage;

  @NonNull
  public final ImageView startupImage;

  @NonNull
  public final LinearLayout baseInfoLayout;

  @NonNull
  public final LinearLayout companyRootLayout;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final LinearLayout investorRootLayout;

  @NonNull
  public final LinearLayout projectRootLayout;

  @NonNull
  public final LinearLayout userInfoLayout;

  @NonNull
  public final RelativeLayout fansLayout;

  @NonNull
  public final RelativeLayout jingAccountLayout;

  @NonNull
  public final RelativeLayout jingFriendsLayout;

  @NonNull
  public final RelativeLayout pointLayout;

  @NonNull
  public final RelativeLayout recentViewLayout;

  @NonNull
  public final TextView companyNameText;

  @NonNull
  public final TextView fansCountText;

  @NonNull
  public final TextView friendsCountText;

  @NonNull
  public final TextView jingAccountNumText;

  /**
   * tv_name must resolve to a MediumBoldTextView, not just any TextView, or the assignment in bind
   * fails.
   */
  @NonNull
  public final MediumBoldTextView nameText;

  @NonNull
  public final TextView pointCountText;

  @NonNull
  public final TextView positionNameText;

  @NonNull
  public final TextView positionNameProjectText;

  @NonNull
  public final TextView projectNameText;

  @NonNull
  public final TextView recentViewCountText;

  /**
   * There are long runs of parameters that share a type, such as TextView, LinearLayout and
   * RelativeLayout. The argument order in bind must therefore match this list exactly; a swap
   * would compile and tie views to the wrong fields.
   */
  private UserHeaderCardBinding(@NonNull LinearLayout rootLayout, @NonNull CompanyAvatar avatar,
      @NonNull ImageView bgCardImage, @NonNull TextView infoText, @NonNull TextView infoEditText,
      @NonNull ImageView infoTipImage, @NonNull ImageView investorImage,
      @NonNull ImageView startupImage, @NonNull LinearLayout baseInfoLayout,
      @NonNull LinearLayout companyRootLayout, @NonNull LinearLayout infoLayout,
      @NonNull LinearLayout investorRootLayout, @NonNull LinearLayout projectRootLayout,
      @NonNull LinearLayout userInfoLayout, @NonNull RelativeLayout fansLayout,
      @NonNull RelativeLayout jingAccountLayout, @NonNull RelativeLayout jingFriendsLayout,
      @NonNull RelativeLayout pointLayout, @NonNull RelativeLayout recentViewLayout,
      @NonNull TextView companyNameText, @NonNull TextView fansCountText,
      @NonNull TextView friendsCountText, @NonNull TextView jingAccountNumText,
      @NonNull MediumBoldTextView nameText, @NonNull TextView pointCountText,
      @NonNull TextView positionNameText, @NonNull TextView positionNameProjectText,
      @NonNull TextView projectNameText, @NonNull TextView recentViewCountText) {
    this.rootLayout = rootLayout;
    this.avatar = avatar;
    this.bgCardImage = bgCardImage;
    this.infoText = infoText;
    this.infoEditText = infoEditText;
    this.infoTipImage = infoTipImage;
    this.investorImage = investorImage;
    this.startupImage = startupImage;
    this.baseInfoLayout = baseInfoLayout;
    this.companyRootLayout = companyRootLayout;
    this.infoLayout = infoLayout;
    this.investorRootLayout = investorRootLayout;
    this.projectRootLayout = projectRootLayout;
    this.userInfoLayout = userInfoLayout;
    this.fansLayout = fansLayout;
    this.jingAccountLayout = jingAccountLayout;
    this.jingFriendsLayout = jingFriendsLayout;
    this.pointLayout = pointLayout;
    this.recentViewLayout = recentViewLayout;
    this.companyNameText = companyNameText;
    this.fansCountText = fansCountText;
    this.friendsCountText = friendsCountText;
    this.jingAccountNumText = jingAccountNumText;
    this.nameText = nameText;
    this.pointCountText = pointCountText;
    this.positionNameText = positionNameText;
    this.positionNameProjectText = positionNameProjectText;
    this.projectNameText = projectNameText;
    this.recentViewCountText = recentViewCountText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent, so the root is returned detached and without layout parameters taken
   * from a parent.
   */
  @NonNull
  public static UserHeaderCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserHeaderCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout parameters
    // from parent while still returning the layout itself. Attaching, if requested, is the
    // separate addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_user_header_card, parent, false);
    if (attachToParent) {
      // This runs before bind, so a bind failure still leaves the root attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups follow the order of the fields, and each result is typed to the field it fills. An
   * ID that exists but holds the wrong view class therefore throws ClassCastException at that
   * assignment instead of being reported as missing.
   */
  @NonNull
  public static UserHeaderCardBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing.
    String missingId;
    // Every lookup that returns null breaks to the throw with missingId naming it, and control
    // reaches the return only when all twenty-eight succeed. For example, if iv_avatar and rl_fans
    // are both absent, the first check breaks, so the message names ivAvatar and rl_fans is never
    // searched.
    missingId: {
      missingId = "ivAvatar";
      CompanyAvatar avatar = rootView.findViewById(R.id.iv_avatar);
      if (avatar == null) {
        break missingId;
      }

      missingId = "ivBgCard";
      ImageView bgCardImage = rootView.findViewById(R.id.iv_bg_card);
      if (bgCardImage == null) {
        break missingId;
      }

      missingId = "ivInfo";
      TextView infoText = rootView.findViewById(R.id.iv_info);
      if (infoText == null) {
        break missingId;
      }

      missingId = "ivInfoEdit";
      TextView infoEditText = rootView.findViewById(R.id.iv_info_edit);
      if (infoEditText == null) {
        break missingId;
      }

      missingId = "ivInfoTip";
      ImageView infoTipImage = rootView.findViewById(R.id.iv_info_tip);
      if (infoTipImage == null) {
        break missingId;
      }

      missingId = "ivInvestor";
      ImageView investorImage = rootView.findViewById(R.id.iv_investor);
      if (investorImage == null) {
        break missingId;
      }

      missingId = "ivStartup";
      ImageView startupImage = rootView.findViewById(R.id.iv_startup);
      if (startupImage == null) {
        break missingId;
      }

      missingId = "llBaseInfo";
      LinearLayout baseInfoLayout = rootView.findViewById(R.id.ll_base_info);
      if (baseInfoLayout == null) {
        break missingId;
      }

      missingId = "llCompanyRoot";
      LinearLayout companyRootLayout = rootView.findViewById(R.id.ll_company_root);
      if (companyRootLayout == null) {
        break missingId;
      }

      missingId = "llInfo";
      LinearLayout infoLayout = rootView.findViewById(R.id.ll_info);
      if (infoLayout == null) {
        break missingId;
      }

      missingId = "llInvestorRoot";
      LinearLayout investorRootLayout = rootView.findViewById(R.id.ll_investor_root);
      if (investorRootLayout == null) {
        break missingId;
      }

      missingId = "llProjectRoot";
      LinearLayout projectRootLayout = rootView.findViewById(R.id.ll_project_root);
      if (projectRootLayout == null) {
        break missingId;
      }

      missingId = "llUserInfo";
      LinearLayout userInfoLayout = rootView.findViewById(R.id.ll_user_info);
      if (userInfoLayout == null) {
        break missingId;
      }

      missingId = "rlFans";
      RelativeLayout fansLayout = rootView.findViewById(R.id.rl_fans);
      if (fansLayout == null) {
        break missingId;
      }

      missingId = "rlJingAccount";
      RelativeLayout jingAccountLayout = rootView.findViewById(R.id.rl_jing_account);
      if (jingAccountLayout == null) {
        break missingId;
      }

      missingId = "rlJingFriends";
      RelativeLayout jingFriendsLayout = rootView.findViewById(R.id.rl_jing_friends);
      if (jingFriendsLayout == null) {
        break missingId;
      }

      missingId = "rlPoint";
      RelativeLayout pointLayout = rootView.findViewById(R.id.rl_point);
      if (pointLayout == null) {
        break missingId;
      }

      missingId = "rlRecentView";
      RelativeLayout recentViewLayout = rootView.findViewById(R.id.rl_recent_view);
      if (recentViewLayout == null) {
        break missingId;
      }

      missingId = "tvCompanyName";
      TextView companyNameText = rootView.findViewById(R.id.tv_company_name);
      if (companyNameText == null) {
        break missingId;
      }

      missingId = "tvFansCount";
      TextView fansCountText = rootView.findViewById(R.id.tv_fans_count);
      if (fansCountText == null) {
        break missingId;
      }

      missingId = "tvFriendsCount";
      TextView friendsCountText = rootView.findViewById(R.id.tv_friends_count);
      if (friendsCountText == null) {
        break missingId;
      }

      missingId = "tvJingAccountNum";
      TextView jingAccountNumText = rootView.findViewById(R.id.tv_jing_account_num);
      if (jingAccountNumText == null) {
        break missingId;
      }

      missingId = "tvName";
      MediumBoldTextView nameText = rootView.findViewById(R.id.tv_name);
      if (nameText == null) {
        break missingId;
      }

      missingId = "tvPointCount";
      TextView pointCountText = rootView.findViewById(R.id.tv_point_count);
      if (pointCountText == null) {
        break missingId;
      }

      missingId = "tvPositionName";
      TextView positionNameText = rootView.findViewById(R.id.tv_position_name);
      if (positionNameText == null) {
        break missingId;
      }

      missingId = "tvPositionNameProject";
      TextView positionNameProjectText = rootView.findViewById(R.id.tv_position_name_project);
      if (positionNameProjectText == null) {
        break missingId;
      }

      missingId = "tvProjectName";
      TextView projectNameText = rootView.findViewById(R.id.tv_project_name);
      if (projectNameText == null) {
        break missingId;
      }

      missingId = "tvRecentViewCount";
      TextView recentViewCountText = rootView.findViewById(R.id.tv_recent_view_count);
      if (recentViewCountText == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root of the wrong class surfaces as
      // a ClassCastException rather than a missing-ID message. The arguments follow the
      // constructor's parameter order one to one.
      return new UserHeaderCardBinding((LinearLayout) rootView, avatar, bgCardImage, infoText,
          infoEditText, infoTipImage, investorImage, startupImage, baseInfoLayout,
          companyRootLayout, infoLayout, investorRootLayout, projectRootLayout, userInfoLayout,
          fansLayout, jingAccountLayout, jingFriendsLayout, pointLayout, recentViewLayout,
          companyNameText, fansCountText, friendsCountText, jingAccountNumText, nameText,
          pointCountText, positionNameText, positionNameProjectText, projectNameText,
          recentViewCountText);
    }
    // This line is reached only by a break, so missingId always names the lookup that just
    // returned null. The name is in camel-case form, for example tvRecentViewCount for
    // tv_recent_view_count.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
