/*
 * Pairs a ccid with a type flag whose codes are given in the field comment.
 */
package com.ixratia.investment.bean;

public class ChatBpBean {
    public int ccid;
    public int type;//0 请求  1 状态

    public ChatBpBean(int ccid, int type) {
        this.ccid = ccid;
        this.type = type;
    }
}
