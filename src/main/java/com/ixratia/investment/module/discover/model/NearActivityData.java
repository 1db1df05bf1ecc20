/*
 * Wraps one page of nearby activities in the common response bean, whose code NearActivityImpl
 * checks for 0.
 */
package com.ixratia.investment.module.discover.model;

import com.ixratia.investment.base.BaseBean;

public class NearActivityData extends BaseBean {
    public NearActivityPage data;
}
