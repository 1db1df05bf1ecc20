/*
 * Plain public-field holder for one order-history entry: order and payment identifiers, cost
 * strings, status, refund flag and timestamps. It has no methods or validation, so any absent
 * value keeps its default of zero, false or null.
 */
package com.ixratia.investment.bean;

public class UserOrderHistoryBean {

    public int type;
    public int uid;
    public boolean refunded;
    public String operation;
    public String moneyCost;
    public String payLinkNo;
    public String cost;
    public String detail;
    public String typeDesc;
    public long payAt;
    public int ccid;
    public String id;
    public long createdAt;
    public boolean isNotFound;
    public String time;
    public int status;
    public int orgId;
    public String managerId;
    public int buyUserId;
    public String orderNo;

}
