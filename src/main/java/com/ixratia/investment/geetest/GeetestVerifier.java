/*
 * Wraps the GT3 captcha SDK in a verification flow that reports to a GeetestCallback. init must
 * run first: it builds the SDK helper, the subscription set and a config whose listener drives the
 * rest. customVerity stores customParam and customJson, then starts the SDK's custom flow. On a
 * button click, a non-empty customJson is used directly as the first-stage JSON; otherwise
 * submitFirstStage fetches that JSON from the login API. On a dialog result, customJson mode
 * parses the three geetest fields and reports success locally, while the other mode sends them to
 * the second-stage API through submitSecondStage. destory releases the SDK and cancels pending
 * requests.
 */
package com.ixratia.investment.geetest;

import com.orhanobut.logger.Logger;

import android.content.Context;
import android.text.TextUtils;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.config.rx.SubscriptionUtils;
import com.geetest.sdk.GT3ConfigBean;
import com.geetest.sdk.GT3ErrorBean;
import com.geetest.sdk.GT3GeetestUtils;
import com.geetest.sdk.GT3Listener;

import org.json.JSONObject;

import rx.subscriptions.CompositeSubscription;

public class GeetestVerifier {

    private GT3GeetestUtils geetestUtils;
    private GT3ConfigBean configBean;
    /**
     * Tracks in-flight API requests so destory can unsubscribe them. It is created in init and set
     * to null in destory.
     */
    private CompositeSubscription subscriptions;
    /**
     * Both fields are rewritten on every customVerity call and read later by the listener
     * callbacks, so the most recent call's values decide which mode runs.
     */
    private String customParam;
    private String customJson;

    /**
     * Must be called before customVerity, since geetestUtils and configBean are created only here.
     * The callback is captured by the listener; if it is null, dialog results are ignored and API
     * responses return early without advancing the captcha.
     */
    public void init(Context context, final GeetestCallback callback) {
        geetestUtils = new GT3GeetestUtils(context);
        subscriptions = new CompositeSubscription();
        configBean = new GT3ConfigBean();
        configBean.setPattern(1);   //设置验证模式
        //点击灰色区域不消失
        configBean.setCanceledOnTouchOutside(false);
        //设置语言
        configBean.setLang(null);
        //设置webview加载超时时间
        configBean.setTimeout(10000);
        //设置webview请求超时时间
        configBean.setWebviewTimeout(10000);
        //设置回调监听
        configBean.setListener(new GT3Listener() {

            @Override
            public void onReceiveCaptchaCode(int code) {

                Logger.e("GT3Listener", "GT3BaseListener-->onReceiveCaptchaCode-->" + code);
            }

            @Override
            public void onDialogResult(String result) {
                Logger.e("GT3Listener", "GT3BaseListener-->onDialogResult-->" + result);
                if (callback == null) {
                    return;
                }
                // customJson mode makes no server check: the parsed fields are handed to success
                // directly.
                if (!TextUtils.isEmpty(customJson)) {
                    String challenge = null;
                    String validate = null;
                    String seccode = null;
                    // If the result is not JSON or lacks a key, the fields not yet read stay null,
                    // and success is still called with them.
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        challenge = jsonObject.getString("geetest_challenge");
                        validate = jsonObject.getString("geetest_validate");
                        seccode = jsonObject.getString("geetest_seccode");
                    } catch (Exception e) {
                    }
                    callback.success(challenge, validate, seccode);
                    geetestUtils.showSuccessDialog();
                } else {
                    // Server mode: success or fail is reported only after the second-stage API
                    // answers.
                    submitSecondStage(callback, result, customParam);
                }
            }

            @Override
            public void onDialogReady(String duration) {
                Logger.e("GT3Listener", "GT3BaseListener-->onDialogReady-->" + duration);
            }


            @Override
            public void onStatistics(String result) {
                Logger.e("GT3Listener", "GT3BaseListener-->onStatistics-->" + result);
            }

            @Override
            public void onClosed(int closeType) {
                Logger.e("GT3Listener", "GT3BaseListener-->onClosed-->" + closeType);
            }

            @Override
            public void onSuccess(String result) {
                Logger.e("GT3Listener", "GT3BaseListener-->onSuccess-->" + result);
            }

            @Override
            public void onFailed(GT3ErrorBean gt3ErrorBean) {
                Logger.e("GT3Listener", "GT3BaseListener-->onFailed-->" + gt3ErrorBean.toString());
            }

            @Override
            public void onButtonClick() {
                // The SDK needs the first-stage JSON in configBean before getGeetest can show the
                // challenge, so both branches end by supplying it.
                if (!TextUtils.isEmpty(customJson)) {
                    JSONObject jsonObject = null;
                    try {
                        // If customJson is not valid JSON, jsonObject stays null and null is
                        // passed to setApi1Json.
                        jsonObject = new JSONObject(customJson);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    configBean.setApi1Json(jsonObject);//替换api1Json
                    geetestUtils.getGeetest();
                } else {
                    submitFirstStage(callback, customParam);
                }
            }

        });
        geetestUtils.init(configBean);
        Logger.i("GT3GeetestUtils Version: " + GT3GeetestUtils.getVersion());
    }

