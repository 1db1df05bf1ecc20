/*
 * Wraps a company's member entries with a correction flag and a source label.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;
import java.util.List;

public class CompanyMember extends BaseCompanyFeedBack implements Serializable {
    public List<CompanyMemberData> data;

    public boolean canCorrect;

    public String source;
}
