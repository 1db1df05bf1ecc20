/*
 * Response extending BaseBean whose data carries a RongYunTokenData token.
 */
package com.ixratia.investment.bean;

import com.ixratia.investment.base.BaseBean;

public class RongYunToken extends BaseBean {

    public RongYunTokenData data;

}
