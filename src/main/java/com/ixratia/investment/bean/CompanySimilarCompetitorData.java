/*
 * Describes one similar or competing company: profile text, tags, city, financing phase and
 * funding stage. It also carries activity metrics such as Android downloads, weekly WeChat
 * reading, a hot score and a trend. The Android download count is numeric, but the iOS figure is
 * text.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;
import java.util.List;

public class CompanySimilarCompetitorData implements Serializable {
    public String  phase;
    public String  finance_phase;
    public String  industry1;
    public String  city;
    public long androidDownloads;
    public String  iosDownload;
    public String  pubdate;
    public int ccid;
    public boolean excellent;
    public String  advantage;
    public float hotScore;
    public long weChatWeeklyReading;
    public String  name;
    public List<Sign> signs;
    public String brief;
    public int funding;
    public String  logo;
    public String  color;
    public float hotTrend;
    public String  rcid;
    public boolean hasBP;

}
