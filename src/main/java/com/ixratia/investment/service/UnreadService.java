package com.ixratia.investment.service;

import com.orhanobut.logger.Logger;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.ViewUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Unread message counts. start() fetches them once (logged-in users only), keeps them in
 * UserManager.unreadData and posts CallResult 1004 (MainActivity refreshes the message tab; with
 * the chatCall action the event asks it to notify the pages too). rotationData() polls the same
 * request every ROTATION_MS while the process lives.
 */
public class UnreadService {

    public static final String ACTION_CHAT_CALL = "com.ixratia.investment.service.action.chatCall";
    private static final long ROTATION_MS = 30 * 1000L;

    private static UnreadService instance;
    private boolean rotating;

    private final Runnable rotation = new Runnable() {
        @Override
        public void run() {
            fetch(false);
            ViewUtils.postDelayed(this, ROTATION_MS);
        }
    };

    public static synchronized UnreadService getInstance() {
        if (instance == null) {
            instance = new UnreadService();
        }
        return instance;
    }

    public static void start() {
        getInstance().fetch(false);
    }

    public static void start(String action) {
        getInstance().fetch(ACTION_CHAT_CALL.equals(action));
    }

    /** Starts polling once; later calls do nothing. */
    public synchronized void rotationData() {
        if (rotating) {
            return;
        }
        rotating = true;
        ViewUtils.postDelayed(rotation, ROTATION_MS);
    }

    private void fetch(final boolean notify) {
        if (!UserManager.getInstance().isLogin()) {
            return;
        }
        ApiFactory.getMessageAPI().unreadM()
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(response -> {
                    if (response == null || response.code != 0 || response.data == null) return;
                    UserManager.getInstance().unreadData = response.data;
                    EventBus.getDefault().post(new CallResult(1004, notify, ""));
                }, throwable -> Logger.d(throwable.toString()));
    }
}
