/*
 * Sends GET, POST and PUT requests with string parameters to URLs the caller gives, through
 * ApiManager's common request API, and hands the raw response text to the ISystemMessage listener.
 * Each verb has its own in-flight flag, so one request of each kind can run at once. A second call
 * of the same kind made before the first returns is dropped without any callback. Success needs an
 * HTTP success status and a body. Everything else, and any failure to read the body, goes to
 * onFail with a message.
 */
package com.ixratia.investment.module.me.model.source;

import com.ixratia.investment.app.ApiManager;
import com.ixratia.investment.utils.CollectionUtils;

import java.io.IOException;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SystemMessageImpl {

    /**
     * One flag per verb. Each is set when its request is sent and cleared first thing in both of
     * its callbacks.
     */
    boolean isLoadingPut = false;
    boolean isLoadingGet = false;
    boolean isLoadingPost = false;

    ISystemMessage ISystemMessage;

    public SystemMessageImpl(ISystemMessage ISystemMessage) {
        this.ISystemMessage = ISystemMessage;
    }

    public void commonRequestGet(String url, Map<String, String> params) {
        if (!isLoadingGet) {
            isLoadingGet = true;
            ApiManager.INSTANCE.getCommentRequestAPI().commonGet(url, params).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    isLoadingGet = false;
                    if (response.isSuccessful() && response.body() != null) {
                        try {
                            // The body is read fully into a string here, and any parsing is left
                            // to the listener.
                            String string = response.body().string();
                            ISystemMessage.onSuccess(string);
                        } catch (IOException e) {
                            e.printStackTrace();
                            // For GET, a read error is reported with the same server failure
                            // message.
                            ISystemMessage.onFail("服务器已奔走氪星，请稍后重试");
                        }
                    } else {
                        ISystemMessage.onFail("服务器已奔走氪星，请稍后重试");
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // Clearing the flag here too keeps a network failure from blocking later GETs.
                    isLoadingGet = false;
                    ISystemMessage.onFail("网络异常,请检查网络");
                }
            });
        }
    }

    public void commonRequestPost(String url, Map<String, String> params) {
        if (!isLoadingPost) {
            isLoadingPost = true;
            ApiManager.INSTANCE.getCommentRequestAPI().commonPost(url, params).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    isLoadingPost = false;
                    if (response.isSuccessful() && response.body() != null) {
                        try {
                            String string = response.body().string();
                            ISystemMessage.onSuccess(string);
                        } catch (IOException e) {
                            e.printStackTrace();
                            // POST alone reports a body read error with its own parse-error
                            // message.
                            ISystemMessage.onFail("数据解析异常");
                        }
                    } else {
                        ISystemMessage.onFail("服务器已奔走氪星，请稍后重试");
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    isLoadingPost = false;
                    ISystemMessage.onFail("网络异常,请检查网络");
                }
            });
        }
    }

    public void commonRequestPut(String url, Map<String, String> params) {
        if (!isLoadingPut) {
            isLoadingPut = true;
            // The call is built into a local first but is sent the same way as GET and POST.
            Call<ResponseBody> stringCall = ApiManager.INSTANCE.getCommentRequestAPI().commonPut(url, params);
            stringCall.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    isLoadingPut = false;
                    if (response.isSuccessful() && response.body() != null) {
                        try {
                            String string = response.body().string();
                            ISystemMessage.onSuccess(string);
                        } catch (IOException e) {
                            e.printStackTrace();
                            ISystemMessage.onFail("服务器已奔走氪星，请稍后重试");
                        }
                    } else {
                        ISystemMessage.onFail("服务器已奔走氪星，请稍后重试");
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    isLoadingPut = false;
                    ISystemMessage.onFail("网络异常,请检查网络");
                }
            });
        }
    }

}
