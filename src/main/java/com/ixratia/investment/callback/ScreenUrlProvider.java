package com.ixratia.investment.callback;

/**
 * A screen that names itself for tracking.
 */
public interface ScreenUrlProvider {

    String getScreenUrl();
}
