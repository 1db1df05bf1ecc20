/*
 * One investor entry held in public fields; it extends BaseMainInvestorBean, is Serializable, and
 * its one method turns activePeriod into a label.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;

public class MainEntrepreneurInvestorListData extends BaseMainInvestorBean implements Serializable {
    public String name;
    public String avatar;
    public String position;
    public int orgId;
    public String orgLogo;
    public String orgName;
    public int id;
    public int userType;
    public boolean isCommunicated;
    public int orgInvestEntCount;
    public int activePeriod;
    public String checkTime;
    public String lastSensorsTime;
    public String reason;
    public boolean hideActiveDesc;
    public boolean hasBrowsed;

    /**
     * Maps activePeriod values 1 to 6 to Chinese activity labels, and 0 or any value outside 1 to
     * 6 to an empty string. For example, activePeriod 3 returns "3日内活跃", and 7 returns "".
     */
    public String getActiveDesc(){
        if(activePeriod==0){
            return "";
        }else if(activePeriod==1){
            return "刚刚活跃";
        }else if(activePeriod==2){
            return "今日活跃";
        }else if(activePeriod==3){
            return "3日内活跃";
        }else if(activePeriod==4){
            return "本周活跃";
        }else if(activePeriod==5){
            return "本月活跃";
        }else if(activePeriod==6){
            return "近期活跃";
        }else{
            return "";
        }

    }
}
