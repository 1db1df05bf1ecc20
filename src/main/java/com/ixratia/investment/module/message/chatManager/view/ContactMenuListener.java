/*
 * Callback for a contact menu; itemOnClick receives an action string such as copyAction or
 * addressBookAction.
 */
package com.ixratia.investment.module.message.chatManager.view;

public interface ContactMenuListener {

    String copyAction = "copy";
    String addressBookAction = "addressBook";

    void itemOnClick(String action);
}
