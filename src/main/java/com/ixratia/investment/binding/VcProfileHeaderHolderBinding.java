/*
 * Gives typed access to the views of the vc profile header holder: a custom frame, two relative
 * containers, an avatar and six texts under a RelativeLayout root. Callers get an instance from
 * either inflate overload or from bind on an existing tree; every route ends in bind, which checks
 * ten ids in a fixed order. The first id not found ends the checks with a NullPointerException
 * naming it, so a partial instance is never built. Otherwise the private constructor stores all
 * eleven views, none of them null.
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
import com.ixratia.investment.widget.CustomLayout;

/**
 * {@link ViewBinding} for {@code holder_vc_profile_header.xml}
 */
public final class VcProfileHeaderHolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind assigns the fl_layout lookup as CustomLayout and the iv_avatar lookup as CompanyAvatar; a
   * view of another class at either id throws ClassCastException, not the missing-view error.
   */
  @NonNull
  public final CustomLayout frameLayout;

  @NonNull
  public final RelativeLayout headerContentLayout;

  @NonNull
  public final CompanyAvatar avatar;

  @NonNull
  public final RelativeLayout viewLayout;

  @NonNull
  public final TextView copyText;

  @NonNull
  public final TextView manageCapitalCnText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView webText;

  @NonNull
  public final TextView webUrlText;

  @NonNull
  public final TextView weixinText;

  /**
   * bind passes the ten children in the same order as its lookups, which is also the order in
   * which the fields are declared.
   */
  private VcProfileHeaderHolderBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomLayout frameLayout, @NonNull RelativeLayout headerContentLayout,
      @NonNull CompanyAvatar avatar, @NonNull RelativeLayout viewLayout, @NonNull TextView copyText,
      @NonNull TextView manageCapitalCnText, @NonNull TextView nameText, @NonNull TextView webText,
      @NonNull TextView webUrlText, @NonNull TextView weixinText) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.headerContentLayout = headerContentLayout;
    this.avatar = avatar;
    this.viewLayout = viewLayout;
    this.copyText = copyText;
    this.manageCapitalCnText = manageCapitalCnText;
    this.nameText = nameText;
    this.webText = webText;
    this.webUrlText = webUrlText;
    this.weixinText = weixinText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VcProfileHeaderHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has no container to derive the root's layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VcProfileHeaderHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so bind receives the layout root; a requested attach is done
    // by addView below.
    View root = inflater.inflate(R.layout.holder_vc_profile_header, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VcProfileHeaderHolderBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by name.
    int id;
    String missingId;
    missingId: {
      id = R.id.fl_layout;
      missingId = "flLayout";
      CustomLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.header_content_rl;
      missingId = "headerContentRl";
      RelativeLayout headerContentLayout = rootView.findViewById(id);
      if (headerContentLayout == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      missingId = "ivAvatar";
      CompanyAvatar avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.rl_view;
      missingId = "rlView";
      RelativeLayout viewLayout = rootView.findViewById(id);
      if (viewLayout == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      missingId = "tvCopy";
      TextView copyText = rootView.findViewById(id);
      if (copyText == null) {
        break missingId;
      }

      // For example, a layout missing only tv_manageCapitalCn passes the first five checks and
      // fails here with Missing required view with ID: tvManageCapitalCn.
      id = R.id.tv_manageCapitalCn;
      missingId = "tvManageCapitalCn";
      TextView manageCapitalCnText = rootView.findViewById(id);
      if (manageCapitalCnText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingId = "tvName";
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_web;
      missingId = "tvWeb";
      TextView webText = rootView.findViewById(id);
      if (webText == null) {
        break missingId;
      }

      id = R.id.tv_web_url;
      missingId = "tvWebUrl";
      TextView webUrlText = rootView.findViewById(id);
      if (webUrlText == null) {
        break missingId;
      }

      id = R.id.tv_weixin;
      missingId = "tvWeixin";
      TextView weixinText = rootView.findViewById(id);
      if (weixinText == null) {
        break missingId;
      }

      // All ten lookups succeeded; casting the root to RelativeLayout throws ClassCastException if
      // the layout root has another class.
      return new VcProfileHeaderHolderBinding((RelativeLayout) rootView, frameLayout,
          headerContentLayout, avatar, viewLayout, copyText, manageCapitalCnText, nameText, webText,
          webUrlText, weixinText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
