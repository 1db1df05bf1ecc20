/*
 * Response to adding a quick reply, carrying the new entry's id in data.
 */
package com.ixratia.investment.bean;

import com.ixratia.investment.base.BaseBean;

public class QuickReplyAdd extends BaseBean {
    public QuickReplyAddData data;
}
