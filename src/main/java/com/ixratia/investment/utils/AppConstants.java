/*
 * Holds the app's shared constants as public static fields with no methods: keys for local
 * storage, message, status and plan type codes, user-facing Chinese labels, hints and format
 * patterns, rule lists for paid plans, and related-organization keys with their log names. Callers
 * read the fields directly, so the string value, not the field name, is what gets stored or
 * compared. Most fields are final; QEMU_DETECTION_PATHS and KEY_STRING are not, so any code may
 * reassign them while the app runs.
 */
package com.ixratia.investment.utils;

import java.util.Arrays;
import java.util.List;

public class AppConstants {
    public static final String LOCAL_DATA = "local_data";
    public static final String PREFERENCE_CONFIG = "preference_config";   //本地偏好存储文件文件夹
    public static final String SDK_APP_KEY = "YOUR_APP_KEY";
    public static final String SDK_APP_SECRET = "YOUR_APP_SECRET";
    public static final String SDK_APP_SECRET_ALT = "YOUR_APP_SECRET";
    public static final String FIRST_TOKEN = "YOUR_ACCESS_TOKEN_A";
    public static final String SECOND_TOKEN = "YOUR_ACCESS_TOKEN_B";
    public static final String THIRD_TOKEN = "YOUR_ACCESS_TOKEN_B";
    public static final String GUIDE_SHOW_AL = "GUIDE_SHOW_AL";
    public static final String ACTIVITY_GUIDE_5_1_0 = "ACTIVITY_GUIDE_5_1_0";
    public static final String USER_LOGIN_FIRST = "USER_LOGIN_FIRST";

    /**
     * Bare int flags whose names state only the number; what 0, 1 and 2 mean is decided where they
     * are used.
     */
    public static final int FLAG_ZERO = 0;
    public static final int FLAG_ONE = 1;
    public static final int FLAG_TWO = 2;

    public static final String WEB_LOCAL_STORAGE = "WEB_LOCALSTORAGE";    // 对应 h5 local
    public static final String USER_TRAN = "USER_TRAN";
    public static final String ID = "ID";
    public static final String EXCHANGE = "EXCHANGE";

    /**
     * The key values are spelled "frequencys" and "opend", unlike the field names, so these
     * entries match only when read and written through the constants, not through a key retyped
     * from the field name.
     */
    public static final String APP_OPEN_FREQUENCY_WEEKDAY = "app_open_frequencys_weekday";
    public static final String APP_OPEN_FREQUENCY_WEEKDAY_OPENED = "app_open_frequencys_weekday_opend";
    public static final String PROFILE_COMPANY = "profile_company";

    // 跳转到列表页的对应类型
    public static final String LIST_COLUMN = "list_column";
    public static final String LIST_TAG = "list_tag";

    public static final String LIST_COMPANY_SET = "list_companyset";

    public static final String INTERIOR_LINK = "interior_link";
    public static final String EXTERNAL_LINK = "external_link";

    /**
     * Not interchangeable with TYPE_OTHER: the two values differ in both text and case, so an
     * equals check between them fails.
     */
    public static final String OTHER = "OTHER";
    public static final String TYPE_OTHER = "typeOther";
    public static final String PUSH_COLUMN_ID = "PUSH_COLUMN_ID"; // 推送相关

    public static final String TYPE = "TYPE";
    public static final String MESSAGE_TAB = "MESSAGETAB";
    public static final String IS_SHOW_PROJECT_SPURT_TAG = "is_show_project_spurt_tag";  //是否显示项目激增


    public static final String USER_GE_TUI_BIND_TOKEN = "user_ge_tui_bind_token";// 个推绑定 token
    public static final String HAS_NEW_ACTIVITIES_TS = "hasNewActivities_ts";
    public static final String NOTIFICATION_OPEN = "notification_open"; //通知是否打开

    public static final String COOKIE_CONTENT = "cookie_content";
    public static final String HTTP_COOKIE_SHARE_PREFERENCE = "http_cookie_sharePreference";

