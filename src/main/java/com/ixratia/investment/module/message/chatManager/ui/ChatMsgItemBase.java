/*
 * Shared base for chat message item views: it holds the hosting ChatActivity and the ChatPresenter
 * that subclasses call, and gives empty copy and delete handlers. setActivity casts its Context to
 * ChatActivity, so it must be given that activity.
 */
package com.ixratia.investment.module.message.chatManager.ui;

import android.content.Context;

import com.ixratia.investment.bean.ChatInfo;
import com.ixratia.investment.module.message.chat.assistant.ChatPresenter;
import com.ixratia.investment.module.message.chat.view.ChatActivity;

public abstract class ChatMsgItemBase implements ChatItemCallback<ChatInfo> {

    public ChatActivity chatActivity;
    public ChatPresenter chatPresenter;

    /**
     * Skips UI updates while the activity is unset or paused; otherwise it hides the loading
     * indicator and shows msg.
     */
    public void onRequestFailure(String msg) {
        if (chatActivity != null && !chatActivity.isOnPause) {
            chatActivity.showLoadingIndicator(false);
            chatActivity.showErrorInfo(msg);
        }
    }

    public void setActivity(Context ctx) {
        this.chatActivity = (ChatActivity) ctx;
    }

    public void setChatPresenter(ChatPresenter chatPresenter) {
        this.chatPresenter = chatPresenter;
    }

    @Override
    public void copyContent(ChatInfo chatInfo) {
        //基类本身也没有复制内容

    }

    @Override
    public void deleteContent(ChatInfo chatInfo) {

    }
}
