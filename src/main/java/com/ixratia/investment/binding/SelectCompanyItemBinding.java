/*
 * Binds the select-company item layout, a RelativeLayout root with nine children found by id,
 * among them a checkbox, an avatar view and several text views. The two inflate overloads create
 * the tree and pass it to bind, and bind may also be given a tree inflated elsewhere. bind
 * performs nine lookups in a fixed order and builds the instance only if all of them succeed.
 * Callers can therefore use any field without null checks for as long as they hold the binding.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;

public final class SelectCompanyItemBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkBoxCompany;

  @NonNull
  public final FrameLayout flCheck;

  @NonNull
  public final CompanyAvatar ivAvatar;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivLine;

  /**
   * A RelativeLayout child looked up by id, not the root. findViewById would return the root only
   * if the root itself carried rl_member.
   */
  @NonNull
  public final RelativeLayout rlMember;

  @NonNull
  public final TextView tvBrief;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvName;

  private SelectCompanyItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkBoxCompany, @NonNull FrameLayout flCheck,
      @NonNull CompanyAvatar ivAvatar, @NonNull ImageView ivDelete, @NonNull ImageView ivLine,
      @NonNull RelativeLayout rlMember, @NonNull TextView tvBrief, @NonNull TextView tvFullName,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.checkBoxCompany = checkBoxCompany;
    this.flCheck = flCheck;
    this.ivAvatar = ivAvatar;
    this.ivDelete = ivDelete;
    this.ivLine = ivLine;
    this.rlMember = rlMember;
    this.tvBrief = tvBrief;
    this.tvFullName = tvFullName;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectCompanyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCompanyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the item root even when a parent is given, which bind requires;
    // the parent then only provides layout params.
    View root = inflater.inflate(R.layout.item_select_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCompanyItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by name.
    int id;
    String missingId;
    missingId: {
      // Nine lookups follow. Reordering them changes which name the error reports when several ids
      // are missing.
      id = R.id.check_box_company;
      missingId = "checkBoxCompany";
      CheckBox checkBoxCompany = rootView.findViewById(id);
      if (checkBoxCompany == null) {
        break missingId;
      }

      id = R.id.fl_check;
      missingId = "flCheck";
      FrameLayout flCheck = rootView.findViewById(id);
      if (flCheck == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      missingId = "ivAvatar";
      CompanyAvatar ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      missingId = "ivDelete";
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_line;
      missingId = "ivLine";
      ImageView ivLine = rootView.findViewById(id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.rl_member;
      missingId = "rlMember";
      RelativeLayout rlMember = rootView.findViewById(id);
      if (rlMember == null) {
        break missingId;
      }

      id = R.id.tv_brief;
      missingId = "tvBrief";
      TextView tvBrief = rootView.findViewById(id);
      if (tvBrief == null) {
        break missingId;
      }

      id = R.id.tv_full_name;
      missingId = "tvFullName";
      TextView tvFullName = rootView.findViewById(id);
      if (tvFullName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingId = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout; otherwise
      // ClassCastException is thrown.
      return new SelectCompanyItemBinding((RelativeLayout) rootView, checkBoxCompany, flCheck,
          ivAvatar, ivDelete, ivLine, rlMember, tvBrief, tvFullName, tvName);
    }
    // Example: a tree that lacks iv_delete but has check_box_company, fl_check and iv_avatar stops
    // at the fourth lookup, and the message ends in ivDelete.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
