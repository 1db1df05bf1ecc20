/*
 * Password login screen that serves as the PassLoginView for Kr36LoginPresenter. Text watchers
 * tell the presenter whether each field is empty, and canLogin then drives setLoginView to enable
 * the button. The login button starts presenter.login. onSccuess keeps the login data without
 * saving it and asks for the profile. onProfileSuccess saves everything and routes by the
 * profile's room value, while a profile failure clears the held login data.
 */
package com.ixratia.investment.module.login.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.app.AppConfig;
import com.ixratia.investment.base.SwipeBackActivity;
import com.ixratia.investment.bean.ProfileData;
import com.ixratia.investment.module.login.model.UloginData;
import com.ixratia.investment.login.view.PassLoginView;
import com.ixratia.investment.module.login.chooseIdentity.ChooseIdentityActivity;
import com.ixratia.investment.module.login.presenter.Kr36LoginPresenter;
import com.ixratia.investment.module.main.view.MainActivity;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.ixratia.investment.utils.ActivityStackManager;
import com.ixratia.investment.utils.ClickUtils;
import com.ixratia.investment.utils.Analytics;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.widget.dialog.LoadDialog;
import com.ixratia.investment.widget.dialog.NotStartupMessageDialog;
import com.baiiu.tsnackbar.Prompt;

public class Kr36LoginActivity extends SwipeBackActivity implements View.OnClickListener, PassLoginView {
    @BindView(R.id.login_36kr_phone_del) ImageView mPhoneImg;
    @BindView(R.id.login_36kr_pass_del) ImageView mDelImg;
    @BindView(R.id.login_36kr_pass_hidden) ImageView mHiddenImg;
    @BindView(R.id.login_36kr_pass_code) EditText mPassEt;
    @BindView(R.id.login_36kr_phone_edit) EditText mNameEt;
    @BindView(R.id.login_36kr_go_btn) TextView mLoginBtn;
    /**
     * Created in initView. loadShow may be called off the UI thread, so it reaches this dialog
     * through runOnUiThread.
     */
    private LoadDialog loadDialog;
    private NotStartupMessageDialog hintDialog;
    private Kr36LoginPresenter loginPresenter;


    @Override
    public int provideLayoutId() {
        return R.layout.activity_36kr_login;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        loginPresenter = new Kr36LoginPresenter(this, this);
        loginPresenter.init();
    }

    @Override
    public void initView() {
        com.baiiu.tsnackbar.LUtils.paddingContainer(this, toolbar);
        loadDialog = new LoadDialog(this);
        // The button starts disabled and the three icons hidden until text is entered.
        mLoginBtn.setEnabled(false);
        mPhoneImg.setVisibility(View.INVISIBLE);
        mDelImg.setVisibility(View.INVISIBLE);
        mHiddenImg.setVisibility(View.INVISIBLE);
        hintDialog = new NotStartupMessageDialog(this, this);
    }

