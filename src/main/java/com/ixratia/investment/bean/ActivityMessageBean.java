/*
 * Mutable record of one activity message: content, type, timestamp, activity name and link, plus
 * read and red-dot flags, all behind plain getters and setters.
 */
package com.ixratia.investment.bean;

public class ActivityMessageBean {

    private int position;
    /**
     * actId is a String here, unlike the int actId of ActivityApplyBean.
     */
    private String actId;
    private int id;
    private String content;
    private int type;
    private long timeStamp;
    private String actName;
    /**
     * Boxed, so it can be null when never set; isRedDot returns it unchanged.
     */
    private Boolean redDot;
    /**
     * Primitive, so it starts as false.
     */
    private boolean read;
    private String actUrl;

    public String getActId() {
        return actId;
    }

    public String getActName() {
        return actName;
    }

    public String getActUrl() {
        return actUrl;
    }

    public String getContent() {
        return content;
    }

    public int getId() {
        return id;
    }

    public int getPosition() {
        return position;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public int getType() {
        return type;
    }

    public boolean isRead() {
        return read;
    }

    /**
     * Returns a Boolean that may be null. Using it directly in an if, or assigning it to a
     * boolean, unboxes it and throws NullPointerException on null.
     */
    public Boolean isRedDot() {
        return redDot;
    }

    public void setActId(String actId) {
        this.actId = actId;
    }

    public void setActName(String actName) {
        this.actName = actName;
    }

    public void setActUrl(String actUrl) {
        this.actUrl = actUrl;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public void setRedDot(Boolean redDot) {
        this.redDot = redDot;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setType(int type) {
        this.type = type;
    }
}
