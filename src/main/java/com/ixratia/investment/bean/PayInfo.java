/*
 * Price details for one purchasable kind: a float discount and int discount and payment amounts.
 */
package com.ixratia.investment.bean;

public class PayInfo {
    public float discount;
    public int discountMoney;
    public int payMoney;

}
