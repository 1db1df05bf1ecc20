/*
 * Pair of value and label strings for one address option, with no logic.
 */
package com.ixratia.investment.bean;

public class SearchAddressBean {

    public String value;
    public String label;

}
