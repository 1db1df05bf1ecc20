/*
 * One report entry with a title, a long ts timestamp, an id, a type description, a link and a
 * website. It is Serializable so it can sit inside OrgReportVOListData.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;

public class OrgReportVOList implements Serializable {

    public String title;
    public long ts;
    public int id;
    public String typeDesc;
    public String link;
    public String website;
}
