/*
 * Holds typed references to the sixteen child views of the item_bp_in_box layout and to its
 * LinearLayout root, so one row can be filled without repeated lookups. Either inflate overload
 * inflates the layout and passes its root to bind. bind looks up each child by resource ID in a
 * fixed order and gives them all to the private constructor. Calling bind directly on an already
 * inflated view is the third entry point. An instance holds nothing but these final references,
 * and they never change after construction.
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

public final class BpInBoxItemBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. Its LinearLayout type comes from the cast in bind,
   * so the layout's top-level element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final CompanyAvatar avatar;

  @NonNull
  public final ImageView ivIgnore;

  @NonNull
  public final ImageView ivLook;

  @NonNull
  public final LinearLayout llBpInRoot;

  @NonNull
  public final LinearLayout llBpLook;

  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final View llProject;

  @NonNull
  public final LinearLayout llValidity;

  @NonNull
  public final TextView tvBpName;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final MediumBoldTextView tvName;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvValidity;

  @NonNull
  public final View viewDivide;

  private BpInBoxItemBinding(@NonNull LinearLayout root, @NonNull CompanyAvatar avatar,
      @NonNull ImageView ivIgnore, @NonNull ImageView ivLook, @NonNull LinearLayout llBpInRoot,
      @NonNull LinearLayout llBpLook, @NonNull RelativeLayout llContent, @NonNull View llProject,
      @NonNull LinearLayout llValidity, @NonNull TextView tvBpName, @NonNull TextView tvContent,
      @NonNull TextView tvLook, @NonNull MediumBoldTextView tvName, @NonNull TextView tvPosition,
      @NonNull TextView tvRemark, @NonNull TextView tvValidity, @NonNull View viewDivide) {
    this.root = root;
    this.avatar = avatar;
    this.ivIgnore = ivIgnore;
    this.ivLook = ivLook;
    this.llBpInRoot = llBpInRoot;
    this.llBpLook = llBpLook;
    this.llContent = llContent;
    this.llProject = llProject;
    this.llValidity = llValidity;
    this.tvBpName = tvBpName;
    this.tvContent = tvContent;
    this.tvLook = tvLook;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
    this.tvRemark = tvRemark;
    this.tvValidity = tvValidity;
    this.viewDivide = viewDivide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static BpInBoxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BpInBoxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams of the parent's type from the
    // root element's attributes, while attaching is left to the step below.
    View root = inflater.inflate(R.layout.item_bp_in_box, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BpInBoxItemBinding bind(@NonNull View rootView) {
    // Name of the first view that could not be found, used in the error message.
    String missingId;
    // Any break leaves this block before the return, so control reaches the throw below only when
    // a lookup came back null.
    missingView: {
      // The name reported here is caUser, although the field this lookup fills is avatar, so an
      // error naming caUser points to the R.id.ca_user lookup.
      missingId = "caUser";
      CompanyAvatar avatar = rootView.findViewById(R.id.ca_user);
      if (avatar == null) {
        break missingView;
      }

      missingId = "ivIgnore";
      ImageView ivIgnore = rootView.findViewById(R.id.iv_ignore);
      if (ivIgnore == null) {
        break missingView;
      }

      missingId = "ivLook";
      ImageView ivLook = rootView.findViewById(R.id.iv_look);
      if (ivLook == null) {
        break missingView;
      }

      missingId = "llBpInRoot";
      LinearLayout llBpInRoot = rootView.findViewById(R.id.ll_bp_in_root);
      if (llBpInRoot == null) {
        break missingView;
      }

      missingId = "llBpLook";
      LinearLayout llBpLook = rootView.findViewById(R.id.ll_bp_look);
      if (llBpLook == null) {
        break missingView;
      }

      missingId = "llContent";
      RelativeLayout llContent = rootView.findViewById(R.id.ll_content);
      if (llContent == null) {
        break missingView;
      }

      missingId = "llProject";
      View llProject = rootView.findViewById(R.id.ll_project);
      if (llProject == null) {
        break missingView;
      }

      missingId = "llValidity";
      LinearLayout llValidity = rootView.findViewById(R.id.ll_validity);
      if (llValidity == null) {
        break missingView;
      }

      missingId = "tvBpName";
      TextView tvBpName = rootView.findViewById(R.id.tv_bp_name);
      if (tvBpName == null) {
        break missingView;
      }

      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingView;
      }

      missingId = "tvLook";
      TextView tvLook = rootView.findViewById(R.id.tv_look);
      if (tvLook == null) {
        break missingView;
      }

      missingId = "tvName";
      MediumBoldTextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingView;
      }

      missingId = "tvPosition";
      TextView tvPosition = rootView.findViewById(R.id.tv_position);
      if (tvPosition == null) {
        break missingView;
      }

      missingId = "tvRemark";
      TextView tvRemark = rootView.findViewById(R.id.tv_remark);
      if (tvRemark == null) {
        break missingView;
      }

      missingId = "tvValidity";
      TextView tvValidity = rootView.findViewById(R.id.tv_validity);
      if (tvValidity == null) {
        break missingView;
      }

      missingId = "viewDivide";
      View viewDivide = rootView.findViewById(R.id.view_divide);
      if (viewDivide == null) {
        break missingView;
      }

      // Reached only after all sixteen lookups succeed. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new BpInBoxItemBinding((LinearLayout) rootView, avatar, ivIgnore, ivLook, llBpInRoot,
          llBpLook, llContent, llProject, llValidity, tvBpName, tvContent, tvLook, tvName,
          tvPosition, tvRemark, tvValidity, viewDivide);
    }
    // missingId holds the name set just before the failing lookup, because later names are never
    // assigned. For example, if iv_look is absent the message ends with ivLook, even when later
    // views are absent too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
