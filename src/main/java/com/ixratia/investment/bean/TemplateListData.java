/*
 * One page of invoice template rows, with the page number and the total page count.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of invoice templates.
 */
public class TemplateListData implements Serializable {

    public int page;
    public int totalPages;
    public List<TemplateListBean> data;
}
