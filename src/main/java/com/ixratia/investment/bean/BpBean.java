package com.ixratia.investment.bean;

/**
 * Two plain strings that are null until set. Neither is checked here.
 */
public class BpBean {
    /** bp url */
    public String url;

    /** BP的名称，不是BP文件的名称 */
    public String name;
}
