package com.ixratia.investment.widget.autoviewpager;

import android.os.Handler;
import android.os.Looper;

/**
 * Main-thread handler that drives a banner's auto play (post / postDelayed / removeCallbacks).
 */
public class AutoPlayHandler extends Handler {

    public AutoPlayHandler() {
        super(Looper.getMainLooper());
    }
}
