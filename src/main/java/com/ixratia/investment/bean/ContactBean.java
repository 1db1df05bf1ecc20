/*
 * Contact details with flags for BP availability and for completed phone or WeChat exchanges.
 */
package com.ixratia.investment.bean;

public class ContactBean {
    public boolean hasBp;
    public String phone;
    public String weixin;
    public boolean bp;
    public boolean hasExchangePhone;
    public boolean hasExchangeWeixin;
}
