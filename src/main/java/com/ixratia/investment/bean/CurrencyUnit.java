/*
 * Pairs a currency's display name with its value. The constructor sets both.
 */
package com.ixratia.investment.bean;

public class CurrencyUnit {
    public String name; //人民币
    public String value; //CNY

    public CurrencyUnit(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
