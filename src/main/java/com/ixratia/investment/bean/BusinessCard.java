/*
 * Plain data holder for a card's contact, profile and project fields; the two int ids sit beside
 * free-text strings such as phone and industry.
 */
package com.ixratia.investment.bean;

public class BusinessCard {

    public String name;
    public String avatar;
    public String identity;
    public int investorId;
    public String phone;
    public String weixin;
    public int ccid;
    public String industry;
    public String phase;
    public String logo;
    public String brief;
    public String descName;
    public String descPosition;
}
