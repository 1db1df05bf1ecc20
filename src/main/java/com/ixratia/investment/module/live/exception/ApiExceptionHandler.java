/*
 * Converts failures from network calls into ApiException objects that carry a Chinese display
 * message for the user. handleException tests the throwable against a fixed order of types, and
 * the first match decides the message. A NullResponseException is routed to handServerException,
 * which maps its numeric code to a message or falls back to the text the exception carries. Two
 * paths also post a CallResult on the default EventBus: code 403 or 4032 in handleException, and
 * the dissolved-roundtable code in handServerException.
 */
package com.ixratia.investment.module.live.exception;

import android.net.ParseException;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONException;
import com.ixratia.investment.event.CallResult;
import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import org.greenrobot.eventbus.EventBus;

import retrofit2.HttpException;

public class ApiExceptionHandler {
    private static final int HTTP_UNAUTHORIZED = 401;
    /**
     * 对应HTTP的状态码
     */
    private static final int HTTP_FORBIDDEN = 403;
    private static final int HTTP_NOT_FOUND = 404;
    private static final int HTTP_REQUEST_TIMEOUT = 408;
    private static final int HTTP_INTERNAL_ERROR = 500;
    private static final int HTTP_BAD_GATEWAY = 502;
    private static final int HTTP_SERVICE_UNAVAILABLE = 503;
    private static final int HTTP_GATEWAY_TIMEOUT = 504;

    /**
     * App-level codes compared against NullResponseException.code in handServerException; they are
     * far outside the HTTP status range, so they never match the 403 and 4032 cases in
     * handleException.
     */
    private static final int CODE_ROUNDTABLE_DISSOLVED = 888800001;

    private static final int CODE_PERMISSION_ERROR = 888800002;

    private static final int CODE_PERMISSION_DENIED = 888800003;
    private static final int CODE_ROUNDTABLE_LIMIT_REACHED = 888800004;
    private static final int CODE_ROUNDTABLE_FULL = 888800005;
    private static final int CODE_SDK_TOKEN_FAILED = 888800900;
    private static final int CODE_LEGACY_800 = 888800800;

    private static final int CODE_LEGACY_401 = 80000401;

    /**
     * Always returns a new ApiException wrapping e. The two permission codes share one message by
     * falling through; any other code, including the default -1, takes the message chain in the
     * default branch.
     */
    public static ApiException handServerException(NullResponseException e) {
        ApiException ex = new ApiException(e);
        switch (e.code) {
            case CODE_PERMISSION_ERROR:
            case CODE_PERMISSION_DENIED:
                ex.setDisplayMessage("用户权限错误！");
                break;
            case CODE_ROUNDTABLE_FULL:
                ex.setDisplayMessage("当前圆桌已满，请等待他人退出后再进！");
                break;
            case CODE_ROUNDTABLE_DISSOLVED:
                // The event is posted whatever the caller later does with the returned exception,
                // so subscribers see it even if the error itself is ignored.
                EventBus.getDefault().post(new CallResult("EVENT_SHOW_DISSOLVE"));
                ex.setDisplayMessage("该圆桌已解散");
                break;
            case CODE_ROUNDTABLE_LIMIT_REACHED:
                ex.setDisplayMessage("可创建圆桌数量达到最大值！");
                break;
            case CODE_SDK_TOKEN_FAILED:
                ex.setDisplayMessage("SDK请求token失败！");
                break;
            default:
                // Fallback order is appErrorMsg, then the exception's own message, then a fixed
                // unknown-error text; for example code -1 with a null appErrorMsg and message
                // "timeout" yields "timeout".
                if (!TextUtils.isEmpty(e.appErrorMsg))
                    ex.setDisplayMessage(e.appErrorMsg);
                else if (!TextUtils.isEmpty(e.getMessage()))
                    ex.setDisplayMessage(e.getMessage());
                else
                    ex.setDisplayMessage("未知错误");
                break;
        }
        return ex;
    }


    /**
     * Branch order matters because the first matching instanceof wins; a null e fails every test
     * and lands in the final unknown-error branch.
     */
    public static ApiException handleException(Throwable e) {
        if (e instanceof HttpException) {
            //HTTP错误
            HttpException httpException = (HttpException) e;
            ApiException exception = new ApiException(e);
            httpException.code();
            // Every HTTP status, 401 and 503 alike, gets the same server-error text.
            exception.setDisplayMessage("服务器错误");
            return exception;
        } else if (e instanceof SocketTimeoutException) {
            ApiException exception = new ApiException(e);
            exception.setDisplayMessage("连接超时");
            return exception;
        } else if (e instanceof SSLHandshakeException) {
            ApiException exception = new ApiException(e);
            exception.setDisplayMessage("证书异常");
            return exception;
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            //解析错误
            ApiException exception = new ApiException(e);
            // Parse failures from Gson, fastjson and android.net.ParseException all get the same
            // text.
            exception.setDisplayMessage("解析错误");
            return exception;
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            //连接失败
            ApiException exception = new ApiException(e);
            exception.setDisplayMessage("连接失败");
            return exception;
        } else if (e instanceof LoginStateExpiredException) {
            ApiException exception = new ApiException(e);
            exception.setDisplayMessage("账户未登录");
            return exception;
        } else if (e instanceof ServerException) {
            ApiException exception = new ApiException(e);
            ServerException serverException = (ServerException) e;
            // A null or empty msg falls back to the fixed interface-error text.
            exception.setDisplayMessage(TextUtils.isEmpty(serverException.getMsg()) ?
                    "接口异常" : serverException.getMsg());
            return exception;
        } else if (e instanceof NullResponseException) {
            NullResponseException responseException = (NullResponseException) e;
            final int httpCode = responseException.code;
            switch (httpCode) {
                case HTTP_FORBIDDEN:
                case 4032:
                    final String msg = responseException.appErrorMsg;
                    final String errorMessage = TextUtils.isEmpty(msg) ?
                            "登录态已经失效，请重新登录" : msg;
                    // Posts the login-expired event with appErrorMsg or a default text, then falls
                    // through with no break, so the returned exception is still built by
                    // handServerException's default branch.
                    EventBus.getDefault().post(new CallResult("EVENT_CODE_4032", errorMessage));
                    // 继续交由 handServerException 处理
                default:
                    return handServerException(responseException);
            }
        } else {
            ApiException exception = new ApiException(e);
            exception.setDisplayMessage("未知错误");
            return exception;
        }
    }
}
