/*
 * Drives phone, password, email and WeChat login for the login screen. The view first sets the
 * public fields (loginType, verifyCode, isVoice, token). LoginImpl performs the network calls and
 * reports back through the ILogin callbacks here, and captcha results arrive through
 * GeetestCallback.success. A 4032 response code routes control back to the view's gt() captcha.
 * Separately, GTLogin runs the OneLogin one-tap flow and calls the ulogin API directly rather than
 * going through the model.
 */
package com.ixratia.investment.login.presenter;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.ixratia.investment.R;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.app.KrApplication;
import com.ixratia.investment.base.mvp.RxPresenter;
import com.ixratia.investment.bean.ProfileData;
import com.ixratia.investment.bean.SendVerifyCodeData;
import com.ixratia.investment.module.login.model.TpuserData;
import com.ixratia.investment.module.login.model.UloginData;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.geetest.GeetestCallback;
import com.ixratia.investment.login.view.PhoneLoginView;
import com.ixratia.investment.module.login.model.ILogin;
import com.ixratia.investment.module.login.model.LoginImpl;
import com.ixratia.investment.module.login.view.LoginActivity;
import com.ixratia.investment.utils.ScreenUtils;
import com.geetest.onelogin.OneLoginHelper;
import com.geetest.onelogin.config.OneLoginThemeConfig;
import com.geetest.onelogin.config.UserInterfaceStyle;
import com.geetest.onelogin.listener.AbstractOneLoginListener;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PhoneLoginPresenter extends RxPresenter<LoginActivity> implements ILogin, GeetestCallback {
    /**
     * Read only for errorCode -20202 in GTLogin and reset to true right after. When true, that
     * error just hides the loading dialog; the view must set it false beforehand for the
     * data-network message to appear.
     */
    public boolean needDataOpen = true;

    /**
     * Built in the constructor with this presenter as its callback, so every model result comes
     * back through the ILogin overrides below.
     */
    private LoginImpl model;
    public String token;
    public String verifyCode;
    public String loginType;
    public boolean isVoice;
    public boolean isTokenRequested;

    private PhoneLoginView loginView;
    public String wxAppId = "YOUR_WECHAT_APP_ID";

    /**
     * Raw account text without the zone prefix, used for the password and email login types.
     */
    public String getUserAccount() {
        return loginView.getPhoneString();
    }

    @Override
    public void start() {

    }

    public PhoneLoginPresenter(PhoneLoginView view) {
        this.loginView = view;
        model = new LoginImpl(this);
    }

    public void stopTime() {
        model.stopTime();
    }

    @Override
    public void setCodeView(boolean isCanClick, String content) {
        loginView.setTimeView(isCanClick, content);
    }


    /**
     * A 4032 code makes the view show the captcha instead of sending a code. For a voice code, a
     * message dialog is shown and the countdown is not started. Only a text-code request starts
     * model.startTime().
     */
    @Override
    public void onSuccess(SendVerifyCodeData data, int code, String message) {
        loginView.showLoadingDialog(false);

        if (code == 4032) {
            loginView.gt();
            return;
        }
        if (isVoice) {
            loginView.showMsgDialog(true);
            return;
        }
        model.startTime();
    }

    @Override
    public void onSuccess(UloginData data, int code) {
        if (code == 4032) {
            loginView.showLoadingDialog(false);
            // On 4032 the challenge fields are forwarded as a formatted string so the view can
            // start a captcha with them; any other code counts as a completed login.
            loginView.gt(String.format("{success=%s, challenge=%s, gt=%s}", data.success, data.challenge, data.gt));
        } else {
            loginView.onSuccess(data);
        }
    }


    @Override
    public void onFailure(String errorInfo) {
        loginView.showLoadingDialog(false);
        loginView.showErrorInfo(errorInfo);
    }


    @Override
    public void success(String verifyTime, String rStr, String verifyCode) {
        // After the captcha passes, "GET_PHONE_CODE" requests a code for the zone-joined number.
        // Any other loginType logs in with the three captcha values, which selects the _GT variant
        // in login().
        if ("GET_PHONE_CODE".equals(loginType)) {
            model.getCode(getAddPhone(), isVoice, verifyTime, rStr, verifyCode);
        } else {
            login(verifyTime, rStr, verifyCode);
        }
    }

    @Override
    public void fail(String error) {
        loginView.showErrorInfo(error);
    }


    /**
     * Passing exactly three params switches PHONE, PHONE_PASS and EMAIL to their _GT variants with
     * captcha values appended. Any other count uses the plain call. For example, login() from
     * onTpuserSuccess has zero params, so it takes the plain path. WECHAT ignores params and sends
     * token and wxAppId. An unrecognised loginType only shows a "login failed, try another way"
     * error.
     */
    public void login(String... params) {
        if ("WECHAT".equals(loginType)) {
            model.login(loginType, token, wxAppId);
        } else if ("PHONE".equals(loginType)) {
            if (params != null && params.length == 3) {
                // Phone login uses the zone-joined number from getAddPhone, while password and
                // email login use the raw account text.
                model.login("PHONE_GT", getAddPhone(), verifyCode, params[0], params[1], params[2]);
            } else {
                model.login(loginType, getAddPhone(), verifyCode);
            }
        } else if ("PHONE_PASS".equals(loginType)) {
            if (params != null && params.length == 3) {
                model.login("PHONE_PASS_GT", getUserAccount(), verifyCode, params[0], params[1], params[2]);
            } else {
                model.login(loginType, getUserAccount(), verifyCode);
            }
        } else if ("EMAIL".equals(loginType)) {
            if (params != null && params.length == 3) {
                model.login("EMAIL_GT", getUserAccount(), verifyCode, params[0], params[1], params[2]);
            } else {
                model.login(loginType, getUserAccount(), verifyCode);
            }
        } else {
            loginView.showErrorInfo("登录异常，请尝试其他方式登录");
        }
    }

    @Override
    public void onSuccess(String originLoginStr) {
        loginView.onSuccess(originLoginStr);
    }


    @Override
    public void onTpuserSuccess(TpuserData tpuserData, int code) {
        // After the third-party user lookup, a user with phone or reg set is logged in using the
        // current loginType (for example WECHAT with the stored token). Otherwise loading is
        // hidden and the view opens the account-association screen.
        if (tpuserData.phone || tpuserData.reg) {
            login();
        } else {
            loginView.showLoadingDialog(false);

            loginView.toAssociatedActivity();
        }
    }

    @Override
    public void onProfileSuccess(ProfileData profileData) {
        loginView.onProfileSuccess(profileData);
    }

    @Override
    public void onProfileFailure(String errorInfo) {
        loginView.onProfileFailure(errorInfo);
    }

    public void getTpuser() {
        model.tpuser();
    }

    public void getUserProfile() {
        model.userProfile();
    }


    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public void setIsVoice(boolean voice) {
        isVoice = voice;
    }

    public void setToken(String token) {
        this.token = token;
    }


    /**
     * Despite the name, no timer starts here. It checks that a phone number was entered and then
     * shows the captcha; the countdown begins only after onSuccess for a text-code request.
     */
    public void startTime() {
        if (TextUtils.isEmpty(loginView.getPhoneString())) {
            loginView.showErrorInfo("请输入手机号");
        } else {
            loginView.gt();
        }
    }


    /**
     * Requests a one-tap token with a dialog-styled auth page; width and height size only the logo
     * image. The result listener handles both success and error statuses.
     */
    public void GTLogin(int width, int height) {
        OneLoginHelper.with()
                .requestToken(new OneLoginThemeConfig.Builder()
                                //是否以dialog显示授权页开关，true为以dialog显示授权页，false为全屏显示授权页。
                                .setDialogTheme(true, ScreenUtils.getDpScreenWidth()
                                        , 379, 0, 0, true, false)
                                // 授权页背景图
                                .setAuthBGImgPath("bg_white")
                                // logo 图片自定义
                                .setLogoImgView("img_login_top", width, height, false, 0, 0, 0)
                                //导航栏自定义
                                .setAuthNavReturnImgView("back_dark", 19, 13, false, 22)
                                .setAuthNavTextView("", 0, 0, false, "", 0, 0)
                                // 号码栏自定义
                                .setNumberView(-654311424, 24, 16, 0, 0)
                                //切换账户按钮
                                .setSwitchView("切换账号", 0xff3662ec, 16, false, 52, 0, 0)
                                //登录按钮自定义
                                .setLogBtnLayout("bg_main_color_r_22", "bg_d4d7e4_r_22", 295, 44, 189, 0, 0)
                                //标语栏
                                .setSloganView(0x4d000000, 12, 162, 0, 0)
                                //复选框
                                .setPrivacyCheckBox("icon_uncheck_circle", "icon_blue_checked", false, 16, 16)
                                //隐私栏设置
                                .setPrivacyLayout(255, 92, 0, 0, true)
                                .setPrivacyClauseView(0xff9e9e9e, 0xff5a77d3, 12)
                                .setPrivacyTextView("登录即同意", "和", "、", "并使用本机号码登录")
                                .setPrivacyClauseText("", "",
                                        "用户服务协议", AppConstants.ASSET_BASE_URL + "m/#/help/protocol", "隐私政策", AppConstants.ASSET_BASE_URL + "m/#/help/secret1")
                                .setAuthNavReturnImgView("icon_login_close", 24, 24, false, 16, 10)
                                .setStatusBar(ContextCompat.getColor(KrApplication.getBaseApplication(), R.color.white), UserInterfaceStyle.LIGHT, true)
                                .build(),
                new AbstractOneLoginListener() {
                    @Override
                    public void onResult(JSONObject jsonObject) {

                        // The auth page is dismissed first on every result, so each branch below
                        // reports to the login view rather than the auth page.
                        OneLoginHelper.with().dismissAuthActivity();

                        // A JSONException from reading "status" or "errorCode" is only printed, so
                        // the view gets no callback in that case.
                        try {
                            int pCode = jsonObject.getInt("status");
                            if (pCode == 200) {
                                String processID = null;
                                String token = null;
                                String authCode = null;
                                try {
                                    processID = jsonObject.getString("process_id");
                                    token = jsonObject.getString("token");
                                    // optString returns an empty string when "authcode" is absent,
                                    // so only process_id and token decide success. If either
                                    // getString throws, both stay null and the check below shows
                                    // the error.
                                    authCode = jsonObject.optString("authcode");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                // processID、token与authcode 为调用onepass上传的需要参数
                                if (!TextUtils.isEmpty(processID) && !TextUtils.isEmpty(token)) {   // 调用融合认证成功

                                    ApiFactory.getLoginNetAPI().ulogin("GEETEST_ONE_LOGIN", authCode,
                                            processID, token).compose(RxSchedulers.switchSchedulers())
                                            .map(ResponseHandler.throughResponse())
                                            .subscribe(uloginDataApiResponse -> {
                                                // Success needs both code 0 and a non-empty phone in
                                                // the returned data; every other outcome, including
                                                // a thrown error, shows the same generic one-tap
                                                // error.
                                                if (uloginDataApiResponse.code != 0) {
                                                    loginView.showErrorInfo("一键登录异常，请使用其他方式登录");
                                                } else {
                                                    if (!TextUtils.isEmpty(uloginDataApiResponse.data.phone)) {
                                                        loginView.onSuccess(uloginDataApiResponse.data);
                                                    } else {
                                                        loginView.showErrorInfo("一键登录异常，请使用其他方式登录");
                                                    }
                                                }
                                            }, throwable -> {
                                                loginView.showErrorInfo("一键登录异常，请使用其他方式登录");
                                                com.orhanobut.logger.Logger.d(throwable.toString());
                                            });

                                } else {
                                    loginView.showErrorInfo("一键登录异常，请使用其他方式登录");
                                }
                            } else {
                                com.orhanobut.logger.Logger.e("miss_pass",jsonObject.toString());
                                int errorCode = jsonObject.getInt("errorCode");
                                // These three codes call showErrorInfo with an empty string rather
                                // than a message.
                                if (-20302 == errorCode || -20303 == errorCode || -20301 == errorCode) {
                                    loginView.showErrorInfo("");
                                } else {

                                    // -20200, -20201 and -20202 map to no-network, no-SIM and
                                    // mobile-data messages. Any other code falls through to the
                                    // generic one-tap error.
                                    if (-20200 == errorCode) {
                                        loginView.showErrorInfo("当前网络不可用，可能手机未开启数据流量与 WIFI 网络");
                                    } else if (-20201 == errorCode) {
                                        loginView.showErrorInfo("未插入 SIM卡");
                                    } else if (-20202 == errorCode) {
                                        if (!needDataOpen) {
                                            loginView.showErrorInfo("手机未开启数据网络，建议打开数据流量后重试快捷登陆功能");
                                        } else {
                                            loginView.showLoadingDialog(false);
                                        }
                                        needDataOpen = true;
                                    } else {
                                        loginView.showErrorInfo("一键登录异常，请使用其他方式登录");
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Reports the agreement click and ignores the response; errors are only logged, and nothing
     * reaches the view.
     */
    public void setUserAgreementStatus() {
        ApiFactory.getSettingsAPI().agreementClick()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(statusResponse -> {

                }, throwable -> {
                    com.orhanobut.logger.Logger.d(throwable.toString());
                });

    }

    /**
     * Strips "+" from the zone and appends the number, e.g. zone "+86" and phone "12345" give
     * "8612345".
     */
    public String getPhone() {
        return loginView.getZone().replace("+", "") + loginView.getPhoneString();
    }

    /**
     * Same inputs joined with a "+" separator, e.g. "86+12345". This is the form sent for phone
     * codes and phone login.
     */
    public String getAddPhone() {
        return loginView.getZone().replace("+", "") + "+" + loginView.getPhoneString();
    }
}
