/*
 * Fetches the quick-reply list and deletes single replies. Each operation has its own Call field,
 * which is cancelled before a new request of the same kind is sent. QuickListCallback and
 * QuickListDeleteCallback report results through mIQuickList.
 */
package com.ixratia.investment.module.message.model.source;

import com.ixratia.investment.app.ApiManager;
import com.ixratia.investment.module.message.model.QuickReplyData;

import retrofit2.Call;

public class QuickListImpl {
    public boolean mIsChange;
    public QuickReplyData mDeleteData;

    IQuickList mIQuickList;
    private Call mQuickCall;
    private Call mDeleteQuickCall;

    public QuickListImpl(IQuickList iQuickList) {
        mIQuickList = iQuickList;
    }

    public void getQuickList() {
        if (mQuickCall != null) {
            mQuickCall.cancel();
        }
        mQuickCall = ApiManager.getMessageAPI().sixinQuickReply();
        mQuickCall.enqueue(new QuickListCallback(this));
    }

    public void deleteQuickList(QuickReplyData replyData) {
        if (mDeleteQuickCall != null) {
            mDeleteQuickCall.cancel();
        }
        // replyData must not be null, because its id is read here before any request is created.
        mDeleteQuickCall = ApiManager.getMessageAPI().sixinQuickReplyDel(replyData.id);
        mDeleteQuickCall.enqueue(new QuickListDeleteCallback(this, replyData));
    }
}
