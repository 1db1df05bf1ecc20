/*
 * Holds one public boolean, false until set, with no behavior.
 */
package com.ixratia.investment.bean;

public class BaseMainInvestorBean {
    /** 判断广告是否播放 根据此判断 */
    public boolean isProjectRefreshAd;
}
