/*
 * Starts the followed-list requests: loading a page, deleting one entry and marking messages read.
 * Each operation keeps its own Call field and cancels the previous call before sending, so at most
 * one request per operation is in flight. The matching callback classes read mIMsg and write mPage
 * on this object to report results.
 */
package com.ixratia.investment.module.message.model.source;

import com.ixratia.investment.app.ApiManager;
import com.ixratia.investment.module.message.model.ChatListInfo;
import com.ixratia.investment.utils.UserManager;

import retrofit2.Call;

public class MsgImpl {
    public static final int TS = 0;
    public static final int PAGESIZE = 500;
    /**
     * Written by MsgFollowedCallback with the page the server returned.
     */
    public int mPage;

    private Call mFollowedCall;
    /**
     * Package-private so the callbacks in this package can report through it.
     */
    IMsg mIMsg;
    private Call mDeleteCall;

    private Call mClearCall;

    public MsgImpl(IMsg iMsg) {mIMsg = iMsg;}

    public void followed(int page) {
        if (mFollowedCall != null) {
            mFollowedCall.cancel();
        }
        // When isStartUPValue returns true, the entrepreneurFollowed endpoint is used instead. All
        // arguments go as strings; for example, page 2 sends "2", "500", "0".
        if (UserManager.getInstance().isStartUPValue()) {
            mFollowedCall = ApiManager.getMessageAPI().entrepreneurFollowed(page + "", PAGESIZE + "", TS + "");
        } else {
            mFollowedCall = ApiManager.getMessageAPI().followed(page + "", PAGESIZE + "", TS + "");
        }
        mFollowedCall.enqueue(new MsgFollowedCallback(this));
    }

    public void delete(ChatListInfo info) {
        // A null entry fails at once, without cancelling a pending delete.
        if (info == null) {
            mIMsg.onFailure("数据异常，请重试");
            return;
        }
        if (mDeleteCall != null) {
            mDeleteCall.cancel();
        }
        mDeleteCall = ApiManager.getMessageAPI().resetCall(info.uid, info.id);
        mDeleteCall.enqueue(new MsgDeleteCallback(this, info));
    }

    public void clearRed() {
        if (mClearCall != null) {
            mClearCall.cancel();
        }
        mClearCall = ApiManager.getMessageAPI().read();
        mClearCall.enqueue(new MsgClearCallback(this));
    }
}
