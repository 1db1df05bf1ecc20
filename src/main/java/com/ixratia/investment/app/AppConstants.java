package com.ixratia.investment.app;

/**
 * All fields are implicitly public, static and final. Those set from literals are compile-time
 * constants copied into callers at build time, so changing one means rebuilding every class that
 * uses it. Those read from UrlConfig are not constants; they take UrlConfig's values once, when
 * this interface is first initialized.
 */
public interface AppConstants {

    String GE_TUI_BIND_TOKEN_KEY = "user_ge_tui_bind_token";
    /**
     * Lookups go by this string value, suffix included, not by the constant name. Changing the
     * value means anything kept under the old value is no longer found.
     */
    String OBSER_COMPANY_INIT_KEY = "OBSER_COMPANY_INIT_3_4";
    String USER_INFO_KEY = "USER_INFO";
    String RL_INVESTOR_LIST_REQUEST_KEY = "RL_INVESTOR_LIST_REQUEST";
    String LOOK_INVESTOR_LIST_REQUEST_KEY = "LOOK_INVESTOR_LIST_REQUEST";
    String EIR_INVESTOR_LIST_REQUEST_KEY = "EIR_INVESTOR_LIST_REQUEST";
    String DEF_INVESTOR_LIST_REQUEST_KEY = "DEF_INVESTOR_LIST_REQUEST";
    String COM_LIST_INIT_KEY = "com_list_init";
    String DICT_DATA_DAY_KEY = "dict_data_day";
    String APP_DICT_DATA_DAY_KEY = "app_dict_data_day";
    String RECOMMEND_DAY_KEY = "recommend_day";
    String RECOMMEND_PERMISSION_DAY_KEY = "recommend_permission_day";
    String RECOMMEND_CHECK_DAY_KEY = "recommend_check_day";
    /**
     * Ends in an underscore so a suffix can be appended. Adding "3" gives
     * "USER_DOMAIN_SELECTED_POSITION_3", and that entry is read back only with the same suffix.
     */
    String USER_DOMAIN_POSITION_PREFIX = "USER_DOMAIN_SELECTED_POSITION_";
    String USER_AGREEMENT_VERSION_KEY = "USER_AGREEMENT_VERSION_5433";
    String HAS_NEW_TAGS_KEY = "has_new_tags";
    String NEED_USER_GUIDE_DIALOG_KEY = "need_show_user_guide_dialog";
    String NEED_USER_GUIDE_LAYOUT_KEY = "need_show_user_guide_layout";
    String TWO_IDENTITY_GUIDE_KEY = "two_identity_guide_layout";
    String IDENTITY_TAG_KEY = "IDENTITY_TAG";

    String AD_URL_PIC = "AD_URL_PIC";
    String AD_URL_TYPE = "AD_URL_TYPE";
    String AD_URL_LINK = "AD_URL_LINK";
    /**
     * The value is spelled differently from the constant name. Any match is on the value, so it
     * stays as written.
     */
    String AD_URL_VIDEO = "AD_URL_VEDIO";

