/*
 * One industry row in the exit ranking: an industry name, a type code and a double exit amount, on
 * top of what BaseRankData provides. Its accessors read and assign the private fields without
 * checks.
 */
package com.ixratia.investment.bean;

public class QuitCompanyAnaBean extends BaseRankData {


    /**
     * industry : null
     * type : 2              数据类型，1退出项目数，2退出企业数
     * quitAmount : 2
     */

    private String industry;
    private int type;
    private double quitAmount;

    public String getIndustry() {
        return this.industry;
    }
    public double getQuitAmount() {
        return this.quitAmount;
    }
    public int getType() {
        return this.type;
    }
    public void setIndustry(String industry) {
        this.industry = industry;
    }
    public void setQuitAmount(double quitAmount) {
        this.quitAmount = quitAmount;
    }
    public void setType(int type) {
        this.type = type;
    }
}
