package com.ixratia.investment.bean;

import java.util.List;

public class DataAlbumBean {

    /**
     * collectStatus : false
     * hotScore : 0.0
     * id : 1
     * intro : 专注于DBA领域，了解DBA行业动态，收录优质数据库行业企业。
     * isSelected : 0
     * name : DBA
     * projectNum : 40
     * type : 5
     * projects : []
     */

    public boolean collectStatus;
    public double hotScore;
    public int id;
    public String intro;
    /**
     * An int flag, unlike the boolean collectStatus; the sample gives 0.
     */
    public int isSelected;
    public String name;
    public int projectNum;
    public int type;
    /**
     * The sample shows an empty list here. Otherwise null until set.
     */
    public List<deputyProjectBean> projects;
}
