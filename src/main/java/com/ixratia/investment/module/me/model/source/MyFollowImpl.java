/*
 * Loads the followed-items data and the CRM tag list for a follow screen and reports both through
 * IMyFollow. Follow data is requested from the server each time, guarded by a flag so only one
 * request runs at a time. Tags come from a cached dictionary JSON when it holds a non-empty
 * crmTags list, and otherwise from the dictionary endpoint.
 */
package com.ixratia.investment.module.me.model.source;

import android.text.TextUtils;

import com.ixratia.investment.app.ApiManager;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.bean.FollowedData;
import com.ixratia.investment.bean.Dict;
import com.ixratia.investment.utils.PreferenceHelper;
import com.ixratia.investment.utils.JsonUtils;
import com.ixratia.investment.utils.CollectionUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyFollowImpl {

    IMyFollow iMyFollow;
    boolean isLoadFol = false;


    public MyFollowImpl(IMyFollow iMyFollow) {
        this.iMyFollow = iMyFollow;
    }

    public void questFollowedInfo() {
        if (isLoadFol) {
            return;
        }
        isLoadFol = true;
        ApiManager.getMyTransactionAPI().getFollow().enqueue(new Callback<FollowedData>() {
            @Override
            public void onResponse(Call<FollowedData> call, Response<FollowedData> response) {
                if (response.isSuccessful() && response.body() != null && response.body().data != null) {
                    iMyFollow.requestFollowedS(response.body().data);
                } else {
                    iMyFollow.requestFollowedF("服务器已奔走氪星，请稍后重试");
                }
                // Cleared only after the listener returns, so a questFollowedInfo call made from
                // inside requestFollowedS or requestFollowedF is still dropped.
                isLoadFol = false;
            }

            @Override
            public void onFailure(Call<FollowedData> call, Throwable t) {
                iMyFollow.requestFollowedF("网络异常,请检查网络");
                isLoadFol = false;
            }
        });
    }

    public void questDictionariesInfo() {

        // Cached dictionary JSON under key "dict". A null or empty value skips parsing and falls
        // through to the network path.
        String dictJson = PreferenceHelper.get("json").get("dict", null);
        Dict dictionaryData = null;
        if (!TextUtils.isEmpty(dictJson)) {
            dictionaryData = JsonUtils.parseJson(dictJson, Dict.class);
        }
        // Use the cached dictionary if present, otherwise fetch it from the server
        if (dictionaryData!=null && !CollectionUtils.isEmpty(dictionaryData.crmTags)){
            // A cache hit calls the listener before this method returns, while the network path
            // calls it later from the Retrofit callback.
            iMyFollow.requestDictDataS(dictionaryData.crmTags);

        }else {
            // No in-flight flag here, so each call without a usable cache sends its own request.
            ApiManager.getSettingsAPI().getDictionaries().enqueue(new Callback<ApiResponse<Dict>>() {
                @Override
                public void onResponse(Call<ApiResponse<Dict>> call, Response<ApiResponse<Dict>> response) {
                    if (response.isSuccessful() && response.body() != null && response.body().data != null) {
                        // Only the crmTags list of the fetched dictionary is passed on.
                        iMyFollow.requestDictDataS(response.body().data.crmTags);
                    } else {
                        iMyFollow.requestDictDataF("服务器已奔走氪星，请稍后重试");
                    }
                }

                @Override
                public void onFailure(Call<ApiResponse<Dict>> call, Throwable t) {
                    iMyFollow.requestDictDataF("网络异常,请检查网络");
                }
            });
        }

    }
}
