/*
 * Public-field record pairing a project's ID, name, logo and financing phase with the linked user
 * and organisation.
 */
package com.ixratia.investment.bean;

public class RecentDisposeDataBean {
    public String avatar;
    public String orgName;
    public int projectId;
    public String projectName;
    public String projectLogo;
    public String projectFinancePhase;
    public String userName;
    public int userId;//用户 ID
    public int userType;//0 员工,-2 投资人,-3 创业者
}
