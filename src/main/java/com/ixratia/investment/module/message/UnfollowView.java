package com.ixratia.investment.module.message;

import com.ixratia.investment.bean.ChatListInfo;

import java.util.List;

/**
 * What module.message.presenter.UnfollowPresenter asks of the unfollowed-chats screen
 * (module.message.view.UnfollowActivity).
 */
public interface UnfollowView {
    /** Screen set-up hooks, run by the presenter's init(). */
    void initView();

    void initListener();

    void add(List<ChatListInfo> data, boolean isRefresh);

    void clear();

    void delete(ChatListInfo chatListInfo);

    void delete(int position);

    void isLoading(boolean isLoading);

    void loadDialogShow(boolean isShow);

    void onFailure(String error);

    void clearRed();
}
