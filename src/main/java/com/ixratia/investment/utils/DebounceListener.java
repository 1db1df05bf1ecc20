package com.ixratia.investment.utils;

import android.view.View;

/**
 * Click listener that ignores clicks coming within 500 ms of the last accepted one (on any
 * DebounceListener).
 */
public abstract class DebounceListener implements View.OnClickListener {

    private static final long INTERVAL = 500;
    private static long lastClickTime;

    @Override
    public final void onClick(View v) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < INTERVAL && now >= lastClickTime) {
            return;
        }
        lastClickTime = now;
        onDebouncedClick(v);
    }

    protected abstract void onDebouncedClick(View v);
}
