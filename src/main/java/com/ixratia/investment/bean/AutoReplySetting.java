/*
 * Stores one boolean in a field named data, exposed as isShowAutoReplyTip.
 */
package com.ixratia.investment.bean;

public class AutoReplySetting {

    private boolean data;

    public boolean isShowAutoReplyTip() {
        return data;
    }

    public void setShowAutoReplyTip(boolean data) {
        this.data = data;
    }
}
