package com.ixratia.investment.module.live.model;

/**
 * The paging block of a ChannelList reply. No caller reads its fields.
 */
public class PageBean {
}
