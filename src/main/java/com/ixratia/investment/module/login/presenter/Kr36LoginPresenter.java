/*
 * Drives the account-and-password login screen: the view reports whether each field is empty, and
 * the presenter enables the button, toggles password visibility and starts the request through
 * Kr36LoginImpl. Kr36LoginImpl answers through the IKr36Login callbacks implemented here.
 * model.isLogining blocks a second request until a callback clears it. Both failure callbacks also
 * hide the loading indicator through loginFinish(), while onSuccess only clears the flag.
 */
package com.ixratia.investment.module.login.presenter;

import android.content.Context;

import com.ixratia.investment.base.BasePresenter2;
import com.ixratia.investment.bean.ProfileData;
import com.ixratia.investment.module.login.model.UloginData;
import com.ixratia.investment.login.view.PassLoginView;
import com.ixratia.investment.module.login.model.IKr36Login;
import com.ixratia.investment.module.login.model.Kr36LoginImpl;
import com.ixratia.investment.utils.AppUtils;

/**
 * Presenter for account-and-password login: keeps the field states in Kr36LoginImpl, logs in
 * with phone or email and then loads the profile.
 */
public class Kr36LoginPresenter extends BasePresenter2 implements IKr36Login {

    private Context context;
    private PassLoginView loginView;
    private Kr36LoginImpl model;

    public Kr36LoginPresenter(Context context, PassLoginView loginView) {
        this.context = context;
        this.loginView = loginView;
        model = new Kr36LoginImpl(this);
    }

    @Override
    public void init() {
        loginView.initView();
        loginView.initListener();
    }

    /**
     * The empty flags kept in the model are what model.canLogin() checks, so the view must report
     * every text change here for the button state and the login guard to stay current.
     */
    public void setNameStatus(boolean isEmpty) {
        model.isEmptyName = isEmpty;
    }

    public void setPassStatus(boolean isEmpty) {
        model.isEmptyPass = isEmpty;
    }

    public void canLogin() {
        // Enabled only when both fields hold text and the name is a phone number or an email.
        loginView.setLoginView(model.canLogin() && AppUtils.validateNameType(loginView.getName()) != 0);
    }

    public void deleteShow(boolean isShow) {
        loginView.deleteShow(isShow);
    }

    public void showPass() {
        // The visibility state is kept in the model and flipped here, so the view only renders
        // whatever value it is given.
        model.mShowPass = !model.mShowPass;
        loginView.showPass(model.mShowPass);
    }

    public void deletePass() {
        loginView.deletePass();
    }

    /**
     * The three arguments are the captcha fields (challenge, validate, seccode), null on a first
     * attempt.
     */
    public void login(String challenge, String validate, String seccode) {
        // Drops a tap while a request is still running, and drops a request while either field is
        // empty.
        if (model.isLogining || !model.canLogin()) {
            return;
        }
        String name = loginView.getName();
        int nameType = AppUtils.validateNameType(name);
        // A zero type stops here, before the flag is set, so the loading indicator never appears
        // for a name that is not a phone number or an email.
        if (nameType == 0) {
            loginView.onFailure("请输入正确的手机号或邮箱");
            return;
        }
        String[] phoneOrEmail = model.getPhoneOrEmail(nameType, name);
        // Set before the request starts, so a second tap during the call returns at the guard
        // above.
        model.isLogining = true;
        loginView.loadShow(true);
        model.login(AppUtils.validateNameType(nameType), phoneOrEmail[0], phoneOrEmail[1], loginView.getPass(),
                challenge, validate, seccode, loginView.getContextView());
    }

    /**
     * Shared by both failure callbacks, so the flag and the indicator are always reset together.
     */
    public void loginFinish() {
        model.isLogining = false;
        loginView.loadShow(false);
    }

    public void getUserProfile() {
        model.userProfile();
    }

    @Override
    public void onSuccess(String name, UloginData data, int code) {
        // Only the flag is cleared here; the loading indicator keeps showing, unlike on the
        // failure paths.
        model.isLogining = false;
        loginView.onSccuess(data);
    }

    @Override
    public void onFailure(String msg) {
        loginFinish();
        loginView.onFailure(msg);
    }

    @Override
    public void onProfileFailure(String msg) {
        loginFinish();
        loginView.onProfileFailure(msg);
    }

    @Override
    public void onProfileSuccess(ProfileData profileData) {
        loginView.onProfileSuccess(profileData);
    }
}
