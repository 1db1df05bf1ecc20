package com.ixratia.investment.module.message;

import android.view.View;

import com.ixratia.investment.bean.ChatListInfo;

import java.util.List;

/**
 * What MsgPresenter asks of the followed-chats list screen (module.message.view.MsgFragment).
 */
public interface MsgView {
    /** Finds the list views in the fragment's root view; runs once the presenter exists. */
    void initView(View view);

    void initListener();

    void add(List<ChatListInfo> data, boolean isRefresh);

    void clear();

    void delete(ChatListInfo chatListInfo);

    void delete(int position);

    void isLoading(boolean isLoading);

    void loadDialogShow(boolean isShow);

    void clearRedRound();

    void resetRed();

    void fail(String msg);
}
