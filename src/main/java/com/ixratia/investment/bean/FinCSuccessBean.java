/*
 * Carries an alivefunnel percentage and a cSuccess percentage as doubles with an int statDate;
 * plain accessors only.
 */
package com.ixratia.investment.bean;

public class FinCSuccessBean {

    private double alivefunnelPercent;
    private int statDate;
    private double cSuccessPercent;

    public double getAlivefunnelPercent() {
        return alivefunnelPercent;
    }

    public int getStatDate() {
        return statDate;
    }

    /**
     * Getter and setter keep the field's lowercase c: getcSuccessPercent, setcSuccessPercent.
     */
    public double getcSuccessPercent() {
        return cSuccessPercent;
    }

    public void setAlivefunnelPercent(double alivefunnelPercent) {
        this.alivefunnelPercent = alivefunnelPercent;
    }

    public void setStatDate(int statDate) {
        this.statDate = statDate;
    }

    public void setcSuccessPercent(double cSuccessPercent) {
        this.cSuccessPercent = cSuccessPercent;
    }
}
