/*
 * One price option for a service, with day count, discount, intro, name, pay type and price all
 * kept as strings, plus an isSelect flag for choice state.
 */
package com.ixratia.investment.bean;

public class ServicePriceBean {

    private String day;
    private String discount;
    private String intro;
    private String name;
    private String payTypeEnum;
    private String payTypeEnumName;
    /**
     * The price is text, so any arithmetic or comparison needs parsing by the caller.
     */
    private String price;
    private boolean isSelect;

    public String getDay() {
        return day;
    }

    public String getDiscount() {
        return discount;
    }

    public String getIntro() {
        return intro;
    }

    public String getName() {
        return name;
    }

    public String getPayTypeEnum() {
        return payTypeEnum;
    }

    public String getPayTypeEnumName() {
        return payTypeEnumName;
    }

    public String getPrice() {
        return price;
    }

    /**
     * True only when day is exactly the string "1": for example "01", " 1" or null give false.
     * Calling equals on the literal avoids a NullPointerException when day is null.
     */
    public boolean isOneDay() {
        return "1".equals(day);
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPayTypeEnum(String payTypeEnum) {
        this.payTypeEnum = payTypeEnum;
    }

    public void setPayTypeEnumName(String payTypeEnumName) {
        this.payTypeEnumName = payTypeEnumName;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
