/*
 * Response wrapper that adds a SendChatData result to the fields inherited from BaseBean.
 */
package com.ixratia.investment.bean;

import com.ixratia.investment.base.BaseBean;

public class SendChat extends BaseBean{
    public SendChatData data;
}
