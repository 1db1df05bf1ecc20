/*
 * One banner for an activity: image, link, title, ad position and weight.
 */
package com.ixratia.investment.bean;

public class ActivityBannerBean {
    public int actId;
    public int id;
    public String img;
    public String link;
    public int adPosition;
    public String title;
    public int weight;
}
