/*
 * Callback that hands a chosen message text back as a string.
 */
package com.ixratia.investment.module.message.chat.view;

public interface MsgSelectListener {
    void selectMsg(String msg);
}
