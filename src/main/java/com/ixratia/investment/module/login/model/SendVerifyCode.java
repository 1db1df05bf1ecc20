/*
 * Response wrapper with code and msg from BaseBean and a SendVerifyCodeData payload.
 */
package com.ixratia.investment.module.login.model;

import com.ixratia.investment.base.BaseBean;

public class SendVerifyCode extends BaseBean {
    public SendVerifyCodeData data;
}
