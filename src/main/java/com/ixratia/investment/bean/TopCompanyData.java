/*
 * Company list of a tag, with a totalCount that is kept apart from the list's size.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Top companies of a tag.
 */
public class TopCompanyData implements Serializable {

    public List<IndustryCompany> data;
    public int totalCount;

    public TopCompanyData() {
    }
}
