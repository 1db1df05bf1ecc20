/*
 * Binds item_interest_person_layout, whose root is a RelativeLayout, to twelve typed child fields.
 * These are a CompanyAvatar, a LinearLayout, a plain View, two nested RelativeLayouts and seven
 * TextViews. inflate builds the view tree and passes its root to bind. bind resolves the twelve
 * IDs in a fixed order and either builds the binding with every field set or throws
 * NullPointerException. Callers therefore never receive a partly filled binding. The root itself
 * is kept privately and exposed through getRoot.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;

public final class InterestPersonItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the project's CompanyAvatar widget, so the view with R.id.iv_avatar must be of that
   * class.
   */
  @NonNull
  public final CompanyAvatar avatar;

  @NonNull
  public final LinearLayout swapContainer;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View newMessage;

  @NonNull
  public final RelativeLayout headerInfo;

  /**
   * Found by R.id.rl_interested_root_view beneath the root. It is a different object from rootView
   * unless the root itself carries that ID.
   */
  @NonNull
  public final RelativeLayout interestedRootView;

  @NonNull
  public final TextView communicate;

  @NonNull
  public final TextView companyInfo;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView sendBp;

  @NonNull
  public final TextView swapPhone;

  @NonNull
  public final TextView swapWeixin;

  @NonNull
  public final TextView time;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private InterestPersonItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CompanyAvatar avatar, @NonNull LinearLayout swapContainer,
      @NonNull View newMessage, @NonNull RelativeLayout headerInfo,
      @NonNull RelativeLayout interestedRootView, @NonNull TextView communicate,
      @NonNull TextView companyInfo, @NonNull TextView name, @NonNull TextView sendBp,
      @NonNull TextView swapPhone, @NonNull TextView swapWeixin, @NonNull TextView time) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.swapContainer = swapContainer;
    this.newMessage = newMessage;
    this.headerInfo = headerInfo;
    this.interestedRootView = interestedRootView;
    this.communicate = communicate;
    this.companyInfo = companyInfo;
    this.name = name;
    this.sendBp = sendBp;
    this.swapPhone = swapPhone;
    this.swapWeixin = swapWeixin;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InterestPersonItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root gets no container layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InterestPersonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params. attachToParent true needs a non-null parent,
    // since addView is called on it below.
    View root = inflater.inflate(R.layout.item_interest_person_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InterestPersonItemBinding bind(@NonNull View rootView) {
    // Each lookup first records the view's name, which is reported if that view is missing.
    String missingId;
    // Lookups run in constructor-parameter order, and only the first missing view is reported.
    // With both tv_name and tv_time absent, the message ends in "tvName".
    missingId: {
      missingId = "ivAvatar";
      // findViewById casts to the declared type on assignment. A view with R.id.iv_avatar that is
      // not a CompanyAvatar throws ClassCastException here instead of reaching the null check.
      CompanyAvatar avatar = rootView.findViewById(R.id.iv_avatar);
      if (avatar == null) {
        break missingId;
      }

      missingId = "llSwapContainer";
      LinearLayout swapContainer = rootView.findViewById(R.id.ll_swap_container);
      if (swapContainer == null) {
        break missingId;
      }

      missingId = "newMessage";
      View newMessage = rootView.findViewById(R.id.new_message);
      if (newMessage == null) {
        break missingId;
      }

      missingId = "rlHeaderInfo";
      RelativeLayout headerInfo = rootView.findViewById(R.id.rl_header_info);
      if (headerInfo == null) {
        break missingId;
      }

      missingId = "rlInterestedRootView";
      RelativeLayout interestedRootView = rootView.findViewById(R.id.rl_interested_root_view);
      if (interestedRootView == null) {
        break missingId;
      }

      missingId = "tvCommunicate";
      TextView communicate = rootView.findViewById(R.id.tv_communicate);
      if (communicate == null) {
        break missingId;
      }

      missingId = "tvCompanyInfo";
      TextView companyInfo = rootView.findViewById(R.id.tv_company_info);
      if (companyInfo == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView name = rootView.findViewById(R.id.tv_name);
      if (name == null) {
        break missingId;
      }

      missingId = "tvSendBp";
      TextView sendBp = rootView.findViewById(R.id.tv_send_bp);
      if (sendBp == null) {
        break missingId;
      }

      missingId = "tvSwapPhone";
      TextView swapPhone = rootView.findViewById(R.id.tv_swap_phone);
      if (swapPhone == null) {
        break missingId;
      }

      missingId = "tvSwapWeixin";
      TextView swapWeixin = rootView.findViewById(R.id.tv_swap_weixin);
      if (swapWeixin == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView time = rootView.findViewById(R.id.tv_time);
      if (time == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of another type fails with
      // ClassCastException.
      return new InterestPersonItemBinding((RelativeLayout) rootView, avatar, swapContainer,
          newMessage, headerInfo, interestedRootView, communicate, companyInfo, name, sendBp,
          swapPhone, swapWeixin, time);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
