/*
 * Completes the single-entry delete started by UnfollowImpl.delete, returning the ChatListInfo
 * captured at request time to IMsg.delete on code 0. Otherwise it reports a server or network
 * failure, unless the call was cancelled or ViewUtils.code4032 returned true.
 */
package com.ixratia.investment.module.message.model.source;

import com.ixratia.investment.base.BaseBean;
import com.ixratia.investment.module.message.model.ChatListInfo;
import com.ixratia.investment.utils.ViewUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class UnfollowDeleteCallback implements Callback<BaseBean> {

    final UnfollowImpl outer;
    /**
     * Stored at construction and handed unchanged to IMsg.delete on success.
     */
    final ChatListInfo info;

    UnfollowDeleteCallback(final UnfollowImpl outer, ChatListInfo info) {
        this.outer = outer;
        this.info = info;
    }

    @Override
    public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
        if (response == null || response.body() == null || !(response.body()
                instanceof BaseBean)) {
            outer.mIMsg.onFailure("服务器已奔走氪星，请稍后重试");
            return;
        }
        BaseBean data = response.body();
        if (ViewUtils.code4032(data.code, data.msg)) {
            return;
        }
        if (data.code != 0) {
            // The server's own msg is shown for any nonzero code that reaches this point.
            outer.mIMsg.onFailure(data.msg);
            return;
        }
        outer.mIMsg.delete(info);
    }

    @Override
    public void onFailure(Call<BaseBean> call, Throwable t) {
        // A delete replaced by a newer one is cancelled and ends here silently.
        if (call.isCanceled()) {
            return;
        }
        outer.mIMsg.onFailure("网络异常,请检查网络");
    }
}
