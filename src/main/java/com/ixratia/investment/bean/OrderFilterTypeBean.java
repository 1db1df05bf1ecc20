/*
 * A search type string paired with an integer count named num.
 */
package com.ixratia.investment.bean;

public class OrderFilterTypeBean {

    public String searchType;
    public int num;

}
