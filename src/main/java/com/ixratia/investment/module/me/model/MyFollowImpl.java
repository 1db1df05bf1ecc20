/*
 * Supplies the follow screen with CRM tag lists and followed data, reporting each outcome
 * asynchronously through the IMyFollow passed to the constructor. Tags come from a JSON cache in
 * preferences when present; otherwise a Retrofit request fetches them, falling back to a bundled
 * asset, and the result is written back to the cache. Followed data is fetched over the network
 * with a flag that drops overlapping requests.
 */
package com.ixratia.investment.module.me.model;

import android.text.TextUtils;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.bean.Dict;
import com.ixratia.investment.bean.DictWrapper;
import com.ixratia.investment.bean.FollowedData;
import com.ixratia.investment.utils.CollectionUtils;
import com.ixratia.investment.utils.IoUtils;
import com.ixratia.investment.utils.JsonUtils;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.PreferenceHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyFollowImpl {
    private IMyFollow iMyFollow;

    public MyFollowImpl(IMyFollow i) {iMyFollow = i;}

    /**
     * Serves tags from the cache only when it parses and its crmTags is non-empty; an empty,
     * unparsable or tagless cache triggers loadDict, so the listener is answered from the network
     * or asset path instead.
     */
    public void questDictionariesInfo() {
        Dict data = null;
        PreferenceHelper helper = PreferenceHelper.get("json");
        String dict = helper.get("dict", null);
        if (!TextUtils.isEmpty(dict)) {
            data = JsonUtils.parseJson(dict, Dict.class);
        }
        if (data == null || CollectionUtils.isEmpty(data.crmTags)) {
            loadDict();
        } else {
            iMyFollow.requestDictDataS(data.crmTags);
        }
    }

    private void loadDict() {
        Call<ApiResponse<Dict>> c = ApiFactory.getSettingsAPI().getDictionaries();
        c.enqueue(new Callback<ApiResponse<Dict>>() {
            @Override
            public void onResponse(Call<ApiResponse<Dict>> call, Response<ApiResponse<Dict>> response) {
                ApiResponse body = response.body();
                // A body that isNotResponse rejects counts as no data, and the bundled filter.json
                // is used instead, so a reachable server with an unusable answer still yields
                // tags.
                Dict data = CollectionUtils.isNotResponse(body) ? null : (Dict) body.data;
                if (data == null) {
                    data = JsonUtils.parseJson(IoUtils.readAssets("filter.json"), DictWrapper.class).data;
                }
                iMyFollow.requestDictDataS(data.crmTags);
                // The result, including the asset fallback, is cached after the listener call, so
                // the next questDictionariesInfo reads it without a request.
                PreferenceHelper.get("json").put("dict", JsonUtils.toJson
                        (data)).commit();
            }

            @Override
            public void onFailure(Call<ApiResponse<Dict>> call, Throwable t) {
                // Gives the offline message when hasInternet is false, otherwise the generic
                // request-failure message.
                iMyFollow.requestDictDataF(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败");
            }
        });
    }

    /**
     * Cleared after the listener runs in both callbacks; a call made while a request is in flight
     * returns with no callback at all.
     */
    private boolean isLoadFol = false;

    /**
     * 请求关注最新接口
     */
    public void questFollowedInfo() {
        // 已经正在请求，则舍弃重复请求
        if (isLoadFol) return;
        isLoadFol = true;
        Call<FollowedData> c = ApiFactory.getMyTransactionAPI().getFollow();
        c.enqueue(new Callback<FollowedData>() {
            @Override
            public void onResponse(Call<FollowedData> call, Response<FollowedData> response) {
                if (response.isSuccessful() && response.body() != null && response.body().data != null) {
                    iMyFollow.requestFollowedS(response.body().data);
                } else {
                    iMyFollow.requestFollowedF("网络请求失败");
                }
                isLoadFol = false;
            }

            @Override
            public void onFailure(Call<FollowedData> call, Throwable t) {
                iMyFollow.requestFollowedF(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败");
                isLoadFol = false;
            }
        });
    }

}
