/*
 * Holds aggregation parameters with one slot per kind: analyst, industry, organization, special
 * tag, ticker and trading market. Most slots are a fieldName and subFieldName pair set through a
 * constructor. tradingmarket instead nests a Child that names an aggType and a field. Every slot
 * is public, so the getters and setters are optional access paths.
 */
package com.ixratia.investment.bean;

/**
 * 响应  HashMap 部分字段
 */

public class AggParams {
    public Analyst analyst;
    public Industry industry;
    public Organization organization;
    public SpecialTag special_tag;
    public Ticker ticker;
    public TradingMarket tradingmarket;

    public Analyst getAnalyst() {
        return analyst;
    }

    public Industry getIndustry() {
        return industry;
    }

    public Organization getOrganization() {
        return organization;
    }

    public SpecialTag getSpecial_tag() {
        return special_tag;
    }

    public Ticker getTicker() {
        return ticker;
    }

    public void setAnalyst(Analyst analyst) {
        this.analyst = analyst;
    }

    public void setIndustry(Industry industry) {
        this.industry = industry;
    }

    public void setOrganization(Organization organization) {
        this.organization = organization;
    }

    public void setSpecial_tag(SpecialTag special_tag) {
        this.special_tag = special_tag;
    }

    public void setTicker(Ticker ticker) {
        this.ticker = ticker;
    }

    /**
     * tradingmarket has a setter but no getter, so it is read through the public field.
     */
    public void setTradingmarket(TradingMarket tradingmarket) {
        this.tradingmarket = tradingmarket;
    }

    /**
     * Nested part used only by TradingMarket: an aggregation type plus the field it applies to.
     */
    public static class Child{
        public String aggType;
        public String fieldName;
    }

    /**
     * Unlike the other slot types it has no constructor, so fieldName and child are assigned after
     * creation.
     */
    public static class TradingMarket {
        public String fieldName;
        public Child child;
    }

    public static class SpecialTag {
        public String fieldName;
        public String subFieldName;

        /**
         * Each name-pair type only stores the two strings it is given, and null is accepted.
         */
        public SpecialTag(String fieldName,String subFieldName) {
            this.fieldName = fieldName;
            this.subFieldName = subFieldName;
        }
    }

    public static class Analyst {
        public String fieldName;
        public String subFieldName;

        public Analyst(String fieldName,String subFieldName) {
            this.fieldName = fieldName;
            this.subFieldName = subFieldName;
        }
    }

    public static class Ticker {
        public String fieldName;
        public String subFieldName;

        public Ticker(String fieldName,String subFieldName) {
            this.fieldName = fieldName;
            this.subFieldName = subFieldName;
        }
    }

    public static class Industry {
        public String fieldName;
        public String subFieldName;

        public Industry(String fieldName,String subFieldName) {
            this.fieldName = fieldName;
            this.subFieldName = subFieldName;
        }
    }

    public static class Organization {
        public String fieldName;
        public String subFieldName;

        public Organization(String fieldName,String subFieldName) {
            this.fieldName = fieldName;
            this.subFieldName = subFieldName;
        }
    }
}
