/*
 * Public fields for one company entry: ids, logo, name, brief, highlights, industry code and name,
 * and several status flags. It is Serializable with no declared serialVersionUID.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;

public class MyProjectsBean implements Serializable {

    public boolean displayStatus;
    public int companyId;
    public int uid;
    public boolean existBP;
    public String companyLogo;
    public String companyName;
    public boolean bpAuditStatus;
    public int industry;
    public String projectHighlights;
    public boolean updateStatus;
    public String brief;
    public String industryName;
}
