package com.ixratia.investment.bean;

import java.util.List;

public class ObserCompanyTotalData {
    //changedData	obj	当前有变动的公司列表
    //totalUnreadCount	int	关注公司的总对未读信号数量

    public List<ObserCompanyData> changedData;
    /**
     * Stored apart from changedData, and nothing here sums the list into it.
     */
    public int totalUnreadCount;
}
