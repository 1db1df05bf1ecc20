/*
 * Serializable amount with currency and unit codes that builds a display string. The plain getters
 * return symbols, while the Key getters return the raw codes. For example, amount "100" with
 * currency 1 and unit 1 shows as ￥100万.
 */
package com.ixratia.investment.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class ValuationFinanceBean implements Serializable{
    private String amount;
    private int currency;
    private int unit;
    private int type;
    private String projectId;

    public ValuationFinanceBean() {
    }

    public ValuationFinanceBean(String amount, int currency, int unit, int type) {
        this.amount = amount;
        this.currency = currency;
        this.unit = unit;
        this.type = type;
    }

    public String getAmount() {
        // A null amount reads as an empty string, and getShowValue relies on this to show nothing.
        return amount == null ? "" : amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public int getCurrencyKey() {
        return currency;
    }

    public String getCurrency() {
        // Only code 1 gives ￥; every other value, including the default 0, gives ＄.
        return currency == 1 ? "￥" : "＄";
    }

    public void setCurrency(int currency) {
        this.currency = currency;
    }

    public int getUnitKey() {
        return unit;
    }

    public String getUnit() {
        // Only code 1 gives 万; any other value, including 0, gives 亿.
        return unit == 1 ? "万":"亿";
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getShowValue(){
        // An empty amount yields an empty string; otherwise symbol, amount and unit are joined, so
        // currency 2, amount "3.5" and unit 2 give ＄3.5亿.
        return TextUtils.isEmpty(getAmount()) ? "" : getCurrency() + getAmount() + getUnit();
    }


}
