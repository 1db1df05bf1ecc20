/*
 * Runs the phone or WeChat login screen over a LoginView, with AssociatedImpl holding form state,
 * doing the requests and reporting back through the ILogin callbacks here. init() sets the +86
 * zone and copies UserManager's last auth token into AssociatedImpl; a non-empty token makes
 * login() use the WECHAT type. Code requests go through view.gt(), and success() then resends
 * either the code request or the login, chosen by AssociatedImpl.isLogin, which the response
 * handlers set. getWeChatUserInfo() fetches the WeChat profile through ShareManager, which calls
 * back onSuccess(WXUserInfo, String).
 */
package com.ixratia.investment.login.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.ixratia.investment.app.KrApplication;
import com.ixratia.investment.base.BasePresenter2;
import com.ixratia.investment.bean.ProfileData;
import com.ixratia.investment.bean.SendVerifyCodeData;
import com.ixratia.investment.module.login.model.TpuserData;
import com.ixratia.investment.module.login.model.UloginData;
import com.ixratia.investment.bean.WXUserInfo;
import com.ixratia.investment.c.WeChatLoginCallback;
import com.ixratia.investment.login.view.LoginView;
import com.ixratia.investment.module.login.model.AssociatedImpl;
import com.ixratia.investment.module.login.model.ILogin;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.share.ShareManager;
import com.ixratia.investment.geetest.GeetestCallback;

public class LoginPresenter extends BasePresenter2 implements ILogin, GeetestCallback, WeChatLoginCallback {

    private LoginView loginView;
    private AssociatedImpl associated;
    private Context context;

    public LoginPresenter(Context context, LoginView loginView) {
        this.context = context;
        this.loginView = loginView;
        associated = new AssociatedImpl(this);
    }


    @Override
    public void init() {
        loginView.initView();
        loginView.initData();
        loginView.initListener();
        setZone("+86");
        // Copying lastAuthToken here is what lets login() pick WECHAT later; setToken replaces it.
        associated.token = UserManager.getInstance().lastAuthToken;
    }

    public void canLogin() {
        boolean flag = false;
        final String mobile = loginView.getName();
        // The button is enabled only when AssociatedImpl agrees, validateNameType is non-zero, the
        // name has at least 6 characters and the code field is non-empty. For example, a
        // 5-character name always disables it.
        flag = associated.canLogin() && AppUtils.validateNameType(mobile) != 0 && loginView.getNameLength() >= 6
                && loginView.getCodeLength() >= 1;
        loginView.setLoginView(flag);
    }

    public String getZone() {
        // Reads the zone from the view's text, unlike getPhone, which uses associated.tvZone;
        // setZone keeps the two in step.
        return loginView.getZoneTv().getText().toString();
    }

    public void setZone(String s) {
        associated.tvZone = s;
        loginView.setZone(s);
    }

    public void setToken(String token) {
        associated.token = token;
    }

    public void setVerifyCode(String code) {
        associated.verifyCode = code;
    }

    public void loadShow(boolean show) {
        loginView.loadShow(show);
    }

    public void showZoneDialog() {
        loginView.showZoneDialog(associated.tvZone);
    }

    @Override
    public void fail(String msg) {
        loginView.showErrorMsg(msg);
    }

    public void login() {
        loadShow(true);
        // An empty or null token selects PHONE. The type is stored so that a later success() retry
        // resends the same type.
        if (TextUtils.isEmpty(associated.token)) {
            associated.mLoginType = "PHONE";
        } else {
            associated.mLoginType = "WECHAT";
        }
        // The three trailing nulls are the challenge fields, which success() fills on a retry.
        associated.login(associated.mLoginType, getPhone(), associated.verifyCode, associated.token, associated.openId, null, null, null);
    }

    public String getPhone() {
        // Strips every '+' from the zone and joins it to the name with '+': zone +86 and name
        // 12345 give 86+12345.
        return associated.tvZone.replace("+", "") + "+" + loginView.getName();
    }

    public void hideInput(Context context, View mView) {
        // The keyboard to hide is found through mView's window token, and flag 0 adds no
        // conditions.
        InputMethodManager imm = (InputMethodManager) KrApplication.getBaseApplication().getSystemService(Context.INPUT_METHOD_SERVICE);//隐藏软件盘
        imm.hideSoftInputFromWindow(mView.getWindowToken(), 0);
    }

    public void showMsgDialog(boolean show) {
        loginView.showMsgDialog(show);
    }

    @Override
    public void onSuccess(UloginData data, int code) {

        // Setting isLogin to true makes a 4032 retry through success() resend the login rather
        // than a code request.
        associated.isLogin = true;

        loginView.loadShow(false);

        if (code == 4032) {
            loginView.gt();
            return;
        }

        loginView.onSuccess(data);

    }


    @Override
    public void onSuccess(WXUserInfo userInfo, String sex) {
        // Hides the loading that getWeChatUserInfo showed, then fills the avatar and nickname from
        // the WeChat profile.
        loginView.loadShow(false);
        loginView.setHeaderImage(userInfo.headimgurl);
        loginView.setNickName(userInfo.nickname);
    }

    @Override
    public void onSuccess(String msg) {
        loginView.onSuccess(msg);
    }

    @Override
    public void onFailure(String msg) {
        loginView.loadShow(false);
        loginView.showErrorMsg(msg);
    }

    @Override
    public void onTpuserSuccess(TpuserData result, int code) {

    }

    @Override
    public void onProfileSuccess(ProfileData profileData) {
        loginView.onProfileSuccess(profileData);
    }

    @Override
    public void onProfileFailure(String msg) {
        loginView.onProfileFailure(msg);
    }

    public void setIsVoice(boolean isVoice) {
        associated.isVoice = isVoice;
    }


    @Override
    public void success(String geetest_challenge, String geetest_validate, String geetest_seccode) {
        if (associated.isLogin){
            associated.login(associated.mLoginType, getPhone(), associated.verifyCode, associated.token, associated.openId, geetest_challenge, geetest_validate, geetest_seccode);
        }else{
            associated.getCode(getPhone(), associated.isVoice, geetest_challenge, geetest_validate, geetest_seccode);
        }
    }

    public void stopTime() {
        associated.stopTime();
    }

    public void startTime() {
        // An empty phone field stops here with an error before any challenge starts.
        if (loginView.getNameLength() == 0) {
            loginView.showErrorMsg("请输入手机号");
            return;
        }
        loginView.gt();
    }

    @Override
    public void setCodeView(boolean status, String text){
        loginView.setTimeView(status, text);
    }

    @Override
    public void onSuccess(SendVerifyCodeData sendVerifyCodeData,int statusCode, String message) {
        // Setting isLogin to false sends the next success() retry to the code request. Voice codes
        // show a dialog instead of the countdown.
        associated.isLogin = false;
        loginView.loadShow(false);
        if (statusCode == 4032) {
            loginView.gt();
            return;
        }
        if (associated.isVoice) {
            showMsgDialog(true);
            return;
        }
        associated.startTime();
    }

    public void getUserProfile() {
        associated.userProfile();
    }

    public void getWeChatUserInfo() {
        loadShow(true);
        // Passes this as the WeChatLoginCallback, along with the token and user key that
        // UserManager kept from the last authorization.
        ShareManager.getInstance().getUserInfo(UserManager.getInstance().lastAuthToken, UserManager.getInstance().lastUserKey,
                this);
    }

    public void setCodeStatus(boolean b) {
        associated.isEmptyCode = b;
    }

    public void setNameStatus(boolean b) {
        associated.isEmptyName = b;
    }
}
