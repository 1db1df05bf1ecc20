/*
 * A BaseBean wrapping one FollowedEntity in data.
 */
package com.ixratia.investment.bean;

import com.ixratia.investment.base.BaseBean;

public class FollowedData extends BaseBean {
    public FollowedEntity data;
}
