/*
 * Paged response wrapper that adds a list of active investor entries to the page info.
 */
package com.ixratia.investment.bean;

import java.util.List;

/**
 * 活跃投资人列表
 */

public class ActiveInvestorsData extends PageInfoBean {
    public List<ActiveInvestorsBean> data;
}
