/*
 * Response wrapper whose data field holds the list of quick replies.
 */
package com.ixratia.investment.module.message.model;

import com.ixratia.investment.base.BaseBean;

public class QuickReply extends BaseBean {
    public QuickReplyList data;
}
