/*
 * One shareholder row, either a person or a company node, with logo, ratio, capital values, linked
 * organisations and project fields.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;
import java.util.List;

public class CompanyShareHolderTableData implements Serializable {

    public String id;
    public JTLogoBean logo;
    public String name;
    public String nodeType;
    public String ratio;
    public JTFundBean capital;
    public boolean isFund;
    public List<FundOrgInfoBean> org_name;
    public JTFundBean invested_value;
    public String project_name;
    public String cid;

    /**
     * Exact, case-sensitive match on nodeType.
     */
    public boolean isPerson() {
        return "Person".equals(nodeType);
    }

    /**
     * The isFund flag splits a "Company" node into a project or a fund, so exactly one of
     * isProject and isFund is true for such a node. Any other nodeType, null included, makes all
     * three checks false.
     */
    public boolean isProject() {
        return "Company".equals(nodeType) && !isFund;
    }

    public boolean isFund() {
        return "Company".equals(nodeType) && isFund;
    }

    public static class FundOrgInfoBean {
        public String id;
        public String name;
    }

}
