/*
 * A single hit type shared by all five category lists of SearchV3Data. It therefore carries the
 * fields for people, organizations, tags and project sets together, and nothing here marks which
 * fields a given hit uses.
 */
package com.ixratia.investment.bean;

public class SearchV3 {
    public int id;
    public String name;
    public String logo;
    public String brief;
    public String position;
    public String orgName;
    public String orgTypeEnum;
    public String fuillName;
    public String nameEn;
    public String fullNameEn;
    public String kwSourceEnum;
    public String kwSourceEnumDesc;
    public int totalNum;
    public int increaseNum;
    public int investCount;
    public int teamCount;
    public int viewNum;
    public int includeProNum;
    public SearchKeyValue highlight;
}
