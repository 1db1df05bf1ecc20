/*
 * Submits user feedback and fetches the user profile through the common request API, reporting
 * each result to an IFeedback. Each operation has its own in-flight flag. A profile load and a
 * submit can therefore overlap, but a second call of the same kind while one is pending is
 * dropped. Every callback clears its flag before calling IFeedback, so a listener can start the
 * next request from inside its callback.
 */
package com.ixratia.investment.module.me.model;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.BaseBean;
import com.ixratia.investment.utils.NetworkUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeedbackImpl {
    private IFeedback iFeedback;

    /**
     * Guards requestUserProfile only.
     */
    private boolean isLoadingGet = false;//判断数据是否正在加载中
    /**
     * Guards commitUserSuggest only.
     */
    private boolean isLoadingPost = false;//判断数据是否正在加载中

    public FeedbackImpl(IFeedback iFeedback) {
        this.iFeedback = iFeedback;
    }

    public void commitUserSuggest(String url, Map<String, String> params) {
        if (isLoadingPost) return;
        isLoadingPost = true;
        Call<ResponseBody> call = ApiFactory.getCommentRequestAPI().commonPost(url, params);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                isLoadingPost = false;
                String msg = NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接";
                iFeedback.commitFeedbackFail(msg);
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                isLoadingPost = false;
                if (response.isSuccessful() && response.body() != null) {
                    try {
                        String result = response.body().string();
                        Gson gson = new GsonBuilder().create();
                        // Success needs a parsed code of 200. Otherwise the raw response text, not
                        // a short message, goes to commitFeedbackFail. A body that is not valid
                        // JSON ends with the parse-error message.
                        BaseBean baseBean = gson.fromJson(result, BaseBean.class);
                        if (baseBean != null && baseBean.code == 200) {
                            iFeedback.commitFeedbackSuccess(result);
                        } else {
                            iFeedback.commitFeedbackFail(result);
                        }
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                        iFeedback.commitFeedbackFail("数据解析异常");
                    }
                } else {
                    iFeedback.commitFeedbackFail("网络请求失败");
                }
            }
        });
    }

    public void requestUserProfile(String url, Map<String, String> params) {
        if (isLoadingGet) return;
        isLoadingGet = true;
        Call<ResponseBody> call = ApiFactory.getCommentRequestAPI().commonGet(url, params);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                isLoadingGet = false;
                String msg = NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接";
                iFeedback.requestProfileFail(msg);
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                isLoadingGet = false;
                if (response.isSuccessful() && response.body() != null) {
                    try {
                        // The profile body is passed on as an unparsed string; the receiver
                        // interprets it.
                        iFeedback.requestProfileSuccess(response.body().string());
                    } catch (IOException e) {
                        e.printStackTrace();
                        iFeedback.requestProfileFail("数据解析异常");
                    }
                } else {
                    iFeedback.requestProfileFail("网络请求失败");
                }
            }
        });
    }

}
