package com.ixratia.investment.bean;

/**
 * Every field is a String, so label holds text such as false, not a boolean.
 */
public class BrandNameBean {
    /**
     * label : false
     * name : 身份
     * targetApiName : identity
     * type : list
     * value : 孵化器&加速器,政府,技术员
     */

    public String label;
    public String name;
    public String targetApiName;
    public String type;
    public String value;
    public String id;
}
