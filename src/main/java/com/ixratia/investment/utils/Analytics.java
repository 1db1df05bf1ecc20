package com.ixratia.investment.utils;

import android.content.Context;

import com.ixratia.investment.tracking.TrackHelper;

/**
 * Named analytics events, sent as click events through TrackHelper.
 */
public class Analytics {

    public static void onEvent(Context context, String eventId) {
        TrackHelper.trackClick(eventId);
    }
}
