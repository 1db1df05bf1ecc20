package com.ixratia.investment.app;

/**
 * H5 page URLs under the names the router and profile pages use; each is an AppConstants URL,
 * so each follows UrlConfig.
 */
public interface AppUrls {
    /** Ends in "/", callers append "m/#/...". */
    String WEB_BASE_URL = AppConstants.ASSET_BASE_URL;
    String IDENTITY_URL = AppConstants.IDENTITY_MIDDLE_PAGE_URL;
    String INVESTOR_CERTIFY_URL = AppConstants.INVESTOR_APPLY_URL;
    String URL_INCREASE_EXPOSURE = AppConstants.FINANCE_BAOGUANG_URL;
    String URL_FIND_INVESTOR = AppConstants.FINANCE_MORE_INVESTORS_URL;
    /** Callers append the share token. */
    String SHARE_BASE_URL = AppConstants.COMPANY_SHARE_URL;
    String RESEARCH_REPORT_REFERENCE = AppConstants.LAYOUT_DATA_LIST_URL;
    /** Callers append the encoded file link. */
    String PDF_VIEW_URL = AppConstants.PDF_VIEWER_HTML_URL;
    String INVESTOR_PREFERENCE_URL = AppConstants.INVESTOR_PREFERENCE_URL;
    /** The event H5 site. */
    String ACTIVITY_PAGE_URL = AppConstants.SENSORS_SA_URL;
    /** Callers append the event id. */
    String ACTIVITY_DETAIL_URL = AppConstants.ACTIVITY_DETAIL_URL;
}
