/*
 * One organization hit with short and full names plus their nameEn forms, team and investment
 * counts, remark names and a highlight pair.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class SearchOrgsInfo {
    public int id;
    public String name;
    public String logo;
    public String fullName;
    public int teamCount;
    public int investCount;
    public List<String> remarkName;
    public SearchKeyValue highlight;
    public String nameEn;
    public String fullNameEn;
}
