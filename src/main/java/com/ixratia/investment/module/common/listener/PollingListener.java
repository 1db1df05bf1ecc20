package com.ixratia.investment.module.common.listener;

/**
 * Receives the counts PollingMessageImpl fetches for the key it was registered under.
 */
public interface PollingListener {
    void updateData(int count);
}
