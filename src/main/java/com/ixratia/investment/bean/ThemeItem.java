package com.ixratia.investment.bean;

import java.io.Serializable;
import java.util.List;

/**
 * An entry of a theme page (article, report or company card). contentType 99 is the local count header.
 */
public class ThemeItem implements Serializable {

    public int id;
    public int contentType;
    public String title;
    public String contentAbstract;
    public String webSite;
    public String link;
    public String logo;
    public long publishTime;
    public boolean showAll;
    public int follow;
    public String[] labels;
    public ThemeCompany company;
    public ThemeInfo theme;
    public List<ReleationEntityInfo> releationEntityList;

    public ThemeItem() {
    }

    public ThemeItem(int contentType, String title) {
        this.contentType = contentType;
        this.title = title;
    }
}
