/*
 * Gives typed, final references to the views of the org_header_fragment_layout layout, so callers
 * need no repeated lookups. Callers either start from an inflate method, which inflates the layout
 * and passes its root to bind, or call bind directly on a root they already hold. bind looks up
 * sixteen views by id in a fixed order. It either builds the binding through the private
 * constructor or throws on the first view it cannot find. getRoot then hands back the same root
 * that bind received.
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

public final class OrgHeaderFragmentBinding implements ViewBinding {
  /**
   * bind casts its argument to RelativeLayout before this field is set, so a layout whose root is
   * another type fails with ClassCastException instead of producing a binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView headerBg;

  @NonNull
  public final RelativeLayout headerRootView;

  @NonNull
  public final CompanyAvatar ivAvatar;

  @NonNull
  public final RelativeLayout llMainContainer;

  @NonNull
  public final LinearLayout llManageMoney;

  @NonNull
  public final LinearLayout llWeixin;

  @NonNull
  public final LinearLayout rlBgContent;

  @NonNull
  public final RelativeLayout rlCenterContent;

  @NonNull
  public final RelativeLayout rlWeb;

  @NonNull
  public final TextView tvManageCapitalCn;

  @NonNull
  public final TextView tvManageText;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWeb;

  @NonNull
  public final TextView tvWebUrl;

  @NonNull
  public final TextView tvWeixin;

  @NonNull
  public final TextView tvWeixinText;

  /**
   * Private, so instances come only from bind, which passes each argument only after its lookup
   * returned non-null.
   */
  private OrgHeaderFragmentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView headerBg,
      @NonNull RelativeLayout headerRootView, @NonNull CompanyAvatar ivAvatar,
      @NonNull RelativeLayout llMainContainer, @NonNull LinearLayout llManageMoney,
      @NonNull LinearLayout llWeixin, @NonNull LinearLayout rlBgContent,
      @NonNull RelativeLayout rlCenterContent, @NonNull RelativeLayout rlWeb,
      @NonNull TextView tvManageCapitalCn, @NonNull TextView tvManageText, @NonNull TextView tvName,
      @NonNull TextView tvWeb, @NonNull TextView tvWebUrl, @NonNull TextView tvWeixin,
      @NonNull TextView tvWeixinText) {
    this.rootView = rootView;
    this.headerBg = headerBg;
    this.headerRootView = headerRootView;
    this.ivAvatar = ivAvatar;
    this.llMainContainer = llMainContainer;
    this.llManageMoney = llManageMoney;
    this.llWeixin = llWeixin;
    this.rlBgContent = rlBgContent;
    this.rlCenterContent = rlCenterContent;
    this.rlWeb = rlWeb;
    this.tvManageCapitalCn = tvManageCapitalCn;
    this.tvManageText = tvManageText;
    this.tvName = tvName;
    this.tvWeb = tvWeb;
    this.tvWebUrl = tvWebUrl;
    this.tvWeixin = tvWeixin;
    this.tvWeixinText = tvWeixinText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrgHeaderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and attaches afterwards, because inflating with true would
   * return parent instead of the layout root, and bind would then search and cast the wrong view.
   * Passing parent still lets the inflater build layout params for the root. A true attachToParent
   * needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static OrgHeaderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.org_header_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrgHeaderFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so their values survive a break; missingId is set before
    // each lookup to name the view about to be looked up.
    int id;
    String missingId;
    // Any failed lookup breaks out of this block, skipping the remaining lookups and the
    // constructor and falling through to the throw. Example: if header_bg is found but
    // header_root_view is not, the break leaves missingId as headerRootView.
    missingId: {
      id = R.id.header_bg;
      missingId = "headerBg";
      // findViewById searches rootView and all its descendants, so these views may sit at any
      // depth under the root.
      ImageView headerBg = rootView.findViewById(id);
      if (headerBg == null) {
        break missingId;
      }

      id = R.id.header_root_view;
      missingId = "headerRootView";
      RelativeLayout headerRootView = rootView.findViewById(id);
      if (headerRootView == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      missingId = "ivAvatar";
      // The generic findViewById casts to the declared type on assignment, so a view with this id
      // that is not a CompanyAvatar throws ClassCastException here rather than reaching the null
      // check.
      CompanyAvatar ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_main_container;
      missingId = "llMainContainer";
      RelativeLayout llMainContainer = rootView.findViewById(id);
      if (llMainContainer == null) {
        break missingId;
      }

      id = R.id.ll_manage_money;
      missingId = "llManageMoney";
      LinearLayout llManageMoney = rootView.findViewById(id);
      if (llManageMoney == null) {
        break missingId;
      }

      id = R.id.ll_weixin;
      missingId = "llWeixin";
      LinearLayout llWeixin = rootView.findViewById(id);
      if (llWeixin == null) {
        break missingId;
      }

      id = R.id.rl_bg_content;
      missingId = "rlBgContent";
      LinearLayout rlBgContent = rootView.findViewById(id);
      if (rlBgContent == null) {
        break missingId;
      }

      id = R.id.rl_center_content;
      missingId = "rlCenterContent";
      RelativeLayout rlCenterContent = rootView.findViewById(id);
      if (rlCenterContent == null) {
        break missingId;
      }

      id = R.id.rl_web;
      missingId = "rlWeb";
      RelativeLayout rlWeb = rootView.findViewById(id);
      if (rlWeb == null) {
        break missingId;
      }

      id = R.id.tv_manageCapitalCn;
      missingId = "tvManageCapitalCn";
      TextView tvManageCapitalCn = rootView.findViewById(id);
      if (tvManageCapitalCn == null) {
        break missingId;
      }

      id = R.id.tv_manage_text;
      missingId = "tvManageText";
      TextView tvManageText = rootView.findViewById(id);
      if (tvManageText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingId = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_web;
      missingId = "tvWeb";
      TextView tvWeb = rootView.findViewById(id);
      if (tvWeb == null) {
        break missingId;
      }

      id = R.id.tv_web_url;
      missingId = "tvWebUrl";
      TextView tvWebUrl = rootView.findViewById(id);
      if (tvWebUrl == null) {
        break missingId;
      }

      id = R.id.tv_weixin;
      missingId = "tvWeixin";
      TextView tvWeixin = rootView.findViewById(id);
      if (tvWeixin == null) {
        break missingId;
      }

      id = R.id.tv_weixin_text;
      missingId = "tvWeixinText";
      TextView tvWeixinText = rootView.findViewById(id);
      if (tvWeixinText == null) {
        break missingId;
      }

      return new OrgHeaderFragmentBinding((RelativeLayout) rootView, headerBg, headerRootView,
          ivAvatar, llMainContainer, llManageMoney, llWeixin, rlBgContent, rlCenterContent, rlWeb,
          tvManageCapitalCn, tvManageText, tvName, tvWeb, tvWebUrl, tvWeixin, tvWeixinText);
    }
    // The message names only the first absent view in lookup order; views later in the order are
    // never checked on that call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
