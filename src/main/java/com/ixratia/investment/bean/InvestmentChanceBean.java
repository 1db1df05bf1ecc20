/*
 * Holds one listed company with amount, phase and highlight text. Every field is public, and
 * several also have plain accessors that neither check nor convert.
 */
package com.ixratia.investment.bean;

public class InvestmentChanceBean {

    public boolean attention;
    public int ccid;
    public String logo;
    /**
     * amount is kept as a String next to an int financeAmountUnit, and nothing here combines the
     * two.
     */
    public String amount;
    public int financeAmountUnit;
    public boolean hasBP;
    public String brief;
    public String industry;
    public String name;
    public String need;
    /**
     * phase and currentPhase are separate Phase values with no accessors and nothing linking them.
     */
    public Phase phase;
    public Phase currentPhase;
    public String currentEvaluate;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public boolean isAttention() {
        return attention;
    }

    public void setAttention(boolean attention) {
        this.attention = attention;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public int getCcid() {
        return ccid;
    }

    public void setCcid(int ccid) {
        this.ccid = ccid;
    }


    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNeed() {
        return need;
    }

    public void setNeed(String need) {
        this.need = need;
    }

    /**
     * The getter is getHasBP rather than isHasBP, and JavaBean introspection still reports the
     * property hasBP from it.
     */
    public boolean getHasBP() {
        return hasBP;
    }

    public void setHasBP(boolean hasBP) {
        this.hasBP = hasBP;
    }

    /**
     * These two String fields come after the accessors and have no accessors of their own.
     */
    public String thisWeekNewAdd;
    public String brightDesc;
}
