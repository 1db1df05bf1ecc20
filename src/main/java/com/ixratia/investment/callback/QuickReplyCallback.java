package com.ixratia.investment.callback;

import com.ixratia.investment.c.EditActionListener;

/**
 * Actions on a quick reply: edit it or delete it. Sending is not offered from the quick reply
 * list, so send does nothing unless overridden.
 */
public interface QuickReplyCallback extends EditActionListener {

    @Override
    default void send(String content) {
    }
}
