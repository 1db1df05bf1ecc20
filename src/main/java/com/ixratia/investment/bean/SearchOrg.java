/*
 * Response wrapper that adds a SearchOrgData list to the fields inherited from BaseBean.
 */
package com.ixratia.investment.bean;

import com.ixratia.investment.base.BaseBean;

public class SearchOrg extends BaseBean{
    public SearchOrgData data;
}
