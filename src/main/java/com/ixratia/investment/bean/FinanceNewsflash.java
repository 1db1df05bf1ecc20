/*
 * Groups a list of FeedItem finance entries with a list of ThemeItem reports; plain accessors.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class FinanceNewsflash {
    private List<FeedItem> financeList;
    private List<ThemeItem> themeReportList;

    public List<FeedItem> getFinanceList() {
        return financeList;
    }

    public List<ThemeItem> getThemeReportList() {
        return themeReportList;
    }

    public void setFinanceList(List<FeedItem> financeList) {
        this.financeList = financeList;
    }

    public void setThemeReportList(List<ThemeItem> themeReportList) {
        this.themeReportList = themeReportList;
    }

}
