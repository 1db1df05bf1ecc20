package com.ixratia.investment.bean;

public class DownloadRank {

    public String xTime;
    public int iosRank;
    public String yTime;
    /**
     * A long, so counts above 2,147,483,647 still fit.
     */
    public long androidDownload;

}
