/*
 * Reports the result of UnfollowImpl.clearRed's read request. It calls IMsg.clearRed on code 0 and
 * shows the server's msg on other codes. A missing body or a network failure gets a fixed message.
 */
package com.ixratia.investment.module.message.model.source;

import com.ixratia.investment.base.BaseBean;
import com.ixratia.investment.utils.ViewUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class UnfollowClearCallback implements Callback<BaseBean> {

    final UnfollowImpl outer;

    UnfollowClearCallback(final UnfollowImpl outer) {
        this.outer = outer;
    }

    @Override
    public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
        if (response == null || response.body() == null || !(response.body()
                instanceof BaseBean)) {
            outer.mIMsg.onFailure("服务器已奔走氪星，请稍后重试");
            return;
        }
        BaseBean data = response.body();
        // Codes for which ViewUtils.code4032 returns true end here with no call to the listener.
        if (ViewUtils.code4032(data.code, data.msg)) {
            return;
        }
        if (data.code != 0) {
            outer.mIMsg.onFailure(data.msg);
            return;
        }
        outer.mIMsg.clearRed();
    }

    @Override
    public void onFailure(Call<BaseBean> call, Throwable t) {
        // No message for cancelled calls, since clearRed itself cancels the previous call.
        if (call.isCanceled()) {
            return;
        }
        outer.mIMsg.onFailure("网络异常,请检查网络");
    }
}
