/*
 * Organisation summary with an int id and string logo and name.
 */
package com.ixratia.investment.bean;

public class FavoriteOrgBean {

    /** 机构id */
    public int id;
    public String logo;
    public String name;
}
