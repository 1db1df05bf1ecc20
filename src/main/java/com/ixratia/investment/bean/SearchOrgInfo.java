/*
 * Serializable organization search hit: string id, names and logo, a numeric type, score and
 * investor type, a brief and a good flag.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;

/**
 * 机构搜索结果
 */
public class SearchOrgInfo implements Serializable {
    public String id;
    public String name;
    public String logo;
    public String fullName;
    public int type;
    public boolean good;
    public int krScore;
    public int investorType;
    public String brief;
}
