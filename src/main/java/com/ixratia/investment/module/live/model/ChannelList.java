/*
 * A list of ChannelBean entries paired with a PageBean for paging.
 */
package com.ixratia.investment.module.live.model;

import java.util.List;

public class ChannelList {
    public List<ChannelBean> channelList;
    public PageBean page;
}
