/*
 * Holds a money amount with currency, raw and equivalent values, and the USD value under two
 * spellings.
 */
package com.ixratia.investment.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class JTFundBean implements Serializable {
    //amount货币单位
    public String currency;
    public String num;
    public String value;
    // 美元
    public String value_usd;
    //美元
    public String valueUsd;

    public String original;
    public String equivalentMoney;

    /**
     * Prefers value_usd when it is non-empty; otherwise it returns valueUsd, which may be null.
     */
    public String getValueUsd() {
        if (!TextUtils.isEmpty(value_usd)) {
            return value_usd;
        } else {
            return valueUsd;
        }
    }
}
