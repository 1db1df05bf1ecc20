/*
 * Holds one entry of a message list as plain mutable state: numeric ids, a name, the last chat
 * text with its long time value, an unread count, several boolean flags, a list of avatar strings
 * and a company name. Every field is private and reached only through its own getter and setter
 * pair, with no checks or derived values. Whatever a caller or mapper sets is returned unchanged.
 * Primitive fields start at zero or false, and the String and List fields start at null until set.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class MessageTopTypeBean {

    private int uid;
    private String name;
    private int direction;
    private int ccid;
    private int contentType;
    /**
     * The field is named isRead but exposed through isRead() and setRead(), so JavaBeans
     * introspection sees a property named read, while tools that map fields directly see isRead.
     */
    private boolean isRead;
    private String lastChatContent;
    /**
     * Kept as a raw long; nothing here converts or checks it.
     */
    private long lastChatContentDate;
    private int unreadCount;
    private int chatUid;
    private int systemMsgType;
    private boolean disturb;
    /**
     * Kept by reference: setAvatarList stores the caller's list and getAvatarList returns that
     * same instance, so later changes to the list show through the bean.
     */
    private List<String> avatarList;
    private int taskId;
    private boolean status;
    private String companyName;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getDirection() {
        return direction;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public int getCcid() {
        return ccid;
    }

    public void setCcid(int ccid) {
        this.ccid = ccid;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    public String getLastChatContent() {
        return lastChatContent;
    }

    public void setLastChatContent(String lastChatContent) {
        this.lastChatContent = lastChatContent;
    }

    public long getLastChatContentDate() {
        return lastChatContentDate;
    }

    public void setLastChatContentDate(long lastChatContentDate) {
        this.lastChatContentDate = lastChatContentDate;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public int getChatUid() {
        return chatUid;
    }

    public void setChatUid(int chatUid) {
        this.chatUid = chatUid;
    }

    public int getSystemMsgType() {
        return systemMsgType;
    }

    public void setSystemMsgType(int systemMsgType) {
        this.systemMsgType = systemMsgType;
    }

    public boolean isDisturb() {
        return disturb;
    }

    public void setDisturb(boolean disturb) {
        this.disturb = disturb;
    }

    public List<String> getAvatarList() {
        return avatarList;
    }

    public void setAvatarList(List<String> avatarList) {
        this.avatarList = avatarList;
    }

    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }
}
