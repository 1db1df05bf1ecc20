/*
 * Response wrapper whose data field carries one page of the chat list.
 */
package com.ixratia.investment.module.message.model;

import com.ixratia.investment.base.BaseBean;

public class ChatList extends BaseBean {

    public ChatListData data;
}
