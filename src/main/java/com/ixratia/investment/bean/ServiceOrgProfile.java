/*
 * Serializable profile of one service organization that combines contact strings with nested
 * sections. The sections are current and history project lists, a paged member list, a paged news
 * list and a BaseListBean of report items. Each nested section is a separate object, so a profile
 * can hold some sections while others stay null. Every field is private and reached through a
 * getter and setter that store and return references as given.
 */
package com.ixratia.investment.bean;

import com.ixratia.investment.base.BaseListBean;

import java.io.Serializable;

/**
 * 服务机构详情
 */
public class ServiceOrgProfile implements Serializable {

    private String address;
    private CurrentProjects currentProjects;//最近投资
    private String email;
    private HistoryProjects historyProjects;//历史投资
    /**
     * Named into, with accessors getInto and setInto; the code gives it no further meaning.
     */
    private String into;
    private String logo;
    private ServiceOrgMembers members;//团队信息
    private String name;
    private ServiceOrgNews news;//新闻信息
    /**
     * The organization id is kept as a string, unlike the int ids used by the search hit types.
     */
    private String orgid;
    private String phone;
    /**
     * The field is named reports, but its accessors are getReport and setReport. Tools that derive
     * property names from accessors therefore see a property called report, not reports.
     */
    private BaseListBean<ReportItemBean> reports;//研报
    private String type;
    private String website;
    private String weibo;
    private String weixin;

    public String getAddress() {
        return address;
    }

    public CurrentProjects getCurrentProjects() {
        return currentProjects;
    }

    public String getEmail() {
        return email;
    }

    public HistoryProjects getHistoryProjects() {
        return historyProjects;
    }

    public String getInto() {
        return into;
    }

    public String getLogo() {
        return logo;
    }

    public ServiceOrgMembers getMembers() {
        return members;
    }

    public String getName() {
        return name;
    }

    public ServiceOrgNews getNews() {
        return news;
    }

    public String getOrgid() {
        return orgid;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Returns the reports field under the singular accessor name; there is no getReports.
     */
    public BaseListBean<ReportItemBean> getReport() {
        return reports;
    }

    public String getType() {
        return type;
    }

    public String getWebsite() {
        return website;
    }

    public String getWeibo() {
        return weibo;
    }

    public String getWeixin() {
        return weixin;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCurrentProjects(CurrentProjects currentProjects) {
        this.currentProjects = currentProjects;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setHistoryProjects(HistoryProjects historyProjects) {
        this.historyProjects = historyProjects;
    }

    public void setInto(String into) {
        this.into = into;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setMembers(ServiceOrgMembers members) {
        this.members = members;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNews(ServiceOrgNews news) {
        this.news = news;
    }

    public void setOrgid(String orgid) {
        this.orgid = orgid;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setReport(BaseListBean<ReportItemBean> reports) {
        this.reports = reports;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public void setWeibo(String weibo) {
        this.weibo = weibo;
    }

    public void setWeixin(String weixin) {
        this.weixin = weixin;
    }
}
