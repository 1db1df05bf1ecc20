/*
 * Binds the views of the activity_associated_phone layout to typed fields, so callers can reach
 * them without doing their own lookups. Either inflate overload creates the view tree and hands
 * its root to bind. bind finds fifteen child views by ID in a fixed order and stops at the first
 * one that is absent; otherwise it passes all of them, with the root, to the private constructor.
 * Every reference is final and captured once, so views replaced in the tree later are not picked
 * up. A missing view ends in a NullPointerException that names its field.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class ActivityAssociatedPhoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView assName;

  @NonNull
  public final ImageView assPhoneImg;

  @NonNull
  public final LinearLayout assTopLl;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLineCode;

  @NonNull
  public final ImageView ivLinePhone;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout loginCenterLl;

  @NonNull
  public final TextView loginGoBtn;

  @NonNull
  public final TextView loginListenerSoundCode;

  @NonNull
  public final EditText loginPhoneEdit;

  @NonNull
  public final TextView loginVerificationBtn;

  @NonNull
  public final EditText loginVerificationCode;

  @NonNull
  public final RelativeLayout rlParentContent;

  /**
   * Declared as a plain View, so whatever widget class carries this ID in the layout satisfies the
   * lookup.
   */
  @NonNull
  public final View vLine;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is already known to
   * be non-null.
   */
  private ActivityAssociatedPhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView assName, @NonNull ImageView assPhoneImg, @NonNull LinearLayout assTopLl,
      @NonNull ImageView ivBack, @NonNull ImageView ivLineCode, @NonNull ImageView ivLinePhone,
      @NonNull LinearLayout llContent, @NonNull LinearLayout loginCenterLl,
      @NonNull TextView loginGoBtn, @NonNull TextView loginListenerSoundCode,
      @NonNull EditText loginPhoneEdit, @NonNull TextView loginVerificationBtn,
      @NonNull EditText loginVerificationCode, @NonNull RelativeLayout rlParentContent,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.assName = assName;
    this.assPhoneImg = assPhoneImg;
    this.assTopLl = assTopLl;
    this.ivBack = ivBack;
    this.ivLineCode = ivLineCode;
    this.ivLinePhone = ivLinePhone;
    this.llContent = llContent;
    this.loginCenterLl = loginCenterLl;
    this.loginGoBtn = loginGoBtn;
    this.loginListenerSoundCode = loginListenerSoundCode;
    this.loginPhoneEdit = loginPhoneEdit;
    this.loginVerificationBtn = loginVerificationBtn;
    this.loginVerificationCode = loginVerificationCode;
    this.rlParentContent = rlParentContent;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssociatedPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated detached, so layout_ attributes on the layout's root
    // element produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssociatedPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed in but attaching is always refused here. That lets parent generate
    // layout params for the root, and it makes inflate return the layout's own root instead of
    // parent, which bind needs in order to cast it.
    View root = inflater.inflate(R.layout.activity_associated_phone, parent, false);
    // parent is dereferenced only in this branch, so a null parent is accepted as long as
    // attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssociatedPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records the binding name of its view so a missing one can be reported.
    String missingId;
    // Any break jumps past the return to the throw below, carrying the name set just before the
    // failing lookup.
    missingId: {
      missingId = "assName";
      // findViewById searches rootView and its descendants, and the result is cast to the local's
      // type, so a view of another class under this ID fails with ClassCastException rather than
      // null.
      TextView assName = rootView.findViewById(R.id.ass_name);
      if (assName == null) {
        break missingId;
      }

      missingId = "assPhoneImg";
      ImageView assPhoneImg = rootView.findViewById(R.id.ass_phone_img);
      if (assPhoneImg == null) {
        break missingId;
      }

      missingId = "assTopLl";
      LinearLayout assTopLl = rootView.findViewById(R.id.ass_top_ll);
      if (assTopLl == null) {
        break missingId;
      }

      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "ivLineCode";
      ImageView ivLineCode = rootView.findViewById(R.id.iv_line_code);
      if (ivLineCode == null) {
        break missingId;
      }

      missingId = "ivLinePhone";
      ImageView ivLinePhone = rootView.findViewById(R.id.iv_line_phone);
      if (ivLinePhone == null) {
        break missingId;
      }

      missingId = "llContent";
      LinearLayout llContent = rootView.findViewById(R.id.ll_content);
      if (llContent == null) {
        break missingId;
      }

      missingId = "loginCenterLl";
      LinearLayout loginCenterLl = rootView.findViewById(R.id.login_center_ll);
      if (loginCenterLl == null) {
        break missingId;
      }

      missingId = "loginGoBtn";
      TextView loginGoBtn = rootView.findViewById(R.id.login_go_btn);
      if (loginGoBtn == null) {
        break missingId;
      }

      missingId = "loginListenerSoundCode";
      TextView loginListenerSoundCode = rootView.findViewById(R.id.login_listener_sound_code);
      if (loginListenerSoundCode == null) {
        break missingId;
      }

      missingId = "loginPhoneEdit";
      EditText loginPhoneEdit = rootView.findViewById(R.id.login_phone_edit);
      if (loginPhoneEdit == null) {
        break missingId;
      }

      missingId = "loginVerificationBtn";
      TextView loginVerificationBtn = rootView.findViewById(R.id.login_verification_btn);
      if (loginVerificationBtn == null) {
        break missingId;
      }

      missingId = "loginVerificationCode";
      EditText loginVerificationCode = rootView.findViewById(R.id.login_verification_code);
      if (loginVerificationCode == null) {
        break missingId;
      }

      missingId = "rlParentContent";
      RelativeLayout rlParentContent = rootView.findViewById(R.id.rl_parent_content);
      if (rlParentContent == null) {
        break missingId;
      }

      missingId = "vLine";
      View vLine = rootView.findViewById(R.id.v_line);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view; the cast fails with ClassCastException
      // unless the layout's root is a RelativeLayout.
      return new ActivityAssociatedPhoneBinding((RelativeLayout) rootView, assName, assPhoneImg,
          assTopLl, ivBack, ivLineCode, ivLinePhone, llContent, loginCenterLl, loginGoBtn,
          loginListenerSoundCode, loginPhoneEdit, loginVerificationBtn, loginVerificationCode,
          rlParentContent, vLine);
    }
    // Example: if the back image is absent, the three lookups before it succeed, missingId is
    // "ivBack", and the message reads "Missing required view with ID: ivBack"; the views already
    // found are dropped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
