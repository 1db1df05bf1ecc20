/*
 * Response wrapper whose data field holds the followed project id list.
 */
package com.ixratia.investment.module.me.model;

import com.ixratia.investment.base.BaseBean;

public class FollowedData extends BaseBean {
    public FollowedEntity data;
}
