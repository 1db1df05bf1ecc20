/*
 * Fetches a URL with query options through the shared generic GET endpoint and hands the raw
 * response text to an IBPInbox listener. A flag drops repeat calls while one request is in flight.
 */
package com.ixratia.investment.module.me.model.source;

import com.ixratia.investment.app.ApiManager;

import java.io.IOException;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BPInboxImpl {

	IBPInbox ibpInbox;
	boolean isLoadingGet = false;

	public BPInboxImpl(IBPInbox ibpInbox) {
		this.ibpInbox = ibpInbox;
	}

	public void requestBPGet(String url, Map<String, String> option) {
		if (isLoadingGet) {
			return;
		}
		isLoadingGet = true;
		ApiManager.getCommentRequestAPI().commonGet(url, option).enqueue(new Callback<ResponseBody>() {
			@Override
			public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
				// Cleared before the listener runs, so the listener may start the next request.
				isLoadingGet = false;
				if (response.isSuccessful() && response.body() != null) {
					try {
						// string() reads the whole body at once, and a read failure is reported as
						// a parse failure.
						String result = response.body().string();
						ibpInbox.requestBPSuccess(result);
					} catch (IOException e) {
						e.printStackTrace();
						ibpInbox.requestBPFail("数据解析异常");
					}
				} else {
					ibpInbox.requestBPFail("服务器已奔走氪星，请稍后重试");
				}
			}

			@Override
			public void onFailure(Call<ResponseBody> call, Throwable t) {
				isLoadingGet = false;
				ibpInbox.requestBPFail("网络异常,请检查网络");
			}
		});

	}

}
