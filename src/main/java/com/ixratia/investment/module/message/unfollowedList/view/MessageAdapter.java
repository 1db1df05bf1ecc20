/*
 * Holds the chat rows for a message list. When showUnfollow is true, it also holds a synthetic
 * entry with msgType 1, kept as the last row, whose unread count is set from outside. Every add
 * removes that entry, appends the new rows and puts it back, so it stays last across pages.
 * Clearing unread counts resets the entry and every row, calls KrOrm on the ChatListInfo table,
 * then redraws.
 */
package com.ixratia.investment.module.message.unfollowedList.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.holder.BaseViewHolder;
import com.ixratia.investment.bean.ChatListInfo;
import com.ixratia.investment.config.orm.KrOrm;
import com.ixratia.investment.module.message.messageList.view.MsgViewHolder;
import com.ixratia.investment.utils.UserManager;

import java.util.ArrayList;
import java.util.List;

public class MessageAdapter extends BaseRefreshLoadMoreAdapter<ChatListInfo> {

  private ChatListInfo unfollowItem;
  private View.OnClickListener clickListener;

  /**
   * Must be set before the first add: if it is turned off after the entry was added, the entry
   * stays in the list, because removeUnfollow then skips it.
   */
  public boolean showUnfollow = true;

  public MessageAdapter(Context context, View.OnClickListener clickListener) {
    super(context, false);
    items = new ArrayList<>();
    this.clickListener = clickListener;
    unfollowItem = new ChatListInfo();
    unfollowItem.msgType = 1;
  }

  /**
   * Redraws only the last position, which is where addUnfollow puts the entry; with three chats
   * plus the entry, position 3 is refreshed.
   */
  public void setUnfollowNumber(int number) {
    unfollowItem.unReadCount = number;
    if (items.size() > 0) {
      notifyItemChanged(items.size() - 1);
    }
  }

  @Override
  protected BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
    return new MsgViewHolder(context, parent, clickListener);
  }

  /**
   * A null or empty batch still puts the entry back and triggers a full redraw.
   */
  public void add(List<ChatListInfo> datas, boolean clear) {
    if (clear) {
      items.clear();
    }
    removeUnfollow();
    if (datas != null && datas.size() > 0) {
      items.addAll(datas);
    }
    addUnfollow();
    notifyDataSetChanged();
  }

  public void add(List<ChatListInfo> datas) {
    add(datas, false);
  }

  @Override
  public void clear() {
    items.clear();
    notifyDataSetChanged();
  }

  /**
   * Removes the first element equal to info, as List.remove does.
   */
  public void delete(ChatListInfo info) {
    items.remove(info);
    notifyDataSetChanged();
  }

  public void delete(int pos) {
    items.remove(pos);
    notifyDataSetChanged();
  }

  public void addUnfollow() {
    if (showUnfollow) {
      items.add(unfollowItem);
    }
  }

  public void removeUnfollow() {
    if (showUnfollow) {
      items.remove(unfollowItem);
    }
  }

  public void clearRedRound() {
    if (unfollowItem != null) {
      UserManager.getInstance().clearRed();
      unfollowItem.unReadCount = 0;
    }
    if (items.size() > 0) {
      for (ChatListInfo item : items) {
        item.unReadCount = 0;
      }
    }
    KrOrm.INSTANCE.updataThan(ChatListInfo.class, "unReadCount", "0", "unReadCount", "0");
    notifyDataSetChanged();
  }
}
