/*
 * Serializable company entry with an int cid and string name, logo and description fields.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;

public class FavoriteComBean implements Serializable {

    public String logo;
    public String shortDescription;
    public String cname;
    public String brief;
    public int cid;
    public String name;
    public String projectHighlights;
}
