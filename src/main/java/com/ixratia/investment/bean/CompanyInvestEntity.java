/*
 * Names one investing company with its int id and entityType string.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;

/**
 * 公司投资部分
 */
public class CompanyInvestEntity implements Serializable {
    public String name;//投资公司名称
    public int id;//投资公司id,通过id获得对应的ccid
    public String entityType;//ccid类型0为非ccid，其他为ccid
}