    public static final String HAS_NEW_VERSION = "HAS_NEW_VERSION";//是否有新版本
    public static final String USER_PHONE_NUMBER = "USER_PHONE_NUMBER";//用户绑定手机号
    public static final String TYPE_LIST = "typeList";

    public static final String LIMIT = "LIMIT";
    public static final String INFO = "INFO";

    public static final String INIT = "INIT";
    public static final String AUDITING = "AUDITING";
    public static final String CLAIMING = "CLAIMING";
    /**
     * The value has a single T, unlike the field name, so any text matched against it must use
     * that spelling.
     */
    public static final String COMMITTED_STATUS = "COMMITED_STATUS";
    public static final String SHOW = "SHOW";
    public static final String FINANCE_AUDITING = "FINANCE_AUDITING";
    public static final String FINANCING = "FINANCING";

    public static final String MSG_TYPE_SYSTEM = "MSG_TYPE_SYSTEM";
    public static final String UNREAD = "UNREAD";
    public static final String MINE = "MINE";
    public static final String INVESTOR = "INVESTOR";
    public static final String BP = "BP";

    public static final String PRE_PDF_NAME = "PRE_PDF_NAME";
    public static final String FOCUS_TAGS_LIST = "FOCUS_TAGS_LIST";
    public static final String HOT_TAGS_LIST = "HOT_TAGS_LIST";

    /**
     * Three absolute file paths. The array is neither final nor copied on read, so a caller can
     * swap the whole array or change one element, and every later reader sees the change.
     */
    public static String[] QEMU_DETECTION_PATHS = {
            "/system/lib/libc_malloc_debug_qemu.so",
            "/sys/qemu_trace",
            "/system/bin/qemu-props"
    };

    // 消息 type
    public static final String SYSTEM = "SYSTEM";
    public static final String NEWS = "NEWS";
    public static final String ROUTER = "ROUTER";
    public static final String INMAIL = "INMAIL"; //站内信
    public static final String CUSTOM = "CUSTOM";

    /**
     * User-facing Chinese label text; changing a value changes what users read, and any code
     * matching on the text itself must change with it.
     */
    public static final String FINANCING_NEED_UNCLEAR = "融资需求未明确";
    public static final String LATEST_INVESTED_LABEL = "最新获投";
    public static final String FINANCING_LABEL = "正在融资";
    public static final String PROJECT_STOPPED_LABEL = "项目已停止运营";

    public static final String LOOKED_FUND = "lookedFund";  //查看过的基金
    public static final String COMPANY_LABEL = "公司";
    public static final String ARTICLE_LABEL = "文章";
    public static final String PERSONAL_LABEL = "个人";
    public static final String BROWSER_LABEL = "浏览器";
    public static final String REMAINING_PAYMENT_SUCCESS = "剩余款成功";
    public static final String DEPOSIT_SUCCESS = "保证金成功";

    public static final String FOLLOW_TAG_RECOMMEND_HINT = "我们会根据您关注的标签为您推荐项目";  //关注标签推荐
    public static final String PROJECT_NOT_FOUND_HINT = "关联的项目不存在，请点击报错";
    public static final String COMPANY_DISCUSS_FROM = "COMPANY_DISCUSS_FROM";
    public static final String TAG_FILTER_HINT = "这里可以筛选或者搜索您感兴趣的标签";//标签筛选提示语

    public static final String RISK_LINK_WARNING = "可能存在风险，是否打开此链接？";

    public static final String FOLLOWER = "FOLLOWER";//追随
    public static final String LEADER = "LEADER";//标杆

    /**
     * The value reads "ENTERPEISE", not the field name's spelling, so comparisons must go through
     * this constant.
     */
    public static final String ENTERPRISE = "ENTERPEISE";//企业认证
    public static final String ORG_INVESTOR = "ORG_INVESTOR";//创投投资人
    public static final String COMPANY_INVEST_DEPT = "COMPANY_INVEST_DEPT";//公司产业/投资团队
    public static final String PERSONAL_INVESTOR = "PERSONAL_INVESTOR";//个人投资人

    public static final String MY_MAINTAIN_PROJECT = "MY_MAINTAIN_PROJECT";

