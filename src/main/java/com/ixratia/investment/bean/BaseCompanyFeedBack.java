/*
 * Holds a single public string field, mc, with no behavior.
 */
package com.ixratia.investment.bean;

public class BaseCompanyFeedBack {

    /** 错误反馈字段 */
    public String mc;
}
