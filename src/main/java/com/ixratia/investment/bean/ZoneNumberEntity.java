/*
 * Holds a dialing zone number with Chinese and English country names; only the selected flag is
 * public and mutable.
 */
package com.ixratia.investment.bean;

public class ZoneNumberEntity {

    private int num;
    private String country_ch;
    private String country_en;
    public boolean selected;


    public ZoneNumberEntity(int num, String country_ch, String country_en) {
        this.num = num;
        this.country_ch = country_ch;
        this.country_en = country_en;
    }

    public String getCountry_ch() {
        return country_ch;
    }


    public String getCountry_en() {
        return country_en;
    }


    public int getNum() {
        return num;
    }


    /**
     * The two-argument form stores the name as country_ch and leaves country_en null, so
     * getCountry_en then returns null.
     */
    public ZoneNumberEntity(int num, String country) {
        this.num = num;
        this.country_ch = country;
    }
}
