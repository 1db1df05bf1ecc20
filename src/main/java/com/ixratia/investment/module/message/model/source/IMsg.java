package com.ixratia.investment.module.message.model.source;

import com.ixratia.investment.module.message.model.ChatListInfo;

import java.util.List;

/**
 * Results of MsgImpl and UnfollowImpl: a loaded list page, a deleted entry, cleared red marks,
 * or a failure message.
 */
public interface IMsg {
    void onFailure(String msg);

    void add(List<ChatListInfo> data, boolean isRefresh);

    void delete(ChatListInfo info);

    void clearRed();
}
