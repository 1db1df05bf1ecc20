/*
 * Runs the screen that links a phone number to an account: the user types a phone number and a
 * verification code, and a LoginPresenter handles code sending, the countdown, login and profile
 * loading, calling back into this activity through the LoginView methods. initOnCreate builds the
 * presenter before handing it to the Geetest verifier, and initListener wires clicks, text
 * watchers and focus listeners that feed field state to the presenter so it can toggle the login
 * button through setLoginView. The content panel slides in on create, grows by the first recorded
 * keyboard height while the keyboard is shown, and slides out before the page finishes. After
 * onSuccess stores the login data, the profile result either completes login or clears that data.
 */
package com.ixratia.investment.module.login.view;

import com.ixratia.investment.geetest.GeetestVerifier;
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

import com.ixratia.investment.R;
import com.ixratia.investment.app.KrApplication;
import com.ixratia.investment.bean.ProfileData;
import com.ixratia.investment.module.login.model.UloginData;
import com.ixratia.investment.config.imageloder.GlideImageLoader;
import com.ixratia.investment.login.view.LoginView;
import com.ixratia.investment.login.presenter.LoginPresenter;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.KeyboardUtils;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.ToastUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.dialog.ZoneNumberDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * Serves both as the LoginView the presenter calls back and as the one click listener shared by
 * the back, send-code, voice-code and login views.
 */
