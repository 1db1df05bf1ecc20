// Stand-in for the Herewhite (netless) whiteboard SDK 2.x (not served by any registry here): logging settings.
package com.herewhite.sdk.domain;

public class LoggerOptions {

    public enum Level {
        debug, info, warn, error
    }

    public enum ReportMode {
        always, banReport
    }

    private Boolean disableReportLog;
    private ReportMode reportDebugLogMode;
    private Level printLevelMask;

    public void setDisableReportLog(Boolean disableReportLog) {
        this.disableReportLog = disableReportLog;
    }

    public Boolean getDisableReportLog() {
        return disableReportLog;
    }

    public void setReportDebugLogMode(ReportMode reportDebugLogMode) {
        this.reportDebugLogMode = reportDebugLogMode;
    }

    public ReportMode getReportDebugLogMode() {
        return reportDebugLogMode;
    }

    public void setPrintLevelMask(Level printLevelMask) {
        this.printLevelMask = printLevelMask;
    }

    public Level getPrintLevelMask() {
        return printLevelMask;
    }
}
