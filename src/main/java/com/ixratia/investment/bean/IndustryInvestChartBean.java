/*
 * Holds one chart point: a date string plus float amount and total values, read through getters
 * and never changed through setters.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;

/**
 * A point of the industry investment chart.
 */
public class IndustryInvestChartBean implements Serializable {

    public String date;
    public float amount;
    public float total;

    public String getDate() {
        return date;
    }

    public float getAmount() {
        return amount;
    }

    public float getTotal() {
        return total;
    }
}
