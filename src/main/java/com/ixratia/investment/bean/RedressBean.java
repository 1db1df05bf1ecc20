/*
 * A mutable request bean filled in two steps: the four-argument constructor sets the target and
 * source, and setters add the type, content and description afterwards.
 */
package com.ixratia.investment.bean;

/**
 * 申诉修改请求bean
 * <p>
 * name：被申诉机构或投资人名字
 * organizationId：被申诉机构ID
 * redressContent：用户申诉内容
 * redressLocation：申诉来源，埋点用
 */

public class RedressBean {

    /**
     * name is set only through the four-argument constructor.
     */
    private String name;
    private String redressType;
    private String redressLocation;

    //媒体或是合作机构的ID
    private int redressOrigin;

    //被申诉组织机构
    private int organizationId;

    private String redressContent;

    private String redressDesc;

    /**
     * Leaves every field at its default: null strings and 0 for both IDs.
     */
    public RedressBean() {
    }

    /**
     * The argument order differs from the field order: origin first, then name, organisation ID
     * and location. redressType, redressContent and redressDesc stay null.
     */
    public RedressBean(int redressOrigin, String name, int organizationId, String redressLocation) {
        this.redressOrigin = redressOrigin;
        this.organizationId = organizationId;
        this.redressLocation = redressLocation;
        this.name = name;
    }

    /**
     * getDesc and setDesc read and write redressDesc; these accessors drop the redress prefix.
     */
    public String getDesc() {
        return redressDesc;
    }

    public int getOrganizationId() {
        return organizationId;
    }

    public String getRedressContent() {
        return redressContent;
    }

    public String getRedressLocation() {
        return redressLocation;
    }

    public int getRedressOrigin() {
        return redressOrigin;
    }

    public String getRedressType() {
        return redressType;
    }

    public void setDesc(String redressDesc) {
        this.redressDesc = redressDesc;
    }

    public void setOrganizationId(int organizationId) {
        this.organizationId = organizationId;
    }

    public void setRedressContent(String redressContent) {
        this.redressContent = redressContent;
    }

    public void setRedressLocation(String redressLocation) {
        this.redressLocation = redressLocation;
    }

    public void setRedressOrigin(int redressOrigin) {
        this.redressOrigin = redressOrigin;
    }

    public void setRedressType(String redressType) {
        this.redressType = redressType;
    }
}
