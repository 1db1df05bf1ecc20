package com.ixratia.investment.service;

/**
 * Refreshes the user's profile in the background (AppIntentService's profile action).
 */
public class ProfileSyncService {

    public static void start() {
        AppIntentService.start(AppIntentService.ACTION_PROFILE);
    }
}
