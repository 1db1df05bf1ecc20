/*
 * Base for group chat item views: each ChatItemCallback method is a no-op, so subclasses override
 * only what they use, and chatBean holds the bean a subclass's setContent last bound.
 */
package com.ixratia.investment.module.message.chatManager.groupui;

import android.content.Context;
import android.view.View;

import com.ixratia.investment.bean.ChatGroupBean;
import com.ixratia.investment.module.message.chatManager.ui.ChatItemCallback;

public abstract class ChatGroupItem implements ChatItemCallback<ChatGroupBean> {
    public ChatGroupBean chatBean;

    @Override
    public void setContent(ChatGroupBean itemData) {}
    @Override
    public void copyContent(ChatGroupBean itemData) { }
    @Override
    public void deleteContent(ChatGroupBean itemData) {}
    @Override
    public void onFinishInflate(Context context, View rootView) {}
}
