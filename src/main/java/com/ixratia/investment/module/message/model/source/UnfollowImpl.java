/*
 * Loads the unfollowed chat list, deletes single entries and marks messages read. Each operation
 * has its own Call, which is cancelled before a new one is sent. UnfollowCallback,
 * UnfollowDeleteCallback and UnfollowClearCallback report through mIMsg, and UnfollowCallback also
 * writes mPage.
 */
package com.ixratia.investment.module.message.model.source;

import com.ixratia.investment.app.ApiManager;
import com.ixratia.investment.module.message.model.ChatListInfo;
import com.ixratia.investment.utils.UserManager;

import retrofit2.Call;

public class UnfollowImpl {
    public static final int TS = 0;
    public static final int PAGESIZE = 500;
    /**
     * Set by UnfollowCallback from the page in the server reply.
     */
    public int mPage;
    public boolean mIsChange;

    private Call mFollowedCall;
    IMsg mIMsg;
    private Call mDeleteCall;

    private Call mClearCall;

    public UnfollowImpl(IMsg iMsg) {mIMsg = iMsg;}

    public void unfollowed(int page) {
        if (mFollowedCall != null) {
            mFollowedCall.cancel();
        }
        // When isStartUPValue returns true, the entrepreneurUnfollowed endpoint is used. Page,
        // PAGESIZE and TS all go as strings; for example, page 1 sends "1", "500", "0".
        if (UserManager.getInstance().isStartUPValue()) {
            mFollowedCall = ApiManager.getMessageAPI().entrepreneurUnfollowed(page + "", PAGESIZE + "", TS + "");
        } else {
            mFollowedCall = ApiManager.getMessageAPI().unfollowed(page + "", PAGESIZE + "", TS + "");
        }
        mFollowedCall.enqueue(new UnfollowCallback(this));
    }

    public void delete(ChatListInfo info) {
        // Rejects a null entry before cancelling anything, so a pending delete keeps running.
        if (info == null) {
            mIMsg.onFailure("数据异常，请重试");
            return;
        }
        if (mDeleteCall != null) {
            mDeleteCall.cancel();
        }
        // resetCall takes the entry's uid and id, and UnfollowDeleteCallback handles its reply.
        mDeleteCall = ApiManager.getMessageAPI().resetCall(info.uid, info.id);
        mDeleteCall.enqueue(new UnfollowDeleteCallback(this, info));
    }

    public void clearRed() {
        if (mClearCall != null) {
            mClearCall.cancel();
        }

        mClearCall = ApiManager.getMessageAPI().read();
        mClearCall.enqueue(new UnfollowClearCallback(this));
    }
}