    /**
     * Passing a null customJson selects server mode for both stages.
     */
    public void customVerity(String customParam) {
        customVerity(customParam, null);
    }

    public void customVerity(String customParam, String customJson) {
        // Both values are stored before the flow starts so the listener callbacks see this call's
        // values.
        this.customParam = customParam;
        this.customJson = customJson;
        geetestUtils.startCustomFlow();
    }

    /**
     * The null checks let this run before init or a second time, because subscriptions is cleared
     * after the first unsubscribe.
     */
    public void destory() {
        if (geetestUtils != null) {
            geetestUtils.destory();
        }
        if (subscriptions != null) {
            subscriptions.unsubscribe();
            subscriptions = null;
        }
    }

    /**
     * 请求api1
     */
    private void submitFirstStage(final GeetestCallback callback, String customParam) {
        // Removes every '+' from the parameter, for example "+86 138" becomes "86 138". An empty
        // or null parameter is sent as null.
        if (!TextUtils.isEmpty(customParam)) {
            customParam = customParam.replace("+", "");
        } else {
            customParam = null;
        }
        String finalCustomParam = customParam;
        // The request is added to subscriptions so destory can cancel it if the response has not
        // arrived.
        SubscriptionUtils.addSubscription(subscriptions, ApiFactory.getLoginNetAPI().geetestApi1(finalCustomParam)
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(object -> {
                    if (callback == null) {
                        return;
                    }
                    // The response's toString is treated as the first-stage JSON. When it is
                    // empty, fail is reported, yet getGeetest is still called with the JSON
                    // already held in configBean.
                    String result = object.toString();
                    if (TextUtils.isEmpty(result)) {
                        callback.fail("验证失败");
                        geetestUtils.getGeetest();
                        return;
                    }
                    JSONObject jsonObject = null;
                    try {
                        // An unparsable response leaves jsonObject null, and that null is set as
                        // the first-stage JSON.
                        jsonObject = new JSONObject(result);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    configBean.setApi1Json(jsonObject);//替换api1Json
                    geetestUtils.getGeetest();
                }, throwable -> {
                    if (callback == null) {
                        return;
                    }
                    // On a request error, fail is reported first and getGeetest is still called
                    // afterwards.
                    callback.fail("验证失败");
                    geetestUtils.getGeetest();
                }));
    }

    /**
     * 请求api2进行二次校验
     */
    private void submitSecondStage(final GeetestCallback callback, String result, String customParam) {
        // Fields stay null if the dialog result is not JSON or lacks a key, and the second-stage
        // request is still sent with those nulls.
        String challenge = null;
        String validate = null;
        String seccode = null;
        try {
            JSONObject jsonObject = new JSONObject(result);
            challenge = jsonObject.getString("geetest_challenge");
            validate = jsonObject.getString("geetest_validate");
            seccode = jsonObject.getString("geetest_seccode");
        } catch (Exception e) {

        }
        // Same '+' stripping and empty-to-null rule as the first stage.
        if (!TextUtils.isEmpty(customParam)) {
            customParam = customParam.replace("+", "");
        } else {
            customParam = null;
        }
        String finalCustomParam = customParam;
        String finalChallenge = challenge;
        String finalValidate = validate;
        String finalSeccode = seccode;
        SubscriptionUtils.addSubscription(subscriptions, ApiFactory.getLoginNetAPI().geetestApi2(finalChallenge, finalValidate, finalSeccode, finalCustomParam)
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(object -> {
                    if (callback == null) {
                        return;
                    }
                    String response = object.toString();
                    if (TextUtils.isEmpty(response)) {
                        geetestUtils.showFailedDialog();
                        callback.fail("验证失败");
                        return;
                    }
                    // Any parse error or missing key in the response, including a missing
                    // "status", shows the failed dialog and reports fail.
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // Only a status of exactly "success" passes. The server's own challenge,
                        // validate and seccode are forwarded, and they are passed in the
                        // callback's order (challenge, validate, seccode) even though they are
                        // read in a different order.
                        if ("success".equals(jsonObject.getString("status"))) {
                            String statusChallenge = jsonObject.getString("challenge");
                            String statusSeccode = jsonObject.getString("seccode");
                            String statusValidate = jsonObject.getString("validate");
                            callback.success(statusChallenge, statusValidate, statusSeccode);
                            geetestUtils.showSuccessDialog();
                        } else {
                            geetestUtils.showFailedDialog();
                            callback.fail("验证失败");
                        }
                    } catch (Exception e) {
                        geetestUtils.showFailedDialog();
                        callback.fail("验证失败");
                        e.printStackTrace();
                    }
                }, throwable -> {
                    if (callback == null) {
                        return;
                    }
                    // On a request error, fail is reported before the failed dialog is shown, the
                    // reverse of the order used for an empty response.
                    callback.fail("验证失败");
                    geetestUtils.showFailedDialog();
                }));
    }
}
