/*
 * Turns one page of the followed chat list into an IMsg.add call. It first stores the page number
 * from the reply in MsgImpl.mPage, so the stored value and the listener agree.
 */
package com.ixratia.investment.module.message.model.source;

import com.ixratia.investment.module.message.model.ChatList;
import com.ixratia.investment.utils.ViewUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class MsgFollowedCallback implements Callback<ChatList> {

    final MsgImpl outer;

    MsgFollowedCallback(final MsgImpl outer) {
        this.outer = outer;
    }

    @Override
    public void onResponse(Call<ChatList> call, Response<ChatList> response) {
        if (response == null || response.body() == null || !(response.body()
                instanceof ChatList)) {
            outer.mIMsg.onFailure("服务器已奔走氪星，请稍后重试");
            return;
        }
        ChatList data = response.body();
        if (ViewUtils.code4032(data.code, data.msg)) {
            return;
        }
        if (data.code != 0) {
            outer.mIMsg.onFailure(data.msg);
            return;
        }
        // The page is taken from the server reply, not from the request, so mPage matches what was
        // actually returned.
        outer.mPage = data.data.page;
        // The second argument is true only for page 1. For example, a reply with page 1 passes
        // true and page 2 passes false.
        outer.mIMsg.add(data.data.data, outer.mPage == 1);
    }

    @Override
    public void onFailure(Call<ChatList> call, Throwable t) {
        if (call.isCanceled()) {
            return;
        }
        // Only calls that were not cancelled report the network error.
        outer.mIMsg.onFailure("网络异常,请检查网络");
    }
}
