/*
 * Callback pair for an emoji panel: one method receives an emoji bean with an int position, the
 * other a view for sending.
 */
package com.ixratia.investment.module.message.chatManager.utils;

import android.view.View;

import com.ixratia.investment.bean.ChatEmoji;

public interface EmojiClickListener {
    void onItemClick(ChatEmoji bean,int position);

    void send(View view);
}
