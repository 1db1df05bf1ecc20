/*
 * One report article with its id, title, summary, link, source and website, plus two long time
 * values, ts and reportAt.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;

public class CompanyReportData implements Serializable {
    public long ts;
    public int id;      //文章ID
    public String link;
    public long reportAt;
    public String source;
    public String summary;
    public String title;
    public String website;
}
