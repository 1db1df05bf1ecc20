/*
 * Holder for the list of organization table rows under tableData.
 */
package com.ixratia.investment.bean;

import java.util.List;

/**
 * 活跃机构
 */

public class ActiveOrgTableListData {
    public List<OrgTableBean> tableData;
}
