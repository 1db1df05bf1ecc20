/*
 * Response wrapper that pairs the shared BaseBean fields with the current user's ProfileData.
 */
package com.ixratia.investment.bean;

import com.ixratia.investment.base.BaseBean;

public class Profile extends BaseBean {
    public ProfileData data;
}
