package com.ixratia.investment.bean;

import java.io.Serializable;

/**
 * An invoice template in the list.
 */
public class TemplateListBean implements Serializable {

    public int id;
    public int invoiceType;
    public String templateName;
    public String invoiceTitle;
}