    /**
     * Takes two ints in order, the selected count and then the count added in seven days:
     * String.format(SPURT_PROJECT_FORMAT, 12, 3) puts 12 in the first %d and 3 in the second, and
     * passing fewer than two arguments throws MissingFormatArgumentException.
     */
    public static final String SPURT_PROJECT_FORMAT = "精选了%d个项目，7天内新增%d个项目";
    /**
     * Each takes one %s, placed inside the quotation marks; the same name passed to both gives the
     * subscribe prompt and the already-subscribed text.
     */
    public static final String SUBSCRIBE_ALL_FORMAT = "订阅全部“%s”项目";
    public static final String SUBSCRIBED_ALL_FORMAT = "已订阅全部“%s”项目";

    /**
     * Not final, so any code may reassign it, and every reader sees whatever was assigned last.
     */
    public static String KEY_STRING = "YOUR_SECRET_KEY";
    //付费套餐类型
    public static final String PAY_TOP = "PAY_TOP";
    /**
     * Paid plan type codes; the three rule lists that follow hold hint lines for the refresh,
     * highlight and top plans. Each list comes from Arrays.asList, so it is fixed-size: add or
     * remove throws UnsupportedOperationException, while set changes the shared list for all
     * readers.
     */
    public static final String PAY_LIGHT = "PAY_LIGHT";
    public static final String PAY_PROJECT_REFRESH = "PAY_PROJECT_REFRESH";

    //刷新新项目尊享套餐时的提示语
    public static final List<String> REFRESH_RULES = Arrays.asList("为保证效果，至服务结束前，本页相关内容将无法编辑",
            "项目曝光度越高，投资人关注的机会越大",
            "项目信息越完善，曝光后投资人关注几率越高",
            "每天仅可刷新项目一次，每次持续时间为购买天数乘以24小时",
            "功能购买后使用有效期为365天（不包含购买当天），过期未使用功能失效",
            "不同赛道曝光效果可能存在波动");

    //点亮新项目尊享套餐时的提示语
    public static final List<String> HIGHLIGHT_RULES = Arrays.asList("点亮企业一句话亮点，将在搜索页、项目列表页、项目详情页、标签页等页面高亮展示",
            "功能购买后使用有效期为365天（不包含购买当天），过期未使用功能失效",
            "使用功能生效后，生效时间为使用后的24 * n小时，期满后功能失效",
            "一句话存在违禁内容，将立即停止展示，修改至审核通过后，方可继续展示，此期间服务时长不暂停");

    //置顶新项目尊享套餐时的提示语
    public static final List<String> TOP_RULES = Arrays.asList("为保证效果，至服务结束前，本页相关内容将无法编辑",
            "项目曝光度越高，投资人关注的机会越大",
            "项目信息越完善，曝光后投资人关注几率越高",
            "每天仅可置顶项目一次，每次持续24小时",
            "功能购买后使用有效期为365天（不包含购买天），过期未使用功能失效",
            "不同赛道的项目曝光效果可能存在波动");

    /**
     * Five related-organization keys; the log names below carry the same Chinese comments in the
     * same order, which is the only thing pairing each key with a log name.
     */
    public static final String ORG_COOP_RELATED_ORG = "org_coop_related_org";// 合作机构
    public static final String ORG_INVEST_CASE_RELATED_ORG = "org_invest_case_related_org";//投资案例
    public static final String MEMBERS_RELATED_ORG = "members_related_org";//投资团队
    public static final String FUND_MANAGER_RELATED_ORG = "fund_manager_related_org";//管理的基金
    public static final String FUND_RELATED_ORG = "fund_related_org";//相关基金

    // log
    public static final String INSIGHT_ORG_COOPERATION = "InsightOrgCooperation"; // 合作机构
    public static final String INSIGHT_ORG_INVEST_CASE = "InsightOrgInvestCase"; // 投资案例
    public static final String INSIGHT_MEMBERS = "InsightMembers";//投资团队
    public static final String INSIGHT_FUND_MANAGER = "InsightFundManager"; // 管理的基金
    public static final String INSIGHT_FUND = "InsightFund"; // 相关基金

}
