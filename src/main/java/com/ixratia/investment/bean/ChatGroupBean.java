/*
 * Serializable chat message carrying ids, sender, content, timestamps, a delivery state and the
 * sending UserBean, with a getter and setter for every field. Besides the fields that arrive with
 * the message, it keeps client-side state: a rendered SpannableString, a local file path and a
 * sent flag.
 */
package com.ixratia.investment.bean;

import android.text.SpannableString;

import java.io.Serializable;

public class ChatGroupBean implements Serializable {

    private long id;// 消息id
    private int groupBaseId;// 群组id
    private int status;//状态 0-未归档 1-已归档
    private int type;// 2, // 个人 1， // 群 3, // app
    private String content;
    private int fromUid;// 发送消息用户uid
    private String url;
    private long createDate;// 创建时间 长数字
    private long updateDate;//更新时间 长数字
    /**
     * msgState and sent are kept separately and no setter updates one from the other, so callers
     * must change both when a send finishes.
     */
    private int msgState;//消息状态 0成功，1失败，2发送中
    /**
     * Java serialization of this bean also writes user, which only succeeds if UserBean is
     * Serializable.
     */
    private UserBean user;

    /**
     * Marked transient because SpannableString is not Serializable; after deserialization this is
     * null and the span must be rebuilt from content.
     */
    private transient SpannableString textSpanString;
    private String localFilePath;
    private boolean sent;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getGroupBaseId() {
        return groupBaseId;
    }

    public void setGroupBaseId(int groupBaseId) {
        this.groupBaseId = groupBaseId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getFromUid() {
        return fromUid;
    }

    public void setFromUid(int fromUid) {
        this.fromUid = fromUid;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public long getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(long updateDate) {
        this.updateDate = updateDate;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public SpannableString getTextSpanString() {
        return textSpanString;
    }

    public void setTextSpanString(SpannableString textSpanString) {
        this.textSpanString = textSpanString;
    }

    public boolean isSent() {
        return sent;
    }

    public void setSent(boolean sent) {
        this.sent = sent;
    }

    public int getMsgState() {
        return msgState;
    }

    public void setMsgState(int msgState) {
        this.msgState = msgState;
    }

    public String getLocalFilePath() {
        return localFilePath;
    }

    public void setLocalFilePath(String localFilePath) {
        this.localFilePath = localFilePath;
    }
}
