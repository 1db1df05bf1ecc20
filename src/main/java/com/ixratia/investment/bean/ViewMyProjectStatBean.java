/*
 * Aggregates project view statistics: total and today page and unique views, unique views over
 * several windows, a user list and per-investor-type counts.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class ViewMyProjectStatBean {
    public int uv;
    public int pv;
    public UserListBean userList;
    public int todayPv;
    public int todayUv;
    public int oneMonthUv;
    public int threeMonthUv;
    public int sevenDayUv;
    public List<UserStatListBean> userStatList;

}
