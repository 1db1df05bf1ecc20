package com.ixratia.investment.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response bean the code only names as a type; members are added as callers read them.
 */
public class SelectCompanyBean implements Serializable {
    public List<SelectCompanyList> data;
    public int page;

    public List<SelectCompanyList> getData() {
        return data;
    }

    public int getPage() {
        return page;
    }
}
