/*
 * Delivers the quick-reply list fetched by QuickListImpl.getQuickList to IQuickList.quickList when
 * the server answers code 0. All other outcomes go through onFailure, except cancelled calls and
 * bodies for which ViewUtils.code4032 returns true.
 */
package com.ixratia.investment.module.message.model.source;

import com.ixratia.investment.module.message.model.QuickReply;
import com.ixratia.investment.utils.ViewUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class QuickListCallback implements Callback<QuickReply> {

    final QuickListImpl outer;

    QuickListCallback(final QuickListImpl outer) {
        this.outer = outer;
    }

    @Override
    public void onResponse(Call<QuickReply> call, Response<QuickReply> response) {
        if (response == null || response.body() == null || !(response.body()
                instanceof QuickReply)) {
            outer.mIQuickList.onFailure("服务器已奔走氪星，请稍后重试");
            return;
        }
        QuickReply data = response.body();
        if (ViewUtils.code4032(data.code, data.msg)) {
            return;
        }
        if (data.code != 0) {
            outer.mIQuickList.onFailure(data.msg);
            return;
        }
        // The list sits two levels inside the reply body, at data.data.data.
        outer.mIQuickList.quickList(data.data.data);
    }

    @Override
    public void onFailure(Call<QuickReply> call, Throwable t) {
        // A cancelled call was replaced by a newer getQuickList, so no error is shown.
        if (call.isCanceled()) {
            return;
        }
        outer.mIQuickList.onFailure("网络异常,请检查网络");
    }
}
