/*
 * Details of one submitted correction: what was reported, where and of what type, the company's
 * name, logo and brief, the creation time, and the handling timeline as a list of
 * CorrectHandleStatus steps. Fields are private with plain accessors and no defaults, so unset
 * values read as null or zero.
 */
package com.ixratia.investment.bean;

import java.util.List;

/**
 * 纠错结果
 */
public class CorrectResultBean {

    /**
     * 错误描述
     */
    private String redressDesc;

    /**
     * 公司简介
     */
    private String brief;

    /**
     * 投诉时间
     */
    private long createdAt;

    /**
     * 处理状态
     */
    private List<CorrectHandleStatus> listStatus;

    /**
     * 服务logo
     */
    private String logo;

    /**
     * 服务器名称
     */
    private String name;

    /**
     * 纠错内容
     */
    private String redressContent;

    /**
     * 投诉部位
     */
    private String redressLocation;

    /**
     * 错误类型
     */
    private String redressType;

    /**
     * ID
     */
    private int udeskId;

    public String getBrief() {
        return brief;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    /**
     * Reads redressDesc. The desc pair is the only accessor pair whose name differs from its
     * field.
     */
    public String getDesc() {
        return redressDesc;
    }

    /**
     * Returns the stored list itself, so changes the caller makes show up in this bean. It is null
     * until set.
     */
    public List<CorrectHandleStatus> getListStatus() {
        return listStatus;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getRedressContent() {
        return redressContent;
    }

    public String getRedressLocation() {
        return redressLocation;
    }

    public String getRedressType() {
        return redressType;
    }

    /**
     * Returns the same id that CorrectListBean exposes through getId.
     */
    public int getUdeskId() {
        return udeskId;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * Writes redressDesc, matching getDesc.
     */
    public void setDesc(String description) {
        this.redressDesc = description;
    }

    /**
     * Keeps the caller's list by reference instead of copying it.
     */
    public void setListStatus(List<CorrectHandleStatus> listStatus) {
        this.listStatus = listStatus;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRedressContent(String redressContent) {
        this.redressContent = redressContent;
    }

    public void setRedressLocation(String redressLocation) {
        this.redressLocation = redressLocation;
    }

    public void setRedressType(String redressType) {
        this.redressType = redressType;
    }

    public void setUdeskId(int udeskId) {
        this.udeskId = udeskId;
    }


}
