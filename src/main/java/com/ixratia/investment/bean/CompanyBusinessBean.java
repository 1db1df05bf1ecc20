/*
 * Holds a company's registration data and turns two fields into display strings. getIndustry joins
 * the industry list and getRegCapital formats the capital with a currency sign.
 * businessInfoIsEmpty checks those strings together with the plain fields to decide whether there
 * is anything to show, and which fields count depends on the user's role or the caller's flag.
 */
package com.ixratia.investment.bean;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Consumer;

import android.text.TextUtils;

import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.AppUtils;

import java.io.Serializable;
import java.util.List;

public class CompanyBusinessBean implements Serializable {

    /**
     * fullName :
     * legalRepresentName :
     * regCapital : {"value":"中","currency":"CNY"}
     * establishDate :
     * creditNumber :
     * nationalEconomyIndustry : ["医药制造业","生物药品制造"]
     * regLocation :
     * homePageUrl :
     * regStatus
     * haveBusinessRecord
     * haveShareholderData
     */

    public String fullName;
    public String legalRepresentName;
    public RegCapital regCapital;
    public String establishDate;
    public String creditNumber;
    public String regLocation;
    public String homePageUrl;
    public String regStatus;
    public boolean haveBusinessRecord;
    public boolean haveShareholderData;
    public List<String> nationalEconomyIndustry;

    public String getIndustry() {
        // Returning early keeps the substring below from running on an empty builder, where
        // length() - 1 would be -1.
        if (AppUtils.isListEmpty(nationalEconomyIndustry)) {
            return "";
        }
        final StringBuilder stringBuilder = new StringBuilder();
        // Appends each entry followed by "/", so the builder always ends with one extra slash.
        Stream.of(nationalEconomyIndustry).forEach(new Consumer<String>() {
            @Override
            public void accept(String s) {
                stringBuilder.append(s).append("/");
            }
        });
        // Drops the trailing slash: ["医药制造业","生物药品制造"] builds "医药制造业/生物药品制造/" and returns
        // "医药制造业/生物药品制造".
        return stringBuilder.substring(0, stringBuilder.length() - 1);
    }

    public String getRegCapital() {
        if (regCapital == null) {
            return "";
        }
        if (TextUtils.isEmpty(regCapital.currency)) {
            return "";
        }
        // CNY uses value with "¥"; any other non-empty currency uses valueUsd with "$", so for a
        // non-CNY currency only valueUsd is shown.
        return ("CNY".equals(regCapital.currency) ? "¥" : "$")
                + AppUtils.formatMoney("CNY".equals(regCapital.currency) ? regCapital.value : regCapital.valueUsd, true);
    }

    public boolean businessInfoIsEmpty(boolean ignoreRole) {
        // With the investor role or ignoreRole true, fullName also counts; otherwise it is left
        // out, so a bean holding only fullName is reported empty.
        boolean ignore = (UserManager.getInstance().hasInverstorRole() || ignoreRole);
        return ignore ? (TextUtils.isEmpty(fullName) && TextUtils.isEmpty(legalRepresentName) && TextUtils.isEmpty(getRegCapital())
                && TextUtils.isEmpty(establishDate) && TextUtils.isEmpty(creditNumber) &&
                TextUtils.isEmpty(getIndustry()) && TextUtils.isEmpty(regLocation) && TextUtils.isEmpty(homePageUrl)) :
                (TextUtils.isEmpty(legalRepresentName) && TextUtils.isEmpty(getRegCapital())
                        && TextUtils.isEmpty(establishDate) && TextUtils.isEmpty(creditNumber) &&
                        TextUtils.isEmpty(getIndustry()) && TextUtils.isEmpty(regLocation) && TextUtils.isEmpty(homePageUrl));
    }

    public static class RegCapital implements Serializable {
        /**
         * value : 中
         * currency : CNY
         */

        public String value;
        public String currency;
        public String valueUsd;
    }
}