public class AssociatedActivity extends LoginBaseActivity implements LoginView, View.OnClickListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ass_phone_img)
    ImageView assPhoneImg;
    @BindView(R.id.ass_name)
    TextView assName;
    @BindView(R.id.ass_top_ll)
    LinearLayout assTopLl;
    @BindView(R.id.login_phone_edit)
    EditText loginPhoneEdit;
    @BindView(R.id.iv_line_phone)
    ImageView ivLinePhone;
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

    /**
     * Null until initOnCreate runs, which is why onDestroy checks it before stopping the
     * countdown.
     */
    private LoginPresenter presenter;
    /**
     * Created with the activity but usable only after initOnCreate passes it the presenter.
     */
    private final GeetestVerifier captchaHelper = new GeetestVerifier();
    /**
     * Assigned in initListener and handed to every zone dialog opened by showZoneDialog.
     */
    private ZoneNumberDialog.OnZoneSelectedListener zoneListener;

    // 键盘高度，首次弹出时记录
    private int keyboardHeight;
    // 内容区域默认高度
    private int contentHeight;

    @Override
    public int provideLayoutId() {
        return R.layout.activity_associated_phone;
    }

    /**
     * 关闭动画，结束后关闭页面
     */
    public void dismissView() {
        // The page stays visible until the slide-out on ll_content ends, and finish() runs only in
        // onAnimationEnd, so both the back button and the back key leave with the animation.
        Animation closeAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_right_out);
        closeAnimation.setAnimationListener(new Animation.AnimationListener() {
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
        ll_content.startAnimation(closeAnimation);
    }

    @Override
    public int getCodeLength() {
        // Gives the character count of the code field, not its text.
        return loginVerificationCode.length();
    }

    @Override
    public String getName() {
        return loginPhoneEdit.getText().toString();
    }

    @Override
    public int getNameLength() {
        return loginPhoneEdit.length();
    }

    @Override
    public TextView getZoneTv() {
        return null;
    }

    /** 发起手机号验证 */
    @Override
    public void gt() {
        // The number passed on is always the field text behind a fixed 86+ prefix, so 5551234 is
        // sent as 86+5551234.
        captchaHelper.customVerity("86+" + loginPhoneEdit.getText().toString());
    }

    @Override
    public void initListener() {
        loginGoBtn.setOnClickListener(this);
        loginVerificationBtn.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        loginListenerSoundCode.setOnClickListener(this);
        // 监听键盘高度变化
        KeyboardUtils.setListener(this, new KeyboardUtils.KeyboardListener() {
            @Override
            public void keyBoardShow(int keyboardHeight) {
                // Only the first reported keyboard height is kept, so every later show grows the
                // panel to the same target; for example, with a 1137 px content height and an 800
                // px keyboard, the target is always 1937 px.
                if (AssociatedActivity.this.keyboardHeight == 0) {
                    AssociatedActivity.this.keyboardHeight = keyboardHeight;
                }
                animateContentHeight(contentHeight + AssociatedActivity.this.keyboardHeight, true);
            }

            @Override
            public void keyBoardHide(int height) {
                // Hiding always returns the panel to the fixed content height, starting from
                // whatever height it has at that moment.
                animateContentHeight(contentHeight, false);
            }
        });

        zoneListener = entity -> {
            // A null selection is ignored; otherwise the number gets a plus sign, so 852 becomes
            // +852.
            if (entity == null)
                return;
            presenter.setZone("+" + entity.getNum());
        };

        loginPhoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit reports whether the phone field is now empty, and canLogin then
                // re-evaluates the button, so clearing the field disables login at once.
                presenter.setNameStatus(TextUtils.isEmpty(editable.toString()));
                presenter.canLogin();
            }
        });

        loginVerificationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The code text is passed to the presenter on every edit, as well as its
                // emptiness, before the login state is re-checked.
                presenter.setCodeStatus(TextUtils.isEmpty(editable.toString()));
                presenter.setVerifyCode(editable.toString());
                presenter.canLogin();
            }
        });

        // The underline stays in the main color while focused, and after focus leaves it turns
        // grey only when the field is empty.
        loginPhoneEdit.setOnFocusChangeListener((view, b) -> {
            String phone = ((EditText) view).getText().toString();
            if (b) {
                ivLinePhone.setBackgroundResource(R.color.main_color);
            } else {
                ivLinePhone.setBackgroundResource(TextUtils.isEmpty(phone) ? R.color.black_alpha_8 : R.color.main_color);
            }
        });

        loginVerificationCode.setOnFocusChangeListener((view, b) -> {
            String code = ((EditText) view).getText().toString();
            if (b) {
                ivLineCode.setBackgroundResource(R.color.main_color);
            } else {
                ivLineCode.setBackgroundResource(TextUtils.isEmpty(code) ? R.color.black_alpha_8 : R.color.main_color);
            }
        });
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        // The presenter must exist before captchaHelper.init, which is given it.
        presenter = new LoginPresenter(this, this);
        // init runs before the verifier receives the presenter.
        presenter.init();
        captchaHelper.init(this, presenter);
        presenter.getWeChatUserInfo();
    }

    @Override
    public void initView() {
        // Login starts disabled, and only setLoginView, driven by the presenter, enables it.
        loginGoBtn.setEnabled(false);
    }

    @Override
    public void loadShow(boolean isShow) {
        // Posts to the UI thread so the presenter can toggle the loading dialog from any thread.
        runOnUiThread(() -> {
            if (isShow) {
                showLoadDialog();
            } else {
                dismissLoadDialog();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The back key plays the slide-out instead of finishing at once.
        dismissView();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // A rapid second tap is still tracked but triggers no action.
        if (AppUtils.isFastDoubleClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        switch (v.getId()) {
            case R.id.iv_back:
                // The keyboard is hidden before the panel starts sliding out.
                presenter.hideInput(KrApplication.getBaseApplication(), loginPhoneEdit);
                dismissView();
                break;
            case R.id.login_area_code:
                presenter.showZoneDialog();
                break;
            case R.id.login_go_btn:
                presenter.login();
                break;
            case R.id.login_verification_btn:
                // Text and voice codes share one countdown, and the isVoice flag set just before
                // startTime picks the kind.
                presenter.setIsVoice(false);
                presenter.startTime();
                break;
            case R.id.login_listener_sound_code:
                presenter.setIsVoice(true);
                presenter.startTime();
                break;
        }
        // Every handled click is tracked after its action runs.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
        // 设置高度
        contentHeight = ViewUtils.dp(379);
        // The cast requires ll_content to sit directly in a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ll_content.getLayoutParams();
        layoutParams.height = contentHeight;
        ll_content.setLayoutParams(layoutParams);
        // 进入动画
        startEnterAnimation();
    }

    @Override
    protected void onDestroy() {
        if (presenter != null)
            presenter.stopTime();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onProfileFailure(String msg) {
        // A failed profile load discards the login data stored in onSuccess, so no half-finished
        // login is kept.
        UserManager.getInstance().setUloginData(null);
        presenter.loadShow(false);
        ToastUtils.showMessage(msg);
    }

    @Override
    public void onProfileSuccess(ProfileData profile) {
        presenter.loadShow(false);
        loginFinish(profile);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onSuccess(UloginData uloginData) {
        // The login data is stored first, then the profile request follows; its result arrives in
        // onProfileSuccess or onProfileFailure, each of which closes the loading dialog.
        UserManager.getInstance().setUloginData(uloginData, false);
        loadShow(true);
        presenter.getUserProfile();
    }

    @Override
    public void setHeaderImage(String headerImageUrl) {
        GlideImageLoader.displayImage(this, headerImageUrl, assPhoneImg);
    }

    @Override
    public void setLoginView(boolean isEnable) {
        loginGoBtn.setEnabled(isEnable);
        // Both the enabled flag and the background change together, so the look always matches the
        // state.
        loginGoBtn.setBackgroundResource(isEnable ? R.drawable.bg_main_color_r_22 : R.drawable.bg_d4d7e4_r_22);
    }

    @Override
    public void setNickName(String name) {
        assName.setText(name);
    }

    @Override
    public void setTimeView(boolean isClick, String time) {
        runOnUiThread(() -> {
            // While counting, the button reads "(N)重新获取", is disabled and dimmed; otherwise it
            // shows "获取验证码" in the main color and accepts taps.
            loginVerificationBtn.setText(isClick ? "(" + time + ")重新获取" : "获取验证码");
            loginVerificationBtn.setEnabled(!isClick);
            loginVerificationBtn.setTextColor(isClick ? getResources().getColor(R.color.color_000000_30) : getResources().getColor(R.color.main_color));
        });
    }

    @Override
    public void showErrorMsg(String msg) {
        // An empty message is replaced with a network-failure text chosen by whether the device
        // currently has internet.
        if (TextUtils.isEmpty(msg)) {
            msg = NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接";
        }
        ToastUtils.showMessage(msg);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onSuccess(String msg) {
        ToastUtils.showMessage(msg, "success");
    }

    @Override
    public void showMsgDialog(boolean retry) {
        // The retry flag is not used; a toast asks the user to answer the voice-code call.
        ToastUtils.showMessage("请注意接听电话", "success");
    }

    @Override
    public void showZoneDialog(String zone) {
        // Every plus sign is stripped before the dialog gets the zone, so +86 is passed as 86, and
        // an empty zone is passed as null.
        ZoneNumberDialog.newInstance(zoneListener, TextUtils.isEmpty(zone) ? null : zone.replaceAll("\\+", "")).showDialog(getSupportFragmentManager());
    }

    @Override
    public void setZone(String entity) {
    }

    /** 开始进入动画 */
    private void startEnterAnimation() {
        ll_content.startAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_right_in));
    }

    /** 带参数发起手机号验证 */
    @Override
    public void gt(String phoneString) {
        // Same fixed 86+ prefix as gt(), with the given string passed as a second argument to the
        // verifier.
        captchaHelper.customVerity("86+" + loginPhoneEdit.getText().toString(), phoneString);
    }

    /**
     * 内容高度动画
     */
    private void animateContentHeight(int toHeight, boolean isKeyboardShow) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ll_content.getLayoutParams();
        final ValueAnimator animator;
        // Showing starts from the resting height, while hiding starts from the panel's actual
        // height so an interrupted grow shrinks from where it stopped.
        if (isKeyboardShow)
            animator = ValueAnimator.ofInt(contentHeight, toHeight);
        else
            animator = ValueAnimator.ofInt(ll_content.getHeight(), toHeight);
        animator.setTarget(ll_content);
        // Each frame writes the animated value into the shared layout params and reapplies them to
        // resize the panel.
        animator.addUpdateListener(animation -> {
            params.height = (int) animation.getAnimatedValue();
            ll_content.setLayoutParams(params);
        });
        // The resize lasts 300 ms and decelerates toward its target.
        animator.setDuration(300);
        animator.setInterpolator(new DecelerateInterpolator(1.2f));
        animator.start();
    }
}
