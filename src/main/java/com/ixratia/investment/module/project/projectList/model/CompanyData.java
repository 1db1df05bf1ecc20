/*
 * Plain data holder for one company list entry. It sorts newest followed first and passes avatar
 * color selection to CompanyAvatar.
 */
package com.ixratia.investment.module.project.projectList.model;

import com.ixratia.investment.widget.CompanyAvatar;

public class CompanyData implements Comparable<CompanyData> {
    public String cid;
    public String name;
    public String logo;
    public String brief;
    public String finance_phase;
    public String invest;//：筹资金额
    public String advantage; // 公司优势
    public String tags;
    public String address;
    public int today;
    public long followTime;
    public int priority;
    public int show_logo;

    // 按关注时间倒序
    @Override
    public int compareTo(CompanyData companyData) {
        // Returns 1 when this entry has the smaller followTime, so sorting puts larger times
        // first. For example, 200 sorts before 100.
        return followTime < companyData.followTime ? 1 : (followTime > companyData.followTime ? -1 : 0);
    }
    private int randomColor;


    /**
     * Passes the given string to CompanyAvatar.getRandomColor and ignores the randomColor field.
     */
    public int getRandomColor(String hehh) {
        return CompanyAvatar.getRandomColor(hehh);

    }

}
