/*
 * Holds canAdd, an int flag returned for an organization's detail.
 */
package com.ixratia.investment.bean;

/**
 * 机构详情中能否加入
 */
public class AgencyCanAddBean {
    public int canAdd;   // 是否可以加入
}
