/*
 * Wraps a view tree holding the company avatar image, a name text, a microphone-status icon, an
 * admin badge, three VIP badges and a colleague-contact label, and exposes each one as a non-null
 * field. Callers either let inflate put the layout's views straight into an existing parent and
 * bind that parent, or pass an already built tree to bind. bind finds every view by ID in a fixed
 * order and throws at the first one that is absent, so any instance it returns holds all eight
 * views.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class CompanyAvatarBinding implements ViewBinding {
  /**
   * Root is whatever view was passed to bind. Through inflate it is the parent itself, not a new
   * child, so it may also hold views from outside this layout.
   */
  @NonNull
  private final View root;

  @NonNull
  public final ImageView avatarMicStatus;

  @NonNull
  public final ImageView companyAvatar;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final ImageView ivAvatarAdmin;

  @NonNull
  public final ImageView ivAvatarVip1;

  @NonNull
  public final ImageView ivAvatarVip2;

  @NonNull
  public final ImageView ivAvatarVip3;

  @NonNull
  public final TextView tvContactedByWorkmate;

  private CompanyAvatarBinding(@NonNull View root, @NonNull ImageView avatarMicStatus,
      @NonNull ImageView companyAvatar, @NonNull TextView companyName,
      @NonNull ImageView ivAvatarAdmin, @NonNull ImageView ivAvatarVip1,
      @NonNull ImageView ivAvatarVip2, @NonNull ImageView ivAvatarVip3,
      @NonNull TextView tvContactedByWorkmate) {
    this.root = root;
    this.avatarMicStatus = avatarMicStatus;
    this.companyAvatar = companyAvatar;
    this.companyName = companyName;
    this.ivAvatarAdmin = ivAvatarAdmin;
    this.ivAvatarVip1 = ivAvatarVip1;
    this.ivAvatarVip2 = ivAvatarVip2;
    this.ivAvatarVip3 = ivAvatarVip3;
    this.tvContactedByWorkmate = tvContactedByWorkmate;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /**
   * The two-argument LayoutInflater.inflate attaches the inflated content to the non-null parent,
   * so the binding's root becomes that parent. Unlike the other bindings here, there is no
   * overload without a parent and no attach flag.
   */
  @NonNull
  public static CompanyAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with the message "parent" before any inflation. The failure then
    // names the argument instead of coming from inside the inflater or bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_company_avatar, parent);
    return bind(parent);
  }

  @NonNull
  public static CompanyAvatarBinding bind(@NonNull View rootView) {
    // Each step records the name of the view it looks up, reported if that view is missing.
    String missingId;
    missingId: {
      missingId = "avatarMicStatus";
      ImageView avatarMicStatus = rootView.findViewById(R.id.avatar_mic_status);
      if (avatarMicStatus == null) {
        break missingId;
      }

      missingId = "companyAvatar";
      ImageView companyAvatar = rootView.findViewById(R.id.company_avatar);
      if (companyAvatar == null) {
        break missingId;
      }

      missingId = "companyName";
      TextView companyName = rootView.findViewById(R.id.company_name);
      if (companyName == null) {
        break missingId;
      }

      missingId = "ivAvatarAdmin";
      ImageView ivAvatarAdmin = rootView.findViewById(R.id.iv_avatar_admin);
      if (ivAvatarAdmin == null) {
        break missingId;
      }

      missingId = "ivAvatarVip1";
      ImageView ivAvatarVip1 = rootView.findViewById(R.id.iv_avatar_vip_1);
      if (ivAvatarVip1 == null) {
        break missingId;
      }

      missingId = "ivAvatarVip2";
      ImageView ivAvatarVip2 = rootView.findViewById(R.id.iv_avatar_vip_2);
      if (ivAvatarVip2 == null) {
        break missingId;
      }

      missingId = "ivAvatarVip3";
      ImageView ivAvatarVip3 = rootView.findViewById(R.id.iv_avatar_vip_3);
      if (ivAvatarVip3 == null) {
        break missingId;
      }

      missingId = "tvContactedByWorkmate";
      TextView tvContactedByWorkmate = rootView.findViewById(R.id.tv_contactedByWorkmate);
      if (tvContactedByWorkmate == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view. For example, if only iv_avatar_vip_2 is
      // missing, control breaks out at that step and the message ends with "ivAvatarVip2".
      return new CompanyAvatarBinding(rootView, avatarMicStatus, companyAvatar, companyName,
          ivAvatarAdmin, ivAvatarVip1, ivAvatarVip2, ivAvatarVip3, tvContactedByWorkmate);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
