/*
 * Response wrapper whose data field carries one user or company card.
 */
package com.ixratia.investment.module.message.model;

import com.ixratia.investment.base.BaseBean;

public class Usercard extends BaseBean {

    public UsercardData data;
}
