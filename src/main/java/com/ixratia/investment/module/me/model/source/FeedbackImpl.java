/*
 * Sends two independent generic requests for a feedback screen. A GET passes its raw text to
 * requestProfileSuccess, and a POST has its JSON reply checked before it is reported. Separate
 * flags let one GET and one POST run at the same time while dropping repeats of either.
 */
package com.ixratia.investment.module.me.model.source;

import com.ixratia.investment.app.ApiManager;
import com.ixratia.investment.base.BaseBean;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeedbackImpl {

	IFeedback iFeedback;

	/**
	 * Guards requestUserProfile only, so a pending GET never blocks commitUserSuggest.
	 */
	boolean isLoadingGet = false;
	boolean isLoadingPost = false;

	public FeedbackImpl(IFeedback mainPortfolio) {
		iFeedback = mainPortfolio;
	}

	public void requestUserProfile(String url, Map<String, String> option) {
		if (isLoadingGet) {
			return;
		}
		isLoadingGet = true;
		ApiManager.getCommentRequestAPI().commonGet(url, option).enqueue(new Callback<ResponseBody>() {
			@Override
			public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
				isLoadingGet = false;
				if (response.isSuccessful() && response.body() != null) {
					try {
						String result = response.body().string();
						iFeedback.requestProfileSuccess(result);
					} catch (IOException e) {
						e.printStackTrace();
						iFeedback.requestProfileFail("数据解析异常");
					}
				} else {
					iFeedback.requestProfileFail("服务器已奔走氪星，请稍后重试");
				}
			}

			@Override
			public void onFailure(Call<ResponseBody> call, Throwable t) {
				isLoadingGet = false;
				iFeedback.requestProfileFail("网络异常,请检查网络");
			}
		});
	}

	public void commitUserSuggest(String url, Map<String, String> source) {
		if (isLoadingPost) {
			return;
		}
		isLoadingPost = true;
		ApiManager.getCommentRequestAPI().commonPost(url, source).enqueue(new Callback<ResponseBody>() {
			@Override
			public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
				isLoadingPost = false;
				if (response.isSuccessful() && response.body() != null) {
					try {
						String result = response.body().string();
						// Success here needs code 200, not the code 0 used elsewhere. On any other
						// code, or a null parse result such as for an empty body, the whole raw
						// reply rather than a message goes to commitFeedbackFail.
						BaseBean baseResponse = new GsonBuilder().create().fromJson(result, BaseBean.class);
						if (baseResponse != null && baseResponse.code == 200) {
							iFeedback.commitFeedbackSuccess(result);
						} else {
							iFeedback.commitFeedbackFail(result);
						}
					} catch (IOException | JsonParseException e) {
						e.printStackTrace();
						iFeedback.commitFeedbackFail("数据解析异常");
					}
				} else {
					iFeedback.commitFeedbackFail("服务器已奔走氪星，请稍后重试");
				}
			}

			@Override
			public void onFailure(Call<ResponseBody> call, Throwable t) {
				isLoadingPost = false;
				iFeedback.commitFeedbackFail("网络异常,请检查网络");

			}
		});
	}
}
