/*
 * One outgoing item's ids, statuses, names, avatar and project name, with create and update times
 * held as long values.
 */
package com.ixratia.investment.bean;

public class BpOutBoxBean {
    public int id;
    public int uid;
    public int sid;
    public int applyStatus;//70,保密申请失败 69，保密中 68，完成  67 发送保密申请
    public int readStatus;
    public int chatType;
    public String userName;
    public long createTime;
    public String orgName;
    public String avatar;
    public String projectName;
    public long updateTime;
    public int userType;
}
