/*
 * Holds typed references to the views of the activity_forgot layout, so callers need no repeated
 * findViewById calls or casts. Either inflate overload turns the layout resource into a view tree
 * and hands its root to bind. bind looks up fifteen required child views by id and builds an
 * instance only when every one is found. bind can also be called on a tree inflated elsewhere, as
 * long as its top view is a RelativeLayout. Every reference is final and set at construction, so
 * an instance stays tied to the one tree it was bound to.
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

public final class ActivityForgotBinding implements ViewBinding {
  /**
   * The top view of the bound tree, kept private and exposed through getRoot; it is the same
   * object bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout root;

  /**
   * Each public field below points at a view inside root, found by its resource id in bind; none
   * is null once construction succeeds, because the constructor runs only after every lookup
   * returned a view.
   */
  @NonNull
  public final EditText forgotPassEdit;

  @NonNull
  public final ImageView ivLineCode;

  @NonNull
  public final ImageView ivLineForgot;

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

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ImageView toolbarBack;

  /**
   * Typed as plain View, so any view class under the id v_line is accepted; every other field
   * needs a specific widget class at lookup.
   */
  @NonNull
  public final View vLine;

  /**
   * Private, so bind is the only way to get an instance.
   */
  private ActivityForgotBinding(@NonNull RelativeLayout root, @NonNull EditText forgotPassEdit,
      @NonNull ImageView ivLineCode, @NonNull ImageView ivLineForgot,
      @NonNull ImageView ivLinePhone, @NonNull LinearLayout llContent,
      @NonNull LinearLayout loginCenterLl, @NonNull TextView loginGoBtn,
      @NonNull TextView loginListenerSoundCode, @NonNull EditText loginPhoneEdit,
      @NonNull TextView loginVerificationBtn, @NonNull EditText loginVerificationCode,
      @NonNull RelativeLayout rlParentContent, @NonNull RelativeLayout rlTitle,
      @NonNull ImageView toolbarBack, @NonNull View vLine) {
    this.root = root;
    this.forgotPassEdit = forgotPassEdit;
    this.ivLineCode = ivLineCode;
    this.ivLineForgot = ivLineForgot;
    this.ivLinePhone = ivLinePhone;
    this.llContent = llContent;
    this.loginCenterLl = loginCenterLl;
    this.loginGoBtn = loginGoBtn;
    this.loginListenerSoundCode = loginListenerSoundCode;
    this.loginPhoneEdit = loginPhoneEdit;
    this.loginVerificationBtn = loginVerificationBtn;
    this.loginVerificationCode = loginVerificationCode;
    this.rlParentContent = rlParentContent;
    this.rlTitle = rlTitle;
    this.toolbarBack = toolbarBack;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityForgotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false lets the inflater build layout params from the
    // parent without attaching it. Attaching is then done by hand, so bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_forgot, parent, false);
    // When this is true the parent must be non-null, or addView throws a NullPointerException
    // before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, so a failed lookup breaks to the throw with the
    // failing name still in it.
    String missingId;
    // Every failed lookup breaks out of this labelled block, and only the full success path
    // reaches the return inside it, so leaving the block always means a view was missing.
    missingId: {
      // Lookups run in field order and stop at the first miss. If forgot_pass_edit is found but
      // iv_line_code is not, the message reads "Missing required view with ID: ivLineCode" and the
      // later ids are never checked.
      missingId = "forgotPassEdit";
      // If a view with this id exists but is not an EditText, this assignment throws
      // ClassCastException instead of the missing-view exception.
      EditText forgotPassEdit = rootView.findViewById(R.id.forgot_pass_edit);
      if (forgotPassEdit == null) {
        break missingId;
      }
      missingId = "ivLineCode";
      ImageView ivLineCode = rootView.findViewById(R.id.iv_line_code);
      if (ivLineCode == null) {
        break missingId;
      }
      missingId = "ivLineForgot";
      ImageView ivLineForgot = rootView.findViewById(R.id.iv_line_forgot);
      if (ivLineForgot == null) {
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
      missingId = "rlTitle";
      RelativeLayout rlTitle = rootView.findViewById(R.id.rl_title);
      if (rlTitle == null) {
        break missingId;
      }
      missingId = "toolbarBack";
      ImageView toolbarBack = rootView.findViewById(R.id.toolbar_back);
      if (toolbarBack == null) {
        break missingId;
      }
      missingId = "vLine";
      View vLine = rootView.findViewById(R.id.v_line);
      if (vLine == null) {
        break missingId;
      }
      // The cast requires the tree's top view to be a RelativeLayout; any other class throws
      // ClassCastException here, after all lookups have succeeded.
      return new ActivityForgotBinding((RelativeLayout) rootView, forgotPassEdit, ivLineCode,
          ivLineForgot, ivLinePhone, llContent, loginCenterLl, loginGoBtn, loginListenerSoundCode,
          loginPhoneEdit, loginVerificationBtn, loginVerificationCode, rlParentContent, rlTitle,
          toolbarBack, vLine);
    }
    // The message uses the camel-case name stored in missingId, not the resource id spelling.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
