package com.ixratia.investment.app;

/**
 * H5 page URLs; each is built on an AppConstants URL, so each follows UrlConfig.
 */
public interface UrlConstants {
    /** Callers append the company id, then "&name=". */
    String EQUITY_CHART_URL = AppConstants.STOCK_PENETRATE_URL;
    String INVEST_PREFERENCE_EDIT_URL = AppConstants.INVESTOR_PREFERENCE_URL;
    /** Callers append the group (project set) id. */
    String GROUP_DETAIL_URL = AppConstants.ASSET_BASE_URL + "m/#/demos/";
}
