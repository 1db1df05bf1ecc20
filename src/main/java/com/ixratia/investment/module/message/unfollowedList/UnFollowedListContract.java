/*
 * Pairs the view and presenter types for the unfollowed chat list: the view shows ChatListInfo
 * lists and takes load-more callbacks, and the presenter refreshes with ChatListInfo lists.
 */
package com.ixratia.investment.module.message.unfollowedList;

import com.ixratia.investment.base.list.IRefreshPresenter;
import com.ixratia.investment.base.list.ListContentView;
import com.ixratia.investment.base.list.LoadMoreScrollListener;
import com.ixratia.investment.bean.ChatListInfo;

import java.util.List;

public interface UnFollowedListContract {

  interface UnfollowedListView extends ListContentView<List<ChatListInfo>>, LoadMoreScrollListener.LoadMoreCallback {}

  abstract class IPresenter extends IRefreshPresenter<List<ChatListInfo>> {}
}