    String SETTING_DOT_SHOW_KEY = "SETTING_DOT_SHOW";
    String SETTING_DOT_SHOW_CLICK_KEY = "SETTING_DOT_SHOW_CLICK";
    String HEADER_TAG = "HEADER";
    String CHUANGTOU_TAG = "chuangtou";
    String CHECK_TAG = "CHECK";
    String PENDING_TAG = "PENDING";
    String PASS_TAG = "PASS";
    String SELECTED_TAG = "SELECTED";
    String REJECT_TAG = "REJECT";
    String INWALL_TAG = "INWALL";
    String FIRST_TAG = "first";
    String ADMIN_TAG = "admin";
    String JSON_TAG = "json";
    String ACTIVITY_TAG = "activity";
    String SEQ_TAG = "SEQ";
    String LIVE_TAG = "live";
    String INDIVIDUAL_TAG = "INDIVIDUAL";
    String ORGANIZATION_TAG = "ORGANIZATION";
    String COMPANY_TAG = "COMPANY";
    String INDUSTRY_TAG = "INDUSTRY";
    String INTRODUCE_TAG = "INTRODUCE";
    String TAGS_TAG = "TAGS";
    String LISTENED_TAG = "listened";
    String ORIGIN_TAG = "origin";
    String SHRINK_TAG = "shrink";
    String MY_PROJECT_LIST_REQUEST_KEY = "MY_PROJECT_LIST_REQUEST";
    String MY_SERVICE_ORG_PASS_KEY = "MY_SERVICE_ORG_PASS";
    String PPT_PAGE_FUNCTION_KEY = "ppt_page_function";
    String PROJECT_TS_KEY = "PROJECT_TS";
    String USER_PREFIX = "user_";
    /**
     * Fixed literal. Unlike ASSET_BASE_URL, it does not follow UrlConfig.RONG_HOST_URL if that
     * field is reassigned.
     */
    String RONG_BASE_URL = "https://rong.vendor.example/";
    String BP_TAG = "BP";
    String PROJECTS_TAG = "projects";
    String INDEX_TAG = "index";
    String MSG_INVESTOR_TAG = "msg_investor";
    String MINE_INVESTOR_TAG = "mine_investor";
    String MESSAGE_LIST_RIGHT_KEY = "MESSAGE_USER_MAX_PAGES";
    String EMOTION_KEYBOARD_TAG = "EmotionKeyboard";
    String CONTENT_PICTURE_TAG = "CONTENT_PICTURE";
    String SOFT_INPUT_HEIGHT_KEY = "soft_input_height";
    String EDUCATION_TAG = "education";
    String FOCUS_PROJECTS_COUNT_KEY = "FOCUS_PROJECTS_COUNT";
    String FOCUS_INDUSTRY_COUNT_KEY = "FOCUS_INDUSTRY_COUNT";
    String PREFERENCE_TAG = "preference";

    String MOBI_INVESTOR_API_PATH = "api/mobi-investor/";
    String APP_API_PATH = "api/app/";

