/*
 * Runs the reset-password screen over a ForgotView, with ForgotImpl doing the requests and
 * reporting back through the ILogin callbacks here. Field edits are stored in ForgotImpl and
 * re-evaluate whether the submit control is enabled. Sending a code first calls view.gt(). The
 * GeetestCallback result then resends either the code request or a login, chosen by
 * ForgotImpl.isLogin, which the code and login response handlers set. A 4032 status from either
 * response calls view.gt() again instead of going on.
 */
package com.ixratia.investment.login.presenter;

import com.ixratia.investment.base.BasePresenter2;
import com.ixratia.investment.bean.ProfileData;
import com.ixratia.investment.bean.SendVerifyCodeData;
import com.ixratia.investment.module.login.model.TpuserData;
import com.ixratia.investment.module.login.model.UloginData;
import com.ixratia.investment.login.view.ForgotView;
import com.ixratia.investment.module.login.model.ForgotImpl;
import com.ixratia.investment.module.login.model.ILogin;
import com.ixratia.investment.geetest.GeetestCallback;

public class ForgotPresenter extends BasePresenter2 implements ILogin, GeetestCallback {

    private ForgotView view;
    private ForgotImpl forgot;

    public ForgotPresenter(ForgotView loginView) {
        forgot = new ForgotImpl(this);
        this.view = loginView;
    }

    @Override
    public void init() {
        view.initView();
        view.initData();
        view.initListener();
    }

    @Override
    public void onSuccess(SendVerifyCodeData sendVerifyCodeData,int statusCode, String message) {
        // Setting isLogin to false before the 4032 check makes the next success() resend the code
        // request, not a login.
        forgot.isLogin = false;
        view.loadShow(false);
        if (statusCode == 4032) {
            view.gt();
            return;
        }
        // Voice codes show a message dialog instead of starting the resend countdown.
        if (forgot.isVoice) {
            showMsgDialog(true);
            return;
        }
        forgot.startTime();
    }

    @Override
    public void success(String geetest_challenge, String geetest_validate, String geetest_seccode) {
        // Challenge results go to whichever request last returned. The login branch reuses the
        // stored verify_code and pass with type PHONE.
        if (forgot.isLogin) {
            forgot.login("PHONE", getPhone(), forgot.verify_code, forgot.pass, geetest_challenge, geetest_validate, geetest_seccode);
        } else {
            forgot.getCode(getPhone(), forgot.isVoice, geetest_challenge, geetest_validate, geetest_seccode);
        }
    }

    @Override
    public void onSuccess(UloginData data, int code) {
        // Set to true so that a 4032 retry through success() repeats the login.
        forgot.isLogin = true;
        view.loadShow(false);
        if (code == 4032) {
            view.gt();
            return;
        }
        view.onSuccess(data);
    }

    @Override
    public void onSuccess(String msg) {
        view.onSuccess(msg);
    }


    @Override
    public void onFailure(String msg) {
        view.loadShow(false);
        view.showErrorMsg(msg);
    }

    @Override
    public void onTpuserSuccess(TpuserData result, int code) {

    }

    @Override
    public void onProfileSuccess(ProfileData profileData) {
        view.onProfileSuccess(profileData);
    }

    @Override
    public void onProfileFailure(String msg) {
        view.onProfileFailure(msg);
    }

    @Override
    public void fail(String msg) {
        view.showErrorMsg(msg);
    }

    @Override
    public void setCodeView(boolean status, String text){
        view.setTimeView(status, text);
    }

    /**
     * Each of these setters stores the value in ForgotImpl and recomputes canLogin(), so the
     * control state follows every edit.
     */
    public void setPhoneTv(String phone) {
        forgot.setPhoneTv(phone);
        view.setLoginState(forgot.canLogin());
    }
    public void setCodeTv(String code) {
        forgot.setCodeTv(code);
        view.setLoginState(forgot.canLogin());
    }

    public void setPassTv(String pass) {
        forgot.setPassTv(pass);
        view.setLoginState(forgot.canLogin());
    }

    public void setVerifyCode(String verify_code) {
        forgot.verify_code = verify_code;
    }

    public void loadShow(boolean show) {
        view.loadShow(show);
    }

    public String getPhone() {
        // The country code is fixed here: a name of 12345 yields 86+12345.
        return "86" + "+" + view.getName();
    }

    public void login() {
        loadShow(true);
        // Sends the phone with the verify_code and pass already stored on ForgotImpl.
        forgot.reset(getPhone(), forgot.verify_code, forgot.pass);
    }

    public void showMsgDialog(boolean show) {
        view.showMsgDialog(show);
    }

    public void stopTime() {
        if (forgot != null) {
            forgot.stopTime();
        }
    }

    public void setIsVoice(boolean isVoice) {
        forgot.isVoice = isVoice;
    }

    public void getUserProfile() {
        forgot.userProfile();
    }

    public void startTime() {
        // An empty phone field stops here with an error, so no challenge starts without a number.
        if (view.getNameLength() == 0) {
            view.showErrorMsg("请输入手机号");
            return;
        }
        view.gt();
    }

}
