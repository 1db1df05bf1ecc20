/*
 * Watches ApiResponse codes for an expired login: codes 4032 and 403 post a CallResult on the
 * default EventBus. The response is then returned unchanged, whatever its code.
 */
package com.ixratia.investment.config.rx;

import android.text.TextUtils;

import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.event.CallResult;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Func1;

public final class LoginExpiredFilter implements Func1<ApiResponse, ApiResponse> {

    public static final LoginExpiredFilter INSTANCE = new LoginExpiredFilter();

    private LoginExpiredFilter() {

    }

    @Override
    public ApiResponse call(ApiResponse response) {
        // code为4032和403都是登陆态超时的错误码
        if (response.code == 4032 || response.code == 403) {
            // A null or empty msg falls back to the default re-login prompt. The event carries the
            // string key EVENT_CODE_4032, not the int code that ResponseHandler posts.
            String message = TextUtils.isEmpty(response.msg) ? "登录态已经失效，请重新登录" : response.msg;
            EventBus.getDefault().post(new CallResult("EVENT_CODE_4032", message));
        }
        return response;
    }
}