    /**
     * Each code list pairs by position with a display list. This one and
     * ROUND_LIST_SEED_TO_PREA_TEXT both hold 4 entries, the A list and its text hold 4, and the
     * B_PLUS list and its text hold 6. Split on commas, the counts must stay equal, so edit a pair
     * together.
     */
    String NONE_SEED_ANGEL_PREA_LIST = "NONE,SEED,ANGEL,PRE_A";
    String ROUND_LIST_A_TO_B = "A,A_PLUS,PRE_B,B";
    String ROUND_LIST_BPLUS_TO_IPO = "B_PLUS,C,C_PLUS,D,E,PRE_IPO";
    String ROUND_LIST_SEED_TO_PREA_TEXT = "未融资,种子轮,天使轮,Pre-A轮";
    String ROUND_LIST_A_TEXT = "A轮,A+轮,Pre-B轮,B轮";
    String ROUND_LIST_BPLUS_TEXT = "B+轮,C轮,C+轮,D轮,E轮及以后,Pre-IPO";
    String NO_SUBSCRIPTION_TEXT = "您暂时还未订阅任何内容";
    String NO_MESSAGE_TEXT = "暂无消息";
    String NO_DATA_TEXT = "暂无数据";
    String NETWORK_ERROR_TEXT = "网络错误";
    String REQUEST_FAILED_TEXT = "网络请求失败";
    String DISCONNECTED_TEXT = "似乎与互联网断开链接";
    String CONTENT_NOT_FOUND_TEXT = "抱歉，没有找到您想要的内容";
    String NO_RESULT_TEXT = "暂未找到结果";
    String PAGE_ERROR_TEXT = "您当前访问的页面出错了";
    String DATA_ERROR_TEXT = "请求数据异常，请稍后重试";
    String ONE_KEY_LOGIN_ERROR_TEXT = "一键登录异常，请使用其他方式登录";
    String NO_FOLLOWED_FRIENDS_TEXT = "您还没有关注好友,去关注更多";
    String PURCHASE_FUND_PERMISSION_TEXT = "您可以使用鲸币购买来获得该机构\n“对外投资基金”的永久查看权限。";
    String PURCHASE_UNDISCLOSED_PERMISSION_TEXT = "您可以使用鲸币购买来获得该机构\n“未公开投资”的永久查看权限。";
    String FEEDBACK_HINT_TEXT = "您的建议和反馈可以帮助我们更好的完善数据。如需更多服务，请联系邮箱service@vendor.example，或客服微信support_demo。";
    String SERVICE_CONTACT_TEXT = "如需更多服务，请联系邮箱service@vendor.example，或客服微信support_demo。";
    String IDENTITY_HIDDEN_TEXT = "抱歉，您的身份暂时无法查看";
    String MAIL_STEPS_TEXT = "建议您进行如下操作：\n1.请查看垃圾箱\n2.在邮件系统内，添加如下邮箱至白名单：analysts@vendor.example\n3.更换其他邮箱再尝试发送";
    String APP_NAME_TEXT = "星图";
    String NOT_FOUND_TEXT = "抱歉，没有找到您要的内容";
    String MARKET_PROMO_TEXT = "来星图，看更多一级市场行业动态";
    String NO_RELATED_DATA_TEXT = "暂无相关数据";
    String NO_FOCUS_INDUSTRY_TEXT = "您暂未关注任何领域\n点击\"更新关注领域\"试试吧";
    String NO_SEARCH_RESULT_TEXT = "暂无搜索结果，换个词看看";
    int BUFFER_SIZE_1024 = 1024;
    /**
     * These read UrlConfig's non-final fields. Every URL built from them below keeps the host in
     * effect when this interface was first initialized.
     */
    String SENSORS_SA_URL = UrlConfig.HUODONG_HOST_URL;
    String ASSET_BASE_URL = UrlConfig.RONG_HOST_URL;
    String CLOUD_BASE_URL = UrlConfig.CLOUD_HOST_URL;
    /**
     * CLOUD_BASE_URL ends in a slash, so the paths appended here start without one.
     */
    String DATA_DETAIL_URL = CLOUD_BASE_URL + "api/metadata/dataDetail";
    String RELATED_DATA_URL = CLOUD_BASE_URL + "api/metadata/relatedDataByReference";
    String BUSINESS_MENU_URL = CLOUD_BASE_URL + "api/business/menu/list";
    String LAYOUT_DATA_LIST_URL = CLOUD_BASE_URL + "api/metadata/data/getLayoutAndDataList";
    String RESEARCH_REPORT_PAGE_URL = CLOUD_BASE_URL + "api/researchLogReport/report/page";
    String RESEARCH_REPORT_DELETE_URL = CLOUD_BASE_URL + "api/researchLogReport/report/deleteReport";
    String RESEARCH_REPORT_SAVE_URL = CLOUD_BASE_URL + "api/researchLogReport/report/save";
    String LAYOUT_DATA_LIST_URL_ALT = CLOUD_BASE_URL + "api/metadata/data/getLayoutAndDataList";
    /**
     * The same rule applies to ASSET_BASE_URL: each path starts at "m/". A path ending in "=" or
     * "/" expects an id to be appended, e.g. ALBUM_DETAIL_URL + "42" ends in "albumDetail?id=42".
     */
    String PERSONAL_INFO_HELP_URL = ASSET_BASE_URL + "m/#/help/personalInfoList";
    String TRIPARTITE_INFO_URL = ASSET_BASE_URL + "m/#/help/tripartiteInfo";
    String AI_CHAT_NEW_URL = ASSET_BASE_URL + "m/#/ai/chatNew";
    String AI_CHAT_PROJECT_URL = ASSET_BASE_URL + "m/#/ai/chatProject";
    String AI_SHARE_URL = ASSET_BASE_URL + "m/#/ai/share";
    String AI_PROJECT_CHART_URL = ASSET_BASE_URL + "m/#/ai/projectChart/";
    String POINTS_MY_URL = ASSET_BASE_URL + "m/#/points/my";
    String POINTS_EXCHANGE_URL = ASSET_BASE_URL + "m/#/points/exchange";
    String INVEST_FINANCE_LIST_URL = ASSET_BASE_URL + "m/#/investfainace/list";
    String ALBUM_DETAIL_URL = ASSET_BASE_URL + "m/#/albumDetail?id=";
    String IDENTITY_MIDDLE_PAGE_URL = ASSET_BASE_URL + "m/#/identityMiddlePage";
    String IDENTITY_PORTRAYAL_URL = ASSET_BASE_URL + "m/#/identityPortrayal?identityType=";
    /**
     * Two literals are joined onto the base; the caller appends the serviceOrgType value after the
     * final "=".
     */
    String SERVICE_ORG_APPLY_URL = ASSET_BASE_URL + "m/#/identityApply?identityType=serviceOrg" + "&serviceOrgType=";
    String INVESTOR_IDENTITY_APPLY_URL = ASSET_BASE_URL + "m/#/identityApply?identityType=investor";
    String STARTUP_IDENTITY_APPLY_URL = ASSET_BASE_URL + "m/#/identityApply?identityType=startup";
    String INVESTOR_APPLY_URL = ASSET_BASE_URL + "m/#/investor/apply";
    String FUND_APPLY_URL = ASSET_BASE_URL + "m/#/investor/apply?applyType=fund";
    String FUND_DESIRED_URL = ASSET_BASE_URL + "m/#/fundDesired";
    String ENTRUST_RESULT_URL = ASSET_BASE_URL + "m/#/entrustResult/";
    String BANNER_URL = ASSET_BASE_URL + "m/#/banner";
    String FUND_QA_URL = ASSET_BASE_URL + "m/#/fundQA";
    String LIVE_GUIDE_URL = ASSET_BASE_URL + "m/#/help/live/guide";
    String INVEST_INTENTION_URL = ASSET_BASE_URL + "m/#/investIntention";
    String IDENTITY_APPLY_URL = ASSET_BASE_URL + "m/#/identityApply?identityType=";
    String HELP_INDEX_URL = ASSET_BASE_URL + "m/#/help/index";
    String SHANGBANG_INDEX_URL = ASSET_BASE_URL + "m/#/shangbang/index";
    String INVESTOR_PREFERENCE_URL = ASSET_BASE_URL + "m/#/investor/preference";
    String RONGZI_SHARE_URL = ASSET_BASE_URL + "m/#/rongzi/share?id=";
    String MESSAGE_LIST_URL = ASSET_BASE_URL + "m/#/messageList";
    String JING_PAY_URL = ASSET_BASE_URL + "m/#/jingPay?payNo=";
    String JING_PAY_FAIL_URL = ASSET_BASE_URL + "m/#/jingPayFail?payNo=";
    String PDF_VIEWER_URL = ASSET_BASE_URL + "m/#/pdfViewer?pdfId=";
    String PDF_VIEWER_HTML_URL = ASSET_BASE_URL + "m/pdf/viewer.html?file=";
    String STOCK_PENETRATE_URL = ASSET_BASE_URL + "m/#/stockPenetrate?id=";
    String TREEMAP_URL = ASSET_BASE_URL + "m/treemapNew.html";
    String CHARTS_URL = ASSET_BASE_URL + "m/#/charts";
    String FINANCING_CARD_URL = ASSET_BASE_URL + "m/#/investfainace/card/financing";
    String INVESTMENT_CARD_URL = ASSET_BASE_URL + "m/#/investfainace/card/investment";
    String INVEST_INFO_URL = ASSET_BASE_URL + "m/#/investfainace/info/";
    String CHANCE_APPLY_URL = ASSET_BASE_URL + "m/#/chanceList/apply?id=";
    String HOT_LIST_RULE_URL = ASSET_BASE_URL + "m/#/hotList/rule";
    String FINANCE_BAOGUANG_URL = ASSET_BASE_URL + "m/#/dataService/finance/public?channel=baoguang";
    String FINANCE_MORE_INVESTORS_URL = ASSET_BASE_URL + "m/#/dataService/finance/public?channel=moreinvestors";
    String CUSTOMIZED_BP_URL = ASSET_BASE_URL + "m/#/dataService/customizedBP?id=2&channel=";
    String VERSION_JSON_URL = UrlConfig.VERSION_JSON_URL;
    String NEW_DISCOVERY_URL = UrlConfig.NEW_DISCOVERY_URL;
    String ASSET_PROD_BASE_URL = UrlConfig.ASSET_PROD_BASE_URL;
    String NEWS_PROJECT_URL = UrlConfig.NEWS_PROJECT_URL;
    String RONG_COMPANY_URL = UrlConfig.RONG_COMPANY_URL;
    String CRM_SURVEY_URL = "http://cn.mikecrm.com/ZErWJ30";
    String CRM_CAMPAIGN_URL = "http://cn.mikecrm.com/aa7aJra?ktm_source=android&from=singlemessage";
    String PRIV_HOST_URL = "http://plus-priv.vendor.example/";
    String ORG_DETAIL_URL = ASSET_BASE_URL + "m/#/org/";
    String INVESTOR_APPLY_FULL_URL = UrlConfig.RONG_HOST_URL + "m/#/investor/apply";
    String SENSORS_PROD_SA_URL = UrlConfig.SENSORS_PROD_SA_URL;
    String COMPANY_SHARE_URL = ASSET_BASE_URL + "m/#/company/detail/share?token=";
    /**
     * Ends in "?", so callers append query parameters with no leading separator, e.g. "a=1&b=2".
     */
    String HOT_LIST_URL = ASSET_BASE_URL + "m/#/hotList?";
    /**
     * Built on SENSORS_SA_URL, which holds UrlConfig.HUODONG_HOST_URL. The path starts with "#"
     * right after that host's trailing slash.
     */
    String ACTIVITY_DETAIL_URL = SENSORS_SA_URL + "#/pages/activityDetail/index?id=";
    String ACTIVITY_EDITOR_URL = ASSET_BASE_URL + "m/#/activityEditor";
    String FRONTPAGE_FINANCE_URL = ASSET_BASE_URL + "m/#/dataService/finance/public?channel=frontpage";
    /**
     * The host is fixed in these three literals, so they do not follow UrlConfig.
     */
    String LIVE_REPLAY_URL = "https://rong.vendor.example/m/#/live/liveReplay?id=";
    String LIVE_ROOM_URL = "https://rong.vendor.example/m/#/live/liveRoom?id=";
    String LIVE_SUBSCRIBE_URL = "https://rong.vendor.example/m/#/live/liveSubscribe?id=";
    String PIC_HOST_URL = "https://pic.vendor.example";
    /**
     * Names read by callers, each built on a host above (so each follows UrlConfig): the cloud
     * related-data API, the asset base for local H5 pages and their remote copies, the identity
     * page, the event detail page, the Sensors server, the main API base.
     */
    String JT_API_URL = RELATED_DATA_URL;
    String PROD_BASE_URL = ASSET_PROD_BASE_URL;
    String KR_BASE_URL = ASSET_PROD_BASE_URL;
    String IDENTITY_AUTH_URL = IDENTITY_MIDDLE_PAGE_URL;
    String ACTIVITY_DETAIL_BASE_URL = ACTIVITY_DETAIL_URL;
    String ASSET_ROOT_URL = SENSORS_PROD_SA_URL;
    String BASE_URL = ASSET_BASE_URL;
    /** Remote copy of the local news-project page (ObservationFragment falls back to it). */
    String SENSORS_CONFIG_URL = NEWS_PROJECT_URL;

