// Stand-in for the Herewhite (netless) whiteboard SDK 2.x (not served by any registry here): SDK settings.
package com.herewhite.sdk;

import com.herewhite.sdk.domain.LoggerOptions;

/**
 * Only stores the settings given; the real SDK configuration has many more options.
 */
public class WhiteSdkConfiguration {
    private final String appIdentifier;
    private final boolean log;
    private boolean enableInterrupterAPI;
    private LoggerOptions loggerOptions;

    public WhiteSdkConfiguration(String appIdentifier, boolean log) {
        this.appIdentifier = appIdentifier;
        this.log = log;
    }

    public String getAppIdentifier() {
        return appIdentifier;
    }

    public void setEnableInterrupterAPI(boolean enableInterrupterAPI) {
        this.enableInterrupterAPI = enableInterrupterAPI;
    }

    public boolean isEnableInterrupterAPI() {
        return enableInterrupterAPI;
    }

    public void setLoggerOptions(LoggerOptions loggerOptions) {
        this.loggerOptions = loggerOptions;
    }

    public LoggerOptions getLoggerOptions() {
        return loggerOptions;
    }
}
