/*
 * Response wrapper whose data field returns the id produced by a send.
 */
package com.ixratia.investment.module.message.model;

import com.ixratia.investment.base.BaseBean;

public class SendChat extends BaseBean {

    public SendChatData data;
}