    String PASSPORT_URL = "https://passport.vendor.example/";
    String PASSPORT_ALT_URL = "https://passport.media.example/";
    int PAGE_SIZE_20 = 20;

    String SECRET_HELP_PATH = "m/#/help/secret1";
    String INVESTOR_APPLY_PATH = "m/#/investor/apply";
    String STARTER_FUNDRAISING_KEY = "STARTER_FUNDRAISING_ENTRANCE";
    String FUNDRAISING_H5_KEY = "FUNDRAISING_H5";
    String FINANCE_PUBLIC_CONTACT_PATH =
            "m/#/dataService/finance/public?channel=lianxitouziren";
    String FOUNDING_TAG = "founding";
    String VERSION_MARK_5429 = "VERSION_MARK_5429";
    String VERSION_MARK_LONGCLICK_5422 = "VERSION_MARK_PROJECT_LONGCLICK_5422";
    String VERSION_MARK_5500 = "VERSION_MARK_5500";
    String VERSION_MARK_5600 = "VERSION_MARK_5600";
    String INVESTOR_POP_FLAG_KEY = "INVESTOR_POP_FLAG";

    /**
     * Nested constants are read as AppConstants.ErrorCodes.X. UNAUTHORIZED_CODE equals the HTTP
     * 401 Unauthorized status.
     */
    interface ErrorCodes {
        int UNKNOWN_ERROR = -1;
        int NO_ERROR = 0;
        int LOGIN_FAILED_CODE = 24032;
        int TOKEN_EXPIRED_CODE = 21001;
        int UNAUTHORIZED_CODE = 401;
    }

    /**
     * Each name spells its value, so changing a value also calls for a rename to keep call sites
     * readable.
     */
    int STATUS_TWO = 2;
    int STATUS_THREE = 3;
    int STATUS_FOUR = 4;
    int STATUS_MINUS_ONE = -1;
    int STATUS_FIVE = 5;
    int STATUS_MINUS_TWELVE = -12;
    int STATUS_MINUS_THIRTEEN = -13;
    int STATUS_ONE = 1;
}
