/*
 * Holds a related project's logo, name, brief and numeric cid.
 */
package com.ixratia.investment.bean;

/**
 * 关联项目
 */

public class deputyProjectBean {

    public String logo;

    public String name;

    public String brief;

    public int cid;
}
