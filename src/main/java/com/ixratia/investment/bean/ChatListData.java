/*
 * One page of ChatListInfo items with their total, page size, page count and page index.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class ChatListData {

    public List<ChatListInfo> data ;
    public int totalCount;
    public int pageSize;
    public int totalPages;
    public int page;
}
