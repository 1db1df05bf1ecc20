package com.ixratia.investment.module.login.model;

import com.ixratia.investment.base.BaseBean;

/**
 * The payload is in data; code and msg come from BaseBean.
 */
public class FindByToken extends BaseBean {
    public FindByTokenData data;
}
