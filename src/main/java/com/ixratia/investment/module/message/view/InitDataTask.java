package com.ixratia.investment.module.message.view;

/**
 * First load of ChatActivity: the newest messages, the other side's card and the quick replies.
 */
class InitDataTask implements Runnable {

    private final ChatActivity activity;

    InitDataTask(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.isFinishing()) {
            return;
        }
        activity.presenter.getChat(null, true);
        activity.presenter.getCard();
        activity.presenter.quick();
    }
}
