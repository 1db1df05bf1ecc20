/*
 * Serializable public-field holder for an organization entry: names, ids kept as strings, a logo,
 * nested organizations, type descriptions and counts.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;
import java.util.List;

public class NewTagAboutOrgBean implements Serializable {

    public String company;
    public int companyCount; //公司投资到的个数
    public String orgName;
    public String orgId;
    public List<UserOrgBean> organization;
    public String logo;

    public List<String> orgTypeDesc;
    public int totalOrgs;  // 列表时用

}
