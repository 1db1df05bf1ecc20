/*
 * Pairs an organization id with an int rank; nothing here checks the rank's range.
 */
package com.ixratia.investment.bean;

/**
 * 机构梯队排名
 */

public class OrgRank {
    public int rank;
    public int orgId;
}
