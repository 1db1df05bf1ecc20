/*
 * One news search hit: title, link, abstract, report time, theme, a list of related entities and
 * an untyped highlight, plus a showAll flag.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class SearchNewsInfo {
    public int id;
    public String title;
    public String logo;
    public String link;
    public String contentAbstract;
    public long reportAt;
    public Object highlight;
    public int themeId;
    public String themeName;
    public List<ReleationEntityInfo> entityList;
    public boolean showAll;


}
