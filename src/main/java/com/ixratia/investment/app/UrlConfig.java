package com.ixratia.investment.app;

/**
 * Package-private, so only this package reads it. The non-private fields are static but not final,
 * so code in this package can reassign them. AppConstants copies them only once, when it
 * initializes, so a reassignment after that does not reach AppConstants' derived URLs.
 */
class UrlConfig {
    static String NEW_DISCOVERY_URL = "http://asset.vendor.example/investor-app-prod/newDiscovery.html";
    static String OBSERVATION_URL = "http://asset.vendor.example/investor-app-prod/observation-bin.html";
    static String NEWS_PROJECT_URL = "http://asset.vendor.example/investor-app-prod/news-project.html";
    static String RONG_HOST_URL = "https://rong.vendor.example/";
    static String CLOUD_HOST_URL = "https://cloud.vendor.example/";
    static String HUODONG_HOST_URL = "https://huodong.vendor.example/";
    static String VERSION_JSON_URL = "http://asset.vendor.example/investor-app-prod/version.json";
    static String RONG_COMPANY_URL = "https://rong.vendor.example/m/company.html?ccid=";
    static String ASSET_PROD_BASE_URL = "http://asset.vendor.example/investor-app-prod/";
    static String SENSORS_PROD_SA_URL = "https://www.vendor.example/global/sensors/sa?project=production&token=YOUR_SENSORS_PROD_TOKEN";
    static String SENSORS_PROD_CONFIG_URL = "https://www.vendor.example/global/sensors/config/?project=production";


    private static final String SENSORS_PROD_SA_URL_ALT = "https://www.vendor.example/global/sensors/sa?project=production&token=YOUR_SENSORS_PROD_TOKEN";
    private static final String SENSORS_PROD_CONFIG_URL_ALT = "https://www.vendor.example/global/sensors/config/?project=production";
    private static final String SENSORS_DEFAULT_CONFIG_URL = "https://vendor.example/global/sensors/config/?project=default";
    /**
     * Base paths start and end with a slash, while ASSET_HOST_URL has no trailing slash, so host +
     * path joins with exactly one. For example, ASSET_HOST_URL + PROD_VERSION_JSON_PATH gives the
     * same string as VERSION_JSON_URL.
     */
    private static final String PROD_BASE_PATH = "/investor-app-prod/";
    private static final String TEST_BASE_PATH = "/investor-app-test/";
    private static final String ALPHA_BASE_PATH = "/investor-app-alpha/";
    private static final String DEV_BASE_PATH = "/investor-app-dev/";
    private static final String ASSET_HOST_URL = "http://asset.vendor.example";
    private static final String PROD_RONG_HOST_URL = "https://rong.vendor.example/";
    private static final String PROD_HUODONG_HOST_URL = "https://huodong.vendor.example/";
    private static final String PROD_CLOUD_HOST_URL = "https://cloud.vendor.example/";

    private static final String SENSORS_DEFAULT_SA_URL = "https://www.vendor.example/global/sensors/sa?project=default&token=YOUR_SENSORS_DEFAULT_TOKEN";
    /**
     * Each per-environment path is a base path plus a file name, e.g. TEST_BASE_PATH +
     * "observation-bin.html" gives "/investor-app-test/observation-bin.html". Changing a base path
     * moves every file built on it.
     */
    private static final String TEST_OBSERVATION_PATH = TEST_BASE_PATH + "observation-bin.html";
    private static final String ALPHA_OBSERVATION_PATH = ALPHA_BASE_PATH + "observation-bin.html";
    private static final String DEV_OBSERVATION_PATH = DEV_BASE_PATH + "observation-bin.html";
    /**
     * No leading slash, because host URLs such as PROD_RONG_HOST_URL end in one.
     * PROD_RONG_HOST_URL + this equals RONG_COMPANY_URL.
     */
    private static final String MOBILE_COMPANY_PATH = "m/company.html?ccid=";
    private static final String PROD_OBSERVATION_PATH = PROD_BASE_PATH + "observation-bin.html";
    private static final String TEST_RONG_HOST_URL = "https://rongtest01.vendor.example/";
    private static final String DEV_CLOUD_HOST_URL = "https://cloud-dev.vendor.example/";
    private static final String TEST_HUODONG_HOST_URL = "https://huodongtest01.vendor.example/";

    private static final String TEST_NEW_DISCOVERY_PATH = TEST_BASE_PATH + "newDiscovery.html";
    private static final String ALPHA_NEW_DISCOVERY_PATH = ALPHA_BASE_PATH + "newDiscovery.html";
    private static final String DEV_NEW_DISCOVERY_PATH = DEV_BASE_PATH + "newDiscovery.html";
    private static final String PROD_NEW_DISCOVERY_PATH = PROD_BASE_PATH + "newDiscovery.html";
    private static final String TEST_NEWS_PROJECT_PATH = TEST_BASE_PATH + "news-project.html";
    private static final String DEV_NEWS_PROJECT_PATH = DEV_BASE_PATH + "news-project.html";
    private static final String PROD_NEWS_PROJECT_PATH = PROD_BASE_PATH + "news-project.html";

    private static final String TEST_VERSION_JSON_PATH = TEST_BASE_PATH + "version.json";
    private static final String ALPHA_VERSION_JSON_PATH = ALPHA_BASE_PATH + "version.json";
    private static final String ALPHA_NEWS_PROJECT_PATH = ALPHA_BASE_PATH + "news-project.html";

    private static final String PROD_VERSION_JSON_PATH = PROD_BASE_PATH + "version.json";
    private static final String DEV_VERSION_JSON_PATH = DEV_BASE_PATH + "version.json";

}
