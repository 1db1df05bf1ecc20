package com.ixratia.investment.bean;

public class ProjectSet {


    /**
     * collectStatus : 1收藏，0没收藏
     * itemType  0可编辑
     */
    // 0.新建行业园；1.已建行业团--被邀请加入的；2已建行业团--自己创建；3无行业团；4项目园报名成功；5有行业团，并且是行业团的创建者

    public int id;
    public int type;
    public String name;
    public int projectNum;
    public int collectStatus;

    public int itemType; // 0创建行业团 1行业团邀请 2行业团自建 3无行业团 4项目园报名成功 5自己创建并且管理者行业团

    public int proCount;


    /**
     * Leaves itemType at 0, the create-new entry in the list above.
     */
    public ProjectSet() {

    }

    /**
     * holderType is stored as itemType.
     */
    public ProjectSet(int holderType, String name) {
        this.itemType = holderType;
        this.name = name;
    }
}
