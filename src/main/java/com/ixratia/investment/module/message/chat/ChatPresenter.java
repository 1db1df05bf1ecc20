/*
 * Operations a chat screen's presenter offers: attaching and detaching the view, forwarding send
 * results and errors, and changes to the message list such as adding, deleting and clearing, plus
 * agreeing to or rejecting a card request.
 */
package com.ixratia.investment.module.message.chat;

import com.ixratia.investment.bean.ChatData;
import com.ixratia.investment.bean.ChatInfo;
import com.ixratia.investment.bean.UsercardData;

import java.util.List;

public interface ChatPresenter {

    /**
     * Two delete overloads exist: one by list position and one by the message itself.
     */
    void delete(int position);

    void attachView();

    void detachView();

    void setText(String text);

    void setView(ChatData view);

    void singleInfo(ChatInfo data);

    void delete(ChatInfo data);

    void sendSuccess(ChatInfo content, long size);

    void sendSuccess();

    void sendFailure(ChatInfo info, String message);

    void onFailure(String error);

    void onSuccess(String message);

    /**
     * The goFirst flag is passed on with the batch, matching ChatView.add(List, boolean).
     */
    void add(List<ChatInfo> data, boolean goFirst);

    void userCard(UsercardData data);

    void clear();

    void hideSecretary(boolean hideSecretary);

    void agree(ChatInfo info);

    void reject(ChatInfo info);
}
