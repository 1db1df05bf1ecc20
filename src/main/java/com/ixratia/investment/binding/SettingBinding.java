/*
 * Binds the RelativeLayout root of R.layout.activity_setting to twenty child views: FrameLayouts,
 * ImageViews, a LinearLayout, a Switch and TextViews. inflate inflates the layout detached,
 * optionally adds it to a parent and passes the root to bind. bind runs twenty lookups in
 * alphabetical order of field name and constructs the binding only if none is null; otherwise it
 * throws a NullPointerException carrying the field name of the first missing view. The fields are
 * public and final, so callers read views straight from them with no null check.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class SettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flNewVersion;

  @NonNull
  public final FrameLayout flRecommend;

  @NonNull
  public final FrameLayout flWeixin;

  @NonNull
  public final FrameLayout flWeixinBind;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final LinearLayout llPrivacySetting;

  /**
   * Declared as android.widget.Switch, so the view under R.id.sw_recommend must be that class or a
   * subclass.
   */
  @NonNull
  public final Switch swRecommend;

  @NonNull
  public final TextView tvAutoReply;

  @NonNull
  public final TextView tvMineRongsecretary;

  @NonNull
  public final TextView tvNewVersion;

  /**
   * Typed as ImageView, as the lookup in bind is, so the layout's view under
   * R.id.tv_new_version_point must be an ImageView.
   */
  @NonNull
  public final ImageView tvNewVersionPoint;

  @NonNull
  public final TextView tvNewVersionText;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvPush;

  @NonNull
  public final TextView tvSettingLogout;

  @NonNull
  public final TextView tvSettingPrivacy;

  @NonNull
  public final TextView tvSettingSdk;

  @NonNull
  public final TextView tvSettingVersion;

  @NonNull
  public final TextView tvWeixinBind;

  @NonNull
  public final TextView tvWeixinNickname;

  private SettingBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flNewVersion,
      @NonNull FrameLayout flRecommend, @NonNull FrameLayout flWeixin,
      @NonNull FrameLayout flWeixinBind, @NonNull ImageView ivNext,
      @NonNull LinearLayout llPrivacySetting, @NonNull Switch swRecommend,
      @NonNull TextView tvAutoReply, @NonNull TextView tvMineRongsecretary,
      @NonNull TextView tvNewVersion, @NonNull ImageView tvNewVersionPoint,
      @NonNull TextView tvNewVersionText, @NonNull TextView tvPrivacy, @NonNull TextView tvPush,
      @NonNull TextView tvSettingLogout, @NonNull TextView tvSettingPrivacy,
      @NonNull TextView tvSettingSdk, @NonNull TextView tvSettingVersion,
      @NonNull TextView tvWeixinBind, @NonNull TextView tvWeixinNickname) {
    this.rootView = rootView;
    this.flNewVersion = flNewVersion;
    this.flRecommend = flRecommend;
    this.flWeixin = flWeixin;
    this.flWeixinBind = flWeixinBind;
    this.ivNext = ivNext;
    this.llPrivacySetting = llPrivacySetting;
    this.swRecommend = swRecommend;
    this.tvAutoReply = tvAutoReply;
    this.tvMineRongsecretary = tvMineRongsecretary;
    this.tvNewVersion = tvNewVersion;
    this.tvNewVersionPoint = tvNewVersionPoint;
    this.tvNewVersionText = tvNewVersionText;
    this.tvPrivacy = tvPrivacy;
    this.tvPush = tvPush;
    this.tvSettingLogout = tvSettingLogout;
    this.tvSettingPrivacy = tvSettingPrivacy;
    this.tvSettingSdk = tvSettingSdk;
    this.tvSettingVersion = tvSettingVersion;
    this.tvWeixinBind = tvWeixinBind;
    this.tvWeixinNickname = tvWeixinNickname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot true would return the parent, not this layout's root, so the
    // flag is applied by hand below.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // If attachToParent is true, the parent must be non-null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so the first missing view can be reported.
    int id;
    String missingId;
    // Each failure breaks out with missingId set. For example, if the four FrameLayouts and ivNext
    // are found but llPrivacySetting is not, the throw reports "llPrivacySetting", and later views
    // are never looked up.
    missingId: {
      // findViewById searches the whole subtree of rootView, so these views may sit at any depth,
      // not only as direct children.
      id = R.id.fl_new_version;
      missingId = "flNewVersion";
      FrameLayout flNewVersion = rootView.findViewById(id);
      if (flNewVersion == null) {
        break missingId;
      }

      id = R.id.fl_recommend;
      missingId = "flRecommend";
      FrameLayout flRecommend = rootView.findViewById(id);
      if (flRecommend == null) {
        break missingId;
      }

      id = R.id.fl_weixin;
      missingId = "flWeixin";
      FrameLayout flWeixin = rootView.findViewById(id);
      if (flWeixin == null) {
        break missingId;
      }

      id = R.id.fl_weixin_bind;
      missingId = "flWeixinBind";
      FrameLayout flWeixinBind = rootView.findViewById(id);
      if (flWeixinBind == null) {
        break missingId;
      }

      id = R.id.iv_next;
      missingId = "ivNext";
      ImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ll_privacy_setting;
      missingId = "llPrivacySetting";
      LinearLayout llPrivacySetting = rootView.findViewById(id);
      if (llPrivacySetting == null) {
        break missingId;
      }

      id = R.id.sw_recommend;
      missingId = "swRecommend";
      // findViewById is generic, so assigning its result to a Switch local inserts a cast. A view
      // of another class under this id therefore throws ClassCastException instead of reaching the
      // null check.
      Switch swRecommend = rootView.findViewById(id);
      if (swRecommend == null) {
        break missingId;
      }

      id = R.id.tv_auto_reply;
      missingId = "tvAutoReply";
      TextView tvAutoReply = rootView.findViewById(id);
      if (tvAutoReply == null) {
        break missingId;
      }

      // Resource names are snake_case and reported names are camelCase, so a missing
      // R.id.tv_mine_rongsecretary is reported as "tvMineRongsecretary".
      id = R.id.tv_mine_rongsecretary;
      missingId = "tvMineRongsecretary";
      TextView tvMineRongsecretary = rootView.findViewById(id);
      if (tvMineRongsecretary == null) {
        break missingId;
      }

      id = R.id.tv_new_version;
      missingId = "tvNewVersion";
      TextView tvNewVersion = rootView.findViewById(id);
      if (tvNewVersion == null) {
        break missingId;
      }

      id = R.id.tv_new_version_point;
      missingId = "tvNewVersionPoint";
      ImageView tvNewVersionPoint = rootView.findViewById(id);
      if (tvNewVersionPoint == null) {
        break missingId;
      }

      id = R.id.tv_new_version_text;
      missingId = "tvNewVersionText";
      TextView tvNewVersionText = rootView.findViewById(id);
      if (tvNewVersionText == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      missingId = "tvPrivacy";
      TextView tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_push;
      missingId = "tvPush";
      TextView tvPush = rootView.findViewById(id);
      if (tvPush == null) {
        break missingId;
      }

      id = R.id.tv_setting_logout;
      missingId = "tvSettingLogout";
      TextView tvSettingLogout = rootView.findViewById(id);
      if (tvSettingLogout == null) {
        break missingId;
      }

      id = R.id.tv_setting_privacy;
      missingId = "tvSettingPrivacy";
      TextView tvSettingPrivacy = rootView.findViewById(id);
      if (tvSettingPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_setting_sdk;
      missingId = "tvSettingSdk";
      TextView tvSettingSdk = rootView.findViewById(id);
      if (tvSettingSdk == null) {
        break missingId;
      }

      id = R.id.tv_setting_version;
      missingId = "tvSettingVersion";
      TextView tvSettingVersion = rootView.findViewById(id);
      if (tvSettingVersion == null) {
        break missingId;
      }

      id = R.id.tv_weixin_bind;
      missingId = "tvWeixinBind";
      TextView tvWeixinBind = rootView.findViewById(id);
      if (tvWeixinBind == null) {
        break missingId;
      }

      id = R.id.tv_weixin_nickname;
      missingId = "tvWeixinNickname";
      TextView tvWeixinNickname = rootView.findViewById(id);
      if (tvWeixinNickname == null) {
        break missingId;
      }

      // Every local is non-null at this point. rootView is cast to RelativeLayout, so a root of
      // another class throws ClassCastException.
      return new SettingBinding((RelativeLayout) rootView, flNewVersion, flRecommend, flWeixin,
          flWeixinBind, ivNext, llPrivacySetting, swRecommend, tvAutoReply, tvMineRongsecretary,
          tvNewVersion, tvNewVersionPoint, tvNewVersionText, tvPrivacy, tvPush, tvSettingLogout,
          tvSettingPrivacy, tvSettingSdk, tvSettingVersion, tvWeixinBind, tvWeixinNickname);
    }
    // id is not used in the message; only the field name in missingId is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
