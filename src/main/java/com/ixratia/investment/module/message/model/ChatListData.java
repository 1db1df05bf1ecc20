/*
 * One page of chat list entries plus paging values: page, pageSize, totalPages and totalCount.
 */
package com.ixratia.investment.module.message.model;

import java.util.List;

public class ChatListData {

    public int totalPages;
    public int totalCount;
    public int pageSize;
    public List<ChatListInfo> data;
    public int page;
}
