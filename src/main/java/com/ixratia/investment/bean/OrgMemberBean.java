/*
 * A member of an organization as sent by the server. Alongside those fields it keeps per-row
 * display state: expand flags, line counts, and browsed and communicated flags.
 */
package com.ixratia.investment.bean;

public class OrgMemberBean {

    public String name;
    public String avatar;
    public String position;
    public String intro;
    public int userType;
    public String id;
    public int isAuth;

    public boolean isExpend;
    public boolean isExpendAfter;


    public int lines;
    public int linesAfter;

    public boolean introIsExpand;

    public boolean isCommunicated;

    public int activePeriod;

    public boolean hasBrowsed;

    /**
     * Maps activePeriod to a fixed Chinese label, running from "active just now" at 1 to "recently
     * active" at 6. Zero and any other value return an empty string; for example, 7 gives "".
     */
    public String getActiveDesc(){
        switch (activePeriod){
            case 1:
                return "刚刚活跃";
            case 2:
                return "今日活跃";
            case 3:
                return "3日内活跃";
            case 4:
                return "本周活跃";
            case 5:
                return "本月活跃";
            case 6:
                return "近期活跃";
            case 0:
            default:
                return "";
        }
    }

}
