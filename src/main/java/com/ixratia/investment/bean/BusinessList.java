/*
 * One serializable list entry with picture, status, title and id; the constructor sets those four,
 * and orderNum stays 0 until assigned directly.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;

public class BusinessList implements Serializable{

    /**
     * status : 1
     * title : 未公开工商信息
     * id : 1663402
     */


    public String entryPic;
    public int status;
    public String title;
    public int id;
    public int orderNum;

    public BusinessList(String entryPic, int status, String title, int id) {
        this.entryPic = entryPic;
        this.status = status;
        this.title = title;
        this.id = id;
    }
}
