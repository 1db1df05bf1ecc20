/*
 * Serializable holder for one system message; its fields are public and set directly, with no
 * getters or logic.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;

/**
 * A system message in the message list.
 */
public class SystemMessageList implements Serializable {

    public String id;
    public String category;
    public String content;
    public long createdAt;
    public SystemMessageExtra extra;
    public boolean readed;
    public boolean showCustomerService;
    public LiveHelperBean.MsgListBean.SenderBean sender;
}
