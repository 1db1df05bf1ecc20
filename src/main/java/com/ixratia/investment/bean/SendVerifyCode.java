/*
 * Response wrapper that adds SendVerifyCodeData to the fields inherited from BaseBean.
 */
package com.ixratia.investment.bean;

import com.ixratia.investment.base.BaseBean;

public class SendVerifyCode extends BaseBean{
    public SendVerifyCodeData data;
}
