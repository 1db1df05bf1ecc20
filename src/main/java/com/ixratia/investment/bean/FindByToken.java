/*
 * A BaseBean whose payload is a single FindByTokenData in data.
 */
package com.ixratia.investment.bean;

import com.ixratia.investment.base.BaseBean;

public class FindByToken extends BaseBean {
    public FindByTokenData data;
}