    @Override
    public void initListener() {
        mNameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mPhoneImg.setVisibility(TextUtils.isEmpty(s.toString()) ? View.INVISIBLE : View.VISIBLE);
                // Passes true when the name field is empty, then lets the presenter recompute
                // whether login is allowed.
                loginPresenter.setNameStatus(TextUtils.isEmpty(s.toString()));
                loginPresenter.canLogin();
            }
        });
        mPassEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mHiddenImg.setVisibility(TextUtils.isEmpty(s.toString()) ? View.INVISIBLE : View.VISIBLE);
                // deleteShow gets true when the password is not empty, while setPassStatus gets
                // true when it is empty. The two flags have opposite senses.
                loginPresenter.deleteShow(!TextUtils.isEmpty(s.toString()));
                loginPresenter.setPassStatus(TextUtils.isEmpty(s.toString()));
                loginPresenter.canLogin();
            }
        });
        // The clear icons show only while the field has focus and text. For example, leaving a
        // filled password field hides both the eye icon and the delete icon.
        mNameEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                String name = ((EditText) view).getText().toString();
                if (hasFocus && !TextUtils.isEmpty(name)) {
                    mPhoneImg.setVisibility(View.VISIBLE);
                } else {
                    mPhoneImg.setVisibility(View.INVISIBLE);
                }
            }
        });
        mPassEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                String pass = ((EditText) view).getText().toString();
                if (hasFocus && !TextUtils.isEmpty(pass)) {
                    mHiddenImg.setVisibility(View.VISIBLE);
                    mDelImg.setVisibility(View.VISIBLE);
                } else {
                    mHiddenImg.setVisibility(View.INVISIBLE);
                    mDelImg.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    @Override
    public void deleteShow(boolean isShow) {
        mDelImg.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void showPass(boolean isShow) {
        mHiddenImg.setImageResource(isShow ? R.mipmap.icon_password_hide_highlight : R.mipmap.icon_password_display_nor);
        // Visible mode combines the text class with the visible-password variation. Hidden mode
        // combines the text class with the password variation.
        mPassEt.setInputType(isShow ? (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
                : (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD));
        // Puts the cursor back at the end of the text after the input type changes, so typing
        // continues after what is already there.
        Selection.setSelection(mPassEt.getText(), mPassEt.length());
    }

    @Override
    public void loadShow(final boolean isShow) {
        // Skipped once the activity is finishing. Otherwise the dialog change is posted to the UI
        // thread so presenter callbacks from any thread can call it.
        if (!isFinishing()) {
            runOnUiThread(() -> showLoading(isShow));
        }
    }

    final void showLoading(boolean isShow) {
        if (isShow)
            loadDialog.show(isShow);
        else loadDialog.dismiss();
    }

    @Override
    public void onSccuess(UloginData data) {
        // Login data is held with the false flag and written to the cache only after the profile
        // loads, in onProfileSuccess.
        UserManager.getInstance().setUloginData(data, false);
        loginPresenter.getUserProfile();
    }

    @Override
    public void onFail() {
        loginPresenter.loginFinish();
    }

    @Override
    public void deletePass() {
        mPassEt.setText("");
    }

    @Override
    public String getName() {
        return mNameEt.getText().toString();
    }

    @Override
    public String getPass() {
        return mPassEt.getText().toString();
    }

    @Override
    public void setLoginView(boolean isEnable) {
        mLoginBtn.setEnabled(isEnable);
        mLoginBtn.setTextColor(isEnable ? getResources().getColor(R.color.white) : getResources().getColor(R.color.color_828993));
    }

    @Override
    public View getContextView() {
        return mNameEt;
    }

    @Override
    public int getNameLength() {
        // Returns 0 for null or empty text, else the character count.
        return TextUtils.isEmpty(mNameEt.getText()) ? 0 : mNameEt.getText().toString().length();
    }

    @Override
    public int getPassLength() {
        return TextUtils.isEmpty(mPassEt.getText()) ? 0 : mPassEt.getText().toString().length();
    }

    @Override
    public void onProfileSuccess(ProfileData profileData) {
        loadShow(false);
        /// 保存用户信息
        UserManager.getInstance().saveUloginData();
        UserManager.getInstance().setProfileData(profileData);
        // The room value picks the next screen. -1 opens ChooseIdentityActivity. 0 opens
        // MainActivity when hasInverstorRole is true, else investor identity setup. 1 opens
        // MainActivity. Any other value, for example 2, opens WEB_URL in WebViewActivity and
        // leaves the other activities open.
        if (profileData.room == -1) { /// 没选择角色的时候，跳转创建角色
            startActivity(new Intent(this, ChooseIdentityActivity.class));
            ActivityStackManager.get().finishActs(false);
        } else if (profileData.room == 0) {///投资人
            UserManager.getInstance().getProfileData().room = 0;
            if (UserManager.getInstance().hasInverstorRole()) { ///投资人展示主页
                startActivity(new Intent(this, MainActivity.class));
                ActivityStackManager.get().finishActs(false);
            } else {/// 跳转投资人认证
                startActivity(ChooseIdentityActivity.instance(this));
                ActivityStackManager.get().finishActs(false);
            }
        } else if (profileData.room == 1) {///创始人
            UserManager.getInstance().getProfileData().room = 1;///存入创始人标记
            startActivity(new Intent(this, MainActivity.class));
            ActivityStackManager.get().finishActs(false);
        } else {/// 跳转网页
            startActivity(WebViewActivity.getActivityIntent(this, AppConfig.WEB_URL));
        }
    }

    @Override
    public void onProfileFailure(String message) {
        // Drops the login data stored in onSccuess, so a login without a profile is not kept.
        UserManager.getInstance().setUloginData(null);/// 清除临时登录信息
        if (!TextUtils.isEmpty(message)) {
            com.baiiu.tsnackbar.TSnackbar.make(mPassEt, message, Prompt.ERROR).show();
        }
    }

    @Override
    public void onFailure(String message) {
        if (!TextUtils.isEmpty(message)) {
            com.baiiu.tsnackbar.TSnackbar.make(mPassEt, message, Prompt.ERROR).show();
        }
    }

    @OnClick({
            R.id.login_36kr_phone_del, R.id.login_36kr_pass_hidden, R.id.login_36kr_pass_del,
            R.id.login_36kr_go_btn, R.id.login_36kr_forgot_pass
    })
    @Override
    public void onClick(View v) {
        // Returns early on a fast second tap so one click cannot start two logins or open two
        // screens.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.login_36kr_phone_del:// 删除手机号
                mNameEt.setText("");
                break;
            case R.id.login_36kr_pass_hidden:// 显示密码
                loginPresenter.showPass();
                break;
            case R.id.login_36kr_pass_del:// 清空密码
                loginPresenter.deletePass();
                break;
            case R.id.login_36kr_forgot_pass:// 忘记密码
                Analytics.onEvent(this, "login_forgot_click");
                startActivity(getActivityIntent(this, ForgotActivity.class));
                break;
            case R.id.login_36kr_go_btn:// 登录
                // Passes three nulls; the typed values are exposed to the presenter through
                // getName and getPass.
                loginPresenter.login(null, null, null);
                break;
            // Clears both fields before closing the hint dialog.
            case R.id.dialog_not_startup_message_confirm:// 非初创人信息提示，点击关闭
                mNameEt.setText("");
                mPassEt.setText("");
                hintDialog.dismiss();
                break;
        }
    }
}
