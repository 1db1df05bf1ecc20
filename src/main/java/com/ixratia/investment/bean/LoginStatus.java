/*
 * Extends BaseBean with a public LoginStatusData payload, null until assigned.
 */
package com.ixratia.investment.bean;

import com.ixratia.investment.base.BaseBean;

public class LoginStatus extends BaseBean{
    public LoginStatusData data;

}
