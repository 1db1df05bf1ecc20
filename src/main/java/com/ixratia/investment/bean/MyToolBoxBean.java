/*
 * Holds one purchased-service record and, besides plain accessors, turns some stored values into
 * labelled display strings. getCname puts a fixed label before the name. getServiceBuyDate,
 * getServiceExpDate and getServiceUsedDate format createTime, expireTime and the
 * usedStartTime/usedEndTime pair through DateFormatUtils.long2Str, and each treats zero as unset
 * and returns "-" instead. Those four getters are the only ones that derive anything; the rest
 * return fields as stored.
 */
package com.ixratia.investment.bean;

import com.ixratia.investment.widget.datepicker.DateFormatUtils;

public class MyToolBoxBean {
    private int ccid;
    private int id;
    private String cname;
    private long expireTime;
    private long countdownTime;
    private long createTime;
    private long updateTime;
    private int payType;
    private String payProductEnum;   // 付费产品名
    private long usedEndTime;//K体验K6结束时间
    private int isActive;       //沟通计划是否激活
    private String productName; // 沟通计划name
    private long usedStartTime;//K体验K6开始时间

    public String getProductName() {
        return productName;
    }

    public int getIsActive() {
        return isActive;
    }

    public void setIsActive(int isActive) {
        this.isActive = isActive;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getPayProductEnum() {
        return payProductEnum;
    }

    public void setPayProductEnum(String payProductEnum) {
        this.payProductEnum = payProductEnum;
    }

    public int getCcid() {
        return ccid;
    }

    public void setCcid(int ccid) {
        this.ccid = ccid;
    }

    /**
     * Never returns null or the raw value: a null cname becomes an empty string after the label.
     * So setCname(x) followed by getCname() gives the label plus x, not x itself.
     */
    public String getCname() {
        return "生效项目：" + (cname == null ? "" : cname);
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public long getCountdownTime() {
        return countdownTime;
    }

    public void setCountdownTime(long countdownTime) {
        this.countdownTime = countdownTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * A createTime of zero gives "-". Any other value, negative included, is formatted as
     * year.month.day after a label.
     */
    public String getServiceBuyDate() {
        return createTime == 0 ? "-" :
                "购买日期：" + DateFormatUtils.long2Str(createTime, "yyyy.MM.dd");
    }

    /**
     * Applies the same zero-to-dash rule as getServiceBuyDate, but to expireTime.
     */
    public String getServiceExpDate() {
        return expireTime == 0 ? "-" :
                "有效期至：" + DateFormatUtils.long2Str(expireTime, "yyyy.MM.dd");
    }

    public String getServiceUsedDate() {
        String content = "-";
        // Both ends must be non-zero, so if only one is set the result is "-" rather than a
        // half-filled range. When both are set, two labelled lines with hours and minutes are
        // joined by a newline.
        if (usedStartTime != 0 && usedEndTime != 0) {
            return "服务开始：" + DateFormatUtils.long2Str(usedStartTime, "yyyy.MM.dd HH:mm") + "\n" +
                    "服务结束：" + DateFormatUtils.long2Str(usedEndTime, "yyyy.MM.dd HH:mm");
        }
        return content;
    }

    public long getUsedEndTime() {
        return usedEndTime;
    }

    public void setUsedEndTime(long usedEndTime) {
        this.usedEndTime = usedEndTime;
    }

    public long getUsedStartTime() {
        return usedStartTime;
    }

    public void setUsedStartTime(long usedStartTime) {
        this.usedStartTime = usedStartTime;
    }

}
