package com.ixratia.investment.module.message.chat;

import com.ixratia.investment.bean.ChatData;
import com.ixratia.investment.bean.ChatInfo;
import com.ixratia.investment.bean.UsercardData;

import java.util.List;

/**
 * What the chat presenter (module.message.chat.assistant.ChatPresenter) offers: its lifecycle and
 * the results its chat model (ChatModel) reports back for one conversation.
 */
public interface ChatPresenterInterface {
  void attachView();

  void detachView();

  void setView(ChatData data);

  void setText(String content);

  void sendSuccess();

  void sendSuccess(ChatInfo info, long id);

  void sendFailure(ChatInfo info, String error);

  void delete(int id);

  void delete(ChatInfo info);

  void add(List<ChatInfo> data, boolean isPullDown);

  void singleInfo(ChatInfo info);

  void onFailure(String errorMsg);

  void onSuccess(String msg);

  void clear();

  void userCard(UsercardData data);

  void reject(ChatInfo info);

  void agree(ChatInfo info);

  void hideSecretary(boolean hideSecretary);
}
