package com.ixratia.investment.module.message.view;

/**
 * Runs once ChatActivity's keyboard has closed: the input gives up focus and the quick-reply panel
 * opens in the keyboard's place (focusing the input again closes it, see onFocusChange).
 */
class ShowKeyboardTask implements Runnable {

    private final ChatActivity activity;

    ShowKeyboardTask(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.isFinishing()) {
            return;
        }
        activity.mChatEdit.clearFocus();
        activity.presenter.showQuickLayout();
    }
}
