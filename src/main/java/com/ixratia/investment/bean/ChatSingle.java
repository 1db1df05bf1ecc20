/*
 * Response wrapper extending BaseBean whose data field holds one ChatInfo.
 */
package com.ixratia.investment.bean;

import com.ixratia.investment.base.BaseBean;

/**
 * Chat Single
 *
 */
public class ChatSingle extends BaseBean {

    public ChatInfo data;
}
