/*
 * One message detail, tied to a company by ccid and to a task by taskId; isRead is an int rather
 * than a boolean.
 */
package com.ixratia.investment.bean;

public class InmailDetailInfo {

    public String brief;
    public int ccid;
    public String companyName;
    public String content;
    public int id;
    public int index;
    public int taskId;
    public long timeStamp;
    public String logo;
    public String title;
    public String industry;
    public int isRead;
}
