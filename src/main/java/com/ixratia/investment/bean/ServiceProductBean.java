/*
 * Service product details: a media URL, a canUse int, the list of price options and the buyer
 * names.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class ServiceProductBean {

    public String mediaUrl;
    public int canUse;
    public List<ServicePriceBean> product;
    public List<String> buyUser;
}
