/*
 * Runs a login screen that offers login by text or voice code, by password with a phone number or
 * email, by WeChat and, when a SIM card is present, by the Geetest OneLogin one-tap flow. Typing
 * passes through the two text watchers into updateLoginButton. Taps pass through onClick, which
 * sets loginPresenter.loginType and then asks the presenter to send a code, log in or start
 * WeChat. The presenter answers through the PhoneLoginView and WeChatCallback methods: onSuccess
 * stores the login data and requests the profile, and onProfileSuccess completes the login.
 * toggleLoginMode and the login button share loginPresenter.isTokenRequested, and keyboard events
 * animate the height of ll_content.
 */
package com.ixratia.investment.module.login.view;
import com.ixratia.investment.utils.ToastUtils;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.bean.ProfileData;
import com.ixratia.investment.module.login.model.UloginData;
import com.ixratia.investment.c.WeChatCallback;
import com.ixratia.investment.c.PopupController;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.login.presenter.PhoneLoginPresenter;
import com.ixratia.investment.login.view.PhoneLoginView;
import com.ixratia.investment.module.main.view.MainActivity;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.CommonUtils;
import com.ixratia.investment.utils.ActivityStackManager;
import com.ixratia.investment.utils.ScreenUtils;
import com.ixratia.investment.utils.KeyboardUtils;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.share.ShareManager;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.ResourceUtils;
import com.geetest.onelogin.OneLoginHelper;
import com.geetest.onelogin.config.AuthRegisterViewConfig;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends LoginBaseActivity implements PhoneLoginView, View.OnClickListener, WeChatCallback, ScreenAutoTracker {

    /**
     * Agreement checkbox whose label also carries the two clickable policy links set up in
     * initAgreementText; WeChat and button logins are refused while it is unchecked.
     */
    @BindView(R.id.check_box_text)
    AppCompatCheckBox checkBoxText;

    @BindView(R.id.iv_clear_code)
    ImageView ivClearCode;

    @BindView(R.id.iv_clear_phone)
    ImageView ivClearPhone;

    @BindView(R.id.iv_line_code)
    ImageView ivLineCode;

    @BindView(R.id.iv_line_phone)
    ImageView ivLinePhone;

    @BindView(R.id.iv_show_password)
    ImageView ivShowPassword;

    @BindView(R.id.iv_wechat_login)
    ImageView ivWechatLogin;

    @BindView(R.id.login_area_code)
    TextView loginAreaCode;

    @BindView(R.id.login_center_ll)
    LinearLayout loginCenterLl;

    @BindView(R.id.login_go_btn)
    TextView loginGoBtn;

    @BindView(R.id.login_listener_sound_code)
    TextView loginListenerSoundCode;

    @BindView(R.id.login_phone_corner)
    ImageView loginPhoneCorner;

    @BindView(R.id.login_phone_edit)
    EditText loginPhoneEdit;

    @BindView(R.id.login_verification_btn)
    TextView loginVerificationBtn;

    /**
     * Holds the verification code in code mode and the password in password mode, since
     * toggleLoginMode reuses this one field for both.
     */
    @BindView(R.id.login_verification_code)
    EditText loginVerificationCode;

    @BindView(R.id.tv_account_login)
    TextView tvAccountLogin;

    @BindView(R.id.tv_forgot)
    TextView tvForgot;

    @BindView(R.id.v_line)
    View v_line;

    @BindView(R.id.ll_content)
    LinearLayout ll_content;

    @BindView(R.id.iv_one_login)
    ImageView ivOneLogin;

    @BindView(R.id.rl_parent_content)
    RelativeLayout parentContent;

    @BindView(R.id.tv_call_service)
    TextView tv_call_service;

    private PhoneLoginPresenter loginPresenter;

    /**
     * Both flags are written only by the text watchers in initListener, so they stay false until
     * the user first edits each field.
     */
    private boolean codeEmpty; //验证码输入状态
    private boolean phoneEmpty; //手机号输入状态

    /**
     * Tracks whether the password field is shown in plain text; toggleLoginMode resets it to false
     * whenever password mode is entered, so the eye icon and the text match.
     */
    private boolean passwordVisible = false;

    /**
     * keyboardHeight is taken from the first show event only and reused afterwards; contentHeight
     * is the resting height of ll_content, set in initView.
     */
    private int keyboardHeight = 0;
    private int contentHeight = 0;

    private void initKeyboardListener() {
        KeyboardUtils.setListener(this, new KeyboardUtils.KeyboardListener() {
            @Override
            public void keyBoardShow(int height) {
                // Later show events reuse the first height. With contentHeight 1137 and a first
                // reported height of 800, every show animates from 1137 to 1937, even if a later
                // event reports some other height.
                if (keyboardHeight == 0) keyboardHeight = height;
                animateContentHeight(contentHeight + keyboardHeight, true);
            }

            @Override
            public void keyBoardHide(int height) {
                // The hide animation starts from the panel's current height, so it also works when
                // a show animation has not finished yet.
                animateContentHeight(contentHeight, false);
            }
        });

        // The base class holds this controller; only dismiss does any work, hiding the loading
        // dialog, while onPause and onResume call the empty remove and bind methods. Those calls
        // depend on initOnCreate having run this method first.
        mWxDialogDismissCallBack = new PopupController() {
            @Override public void removeListener() { }
            @Override public void bindListener() { }
            @Override public void dismiss() { showLoadingDialog(false); }
        };
    }

    /**
     * Captured once in initOnCreate and reapplied by the focus listeners, so each underline keeps
     * the same LayoutParams object.
     */
    private RelativeLayout.LayoutParams phoneLineParams;
    private RelativeLayout.LayoutParams codeLineParams;

    /**
     * Builds the extra bottom view that OneLoginHelper shows on its own auth page under the key
     * "title_button", placed 40 dp above the bottom of its parent.
     */
    private void initOtherLoginView() {
        View other_login_view = ResourceUtils.inflate(this, R.layout.layout_other_login);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, 0, ResourceUtils.dp(40));
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        other_login_view.setLayoutParams(layoutParams);
        other_login_view.findViewById(R.id.iv_wechat_login).setOnClickListener((View v) -> {
            // The privacy state ticked on the one-login page is copied into this screen's checkbox
            // before the auth page closes, so the WeChat click below passes or fails the same
            // agreement check.
            checkBoxText.setChecked(OneLoginHelper.with().isPrivacyChecked());
            OneLoginHelper.with().dismissAuthActivity();

            // Goes through this activity's onClick, so the double-click guard and the agreement
            // check run just as for a direct tap.
            ivWechatLogin.performClick();

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        OneLoginHelper.with().addOneLoginRegisterViewConfig(
                "title_button",
                new AuthRegisterViewConfig.Builder()
                        .setView(other_login_view)
                        .setRootViewId(0)
                        .setCustomInterface(context -> {})
                        .build()
        );
    }

    /**
     * The custom view is registered again on every start, and the loading dialog stays up until a
     * callback hides it. The screen width in dp and the fixed height 50 go to the presenter, which
     * drives the one-login request.
     */
    private void startOneLogin() {
        initOtherLoginView();

        showLoadingDialog(true);
        int winWidth = ScreenUtils.getDpScreenWidth(); // 屏幕宽
        int windowHeight = 50;

        loginPresenter.GTLogin(winWidth, windowHeight);
    }

    private void initServiceText() {
        // Reads "Having trouble logging in? Contact customer service"; characters 7 to 10 are the
        // customer service words, so only they become the blue, clickable, non-underlined link.
        String card_text_one = "登录遇到问题，联系客服";

        SpannableStringBuilder spanText = new SpannableStringBuilder();
        spanText.append(card_text_one);
        spanText.setSpan(new ClickableSpan() {
            @SensorsDataInstrumented
            @Override
            public void onClick(@NonNull View widget) {
                CommonUtils.startService();

                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 7, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanText.setSpan(new ForegroundColorSpan(Color.parseColor("#3662EC")), 7, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // A ClickableSpan only receives taps when the TextView uses LinkMovementMethod. Long-click
        // is turned off so a press on the link does not start text selection.
        tv_call_service.setMovementMethod(LinkMovementMethod.getInstance());
        tv_call_service.setLongClickable(false);
        tv_call_service.setText(spanText);
    }

    private void initAgreementText() {
        // Reads "Logging in means agreeing to the User Service Agreement and the Privacy Policy".
        // Span 5 to 11 covers the six agreement characters and span 12 to 16 the four privacy
        // characters, and each opens its own page under ASSET_BASE_URL in WebViewActivity.
        String card_text_one = "登录即同意用户服务协议和隐私政策";

        SpannableStringBuilder spanText = new SpannableStringBuilder();
        spanText.append(card_text_one);
        spanText.setSpan(new ClickableSpan() {
            @SensorsDataInstrumented
            @Override
            public void onClick(@NonNull View widget) {
                startActivity(WebViewActivity.getActivityIntent(LoginActivity.this, AppConstants.ASSET_BASE_URL + "m/#/help/protocol"));

                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 5, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanText.setSpan(new ClickableSpan() {
            @SensorsDataInstrumented
            @Override
            public void onClick(@NonNull View widget) {
                startActivity(WebViewActivity.getActivityIntent(LoginActivity.this, AppConstants.ASSET_BASE_URL + "m/#/help/secret1"));

                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 12, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanText.setSpan(new ForegroundColorSpan(Color.parseColor("#3662EC")), 5, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanText.setSpan(new ForegroundColorSpan(Color.parseColor("#3662EC")), 12, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        checkBoxText.setMovementMethod(LinkMovementMethod.getInstance());
        checkBoxText.setLongClickable(false);
        checkBoxText.setText(spanText);
        // Ticking or unticking re-runs updateLoginButton, but the check itself is enforced only in
        // onClick, where an unticked box shows an error.
        checkBoxText.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {
            updateLoginButton();

            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });
    }

    /**
     * Enables the button only when both fields have text, validateNameType accepts the input
     * (non-zero: 1 is treated as a phone number, any other non-zero value as an email in onClick),
     * and the first field has at least 6 characters. "12345" therefore keeps it disabled, whatever
     * the code field holds.
     */
    private void updateLoginButton() {
        boolean b = !phoneEmpty
                && !codeEmpty
                && AppUtils.validateNameType(getPhoneString()) != 0
                && loginPhoneEdit.length() >= 6
                && !(loginVerificationCode.length() < 1);

        loginGoBtn.setEnabled(b);
        loginGoBtn.setBackgroundResource(b ? R.drawable.bg_main_color_r_22 : R.drawable.bg_d4d7e4_r_22);
    }

    private void startEnterAnimation() {
        Animation enterAnimation = AnimationUtils.loadAnimation(this, R.anim.bottom_in_300);
        ll_content.startAnimation(enterAnimation);
    }

    /**
     * The window background goes transparent as the slide-out starts, and the panel is hidden at
     * alpha 0 before finish, so it does not flash back after the animation ends.
     */
    public void dismissView() {
        Animation outAnimation = AnimationUtils.loadAnimation(this, R.anim.bottom_out_300);
        outAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                LoginActivity.this.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
            }

            @Override public void onAnimationRepeat(Animation animation) { }

            @Override
            public void onAnimationEnd(Animation animation) {
                ll_content.setAlpha(0);
                finish();
            }
        });

        ll_content.startAnimation(outAnimation);
    }

    @Override
    public void eventBusListener(CallResult event) {
        // Only an Integer payload with this code is taken as a new area code, shown with a leading
        // plus, so 44 becomes "+44". Every event still goes on to the base class.
        if (event.code == 1262 && event.values instanceof Integer) {
            int ii = (int) event.values;
            loginAreaCode.setText("+" + ii);
        }

        super.eventBusListener(event);
    }

    @Override
    public String getPhoneString() {
        return loginPhoneEdit.getText().toString().trim();
    }

    @Override
    public String getZone() {
        return loginAreaCode.getText().toString().trim();
    }

    /**
     * Strips the plus from the area code and appends the untrimmed phone text, so "+86" and
     * "13800000000" send "8613800000000".
     */
    @Override
    public void gt() {
        presenter.customVerity(loginAreaCode.getText().toString().replace("+", "") + loginPhoneEdit.getText().toString());
    }

    public void initListener() {
        // Focus turns the underline to the main color and shows the clear icon only if the field
        // has text; losing focus greys the underline and always hides the icon.
        loginPhoneEdit.setOnFocusChangeListener((v, hasFocus) -> {
            int color;
            if (hasFocus) {
                color = ContextCompat.getColor(mContext, R.color.main_color);
                if (!TextUtils.isEmpty(loginPhoneEdit.getText().toString()))
                    ivClearPhone.setVisibility(View.VISIBLE);
            } else {
                ivClearPhone.setVisibility(View.GONE);
                color = ContextCompat.getColor(mContext, R.color.black_alpha_8);
            }

            ivLinePhone.setBackgroundColor(color);
            ivLinePhone.setLayoutParams(phoneLineParams);
        });

        loginVerificationCode.setOnFocusChangeListener((v, hasFocus) -> {
            int color;
            if (hasFocus) {
                if (!TextUtils.isEmpty(loginVerificationCode.getText().toString()))
                    ivClearCode.setVisibility(View.VISIBLE);
                color = ContextCompat.getColor(mContext, R.color.main_color);
            } else {
                ivClearCode.setVisibility(View.GONE);
                color = ContextCompat.getColor(mContext, R.color.black_alpha_8);
            }

            ivLineCode.setBackgroundColor(color);
            ivLineCode.setLayoutParams(codeLineParams);
        });

        loginPhoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // The empty state is recorded before updateLoginButton runs, because that method
                // reads the flag.
                setPhoneEmpty(TextUtils.isEmpty(s.toString()));
                if (s.toString().length() > 0)
                    ivClearPhone.setVisibility(View.VISIBLE);
                else
                    ivClearPhone.setVisibility(View.GONE);

                updateLoginButton();
            }
        });

        loginVerificationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0)
                    ivClearCode.setVisibility(View.VISIBLE);
                else
                    ivClearCode.setVisibility(View.GONE);

                // Every edit is pushed to the presenter at once, so the presenter holds the
                // current code or password before login is tapped.
                loginPresenter.setVerifyCode(s.toString());
                setCodeEmpty(TextUtils.isEmpty(s.toString()));
                updateLoginButton();
            }
        });
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        // The presenter must exist and be attached before presenter.init receives it, and before
        // initView and initListener install callbacks that call into it.
        loginPresenter = new PhoneLoginPresenter(this);
        loginPresenter.attachView(this);
        loginPresenter.start();

        notShow4032 = true;
        presenter.init(this, loginPresenter);

        phoneLineParams = (RelativeLayout.LayoutParams) ivLinePhone.getLayoutParams();
        codeLineParams = (RelativeLayout.LayoutParams) ivLineCode.getLayoutParams();

        this.initView();
        this.initListener();

        this.initKeyboardListener();

        // One-tap login starts on its own only with a SIM card; without one its icon is hidden, so
        // the iv_one_login case in onClick cannot be reached from it.
        if (AppUtils.hasSimCard(this)) {
            this.startOneLogin();
        } else {
            ivOneLogin.setVisibility(View.GONE);
        }
    }

    public void initView() {
        // Fixes the panel's resting height, the base both keyboard animations work from.
        contentHeight = ResourceUtils.dp(379);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ll_content.getLayoutParams();
        layoutParams.height = contentHeight;
        ll_content.setLayoutParams(layoutParams);

        this.startEnterAnimation();

        loginAreaCode.setText("+86");
        // Starts disabled; only the text watchers can enable it, through updateLoginButton.
        loginGoBtn.setEnabled(false);
        initAgreementText();
        initServiceText();
    }

    @Override
    public void onBackPressed() {
        this.dismissView();
    }

    @Override
    @SensorsDataInstrumented
    @OnClick({R.id.iv_one_login, R.id.rl_parent_content, R.id.tv_account_login, R.id.tv_forgot,
        R.id.toolbar_close, R.id.iv_wechat_login, R.id.login_verification_btn, R.id.login_area_code,
        R.id.login_listener_sound_code, R.id.iv_clear_code, R.id.iv_clear_phone, R.id.login_go_btn, R.id.iv_show_password,
        2131296601, 2131297627})
    public void onClick(View view) {
        // Repeated taps are dropped but still reported to the analytics helper, since the return
        // skips the report at the end of the method.
        if (AppUtils.isFastDoubleClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        switch (view.getId()) {
            case R.id.iv_one_login:
                loginPresenter.needDataOpen = false;
                this.startOneLogin();
                break;
            case R.id.rl_parent_content:
            case R.id.toolbar_close:
                // If no main activity is in the stack, one is started first, so a main screen
                // exists once this one finishes.
                if (!ActivityStackManager.get().hasMain()) MainActivity.startMain();
                this.dismissView();
                break;
            case R.id.iv_wechat_login:
                // Without the agreement ticked, an error is shown and no WeChat request is made.
                if (!checkBoxText.isChecked()) {
                    showErrorInfo("请您阅读并同意《用户服务协议及隐私政策》");
                    break;
                }

                loginPresenter.loginType = "WECHAT";
                showLoadingDialog(true);

                // The WeChat request runs 100 ms later from the view's message queue, after the
                // loading dialog has been asked to show.
                view.postDelayed(() -> ShareManager.getInstance().wXlogin(this), 100);
                break;
            case R.id.iv_clear_phone:
                loginPhoneEdit.setText("");
                break;
            case R.id.iv_clear_code:
                loginVerificationCode.setText("");
                break;
            case R.id.tv_forgot:
                startActivity(BaseActivity.getActivityIntent(this, ForgotActivity.class));
                break;
            case R.id.iv_show_password:
                if (this.passwordVisible) {
                    this.ivShowPassword.setImageResource(R.drawable.icon_display_password_dis);
                    this.loginVerificationCode.setTransformationMethod(PasswordTransformationMethod
                        .getInstance());
                } else {
                    this.ivShowPassword.setImageResource(R.drawable.icon_display_password);
                    this.loginVerificationCode.setTransformationMethod(HideReturnsTransformationMethod
                        .getInstance());
                }

                // Puts the cursor back at the end of the text after the transformation method is
                // swapped.
                this.loginVerificationCode.setSelection(this.loginVerificationCode.getText()
                    .length());
                this.passwordVisible = !this.passwordVisible;
                break;
            case R.id.login_go_btn:
                // Hides the keyboard before the agreement and format checks, so error messages
                // appear without it open.
                if (loginVerificationCode.isFocusable()) ResourceUtils.closeInPut(loginVerificationCode);
                if (!checkBoxText.isChecked()) {
                    showErrorInfo("请您阅读并同意《用户服务协议及隐私政策》");
                    break;
                }

                showLoadingDialog(true);
                // Clears any token kept from an earlier WeChat attempt, so this login is not sent
                // with it.
                loginPresenter.setToken(null);

                int regexResult = AppUtils.validateNameType(loginPhoneEdit.getText().toString());
                // On invalid input showErrorInfo also hides the loading dialog shown above; the
                // early return skips the final report, so the click is tracked here.
                if (regexResult == 0) {
                    showErrorInfo("请正确填写手机号或邮箱");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }

                // In password mode a phone number gives "PHONE_PASS" and any other accepted value
                // gives "EMAIL"; code mode always uses "PHONE".
                if (loginPresenter.isTokenRequested) // 密码登录
                    loginPresenter.loginType = regexResult == 1 ? "PHONE_PASS" : "EMAIL";
                else // 验证码登录
                    loginPresenter.loginType = "PHONE";

                loginPresenter.login();
                break;
            case R.id.login_area_code:
                this.showZoneDialog();
                break;
            case R.id.tv_account_login:
                this.toggleLoginMode();
                break;
            case R.id.login_verification_btn:
                // Makes the code field focusable and focuses it so the user can type the code as
                // soon as it is requested.
                this.loginVerificationCode.setFocusable(true);
                this.loginVerificationCode.setFocusableInTouchMode(true);
                this.loginVerificationCode.requestFocus();

                // Text and voice requests differ only in the setIsVoice flag; startTime then runs
                // the presenter's countdown, which reports back through setTimeView.
                loginPresenter.loginType = "GET_PHONE_CODE";
                loginPresenter.setIsVoice(false);
                loginPresenter.startTime();
                break;
            case R.id.login_listener_sound_code:
                loginPresenter.loginType = "GET_PHONE_CODE";
                loginPresenter.setIsVoice(true);
                loginPresenter.startTime();
                break;
            default:
                break;
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // The countdown is stopped and the view detached before super.onDestroy so the presenter
        // does not call into this activity after destruction.
        if (loginPresenter != null) {
            loginPresenter.stopTime();
            loginPresenter.detachView();
        }

        super.onDestroy();
        KeyboardUtils.destroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back still passes to super after a main activity is started when none exists;
        // onBackPressed itself is replaced by the slide-out in dismissView.
        if (keyCode == KeyEvent.KEYCODE_BACK && !ActivityStackManager.get().hasMain()) MainActivity.startMain();
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // A reused instance starts with empty fields; the null checks cover the case where the
        // views are not bound yet.
        if (loginPhoneEdit != null) loginPhoneEdit.setText("");
        if (loginVerificationCode != null) loginVerificationCode.setText("");
    }

    @Override
    protected void onPause() {
        mWxDialogDismissCallBack.removeListener();
        super.onPause();
    }

    @Override
    public void onProfileFailure(String message) {
        showLoadingDialog(false);
        // A failed profile fetch clears the stored login data, so a half-finished login is not
        // kept.
        UserManager.getInstance().setUloginData(null);
        TopToastUtils.showMessage(message);
    }

    @Override
    public void onProfileSuccess(ProfileData t) {
        showLoadingDialog(false);
        this.loginFinish(t);

        // The agreement status is sent to the presenter and recorded in UserManager only after
        // loginFinish has handled the profile.
        loginPresenter.setUserAgreementStatus();
        UserManager.getInstance().setShowUserAgreementStatus();
    }

    @Override
    protected void onResume() {
        mWxDialogDismissCallBack.bindListener();
        super.onResume();
    }

    @Override
    public void onSuccess(UloginData ulogindata) {
        showLoadingDialog(true);
        // Saves the login result first, because the profile request that follows runs on this
        // stored login; the loading dialog stays up until the profile callback.
        UserManager.getInstance().setUloginData(ulogindata, false);
        loginPresenter.getUserProfile();

    }

    @Override
    public void onWeChatFailure(String errMsg) {
        this.showLoadingDialog(false);
        this.showErrorInfo(errMsg);
    }

    @Override
    public void onWeChatSuccess() { }

    @Override
    public void onWeChatSuccess(String requestCode, String msg) {
        this.showLoadingDialog(true);
        // The code returned by WeChat becomes the presenter's token before getTpuser runs with it.
        loginPresenter.setToken(requestCode);
        loginPresenter.getTpuser();
    }

    @Override
    public int provideLayoutId() {return R.layout.activity_login_new;}

    @Override
    public void setTimeView(final boolean running, final String i) {
        // Posted with runOnUiThread so the button is only changed on the UI thread. With running
        // true and i "59" it reads "(59)重新获取" (get again), is disabled and greyed; when stopped it
        // goes back to "获取验证码" (get code) and is enabled.
        runOnUiThread(() -> {
            loginVerificationBtn.setText(running ? "(" + i + ")重新获取" : "获取验证码");
            loginVerificationBtn.setEnabled(!running);
            loginVerificationBtn.setTextColor(running ? getResources().getColor(R.color.color_000000_30) : getResources()
                .getColor(R.color.main_color));
        });
    }

    @Override
    public void showErrorInfo(String errorMsg) {
        this.showLoadingDialog(false);
        TopToastUtils.showMessage(errorMsg);
    }

    @Override
    public void showLoadingDialog(boolean isShow) {
        // Does nothing once the activity is finishing, so no dialog is shown or dismissed on a
        // closing window.
        if (isFinishing()) return;

        if (isShow) this.showLoadDialog();
        else this.dismissLoadDialog();
    }

    @Override
    public void showMsgDialog(boolean flag) {
        // Shown only when flag is true, asking the user to answer the incoming voice-code call.
        if (flag) TopToastUtils.showMessage("请注意接听电话", "success");
    }

    @Override
    public void showSuccessInfo(String successMsg) {
        this.dismissLoadDialog();
        TopToastUtils.showMessage(successMsg, "success", 0);
    }

    public void showZoneDialog() {
        // Passes the current zone text, plus sign included, so the picker can start from the
        // present choice.
        AreaCodeFragment.startFragment(this, this.getZone());
    }

    @Override
    public void toAssociatedActivity() {
        startActivity(BaseActivity.getActivityIntent(this, AssociatedActivity.class));
    }

    private void toggleLoginMode() {
        // The flag is flipped first, and the branch below then lays out the mode just entered.
        this.loginPresenter.isTokenRequested = !this.loginPresenter.isTokenRequested;

        // Password mode accepts free text for phone or email, hides the area code and code
        // buttons, and clears the old code so it is not taken as a password.
        if (this.loginPresenter.isTokenRequested) {
            this.loginPhoneEdit.setHint("手机号/邮箱");
            this.loginPhoneEdit.setInputType(EditorInfo.TYPE_CLASS_TEXT);
            this.loginAreaCode.setVisibility(View.GONE);
            this.loginVerificationCode.setText("");
            this.loginVerificationCode.setHint("密码");
            this.loginVerificationCode.setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_PASSWORD);
            this.passwordVisible = false;
            this.ivShowPassword.setImageResource(R.drawable.icon_display_password_dis);
            this.loginVerificationBtn.setVisibility(View.GONE);
            this.loginListenerSoundCode.setVisibility(View.GONE);

            v_line.setVisibility(View.GONE);
            loginPhoneCorner.setVisibility(View.GONE);

            this.tvForgot.setVisibility(View.VISIBLE);
            this.ivShowPassword.setVisibility(View.VISIBLE);
            this.tvAccountLogin.setText("短信登录");
        } else {
            this.ivShowPassword.setVisibility(View.GONE);

            String phoneString = this.loginPhoneEdit.getText().toString();
            // An email or other non-numeric value is cleared when returning to code mode, since
            // the field now accepts numbers only.
            if (!AppUtils.isInteger(phoneString)) this.loginPhoneEdit.setText("");
            this.loginPhoneEdit.setHint("输入手机号码");
            this.loginPhoneEdit.setInputType(EditorInfo.TYPE_CLASS_NUMBER);
            this.loginAreaCode.setVisibility(View.VISIBLE);
            this.loginVerificationCode.setText("");
            this.loginVerificationCode.setHint("输入验证码");
            this.loginVerificationCode.setInputType(EditorInfo.TYPE_CLASS_NUMBER);
            this.loginVerificationBtn.setVisibility(View.VISIBLE);
            this.loginListenerSoundCode.setVisibility(View.VISIBLE);

            v_line.setVisibility(View.VISIBLE);
            loginPhoneCorner.setVisibility(View.VISIBLE);

            this.tvForgot.setVisibility(View.GONE);
            this.tvAccountLogin.setText("密码登录");
        }
    }

    @Override
    public void gt(String token) {
        // Same number as gt(), with the token passed to the verification call.
        presenter.customVerity(loginAreaCode.getText().toString().replace("+", "") + loginPhoneEdit.getText().toString(), token);
    }

    @Override
    public void onSuccess(String strMsg) {
        TopToastUtils.showMessage(strMsg, "success");
    }

    private void setPhoneEmpty(boolean b) {
        phoneEmpty = b;
    }

    private void setCodeEmpty(boolean b) {
        codeEmpty = b;
    }

    private void animateContentHeight(int finalHeight, boolean isShow) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ll_content.getLayoutParams();
        // Show always starts from the resting height, and hide from the panel's current height.
        // Each update writes the new height into the same LayoutParams object and reapplies it,
        // over 300 ms with deceleration.
        ValueAnimator va = isShow ? ValueAnimator.ofInt(contentHeight, finalHeight) : ValueAnimator.ofInt(ll_content.getHeight(), finalHeight);
        va.setTarget(ll_content);
        va.addUpdateListener(animation -> {
            layoutParams.height = (Integer) animation.getAnimatedValue();
            ll_content.setLayoutParams(layoutParams);
        });
        va.setDuration(300);
        va.setInterpolator(new DecelerateInterpolator(1.2f));
        va.start();
    }

    @Override
    public String getScreenUrl() {
        return "welrorix://login";
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        return null;
    }
}
