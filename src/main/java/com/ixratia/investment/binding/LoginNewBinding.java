/*
 * Binds the activity_login_new layout, a RelativeLayout root with 26 required child views of
 * several widget types, to one object whose public final fields expose those views. Both inflate
 * overloads inflate the layout without attaching, optionally add it to the parent, and hand the
 * root to bind. bind finds the children one by one in alphabetical field order, tracking the
 * current field name. It calls the private constructor only after every lookup has succeeded, so
 * any instance holds non-null references in all fields.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class LoginNewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout so callers can use it without casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A checkbox from the AppCompat library. The view at check_box_text must be an AppCompatCheckBox
   * or a subclass, since the typed lookup in bind casts to it.
   */
  @NonNull
  public final AppCompatCheckBox checkBoxText;

  @NonNull
  public final ImageView ivClearCode;

  @NonNull
  public final ImageView ivClearPhone;

  @NonNull
  public final ImageView ivLineCode;

  @NonNull
  public final ImageView ivLinePhone;

  @NonNull
  public final ImageView ivOneLogin;

  @NonNull
  public final ImageView ivShowPassword;

  @NonNull
  public final ImageView ivWechatLogin;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llOperate;

  @NonNull
  public final LinearLayout llOthersLogin;

  @NonNull
  public final TextView loginAreaCode;

  @NonNull
  public final LinearLayout loginCenterLl;

  /**
   * Typed as TextView, so a subclass such as Button at login_go_btn would also pass the lookup,
   * because the typed assignment only requires compatibility.
   */
  @NonNull
  public final TextView loginGoBtn;

  @NonNull
  public final TextView loginListenerSoundCode;

  @NonNull
  public final ImageView loginPhoneCorner;

  /**
   * One of two EditText fields, alongside loginVerificationCode. Both are typed as EditText, so
   * their layout views must be EditText or a subclass.
   */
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
  public final ImageView toolbarClose;

  @NonNull
  public final TextView tvAccountLogin;

  @NonNull
  public final TextView tvCallService;

  @NonNull
  public final TextView tvForgot;

  /**
   * Typed as plain View, so any widget class at v_line satisfies the lookup; only its absence
   * fails bind.
   */
  @NonNull
  public final View vLine;

  /**
   * Takes 27 views positionally, in the same alphabetical order that bind looks them up. Several
   * neighbours share a type, such as the seven ImageViews from ivClearCode to ivWechatLogin.
   * Swapping two of them in a call still compiles and silently binds the wrong widget.
   */
  private LoginNewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox checkBoxText, @NonNull ImageView ivClearCode,
      @NonNull ImageView ivClearPhone, @NonNull ImageView ivLineCode,
      @NonNull ImageView ivLinePhone, @NonNull ImageView ivOneLogin,
      @NonNull ImageView ivShowPassword, @NonNull ImageView ivWechatLogin,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llOperate,
      @NonNull LinearLayout llOthersLogin, @NonNull TextView loginAreaCode,
      @NonNull LinearLayout loginCenterLl, @NonNull TextView loginGoBtn,
      @NonNull TextView loginListenerSoundCode, @NonNull ImageView loginPhoneCorner,
      @NonNull EditText loginPhoneEdit, @NonNull TextView loginVerificationBtn,
      @NonNull EditText loginVerificationCode, @NonNull RelativeLayout rlParentContent,
      @NonNull RelativeLayout rlTitle, @NonNull ImageView toolbarClose,
      @NonNull TextView tvAccountLogin, @NonNull TextView tvCallService, @NonNull TextView tvForgot,
      @NonNull View vLine) {
    // Only assigns values; no view is checked here, because bind has already rejected nulls before
    // calling.
    this.rootView = rootView;
    this.checkBoxText = checkBoxText;
    this.ivClearCode = ivClearCode;
    this.ivClearPhone = ivClearPhone;
    this.ivLineCode = ivLineCode;
    this.ivLinePhone = ivLinePhone;
    this.ivOneLogin = ivOneLogin;
    this.ivShowPassword = ivShowPassword;
    this.ivWechatLogin = ivWechatLogin;
    this.llContent = llContent;
    this.llOperate = llOperate;
    this.llOthersLogin = llOthersLogin;
    this.loginAreaCode = loginAreaCode;
    this.loginCenterLl = loginCenterLl;
    this.loginGoBtn = loginGoBtn;
    this.loginListenerSoundCode = loginListenerSoundCode;
    this.loginPhoneCorner = loginPhoneCorner;
    this.loginPhoneEdit = loginPhoneEdit;
    this.loginVerificationBtn = loginVerificationBtn;
    this.loginVerificationCode = loginVerificationCode;
    this.rlParentContent = rlParentContent;
    this.rlTitle = rlTitle;
    this.toolbarClose = toolbarClose;
    this.tvAccountLogin = tvAccountLogin;
    this.tvCallService = tvCallService;
    this.tvForgot = tvForgot;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: the root gets no parent-derived layout params and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself, which bind
    // needs. Attaching is done separately below and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_login_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginNewBinding bind(@NonNull View rootView) {
    // Every view is required; the name of the first missing one is reported.
    String missingId;
    // The labeled block works as a forward jump. Each null lookup breaks out to the throw after
    // the block, skipping the constructor call, with missingId holding the field that failed.
    missingId: {
      // Set before each search so the error names the view being sought. For example, if
      // iv_clear_phone is absent, checks stop there and the message reads "Missing required view
      // with ID: ivClearPhone", even if later views are also absent.
      missingId = "checkBoxText";
      AppCompatCheckBox checkBoxText = rootView.findViewById(R.id.check_box_text);
      if (checkBoxText == null) {
        break missingId;
      }

      missingId = "ivClearCode";
      ImageView ivClearCode = rootView.findViewById(R.id.iv_clear_code);
      if (ivClearCode == null) {
        break missingId;
      }

      missingId = "ivClearPhone";
      ImageView ivClearPhone = rootView.findViewById(R.id.iv_clear_phone);
      if (ivClearPhone == null) {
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

      missingId = "ivOneLogin";
      ImageView ivOneLogin = rootView.findViewById(R.id.iv_one_login);
      if (ivOneLogin == null) {
        break missingId;
      }

      missingId = "ivShowPassword";
      ImageView ivShowPassword = rootView.findViewById(R.id.iv_show_password);
      if (ivShowPassword == null) {
        break missingId;
      }

      missingId = "ivWechatLogin";
      ImageView ivWechatLogin = rootView.findViewById(R.id.iv_wechat_login);
      if (ivWechatLogin == null) {
        break missingId;
      }

      missingId = "llContent";
      LinearLayout llContent = rootView.findViewById(R.id.ll_content);
      if (llContent == null) {
        break missingId;
      }

      missingId = "llOperate";
      LinearLayout llOperate = rootView.findViewById(R.id.ll_operate);
      if (llOperate == null) {
        break missingId;
      }

      missingId = "llOthersLogin";
      LinearLayout llOthersLogin = rootView.findViewById(R.id.ll_others_login);
      if (llOthersLogin == null) {
        break missingId;
      }

      missingId = "loginAreaCode";
      TextView loginAreaCode = rootView.findViewById(R.id.login_area_code);
      if (loginAreaCode == null) {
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

      missingId = "loginPhoneCorner";
      ImageView loginPhoneCorner = rootView.findViewById(R.id.login_phone_corner);
      if (loginPhoneCorner == null) {
        break missingId;
      }

      missingId = "loginPhoneEdit";
      // This is a typed lookup: the generic result of findViewById is cast to EditText on
      // assignment. A view of another class at this ID therefore raises ClassCastException rather
      // than reaching the null check.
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

      missingId = "toolbarClose";
      ImageView toolbarClose = rootView.findViewById(R.id.toolbar_close);
      if (toolbarClose == null) {
        break missingId;
      }

      missingId = "tvAccountLogin";
      TextView tvAccountLogin = rootView.findViewById(R.id.tv_account_login);
      if (tvAccountLogin == null) {
        break missingId;
      }

      missingId = "tvCallService";
      TextView tvCallService = rootView.findViewById(R.id.tv_call_service);
      if (tvCallService == null) {
        break missingId;
      }

      missingId = "tvForgot";
      TextView tvForgot = rootView.findViewById(R.id.tv_forgot);
      if (tvForgot == null) {
        break missingId;
      }

      missingId = "vLine";
      View vLine = rootView.findViewById(R.id.v_line);
      if (vLine == null) {
        break missingId;
      }

      // Reached only after all 26 checks pass. The cast requires the root passed in to be a
      // RelativeLayout, so binding a root of another class fails here even when every child
      // exists.
      return new LoginNewBinding((RelativeLayout) rootView, checkBoxText, ivClearCode, ivClearPhone,
          ivLineCode, ivLinePhone, ivOneLogin, ivShowPassword, ivWechatLogin, llContent, llOperate,
          llOthersLogin, loginAreaCode, loginCenterLl, loginGoBtn, loginListenerSoundCode,
          loginPhoneCorner, loginPhoneEdit, loginVerificationBtn, loginVerificationCode,
          rlParentContent, rlTitle, toolbarClose, tvAccountLogin, tvCallService, tvForgot, vLine);
    }
    // Only reachable via a break, so missingId is always one of the 26 field names assigned above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
