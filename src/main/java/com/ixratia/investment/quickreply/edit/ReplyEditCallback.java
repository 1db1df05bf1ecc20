/*
 * Reports the result of saving a quick reply: success, or failure with a message.
 */
package com.ixratia.investment.quickreply.edit;

public interface ReplyEditCallback {
    void onSuccess();
    void onFailure(String msg);
}
