/*
 * Holds one partner's name and stock type as plain strings.
 */
package com.ixratia.investment.bean;

public class BusinessPartners {


    /**
     * stockType : 自然人股东
     */

    public String name;
    public String stockType;
}
