/*
 * Response wrapper whose data field holds the id of an added quick reply.
 */
package com.ixratia.investment.module.message.model;

import com.ixratia.investment.base.BaseBean;

public class QuickReplyAdd extends BaseBean {
    public QuickReplyAddData data;
}
