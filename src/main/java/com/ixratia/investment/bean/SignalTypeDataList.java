/*
 * Holds one signal-type row: a description, an id, an enum name, the latest push content and time,
 * and an unread count.
 */
package com.ixratia.investment.bean;

public class SignalTypeDataList {

    public String typeDesc;
    public int typeId;
    public String feedInfoTypeEnum;
    public String pushContent;
    public long pushTime;
    public int unreadCount;

    /**
     * Sets the enum name, content, time and unread count; typeDesc stays null and typeId stays 0.
     */
    public SignalTypeDataList(String feedInfoTypeEnum, String pushContent, long pushTime, int unreadCount) {
        this.feedInfoTypeEnum = feedInfoTypeEnum;
        this.pushContent = pushContent;
        this.pushTime = pushTime;
        this.unreadCount = unreadCount;
    }

    /**
     * Same as the four-argument form, but unreadCount keeps its default of 0.
     */
    public SignalTypeDataList(String feedInfoTypeEnum, String pushContent, long pushTime) {
        this.feedInfoTypeEnum = feedInfoTypeEnum;
        this.pushContent = pushContent;
        this.pushTime = pushTime;
    }

    /**
     * Leaves every field at its Java default, for callers that fill fields one by one.
     */
    public SignalTypeDataList() {
    }
}
