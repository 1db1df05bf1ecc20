/*
 * Pairs a count with an investor-type code, forming one row of user statistics.
 */
package com.ixratia.investment.bean;

public class UserStatListBean {
    public int count;
    public int statUserInvestorType;
}
