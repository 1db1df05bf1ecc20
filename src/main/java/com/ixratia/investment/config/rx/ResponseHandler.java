/*
 * Turns server response codes into app-wide side effects. The check methods reject null responses
 * with NotResponseException, then handleResultCode maps each code to a CallResult post on
 * EventBus, to gray-frame loading, or to a one-time start of the version-update service. Codes it
 * does not list are ignored. The Func1 factories return either new lambdas or the shared filter
 * instances cast to the caller's subtype, so every filter shares the same code handling.
 */
package com.ixratia.investment.config.rx;

import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.BaseListResponse;
import com.ixratia.investment.base.JTApiResponse;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.repository.exception.NotResponseException;
import com.ixratia.investment.service.AppIntentService;
import com.ixratia.investment.service.GrayFrameLoader;
import com.ixratia.investment.utils.CollectionUtils;
import com.ixratia.investment.utils.UserManager;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Func1;

public class ResponseHandler {

    /**
     * Becomes true once the version-update action has started and is read and written only under
     * the class lock. Repeated 1999000000 responses therefore start the action only once, and
     * nothing here resets the flag.
     */
    static boolean versionStarted = false;

    static ApiResponse checkApiResponse(ApiResponse response) {
        if (response == null) {
            throw new NotResponseException("网络请求失败");
        }
        handleResultCode(response.code, response.msg);
        return response;
    }

    static JTApiResponse checkJTResponse(JTApiResponse response) {
        if (response == null) {
            throw new NotResponseException("网络请求失败");
        }
        handleResultCode(response.code, response.message);
        return response;
    }

    /**
     * 对错误码统一处理
     */
    static void handleResultCode(int code, String message) {
        switch (code) {
            // All four session-failure codes are merged into one CallResult with code 4032, so
            // subscribers only need to listen for that value.
            case 4032:
            case 403:
            case 1001002001:
            case 1001002002: {
                // Two known server messages are replaced with user-facing text; any other message,
                // including null, is passed on as it is.
                if ("forbidden".equals(message)) {
                    message = "您的登录态已经失效，请重新登录";
                } else if ("Token 已经过期".equals(message)) {
                    message = "你的账号已在其他设备登录";
                }
                EventBus.getDefault().post(new CallResult(4032, message));
                break;
            }
            // These two codes are posted with their own value and message and trigger nothing
            // else.
            case 400000003:
            case -103:
                EventBus.getDefault().post(new CallResult(code, message));
                break;
            // The message is stored as the gray-frame setting before the event is posted and
            // GrayFrameLoader starts.
            case -101:
                UserManager.getInstance().setGrayFrame(message);
                EventBus.getDefault().post(new CallResult(code));
                GrayFrameLoader.start();
                break;
            case 1999000000: {
                //需要更新版本
                synchronized (ResponseHandler.class) {
                    // The check and set happen together under the class lock, so two responses
                    // arriving on different threads cannot both start the version action.
                    if (!versionStarted) {
                        versionStarted = true;
                        AppIntentService.start("com.ixratia.investment.service.action.version");
                    }
                }
            }
            break;
            default: {
            }
        }
    }

    /**
     * Unlike throughResponse, this lambda handles the code even when data is null, and it emits
     * only the data field, which may itself be null.
     */
    public static <T> Func1<ApiResponse<T>, T> extractResponse() {
        return (apiResponse) -> {
            if (apiResponse == null) {
                throw new NotResponseException("网络请求失败");
            }
            handleResultCode(apiResponse.code, apiResponse.msg);
            return apiResponse.data;
        };
    }

    /**
     * Skips code handling completely: only CollectionUtils.isNotResponse decides whether to throw,
     * and otherwise data is returned as it is.
     */
    public static <T> Func1<ApiResponse<T>, T> simpleExtractResponse() {

        return (apiResponse) -> {
            if (CollectionUtils.isNotResponse(apiResponse)) {
                throw new NotResponseException("网络请求失败");
            }
            return apiResponse.data;
        };
    }

    /**
     * Each filter returns the same object it receives, so these raw casts let one shared instance
     * serve every subtype and the cast back to T holds.
     */
    public static <T extends ApiResponse> Func1<T, T> throughResponse() {
        return (Func1) ResponseCodeFilter.INSTANCE;
    }

    public static <T extends ApiResponse> Func1<T, T> filterResponse() {
        return (Func1) ApiResponseFilter.INSTANCE;
    }

    public static <T extends JTApiResponse> Func1<T, T> filterResponseJT() {
        return (Func1) JTResponseFilter.INSTANCE;
    }

    public static <T extends BaseListResponse> Func1<T, T> filterListResponse() {
        return (Func1) ListResponseFilter.INSTANCE;
    }

    public static <T extends ApiResponse> Func1<T, T> filterCode() {
        return (Func1) LoginExpiredFilter.INSTANCE;
    }
}
