package com.ixratia.investment.module.message.view;

import android.view.View;

/**
 * When ChatActivity's list area gets shorter (the keyboard or quick panel opened), the newest
 * message is scrolled back into view.
 */
class LayoutChangeListener implements View.OnLayoutChangeListener {

    private final ChatActivity activity;

    LayoutChangeListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (bottom < oldBottom && activity.chatAdapter != null && activity.chatAdapter.getItemCount() > 0) {
            activity.mChatListRv.post(() -> activity.mChatListRv.scrollToPosition(activity.chatAdapter.getItemCount() - 1));
        }
    }
}
