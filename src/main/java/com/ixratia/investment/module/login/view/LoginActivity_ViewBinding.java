/*
 * Connects the views of LoginActivity's layout to the activity's fields and sends their clicks to
 * the activity's single onClick handler, then undoes all of it on unbind. The constructor finds
 * each required view by id in the source view, casts it to the expected widget type and assigns it
 * to the activity. Fifteen of those views also get a debouncing click listener and are kept in
 * fields of this class so unbind can detach the listeners later. unbind clears the activity's
 * fields, detaches every listener and then hands off to the base binding; it may run only once per
 * instance.
 */
package com.ixratia.investment.module.login.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;

public class LoginActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity whose fields were filled in. It is null once unbind has run, which is how a
   * second unbind is detected.
   */
  private LoginActivity activity;

  /**
   * Views that got click listeners are kept here, apart from the activity's fields, so unbind can
   * call setOnClickListener(null) on each one.
   */
  private View areaCodeView;

  private View verificationBtnView;

  private View listenerSoundCodeView;

  private View goBtnView;

  private View accountLoginView;

  private View wechatLoginView;

  private View forgotView;

  private View clearPhoneView;

  private View clearCodeView;

  private View showPasswordView;

  private View checkBoxView;

  private View oneLoginView;

  private View contentView;

  private View parentContentView;

  /**
   * toolbarCloseView has no matching activity field, so this is the only reference to the close
   * button.
   */
  private View toolbarCloseView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity activity) {
    // Binds against the window's decor view, so each id is searched in the whole window hierarchy.
    // The layout must already be set, or the required lookups throw.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity activity, View source) {
    // The base binding runs first, before any login view is looked up.
    super(activity, source);

    this.activity = activity;

    View view;
    // findRequiredView throws when the id is not in source, and the quoted description names the
    // field and method in that error message. castView then throws if the view found is not a
    // TextView.
    view = Utils.findRequiredView(source, R.id.login_area_code, "field 'loginAreaCode' and method 'onClick'");
    activity.loginAreaCode = Utils.castView(view, R.id.login_area_code, "field 'loginAreaCode'", TextView.class);
    areaCodeView = view;
    // The debouncing listener drops repeated clicks that arrive before it is re-enabled, so a
    // quick double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls the same activity.onClick with the clicked
        // view, so onClick must tell the controls apart by that view, for example by its id.
        activity.onClick(p0);
      }
    });
    // Views that need only a typed field and no click handling use findRequiredViewAsType, which
    // does the lookup and the cast in one step.
    activity.loginPhoneCorner = Utils.findRequiredViewAsType(source, R.id.login_phone_corner, "field 'loginPhoneCorner'", ImageView.class);
    activity.loginPhoneEdit = Utils.findRequiredViewAsType(source, R.id.login_phone_edit, "field 'loginPhoneEdit'", EditText.class);
    activity.loginVerificationCode = Utils.findRequiredViewAsType(source, R.id.login_verification_code, "field 'loginVerificationCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_verification_btn, "field 'loginVerificationBtn' and method 'onClick'");
    activity.loginVerificationBtn = Utils.castView(view, R.id.login_verification_btn, "field 'loginVerificationBtn'", TextView.class);
    verificationBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_listener_sound_code, "field 'loginListenerSoundCode' and method 'onClick'");
    activity.loginListenerSoundCode = Utils.castView(view, R.id.login_listener_sound_code, "field 'loginListenerSoundCode'", TextView.class);
    listenerSoundCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    // v_line is assigned as a plain View with no cast, so a widget of any type with this id
    // satisfies the binding.
    activity.v_line = Utils.findRequiredView(source, R.id.v_line, "field 'v_line'");
    view = Utils.findRequiredView(source, R.id.login_go_btn, "field 'loginGoBtn' and method 'onClick'");
    activity.loginGoBtn = Utils.castView(view, R.id.login_go_btn, "field 'loginGoBtn'", TextView.class);
    goBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    activity.loginCenterLl = Utils.findRequiredViewAsType(source, R.id.login_center_ll, "field 'loginCenterLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_account_login, "field 'tvAccountLogin' and method 'onClick'");
    activity.tvAccountLogin = Utils.castView(view, R.id.tv_account_login, "field 'tvAccountLogin'", TextView.class);
    accountLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wechat_login, "field 'ivWechatLogin' and method 'onClick'");
    activity.ivWechatLogin = Utils.castView(view, R.id.iv_wechat_login, "field 'ivWechatLogin'", ImageView.class);
    wechatLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    activity.ivLinePhone = Utils.findRequiredViewAsType(source, R.id.iv_line_phone, "field 'ivLinePhone'", ImageView.class);
    activity.ivLineCode = Utils.findRequiredViewAsType(source, R.id.iv_line_code, "field 'ivLineCode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_forgot, "field 'tvForgot' and method 'onClick'");
    activity.tvForgot = Utils.castView(view, R.id.tv_forgot, "field 'tvForgot'", TextView.class);
    forgotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear_phone, "field 'ivClearPhone' and method 'onClick'");
    activity.ivClearPhone = Utils.castView(view, R.id.iv_clear_phone, "field 'ivClearPhone'", ImageView.class);
    clearPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear_code, "field 'ivClearCode' and method 'onClick'");
    activity.ivClearCode = Utils.castView(view, R.id.iv_clear_code, "field 'ivClearCode'", ImageView.class);
    clearCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_show_password, "field 'ivShowPassword' and method 'onClick'");
    activity.ivShowPassword = Utils.castView(view, R.id.iv_show_password, "field 'ivShowPassword'", ImageView.class);
    showPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_box_text, "field 'checkBoxText' and method 'onClick'");
    // check_box_text is cast to AppCompatCheckBox, so the layout element with that id must be that
    // class or a subclass.
    activity.checkBoxText = Utils.castView(view, R.id.check_box_text, "field 'checkBoxText'", AppCompatCheckBox.class);
    checkBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_one_login, "field 'ivOneLogin' and method 'onClick'");
    activity.ivOneLogin = Utils.castView(view, R.id.iv_one_login, "field 'ivOneLogin'", ImageView.class);
    oneLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    activity.tv_call_service = Utils.findRequiredViewAsType(source, R.id.tv_call_service, "field 'tv_call_service'", TextView.class);
    // The containers ll_content and rl_parent_content are clickable as well, so taps on empty
    // space inside them also reach onClick.
    view = Utils.findRequiredView(source, R.id.ll_content, "field 'll_content' and method 'onClick'");
    activity.ll_content = Utils.castView(view, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    contentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_parent_content, "field 'parentContent' and method 'onClick'");
    activity.parentContent = Utils.castView(view, R.id.rl_parent_content, "field 'parentContent'", RelativeLayout.class);
    parentContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    // The close button is only wired for clicks and is never stored on the activity, which is why
    // its description names only the method.
    view = Utils.findRequiredView(source, R.id.toolbar_close, "method 'onClick'");
    toolbarCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying the field to a local and then nulling it makes a second call fail at once with
    // IllegalStateException instead of touching views that were already cleared.
    LoginActivity activity = this.activity;
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    // After this block the activity's view fields are null, and the activity must not read them
    // until it is bound again.
    activity.loginAreaCode = null;
    activity.loginPhoneCorner = null;
    activity.loginPhoneEdit = null;
    activity.loginVerificationCode = null;
    activity.loginVerificationBtn = null;
    activity.loginListenerSoundCode = null;
    activity.v_line = null;
    activity.loginGoBtn = null;
    activity.loginCenterLl = null;
    activity.tvAccountLogin = null;
    activity.ivWechatLogin = null;
    activity.ivLinePhone = null;
    activity.ivLineCode = null;
    activity.tvForgot = null;
    activity.ivClearPhone = null;
    activity.ivClearCode = null;
    activity.ivShowPassword = null;
    activity.checkBoxText = null;
    activity.ivOneLogin = null;
    activity.tv_call_service = null;
    activity.ll_content = null;
    activity.parentContent = null;

    // Each anonymous listener holds the activity, so each listener is detached before this class
    // drops its reference to the view.
    areaCodeView.setOnClickListener(null);
    areaCodeView = null;
    verificationBtnView.setOnClickListener(null);
    verificationBtnView = null;
    listenerSoundCodeView.setOnClickListener(null);
    listenerSoundCodeView = null;
    goBtnView.setOnClickListener(null);
    goBtnView = null;
    accountLoginView.setOnClickListener(null);
    accountLoginView = null;
    wechatLoginView.setOnClickListener(null);
    wechatLoginView = null;
    forgotView.setOnClickListener(null);
    forgotView = null;
    clearPhoneView.setOnClickListener(null);
    clearPhoneView = null;
    clearCodeView.setOnClickListener(null);
    clearCodeView = null;
    showPasswordView.setOnClickListener(null);
    showPasswordView = null;
    checkBoxView.setOnClickListener(null);
    checkBoxView = null;
    oneLoginView.setOnClickListener(null);
    oneLoginView = null;
    contentView.setOnClickListener(null);
    contentView = null;
    parentContentView.setOnClickListener(null);
    parentContentView = null;
    toolbarCloseView.setOnClickListener(null);
    toolbarCloseView = null;

    // The base class unbind runs last, after this class has cleared its own state.
    super.unbind();
  }
}
