/*
 * Builds identity details for an H5 page through chained setters that each return this, so the
 * calls can be strung together in any order. The four INFO_TYPE constants give codes 1 to 4 for
 * type, but nothing enforces that range. Fields a caller never sets keep their constructor
 * defaults.
 */
package com.ixratia.investment.bean;

/**
 * Summary: 点击头像获取身份信息给h5
 */
public class IdentityInfoToH5 {
    public static final int INFO_TYPE_COMPANY = 1;//member
    public static final int INFO_TYPE_ORG = 2;//orgMember
    public static final int INFO_TYPE_SERVICE_ORG = 3;//networkMember
    public static final int INFO_TYPE_LP = 4;//lpMember

    public String company;
    public String companyName;
    public String identity;
    public String name;
    public String orgId;
    public String orgName;
    public String serviceOrgId;
    public String serviceOrgName;
    public int type;
    /**
     * No chained setter writes this flag; it is set only by direct field access and is false by
     * default.
     */
    public boolean hasIdentityTag;

    /**
     * Five string fields start as empty text, while identity, orgId and serviceOrgId stay null,
     * type stays 0 and hasIdentityTag stays false.
     */
    public IdentityInfoToH5() {
        this.name = "";
        this.orgName = "";
        this.serviceOrgName = "";
        this.companyName = "";
        this.company = "";
    }

    /**
     * For example, new IdentityInfoToH5().setName(n).setType(INFO_TYPE_ORG) returns the same
     * single object with name n and type 2.
     */
    public IdentityInfoToH5 setCompany(String company) {
        this.company = company;
        return this;
    }

    public IdentityInfoToH5 setCompanyName(String companyName) {
        this.companyName = companyName;
        return this;
    }

    public IdentityInfoToH5 setIdentity(String identity) {
        this.identity = identity;
        return this;
    }

    public IdentityInfoToH5 setName(String name) {
        this.name = name;
        return this;
    }

    public IdentityInfoToH5 setOrgId(String orgId) {
        this.orgId = orgId;
        return this;
    }

    public IdentityInfoToH5 setOrgName(String orgName) {
        this.orgName = orgName;
        return this;
    }

    public IdentityInfoToH5 setServiceOrgId(String serviceOrgId) {
        this.serviceOrgId = serviceOrgId;
        return this;
    }

    public IdentityInfoToH5 setServiceOrgName(String serviceOrgName) {
        this.serviceOrgName = serviceOrgName;
        return this;
    }

    public IdentityInfoToH5 setType(int type) {
        this.type = type;
        return this;
    }
}
