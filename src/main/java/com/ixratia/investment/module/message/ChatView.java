package com.ixratia.investment.module.message;

import com.ixratia.investment.module.message.model.ChatData;
import com.ixratia.investment.module.message.model.ChatInfo;
import com.ixratia.investment.module.message.model.QuickReplyData;
import com.ixratia.investment.module.message.model.UsercardData;

import java.util.List;

/**
 * What MessagePresenter asks of the old chat screen (module.message.view.ChatActivity).
 */
public interface ChatView {
    /** Screen set-up hooks, run in this order by the presenter's init(). */
    void initView();

    void initListener();

    void initData();

    void setName(String name);

    void setAvatar(String avatar);

    void showQuickList(boolean show);

    /** A page of messages; bePosition is true for the newest page, which scrolls to the end. */
    void add(List<ChatInfo> list, boolean bePosition);

    void add(List<QuickReplyData> list);

    void add(ChatInfo chatInfo);

    void add(UsercardData usercardData);

    void refreshPosition();

    void clear();

    void delete(ChatInfo chatInfo);

    void delete(int size);

    void isLoading(boolean isLoad);

    /** msg may be null (e.g. after a finished download): then only the loading dialog closes. */
    void onFailure(String msg);

    void onSuccess(String msg);

    void setText(String content);

    void setView(ChatData chatData);

    void agreeSuccess(ChatInfo chatInfo);

    void rejectSuccess(ChatInfo chatInfo);
}
