/*
 * Callbacks for deleting or editing a reply, and for sending message text.
 */
package com.ixratia.investment.c;

/**
 * 编辑回复  删除回复   发送消息
 */
public interface EditActionListener {
    void delete();

    void edit();

    void send(String content);
}
