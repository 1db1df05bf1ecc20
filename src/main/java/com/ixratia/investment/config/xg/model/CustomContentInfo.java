/*
 * Serializable holder for the custom data that travels with a push notification: task ids, type
 * and parameter strings, content, link and position, plus sender details such as role, avatar,
 * company and user name. Gson reads the JSON key "__krPushId" into krPushId.
 */
package com.ixratia.investment.config.xg.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CustomContentInfo implements Serializable {
    public int pushTaskId;
    public String signalType;
    public String type;
    public String parameter;
    public String content;
    public String url;
    public String position;
    public String livePushCode;
    public int notify;
    public int gt_pushtype;
    public int market_task_id;//推送任务ID
    /**
     * The JSON key is "__krPushId", not the field name, so a payload that uses "krPushId" leaves
     * this field null.
     */
    @SerializedName("__krPushId")
    public String krPushId;

    public String role;//角色信息
    public String avatar;//头像
    public String entityname;//公司名称
    public String uname;//用户名
    public String uid;//用户Id

    public CustomContentInfo() {
    }

    /**
     * Sets only type and parameter. Every other field keeps its default: null for strings and 0
     * for ints.
     */
    public CustomContentInfo(String type, String parameter) {
        this.type = type;
        this.parameter = parameter;
    }

}
