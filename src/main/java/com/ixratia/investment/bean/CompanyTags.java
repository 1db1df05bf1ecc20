/*
 * Lists a company's tags with a correction flag and a source label.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;
import java.util.List;

public class CompanyTags extends BaseCompanyFeedBack implements Serializable {
    public List<CompanyTagsData> data;

    public boolean canCorrect;
    public String source;
}
