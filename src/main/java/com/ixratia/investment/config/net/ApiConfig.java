package com.ixratia.investment.config.net;

import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.app.UrlConstants;

/**
 * API and H5 bases under older names; each is an AppConstants URL, so each follows UrlConfig.
 */
public interface ApiConfig {
    /** Ends in "/", callers append "api/...". */
    String BASE_URL = AppConstants.ASSET_BASE_URL;
    String CERTIFICATION_URL = AppConstants.INVESTOR_APPLY_URL;
    /** Callers append the group id. */
    String groupUrl = UrlConstants.GROUP_DETAIL_URL;
}
