/*
 * Binds the item_bp_out_box layout to nine typed child views under a LinearLayout root, including
 * a CompanyAvatar and two MediumBoldTextView widgets. Views reach bind either freshly inflated
 * through inflate or already built by the caller. bind checks every id in a fixed order and
 * constructs the binding only when all nine resolve. The public final fields let callers read
 * views directly, but they cannot be replaced after binding.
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

public final class ItemBpOutBoxBinding implements ViewBinding {
  /**
   * Kept separate from llBpOutRoot: rootView is whatever view bind received, while llBpOutRoot is
   * what findViewById returns for ll_bp_out_root, which may be the root itself or a descendant.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CompanyAvatar caUser;

  @NonNull
  public final ImageView ivIgnore;

  @NonNull
  public final LinearLayout llBpOutRoot;

  /**
   * Named with an ll prefix but typed RelativeLayout, so the view under ll_content must be a
   * RelativeLayout or a subclass.
   */
  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final MediumBoldTextView tvAgree;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final MediumBoldTextView tvName;

  @NonNull
  public final TextView tvOrgName;

  @NonNull
  public final TextView tvProjectName;

  private ItemBpOutBoxBinding(@NonNull LinearLayout rootView, @NonNull CompanyAvatar caUser,
      @NonNull ImageView ivIgnore, @NonNull LinearLayout llBpOutRoot,
      @NonNull RelativeLayout llContent, @NonNull MediumBoldTextView tvAgree,
      @NonNull TextView tvContent, @NonNull MediumBoldTextView tvName, @NonNull TextView tvOrgName,
      @NonNull TextView tvProjectName) {
    this.rootView = rootView;
    this.caUser = caUser;
    this.ivIgnore = ivIgnore;
    this.llBpOutRoot = llBpOutRoot;
    this.llContent = llContent;
    this.tvAgree = tvAgree;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvOrgName = tvOrgName;
    this.tvProjectName = tvProjectName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBpOutBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBpOutBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root; the parent, if given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.item_bp_out_box, parent, false);
    // Requires a non-null parent when true, because addView on a null parent throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBpOutBoxBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.ca_user;
      CompanyAvatar caUser = rootView.findViewById(id);
      if (caUser == null) {
        missingId = "caUser";
        break missingId;
      }

      id = R.id.iv_ignore;
      ImageView ivIgnore = rootView.findViewById(id);
      if (ivIgnore == null) {
        missingId = "ivIgnore";
        break missingId;
      }

      id = R.id.ll_bp_out_root;
      LinearLayout llBpOutRoot = rootView.findViewById(id);
      if (llBpOutRoot == null) {
        missingId = "llBpOutRoot";
        break missingId;
      }

      id = R.id.ll_content;
      RelativeLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        missingId = "llContent";
        break missingId;
      }

      id = R.id.tv_agree;
      // The view under tv_agree must be a MediumBoldTextView or a subclass; any other class fails
      // with ClassCastException, and the same holds for tv_name below.
      MediumBoldTextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        missingId = "tvAgree";
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        missingId = "tvContent";
        break missingId;
      }

      id = R.id.tv_name;
      MediumBoldTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        missingId = "tvName";
        break missingId;
      }

      id = R.id.tv_org_name;
      TextView tvOrgName = rootView.findViewById(id);
      if (tvOrgName == null) {
        missingId = "tvOrgName";
        break missingId;
      }

      // Example: with only tv_project_name absent, the eight earlier lookups succeed and the
      // exception message ends with tvProjectName.
      id = R.id.tv_project_name;
      TextView tvProjectName = rootView.findViewById(id);
      if (tvProjectName == null) {
        missingId = "tvProjectName";
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout.
      return new ItemBpOutBoxBinding((LinearLayout) rootView, caUser, ivIgnore, llBpOutRoot,
          llContent, tvAgree, tvContent, tvName, tvOrgName, tvProjectName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
