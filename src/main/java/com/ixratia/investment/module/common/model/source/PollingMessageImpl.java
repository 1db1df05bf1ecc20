package com.ixratia.investment.module.common.model.source;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.module.common.listener.PollingListener;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.ViewUtils;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Polls the unread system-message count every POLLING_MS while a listener is registered, and hands
 * it to the listeners registered under "SYSTEM_MESSAGE". Listeners are called on the main thread.
 */
public class PollingMessageImpl {
    public static final String SYSTEM_MESSAGE = "SYSTEM_MESSAGE";
    private static final long POLLING_MS = 30 * 1000L;

    private static PollingMessageImpl instance;

    private final Map<String, List<PollingListener>> listeners = new HashMap<>();

    private final Runnable polling = new Runnable() {
        @Override
        public void run() {
            fetchSystemMessage();
            ViewUtils.postDelayed(this, POLLING_MS);
        }
    };

    public static synchronized PollingMessageImpl getInstance() {
        if (instance == null) {
            instance = new PollingMessageImpl();
        }
        return instance;
    }

    /**
     * The first listener starts polling at once, so it gets a count without waiting a period.
     */
    public synchronized void addIListener(String key, PollingListener listener) {
        List<PollingListener> list = listeners.get(key);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(key, list);
        }
        if (!list.contains(listener)) {
            list.add(listener);
        }
        ViewUtils.removeCallbacks(polling);
        ViewUtils.post(polling);
    }

    /**
     * Polling stops when the last listener is removed.
     */
    public synchronized void removeIListener(String key, PollingListener listener) {
        List<PollingListener> list = listeners.get(key);
        if (list != null) {
            list.remove(listener);
            if (list.isEmpty()) {
                listeners.remove(key);
            }
        }
        if (listeners.isEmpty()) {
            ViewUtils.removeCallbacks(polling);
        }
    }

    private void fetchSystemMessage() {
        if (!UserManager.getInstance().isLogin()) {
            return;
        }
        ApiFactory.getMessageAPI().systemMessageM()
                .map(ResponseHandler.extractResponse())
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(data -> {
                    if (data != null) {
                        notifyListeners(SYSTEM_MESSAGE, data.count);
                    }
                }, throwable -> Logger.d(throwable.toString()));
    }

    private void notifyListeners(String key, int count) {
        List<PollingListener> list;
        synchronized (this) {
            List<PollingListener> registered = listeners.get(key);
            if (registered == null) {
                return;
            }
            list = new ArrayList<>(registered);
        }
        for (PollingListener listener : list) {
            listener.updateData(count);
        }
    }
}
