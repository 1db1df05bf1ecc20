package com.ixratia.investment.app;

/**
 * Web URLs under their older names; each is an AppConstants URL, so each follows UrlConfig.
 */
public interface AppConfig {
    String BASE_URL = AppConstants.ASSET_BASE_URL;
    String baseUrl = AppConstants.ASSET_BASE_URL;
    String WEB_URL = AppConstants.ASSET_BASE_URL;
    String INVESTOR_APPLY_URL = AppConstants.INVESTOR_APPLY_URL;
}
