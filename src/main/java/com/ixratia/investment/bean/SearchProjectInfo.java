/*
 * One project search hit: names, brief, industry, phase, intro, a highlight pair, and string
 * arrays for team, remark names and invest parts.
 */
package com.ixratia.investment.bean;

public class SearchProjectInfo {
    public int id;
    public String name;
    public String logo;
    public String fullName;
    public String brief;
    public String industryName;
    public SearchKeyValue highlight;
    public String companyPhase;
    public String intro;
    public String[] team;
    public String[] remarkName;
    public String[] investParts;
}
