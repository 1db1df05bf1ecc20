/*
 * Completes a quick-reply deletion sent by QuickListImpl.deleteQuickList. On code 0 it passes the
 * QuickReplyData chosen at request time to IQuickList.delete. Otherwise it reports the server's
 * msg, a generic server error or a network error.
 */
package com.ixratia.investment.module.message.model.source;

import com.ixratia.investment.base.BaseBean;
import com.ixratia.investment.module.message.model.QuickReplyData;
import com.ixratia.investment.utils.ViewUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class QuickListDeleteCallback implements Callback<BaseBean> {

    final QuickListImpl outer;
    /**
     * Stored at construction and passed unchanged to IQuickList.delete on success.
     */
    final QuickReplyData replyData;

    QuickListDeleteCallback(final QuickListImpl outer, QuickReplyData replyData) {
        this.outer = outer;
        this.replyData = replyData;
    }

    @Override
    public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
        if (response == null || response.body() == null || !(response.body()
                instanceof BaseBean)) {
            outer.mIQuickList.onFailure("服务器已奔走氪星，请稍后重试");
            return;
        }
        BaseBean data = response.body();
        // When ViewUtils.code4032 returns true, the callback ends without telling the listener.
        if (ViewUtils.code4032(data.code, data.msg)) {
            return;
        }
        if (data.code != 0) {
            outer.mIQuickList.onFailure(data.msg);
            return;
        }
        outer.mIQuickList.delete(replyData);
    }

    @Override
    public void onFailure(Call<BaseBean> call, Throwable t) {
        // Skips the error for calls cancelled by a newer deletion.
        if (call.isCanceled()) {
            return;
        }
        outer.mIQuickList.onFailure("网络异常,请检查网络");
    }
}
