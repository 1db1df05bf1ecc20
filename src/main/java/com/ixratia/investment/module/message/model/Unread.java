/*
 * Response wrapper whose data field carries unread and follow counters.
 */
package com.ixratia.investment.module.message.model;

import com.ixratia.investment.base.BaseBean;

public class Unread extends BaseBean {

    public UnreadData data;
}
