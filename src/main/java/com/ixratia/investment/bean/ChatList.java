/*
 * Response wrapper extending BaseBean whose data field holds a ChatListData page.
 */
package com.ixratia.investment.bean;

import com.ixratia.investment.base.BaseBean;

/**
 * Chat List
 *
 */
public class ChatList extends BaseBean {

    public ChatListData data;
}
