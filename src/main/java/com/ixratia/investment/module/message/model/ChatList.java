package com.ixratia.investment.module.message.model;

import com.ixratia.investment.base.BaseResponse;

/**
 * Response wrapper for the conversation list, with the payload in data.
 */
public class ChatList extends BaseResponse {

    public ChatListData data;
}
