/*
 * Runs the password-reset screen: the user enters a phone number, a code sent by SMS or voice
 * call, and a new password, inside a panel that slides in on create and slides out before the
 * activity finishes. Text changes in the three fields go to ForgotPresenter, which calls back into
 * this view to run the code-button countdown (setTimeView), enable submit (setLoginState) and
 * start the captcha (gt). A successful submit stores the returned login data, shows a loading
 * dialog and asks the presenter for the profile; the profile callbacks then either finish the
 * login or clear the stored data. The panel height is animated up by the keyboard height while the
 * keyboard is open and back down when it closes.
 */
package com.ixratia.investment.module.login.view;
import com.ixratia.investment.geetest.GeetestVerifier;
import com.ixratia.investment.utils.ToastUtils;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.bean.ProfileData;
import com.ixratia.investment.module.login.model.UloginData;
import com.ixratia.investment.login.view.ForgotView;
import com.ixratia.investment.login.presenter.ForgotPresenter;
import com.ixratia.investment.utils.KeyboardUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.ViewUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ForgotActivity extends LoginBaseActivity implements ForgotView, View.OnClickListener {

    @BindView(R.id.login_phone_edit)
    EditText loginPhoneEdit;

    @BindView(R.id.iv_line_phone)
    ImageView ivLinePhone;

    @BindView(R.id.forgot_pass_edit)
    EditText forgotPassEdit;

    @BindView(R.id.iv_line_forgot)
    ImageView ivLineForgot;

    @BindView(R.id.login_verification_code)
    EditText loginVerificationCode;

    @BindView(R.id.login_verification_btn)
    TextView loginVerificationBtn;

    @BindView(R.id.iv_line_code)
    ImageView ivLineCode;

    @BindView(R.id.login_listener_sound_code)
    TextView loginListenerSoundCode;

    @BindView(R.id.login_go_btn)
    TextView loginGoBtn;

    @BindView(R.id.login_center_ll)
    LinearLayout loginCenterLl;

    @BindView(R.id.ll_content)
    LinearLayout ll_content;

    @BindView(R.id.rl_parent_content)
    RelativeLayout parentContent;

    private ForgotPresenter presenter;
    /**
     * Created with the activity but usable only after initOnCreate has passed it this activity and
     * the presenter.
     */
    private final GeetestVerifier captchaHelper = new GeetestVerifier();

    /**
     * Base panel height in pixels, set from 379dp in onCreate; the keyboard animation grows from
     * it and shrinks back to it.
     */
    private int contentHeight;
    /**
     * Keyboard height from the first show event, kept for later ones; 0 means no keyboard has been
     * reported yet.
     */
    private int keyboardHeight;

    @Override
    public int provideLayoutId() {
        return R.layout.activity_forgot;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        presenter = new ForgotPresenter(this);
        presenter.init();
        // The captcha helper receives the presenter, so the presenter has to be created before
        // this call.
        captchaHelper.init(this, presenter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Clears the window background so nothing opaque is drawn behind the sliding ll_content
        // panel.
        getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);

        // 设置该容器内容高度
        contentHeight = ViewUtils.dp(379);
        // Fixes the panel at contentHeight before the enter animation, so the keyboard logic
        // starts from a known height.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ll_content.getLayoutParams();
        params.height = contentHeight;
        ll_content.setLayoutParams(params);

        startEnterAnimation();
    }

    /**
     * Plays the slide-out on the panel and calls finish only in onAnimationEnd, so the activity
     * stays until the animation has run.
     */
    public void dismissView() {
        Animation exitAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_right_out);
        exitAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        ll_content.startAnimation(exitAnimation);
    }

    @Override
    public void onBackPressed() {
        // Back goes through the same animated dismissal as the toolbar back button instead of
        // finishing at once.
        dismissView();
    }

    @OnClick(R.id.toolbar_back)
    public void finishAct(View view) {
        dismissView();
    }

    @Override
    protected void onDestroy() {
        // The presenter is null if the activity is destroyed before initOnCreate ran; otherwise
        // stopTime ends what startTime began on the code buttons.
        if (presenter != null) {
            presenter.stopTime();
        }
        super.onDestroy();
    }

    @Override
    public void initListener() {
        loginVerificationBtn.setOnClickListener(this);
        loginListenerSoundCode.setOnClickListener(this);
        // parentContent and ll_content have no case in onClick, so their clicks fall into default
        // and are only recorded by the tracking call.
        parentContent.setOnClickListener(this);
        ll_content.setOnClickListener(this);
        loginGoBtn.setOnClickListener(this);
        KeyboardUtils.setListener(this, new KeyboardUtils.KeyboardListener() {
            @Override
            public void keyBoardShow(int height) {
                // Only the first reported height is kept. For example, with contentHeight 1137 and
                // a first keyboard of 800, every later show animates to 1937, even if the
                // keyboard's height changes.
                if (keyboardHeight == 0) {
                    keyboardHeight = height;
                }
                animateContentHeight(contentHeight + keyboardHeight, true);
            }

            @Override
            public void keyBoardHide(int height) {
                // The reported height is ignored; the panel always returns to contentHeight.
                animateContentHeight(contentHeight, false);
            }
        });
        loginPhoneEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Sends the full current text on each edit, so the presenter always sees the
                // field's latest value.
                presenter.setPhoneTv(s.toString());
            }
        });
        loginVerificationCode.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                presenter.setCodeTv(s.toString());
            }
        });
        forgotPassEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                presenter.setPassTv(s.toString());
            }
        });
        // Underline colour: main colour while focused; after focus is lost it stays main colour if
        // the field has text and turns black_alpha_8 only when the field is empty.
        loginPhoneEdit.setOnFocusChangeListener((v, hasFocus) -> {
            String s = ((EditText) v).getText().toString();
            ivLinePhone.setBackgroundResource(hasFocus ? R.color.main_color : TextUtils.isEmpty(s) ? R.color.black_alpha_8
                    : R.color.main_color);
        });
        loginVerificationCode.setOnFocusChangeListener((v, hasFocus) -> {
            String s = ((EditText) v).getText().toString();
            ivLineCode.setBackgroundResource(hasFocus ? R.color.main_color : TextUtils.isEmpty(s) ? R.color.black_alpha_8
                    : R.color.main_color);
        });
        forgotPassEdit.setOnFocusChangeListener((v, hasFocus) -> {
            String s = ((EditText) v).getText().toString();
            ivLineForgot
                    .setBackgroundResource(hasFocus ? R.color.main_color : TextUtils.isEmpty(s) ? R.color.black_alpha_8
                            : R.color.main_color);
        });
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Voice and SMS share one countdown; setIsVoice picks the channel before startTime runs.
        switch (v.getId()) {
            case R.id.login_listener_sound_code: {
                presenter.setIsVoice(true);
                presenter.startTime();
                break;
            }
            case R.id.login_verification_btn: {
                presenter.setIsVoice(false);
                presenter.startTime();
                break;
            }
            case R.id.login_go_btn: {

                presenter.login();
                break;
            }
            default:
                break;
        }
        // Runs for every click, including the default branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public String getName() {
        return loginPhoneEdit.getText().toString();
    }

    @Override
    public void setTimeView(final boolean enabled, final String time) {
        runOnUiThread(() -> {
            loginVerificationBtn.setText(enabled ? "(" + time + ")重新获取" : "获取验证码");
            loginVerificationBtn.setEnabled(!enabled);
            loginVerificationBtn.setTextColor(enabled ? getResources().getColor(R.color.color_000000_30)
                    : getResources().getColor(R.color.main_color));
        });
    }

    @Override
    public void showMsgDialog(boolean showMsg) {
        if (showMsg) {
            TopToastUtils.showMessage("请注意接听电话", "success");
        }
    }

    @Override
    public void gt() {
        // Prefixes "86" to the raw field text, so "12345" is sent as "8612345".
        captchaHelper.customVerity("86" + loginPhoneEdit.getText().toString());
    }

    @Override
    public void gt(String captchaType) {
        // Same phone formatting as gt(), with the captcha type passed through unchanged.
        captchaHelper.customVerity("86" + loginPhoneEdit.getText().toString(), captchaType);
    }

    @Override
    public int getNameLength() {
        return loginPhoneEdit.length();
    }

    @Override
    public int getCodeLength() {
        return loginVerificationCode.length();
    }

    @Override
    public int getPassLength() {
        return forgotPassEdit.length();
    }

    @Override
    public void setLoginState(boolean enabled) {
        loginGoBtn.setEnabled(enabled);
        // The background follows the enabled state: main colour when enabled, grey (d4d7e4) when
        // disabled.
        loginGoBtn.setBackgroundResource(enabled ? R.drawable.bg_main_color_r_22 : R.drawable.bg_d4d7e4_r_22);
    }

    @Override
    public void onSuccess(String message) {
        TopToastUtils.showMessage(message, "success", 0);
    }

    @Override
    public void loadShow(boolean load) {
        // Does nothing while the activity is finishing; otherwise it posts the dialog change to
        // the UI thread.
        if (isFinishing()) {
            return;
        }
        runOnUiThread(() -> {
            if (load) {
                showLoadDialog();
            } else {
                dismissLoadDialog();
            }
        });

    }

    @Override
    public void onProfileFailure(String msg) {
        // Removes the login data stored in onSuccess(UloginData), so a failed profile load leaves
        // the user logged out.
        UserManager.getInstance().setUloginData(null);
        TopToastUtils.showMessage(msg);
    }

    @Override
    public void onProfileSuccess(ProfileData data) {
        // Hides the loading dialog through the presenter before loginFinish takes over with the
        // profile.
        presenter.loadShow(false);
        loginFinish(data);

    }

    /**
     * First step of a successful reset: store the login data, show loading, then fetch the
     * profile; onProfileSuccess or onProfileFailure completes the flow.
     */
    @Override
    public void onSuccess(UloginData bean) {
        UserManager.getInstance().setUloginData(bean, false);
        loadShow(true);
        presenter.getUserProfile();
    }

    @Override
    public void showErrorMsg(String message) {
        TopToastUtils.showMessage(message);
    }

    private void startEnterAnimation() {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.slide_right_in);
        ll_content.startAnimation(animation);
    }

    /**
     * Opening always starts from contentHeight; closing starts from the panel's current measured
     * height, so a collapse begun mid-open continues from where the panel is. Both take 300 ms
     * with a decelerating curve.
     */
    private void animateContentHeight(int targetHeight, boolean isOpen) {
        final RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ll_content.getLayoutParams();
        ValueAnimator animator;
        if (isOpen) {
            animator = ValueAnimator.ofInt(contentHeight, targetHeight);
        } else {
            animator = ValueAnimator.ofInt(ll_content.getHeight(), targetHeight);
        }
        animator.setTarget(ll_content);
        animator.addUpdateListener(animation -> {
            // Reuses the same params object and reassigns it each frame so the new height triggers
            // a layout pass.
            params.height = (Integer) animation.getAnimatedValue();
            ll_content.setLayoutParams(params);
        });
        animator.setDuration(300);
        animator.setInterpolator(new DecelerateInterpolator(1.2f));
        animator.start();
    }
}
