/*
 * An immutable triple: an int num and two country name strings, country_ch and country_en. They
 * are set once in the constructor and read only through the getters.
 */
package com.ixratia.investment.module.login.model;

public class ZoneNumberEntity {

    /**
     * There are no setters, so these fields keep their constructor values.
     */
    private int num;
    private String country_ch;
    private String country_en;

    public ZoneNumberEntity(int num, String country_ch, String country_en) {
        this.num = num;
        this.country_ch = country_ch;
        this.country_en = country_en;
    }

    public int getNum() {
        return num;
    }

    public String getCountry_ch() {
        return country_ch;
    }

    public String getCountry_en() {
        return country_en;
    }
}
