package com.ixratia.investment.callback;

import com.ixratia.investment.c.FastFocusShieldListener;

/**
 * Actions from the chat menu (widget.dialog.ChatDialog): follow the other user or block them.
 */
public interface ChatActionCallback extends FastFocusShieldListener {

    void focus();

    void shield();

    /** ChatDialog offers no quick action here. */
    @Override
    default void fast() {
    }
}
