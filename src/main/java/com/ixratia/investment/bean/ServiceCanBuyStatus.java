/*
 * A canBuy flag with two long bounds, canBuyDate and canBuyEndDate.
 */
package com.ixratia.investment.bean;

public class ServiceCanBuyStatus {
    
    public boolean canBuy;
    public long canBuyDate;
    public long canBuyEndDate;
    
}
