package com.ixratia.investment.module.message.messageList;

import com.ixratia.investment.bean.ChatListInfo;

import java.util.List;

/**
 * A message-list presenter: its lifecycle, and the page results its loader reports back.
 */
public interface MessagePresenterContract {
  void attachView();

  void detachView();

  void onFailure(String msg);

  /** One page of conversations; clear is true for the first page. */
  void add(List<ChatListInfo> items, boolean clear);
}
