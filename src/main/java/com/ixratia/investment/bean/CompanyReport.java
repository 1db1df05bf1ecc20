/*
 * Lists a company's report articles along with its ccid and a correction flag.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;
import java.util.List;

public class CompanyReport extends BaseCompanyFeedBack implements Serializable {
    public String ccid;
    public List<CompanyReportData> data;

    public boolean canCorrect;
}
