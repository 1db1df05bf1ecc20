/*
 * Receives the result of the delete request that MsgImpl.delete sends for one chat entry. On code
 * 0 it hands the same ChatListInfo back to IMsg.delete, so the listener knows which entry was
 * removed.
 */
package com.ixratia.investment.module.message.model.source;

import com.ixratia.investment.base.BaseBean;
import com.ixratia.investment.module.message.model.ChatListInfo;
import com.ixratia.investment.utils.ViewUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class MsgDeleteCallback implements Callback<BaseBean> {

    final MsgImpl outer;
    /**
     * Captured when the request is made and passed unchanged to IMsg.delete on success. Nothing
     * from the response is used for this.
     */
    final ChatListInfo info;

    MsgDeleteCallback(final MsgImpl outer, ChatListInfo info) {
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
        // Any nonzero code that ViewUtils.code4032 did not take shows the server's own msg.
        if (data.code != 0) {
            outer.mIMsg.onFailure(data.msg);
            return;
        }
        outer.mIMsg.delete(info);
    }

    @Override
    public void onFailure(Call<BaseBean> call, Throwable t) {
        // Cancelled calls stay silent, so replacing a pending delete does not raise a network
        // error.
        if (call.isCanceled()) {
            return;
        }
        outer.mIMsg.onFailure("网络异常,请检查网络");
    }
}
