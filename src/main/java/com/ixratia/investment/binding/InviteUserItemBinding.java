/*
 * Binds the item_invite_user layout's RelativeLayout root and its seven named children, including
 * a CheckBox and a CompanyAvatar, to final fields. inflate creates the view tree and forwards the
 * root to bind. bind looks up each child in a fixed order and builds the binding only once all are
 * found; otherwise it throws, naming the first missing one.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;

public final class InviteUserItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkBoxUser;

  @NonNull
  public final CompanyAvatar ivAvatar;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlMember;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  /**
   * Private; bind supplies every argument only after checking each lookup for null.
   */
  private InviteUserItemBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkBoxUser,
      @NonNull CompanyAvatar ivAvatar, @NonNull ImageView ivLine, @NonNull LinearLayout llContent,
      @NonNull RelativeLayout rlMember, @NonNull TextView tvDes, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.checkBoxUser = checkBoxUser;
    this.ivAvatar = ivAvatar;
    this.ivLine = ivLine;
    this.llContent = llContent;
    this.rlMember = rlMember;
    this.tvDes = tvDes;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, only resolves the root's layout params here; passing false keeps the
    // returned view the layout root that bind needs.
    View root = inflater.inflate(R.layout.item_invite_user, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteUserItemBinding bind(@NonNull View rootView) {
    // Holds the binding name of the view that is looked up next; reported if it is missing.
    String missingId;
    // A null lookup breaks out of this block at once. With no iv_line in the tree, ll_content and
    // the later ids are never searched and the message names ivLine.
    missingId: {
      missingId = "checkBoxUser";
      CheckBox checkBoxUser = rootView.findViewById(R.id.check_box_user);
      if (checkBoxUser == null) {
        break missingId;
      }

      missingId = "ivAvatar";
      CompanyAvatar ivAvatar = rootView.findViewById(R.id.iv_avatar);
      if (ivAvatar == null) {
        break missingId;
      }

      missingId = "ivLine";
      ImageView ivLine = rootView.findViewById(R.id.iv_line);
      if (ivLine == null) {
        break missingId;
      }

      missingId = "llContent";
      LinearLayout llContent = rootView.findViewById(R.id.ll_content);
      if (llContent == null) {
        break missingId;
      }

      missingId = "rlMember";
      RelativeLayout rlMember = rootView.findViewById(R.id.rl_member);
      if (rlMember == null) {
        break missingId;
      }

      missingId = "tvDes";
      TextView tvDes = rootView.findViewById(R.id.tv_des);
      if (tvDes == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the supplied root is not a RelativeLayout.
      return new InviteUserItemBinding((RelativeLayout) rootView, checkBoxUser, ivAvatar, ivLine,
          llContent, rlMember, tvDes, tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
