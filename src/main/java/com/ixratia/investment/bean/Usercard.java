/*
 * Wraps a UsercardData payload in the data field, on top of BaseBean.
 */
package com.ixratia.investment.bean;

import com.ixratia.investment.base.BaseBean;

public class Usercard extends BaseBean {
    public UsercardData data;
}
