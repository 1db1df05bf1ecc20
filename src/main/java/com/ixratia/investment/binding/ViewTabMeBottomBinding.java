/*
 * Binds the view_tab_me_bottom layout, a LinearLayout root holding fourteen child views, and
 * exposes each as a final non-null field. The inflate overloads inflate the layout under the
 * optional parent without attaching, add it to the parent only when asked, and hand the root to
 * bind. bind looks up every child by resource id in field order and leaves at the first absent
 * one, throwing a NullPointerException that carries that field's name. A binding therefore exists
 * only when all fourteen views are present with the declared types.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.MediumBoldTextView;

public final class ViewTabMeBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView iconMyFootprint;

  @NonNull
  public final ImageView ivOrderDot;

  @NonNull
  public final ImageView ivVersionDot;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final TextView tvCreditLabel;

  @NonNull
  public final TextView tvFeedBack;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvMyLive;

  @NonNull
  public final MediumBoldTextView tvMyProjectTitle;

  @NonNull
  public final TextView tvOfficialService;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvSetting;

  /**
   * Typed as plain View, so any view class placed under v_line is accepted without a cast failure.
   */
  @NonNull
  public final View vLine;

  /**
   * Private so that instances only come from bind, which has already checked every argument is
   * non-null.
   */
  private ViewTabMeBottomBinding(@NonNull LinearLayout rootView,
      @NonNull TextView iconMyFootprint, @NonNull ImageView ivOrderDot,
      @NonNull ImageView ivVersionDot, @NonNull LinearLayout llOrder,
      @NonNull LinearLayout llSetting, @NonNull TextView tvCreditLabel,
      @NonNull TextView tvFeedBack, @NonNull TextView tvHelp, @NonNull TextView tvMyLive,
      @NonNull MediumBoldTextView tvMyProjectTitle, @NonNull TextView tvOfficialService,
      @NonNull TextView tvOrder, @NonNull TextView tvSetting, @NonNull View vLine) {
    this.rootView = rootView;
    this.iconMyFootprint = iconMyFootprint;
    this.ivOrderDot = ivOrderDot;
    this.ivVersionDot = ivVersionDot;
    this.llOrder = llOrder;
    this.llSetting = llSetting;
    this.tvCreditLabel = tvCreditLabel;
    this.tvFeedBack = tvFeedBack;
    this.tvHelp = tvHelp;
    this.tvMyLive = tvMyLive;
    this.tvMyProjectTitle = tvMyProjectTitle;
    this.tvOfficialService = tvOfficialService;
    this.tvOrder = tvOrder;
    this.tvSetting = tvSetting;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the outer LinearLayout that contains every child field.
    return rootView;
  }

  @NonNull
  public static ViewTabMeBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTabMeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; when attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.view_tab_me_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTabMeBottomBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each step stores the id, looks the view up under rootView, and breaks out with the field
    // name if it is null. For example, if tv_help is absent, the earlier seven checks pass,
    // missingId becomes tvHelp, and the remaining six views are never looked up.
    missingId: {
      id = R.id.icon_my_footprint;
      TextView iconMyFootprint = rootView.findViewById(id);
      if (iconMyFootprint == null) {
        missingId = "iconMyFootprint";
        break missingId;
      }

      id = R.id.iv_order_dot;
      ImageView ivOrderDot = rootView.findViewById(id);
      if (ivOrderDot == null) {
        missingId = "ivOrderDot";
        break missingId;
      }

      id = R.id.iv_version_dot;
      ImageView ivVersionDot = rootView.findViewById(id);
      if (ivVersionDot == null) {
        missingId = "ivVersionDot";
        break missingId;
      }

      id = R.id.ll_order;
      LinearLayout llOrder = rootView.findViewById(id);
      if (llOrder == null) {
        missingId = "llOrder";
        break missingId;
      }

      id = R.id.ll_setting;
      LinearLayout llSetting = rootView.findViewById(id);
      if (llSetting == null) {
        missingId = "llSetting";
        break missingId;
      }

      id = R.id.tv_credit_label;
      TextView tvCreditLabel = rootView.findViewById(id);
      if (tvCreditLabel == null) {
        missingId = "tvCreditLabel";
        break missingId;
      }

      id = R.id.tv_feed_back;
      TextView tvFeedBack = rootView.findViewById(id);
      if (tvFeedBack == null) {
        missingId = "tvFeedBack";
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = rootView.findViewById(id);
      if (tvHelp == null) {
        missingId = "tvHelp";
        break missingId;
      }

      id = R.id.tv_my_live;
      TextView tvMyLive = rootView.findViewById(id);
      if (tvMyLive == null) {
        missingId = "tvMyLive";
        break missingId;
      }

      id = R.id.tv_my_project_title;
      // The view under tv_my_project_title must be a MediumBoldTextView; a plain TextView there
      // throws ClassCastException, not the missing-view message.
      MediumBoldTextView tvMyProjectTitle = rootView.findViewById(id);
      if (tvMyProjectTitle == null) {
        missingId = "tvMyProjectTitle";
        break missingId;
      }

      id = R.id.tv_official_service;
      TextView tvOfficialService = rootView.findViewById(id);
      if (tvOfficialService == null) {
        missingId = "tvOfficialService";
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = rootView.findViewById(id);
      if (tvOrder == null) {
        missingId = "tvOrder";
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = rootView.findViewById(id);
      if (tvSetting == null) {
        missingId = "tvSetting";
        break missingId;
      }

      id = R.id.v_line;
      // Last check; once it passes, all fourteen locals are non-null and the constructor call
      // below is reached.
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        missingId = "vLine";
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though every
      // child was found.
      return new ViewTabMeBottomBinding((LinearLayout) rootView, iconMyFootprint, ivOrderDot,
          ivVersionDot, llOrder, llSetting, tvCreditLabel, tvFeedBack, tvHelp, tvMyLive,
          tvMyProjectTitle, tvOfficialService, tvOrder, tvSetting, vLine);
    }
    // Only reached through a break. The message uses the field name stored in missingId, such as
    // vLine, not the numeric id left in id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
