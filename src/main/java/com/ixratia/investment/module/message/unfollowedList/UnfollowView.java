/*
 * Declares the screen's callbacks: list content with a clear flag, an empty state, removal by item
 * or by position, an inline indicator and a dialog for loading, error text and clearRed.
 */
package com.ixratia.investment.module.message.unfollowedList;

import com.ixratia.investment.bean.ChatListInfo;

import java.util.List;

/**
 * What unfollowedList.presenter.UnfollowPresenter asks of the unfollowed-messages screen
 * (unfollowedList.view.UnfollowActivity).
 */
public interface UnfollowView {
  void showContent(List<ChatListInfo> data, boolean clear);

  void showEmptyPage(String msg);

  boolean isEmpty();

  void delete(ChatListInfo item);

  void delete(int position);

  void showLoadingIndicator(boolean show);

  void showLoadingDialog(boolean show);

  void showErrorInfo(String msg);

  void clearRed();
}
