/*
 * One row in the list of submitted corrections: company name, logo and brief, creation time, the
 * marked location and origin, and a service status code. All state is private behind plain getters
 * and setters with no validation or defaults, so unset strings read as null and numbers as zero.
 */
package com.ixratia.investment.bean;

/**
 * 纠错列表
 */
public class CorrectListBean {

    // id
    private int udeskId;

    // 公司简介
    private String brief;

    // 创建时间
    private long createdAt;

    // 公司头像
    private String logo;

    // 公司名字
    private String name;

    // 标记名字
    private String redressLocation;

    // 标记类型
    private int redressOrigin;

    // 标记状态
    private int serviceStatus;

    public String getBrief() {
        return brief;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    /**
     * Reads udeskId. The getId and setId pair is the only way to reach that field.
     */
    public int getId() {
        return udeskId;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getRedressLocation() {
        return redressLocation;
    }

    public int getRedressOrigin() {
        return redressOrigin;
    }

    public int getServiceStatus() {
        return serviceStatus;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * Writes udeskId, matching getId.
     */
    public void setId(int id) {
        this.udeskId = id;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRedressLocation(String redressLocation) {
        this.redressLocation = redressLocation;
    }

    public void setRedressOrigin(int redressOrigin) {
        this.redressOrigin = redressOrigin;
    }

    public void setServiceStatus(int serviceStatus) {
        this.serviceStatus = serviceStatus;
    }


}
