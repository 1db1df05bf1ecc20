/*
 * Header data for a detail view: id, title, text, an entry picture and a list of intro picture
 * strings.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class BusinessDetailHeader {
    public int id;
    public String title;
    public String content;
    public String entryPic;
    public List<String> introPics;
}
