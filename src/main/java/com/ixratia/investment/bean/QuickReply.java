/*
 * Quick-reply list response: BaseBean fields plus a QuickReplyList under data.
 */
package com.ixratia.investment.bean;

import com.ixratia.investment.base.BaseBean;

public class QuickReply extends BaseBean {
    public QuickReplyList data;
}
