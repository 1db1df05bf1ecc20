/*
 * Changes the account's phone in two steps, using one fragment in two modes chosen by the
 * boolTypeKey argument. In current-phone mode the stored number is shown as a locked hint and only
 * the SMS code is entered. Once the server accepts it, the same fragment opens in new-phone mode
 * and this activity finishes. In new-phone mode the user types the new number and code, and
 * success shows a dialog, then logs out and returns to the main screen. Code requests go through
 * the Geetest helper, whose success callback sends the SMS with a tag naming which phone it is
 * for.
 */
package com.ixratia.investment.module.me.investor.accountInfo.phone;
import com.ixratia.investment.utils.ToastUtils;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.base.container.ContainerActivity;
import com.ixratia.investment.geetest.GeetestVerifier;
import com.ixratia.investment.module.main.view.MainActivity;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.widget.dialog.MessageDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class CheckCurrentPhoneFragment extends BaseCheckPhoneFragment implements View.OnClickListener {

    @BindView(R.id.tv_top_text)
    TextView tvTopText;
    @BindView(R.id.tv_phone_text)
    TextView tvPhoneText;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.tv_phone_code)
    TextView tvPhoneCode;
    @BindView(R.id.edit_code)
    EditText editCode;
    @BindView(R.id.tv_phone_get_code)
    TextView tvPhoneGetCode;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    GeetestVerifier captchaHelper;

    /**
     * Confirm is enabled once a code is typed, and in new-phone mode also a phone number. The
     * background swaps between the active and inactive drawables.
     */
    private void updateConfirmState() {
        boolean canConfirm;
        if (newPhoneMode) {
            canConfirm = !TextUtils.isEmpty(editPhone.getText().toString()) && !TextUtils.isEmpty(editCode.getText().toString());
        } else {
            canConfirm = !TextUtils.isEmpty(editCode.getText().toString());
        }
        tvConfirm.setClickable(canConfirm);
        tvConfirm.setBackgroundResource(canConfirm ? R.drawable.bg_3e74ca_r_2 : R.drawable.bg_b3c1d6_r_2);
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_check_current_phone;
    }

    @Override
    protected void onViewInflated() {
        editCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateConfirmState();
            }
        });
        // Runs once so the button starts in the right state before any typing.
        updateConfirmState();
        if (newPhoneMode) {
            // Only new-phone mode watches the phone field, since in current-phone mode it cannot
            // be edited.
            editPhone.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    updateConfirmState();
                }
            });
        } else {
            // the current phone is shown as a read-only hint
            editPhone.setHint(UserManager.getInstance().getPhone());
            editPhone.setFocusable(false);
            editPhone.setClickable(false);
        }
    }

    @Override
    protected void resetVisibilityFlags() {
        if (newPhoneMode) {
            // New phone bound: the dismiss handler finishes the activity, clears the login data
            // and restarts the main screen with the flag true, so the user signs in again with the
            // new number.
            MessageDialog.showMessage(getContext())
                    .setTitle("绑定成功 请重新登录")
                    .setContentColor(R.color.color_2E3242)
                    .setContentString(String.format("手机号已经更新为%s，请使用新手机号重新登录。", getPhone()))
                    .setConfirmString("确定")
                    .setConfirmButtonColor(R.color.color_2E3242)
                    .setOnDismissListener(dialog -> {
                        if (!activityFinished()) {
                            getActivity().finish();
                        }
                        UserManager.getInstance().setUloginData(null);
                        MainActivity.startMain(true);
                    }).show(false);
            return;
        }
        // current phone verified: open the same screen in new-phone mode
        Bundle bundle = new Bundle();
        // The new instance's onCreate reads this flag into newPhoneMode.
        bundle.putBoolean(boolTypeKey, true);
        startActivity(ContainerActivity.newInstance(getContext(), "变更手机号", CheckCurrentPhoneFragment.class.getName(), bundle));
        // The launched screen replaces this one. The finish call is skipped when activityFinished
        // reports true.
        if (activityFinished()) {
            return;
        }
        getActivity().finish();
    }

    @Override
    protected void onCountdownTick(String leftSeconds) {
        // Shows the seconds left in brackets before the resend text, e.g. "(28)".
        tvPhoneGetCode.setText(String.format("(%s)重新获取", leftSeconds));
    }

    @Override
    protected void onCountdownFinish() {
        tvPhoneGetCode.setText("获取验证码");
    }


    @Override
    @OnClick({R.id.tv_confirm, R.id.tv_phone_get_code})
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                // Inputs are checked again here, whatever the button's clickable state: the phone
                // first in new-phone mode, then the code.
                if (newPhoneMode && TextUtils.isEmpty(editPhone.getText())) {
                    showError("请填写手机号");
                } else if (TextUtils.isEmpty(editCode.getText())) {
                    showError("请填写验证码");
                } else {
                    checkPhone(editCode.getText().toString(), getPhone());
                }
                break;
            case R.id.tv_phone_get_code:
                if (newPhoneMode && TextUtils.isEmpty(editPhone.getText())) {
                    showError("请填写手机号");
                } else {
                    // Starts the captcha. The SMS is sent only from success once the captcha
                    // passes.
                    gt();
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private String getPhone() {
        // Current-phone mode reads the number from the hint set in onViewInflated, and new-phone
        // mode reads the typed text.
        return newPhoneMode ? editPhone.getText().toString() : editPhone.getHint().toString();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (null != getArguments()) {
            // Read in onCreate so the mode is set before the view callbacks and getPhone use it.
            // With no arguments the mode stays current-phone.
            newPhoneMode = getArguments().getBoolean(boolTypeKey);
        }
        captchaHelper = new GeetestVerifier();
        // The fragment is passed as the captcha callback, so fail and success below receive the
        // result.
        captchaHelper.init(getContext(), this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (captchaHelper != null) {
            captchaHelper.destory();
        }
    }

    @Override
    public void fail(String msg) {
        showError(msg);
    }

    @Override
    public void success(String gt, String challenge, String success) {
        // The captcha result may arrive after the screen has closed, and nothing is sent then.
        if (activityFinished()) {
            return;
        }
        // The number is sent as 86, a plus, then the phone, e.g. 12345678901 becomes
        // 86+12345678901. gt uses 86 with no plus.
        sendVerifyCode("86" + "+" + getPhone(), gt, challenge, success, newPhoneMode ? newPhoneTag : currentPhoneTag);
    }

    @Override
    protected void showError(String msg) {
        TopToastUtils.showMessage(msg);
    }

    @Override
    public void gt() {
        // The captcha is keyed by 86 followed directly by the number.
        captchaHelper.customVerity("86" + getPhone());
    }

    @Override
    public void gt(String dialogInfo) {
        captchaHelper.customVerity("86" + getPhone(), dialogInfo);
    }
}
