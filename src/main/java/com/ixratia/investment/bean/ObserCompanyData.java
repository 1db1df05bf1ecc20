package com.ixratia.investment.bean;

public class ObserCompanyData {
    //ccid	int	公司ccid
    //desc	string	信号内容
    //latestTime	long	信号时间
    //logo	string	公司logo链接
    //name	string	公司名称
    //unreadCount	int	未读信号数量

    public int ccid;
    /**
     * Same company data as ObserCompany, but under the names desc, latestTime and name.
     */
    public String desc;
    public long latestTime;
    public String logo;
    public String name;
    public int unreadCount;
}
