package com.ixratia.investment.callback;

import com.ixratia.investment.c.MarkListener;

/**
 * Chat list screens: they can mark every conversation as read (MarkListener.mark()).
 */
public interface ChatListCallback extends MarkListener {
}
