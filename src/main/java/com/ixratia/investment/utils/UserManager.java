/*
 * Keeps process-wide state for the signed-in user in one lazily created instance. That state
 * covers the profile, login data, unread counters, pay info, tags and live-room checks. Sign-in
 * and sign-out both go through setUloginData: a non-null value builds a minimal profile when none
 * exists, starts background services, binds the push alias and saves the header cookie, while null
 * wipes in-memory state, several preference stores, database tables, notifications and WebView
 * cookies. Most role queries test bits of profileData.rolesValue and first require isLogin(), that
 * is, a non-null profile. On startup, initUserInfo restores the profile JSON (PROFILE_KEY) and the
 * login JSON (USER_INFO key) from preferences.
 */
package com.ixratia.investment.utils;

import com.annimon.stream.Stream;
import com.orhanobut.logger.Logger;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.ixratia.investment.R;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.app.KrApplication;
import com.ixratia.investment.bean.AppNewVersionEntity;
import com.ixratia.investment.bean.ChatInfo;
import com.ixratia.investment.bean.ChatListInfo;
import com.ixratia.investment.bean.CommunicateUidBean;
import com.ixratia.investment.bean.CompanyRead;
import com.ixratia.investment.bean.Extra;
import com.ixratia.investment.bean.FeedbackDict;
import com.ixratia.investment.bean.FilterDataBean;
import com.ixratia.investment.bean.GrayFrame;
import com.ixratia.investment.bean.InmailBean;
import com.ixratia.investment.bean.InvestorNavBean;
import com.ixratia.investment.bean.MyProjectsBean;
import com.ixratia.investment.bean.ObserCompany;
import com.ixratia.investment.bean.OpenmarketConditionData;
import com.ixratia.investment.bean.PayInfo;
import com.ixratia.investment.bean.PayInfoData;
import com.ixratia.investment.bean.ProfileData;
import com.ixratia.investment.bean.WorkbenchInfo;
import com.ixratia.investment.bean.TagArray;
import com.ixratia.investment.bean.TagSelect;
import com.ixratia.investment.module.login.model.UloginData;
import com.ixratia.investment.module.message.model.UnreadData;
import com.ixratia.investment.module.login.model.User;
import com.ixratia.investment.bean.UserJingMoneyInfoBean;
import com.ixratia.investment.bean.UserOrgBean;
import com.ixratia.investment.config.orm.KrOrm;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.tracking.SensorsTracker;
import com.ixratia.investment.live.room.RoomManager;
import com.ixratia.investment.module.live.model.SendMessageUserVo;
import com.ixratia.investment.service.DictService;
import com.ixratia.investment.service.GrayFrameLoader;
import com.ixratia.investment.service.ObserCompanyService;
import com.ixratia.investment.service.UnreadService;
import com.google.gson.reflect.TypeToken;
import com.igexin.sdk.PushManager;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * Only one instance exists per process, handed out by getInstance(); the private constructor fills
 * the date picker lists once, so they are built only on first access.
 */
public class UserManager {
    /**
     * Role names that hasInvestorIdentityRole, hasServiceIdentityRole and hasStartUpIdentityRole
     * look for in an identityRoles array; getIdentityType also compares the saved identity tag
     * against IDENTITY_START_UP and IDENTITY_PERSONAL_INVESTOR.
     */
    public static final String IDENTITY_START_UP = "START_UP";
    public static final String IDENTITY_PERSONAL_INVESTOR = "PERSONAL_INVESTOR";
    public static final String IDENTITY_COMPANY_INVEST_DEPT = "COMPANY_INVEST_DEPT";
    public static final String IDENTITY_ORG_INVESTOR = "ORG_INVESTOR";
    public static final String IDENTITY_PARK_INCUBATOR = "PARK_INCUBATOR";
    public static final String IDENTITY_OTHER_SERVICE_ORG = "OTHER_SERVICE_ORG";
    public static final String IDENTITY_FA = "FA";

    /**
     * Preference key for the profile JSON written by setProfileData; a null profile is stored as
     * an empty string, and getProfileData and initUserInfo skip empty values, so a cleared profile
     * restores as null.
     */
    public static final String PROFILE_KEY = "PERFILE";

    public static final int PAGE_SIZE_SMALL = 10;
    public static final int PAGE_SIZE = 20;
    public static final int MAX_ITEMS = 100;

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed object
     * to other threads.
     */
    private static volatile UserManager instance;
    public boolean startupDoneFlag = false;
    public String lastAuthToken;
    public boolean startupDone;
    /**
     * -1 means no client was chosen in this process; getChangedClient then falls back to the
     * persisted "changeClient" preference, which setChangedClient writes alongside this field.
     */
    private int changedClient = -1;
    private boolean projectManager;
    private boolean changeClient;
    /**
     * Set when setUloginData builds a profile from login data; cleared by the next persisting
     * applyProfile call or by logout.
     */
    private boolean profileJustCreated = false;
    public String lastUserKey;
    private User user;
    private String chatUid;
    private String chatUserId;
    private String chatUserName;
    private boolean chatIsDaisy;

    private List<TagArray> tagArrays;
    /**
     * OpenmarketCondition
     */
    private List<OpenmarketConditionData> conditionDatas;
    /**
     * 用户余额
     */
    private UserJingMoneyInfoBean jingMoneyInfo;
    private List<InvestorNavBean> currentNavBeans;
    private List<InvestorNavBean> moreNavBeans;
    private int profileComplete;

    private PayInfoData payInfoData;
    private boolean scrollMainInvestor;
    /**
     * Preference key for the observation badge count; logout resets it to 0 through
     * setObservationFragmentDot.
     */
    private static final String OBSER_TOTAL_COUNT_KEY = "user_obser_totlecount";
    public GrayFrame grayFrame;
    // 是否静音
    private boolean localMute;
    public String pushLiveRoomId;
    public String pushLiveCache;
    private AppNewVersionEntity appNewVersionEntity;

    // 是否有被邀请码
    public boolean hasReferrer;
    public boolean listEmpty;
    public boolean isForeground;
    public String latestVersion;
    public boolean notified;
    /** Cleared when an inmail detail screen opens (InmailDetailsFragment). */
    public boolean refreshInmail;
    /** Workbench stages (id, name) as last loaded from the server (CompanyProfilePresenter). */
    private List<WorkbenchInfo> workbenchInfoList;
    public boolean canGoBack;
    /** Projects in the first workbench stage (set by WorkBenchListPresenter / WorkBenchFragment). */
    public int toDoCount;
    public String referrer;
    public static final String KEY_METHOD = "method";
    public static final String KEY_PAGE = "page";
    public static final String KEY_COMPANY_ID = "company_id";
    public static final String KEY_SETS_ID = "sets_id";
    public static final String KEY_NEWS_ID = "news_id";
    public static final String KEY_INVESTMENT_ID = "investment_id";

    public static final String TYPE_COMPANY = "company";
    public static final String TYPE_SET = "set";
    public static final String TYPE_NEWS = "news";
    public static final String TYPE_INVESTMENT = "investment";

    /**
     * 1000 * 60 * 60 * 24 * 30 * 6 = 15,552,000,000 ms, about 180 days. The L on the first factor
     * keeps the product in long, because the value is larger than Integer.MAX_VALUE.
     * showPreferenceText uses it as its interval.
     */
    private static final long COOKIE_VALID_MS = 1000L * 60 * 60 * 24 * 30 * 6; //六个月过期

    /**
     * Every profile change goes through here. It swaps the in-memory profile, persists it only
     * when sync is true, and re-registers analytics properties whenever the new profile has a uid.
     */
    private void applyProfile(ProfileData profileData, boolean sync) {
        this.profileData = profileData;
        if (sync) {
            // commitSync so that a following initUserInfo or getProfileData in another path reads
            // the new JSON; a null profile writes "" rather than removing the key.
            PreferenceHelper.get().put(PROFILE_KEY, profileData == null ? "" : JsonUtils.toJson(profileData)).commitSync();
        }
        // Analytics are initialised only for a profile with a uid, so the placeholder profile that
        // setUloginData builds from login data (it has no uid) does not register them.
        if (profileData != null && !TextUtils.isEmpty(profileData.uid)) {
            SensorsTracker.getInstance().init();
            //注册神策通用属性
            SensorsTracker.getInstance().registerSuperProperties();
        }
        // Restores from storage (sync false) stop here, so they never clear profileJustCreated;
        // only a persisted update does.
        if (!sync) {
            return;
        }
        if (profileJustCreated) {
            profileJustCreated = false;
        }
    }

    /**
     * Adds one to the count held in the USER_INFO-named store; logout clears that store, so the
     * count starts again from the default 0.
     */
    public static void addFocusProjectCount() {
        int cnt = getFocusProjectsCount() + 1;
        PreferenceHelper.get("USER_INFO").put("FOCUS_PROJECTS_COUNT", cnt).commit();
    }

    /**
     * Stored in a separate MODE_MULTI_PROCESS preference file that getCookie reads back;
     * setUloginData writes the header cookie here on sign-in and "" on sign-out.
     */
    private void saveCookieContent(String cookieStr) {
        Context context = ResourceUtils.getContext();
        SharedPreferences.Editor editor = context.getSharedPreferences("http_cookie_sharePreference",
                Context.MODE_MULTI_PROCESS).edit();
        editor.putString("cookie_content", cookieStr);
        editor.commit();
    }

    /**
     * Leaves the stored count unchanged when the subtraction would go negative: with 2 stored,
     * cancelling 3 gives -1, so 2 stays; cancelling 2 stores 0.
     */
    public static void cancelFocusProjectCount(int count) {
        int cnt = getFocusProjectsCount() - count;
        if (cnt < 0) {
            return;
        }
        PreferenceHelper.get("USER_INFO").put("FOCUS_PROJECTS_COUNT", cnt).commit();
    }

    /**
     * Fetches a push token from the server and binds it as the push alias, once per stored token.
     * A stored token with no signed-in user is unbound instead, and nothing is requested while
     * signed out or while a request is already in flight.
     */
    public void bindGeTui() {
        String bindToken = PreferenceHelper.get().get("user_ge_tui_bind_token", "");
        if (!TextUtils.isEmpty(bindToken)) {
            // 已经绑定了 判断是否登录
            if (!isLogin()) {
                unbindGeTui();
            }
            return;
        }
        if (!isLogin()) {
            return;
        }
        // geTuiBinding stops a second request from starting while one is pending; both subscriber
        // callbacks reset it, so a failed request can be retried.
        if (geTuiBinding) {
            return;
        }
        geTuiBinding = true;
        ApiFactory.getLoginNetAPI()
                .gt_token()
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(r -> {
                    // Only a response with code 0, non-null data and a non-empty token is saved
                    // and bound; any other reply just clears the in-flight flag.
                    if (r != null && r.data != null && r.code == 0) {
                        String token = r.data.token;
                        if (!TextUtils.isEmpty(token)) {
                            // bind
                            PreferenceHelper.get().put("user_ge_tui_bind_token", token).commit();
                            PushManager.getInstance().bindAlias(ResourceUtils.getContext(), token);
                        }
                    }
                    setGeTuiBinding(false);
                }, throwable -> {
                    setGeTuiBinding(false);
                });
    }

    /**
     * @param weixin weixin 不能 为 空
     */
    public void changeWeiXin(String weixin) {
        if (TextUtils.isEmpty(weixin)) {
            return;
        }
        if (profileData != null) {
            profileData.weixin = weixin;
        }
    }

    /**
     * Builds the attribute tail added to each cookie, for domain "a.b" giving
     * "Expires=<TimeUtils.getOutTime()>; Domain=.a.b; Path=/"; the leading dot is written here, so
     * callers pass the bare host.
     */
    private String buildCookieAttributes(String domain) {
        StringBuilder buder = new StringBuilder();
        synchronized (buder) {
            // 设置过期时间
            buder.append("Expires=" + TimeUtils.getOutTime());
            buder.append("; ");
            buder.append("Domain=.");
            buder.append(domain);
            buder.append("; ");
            buder.append("Path=/");
        }
        return buder.toString();
    }

    /**
     * True while the token request started by bindGeTui is pending; see setGeTuiBinding.
     */
    private boolean geTuiBinding;
    private UloginData uloginData;
    private ProfileData profileData;
    /**
     * Starts as a fresh object, yet every reader still checks for null because it is public and
     * can be replaced from outside.
     */
    public UnreadData unreadData = new UnreadData(); // 未读数
    private int tagsTotalUnreadCount;
    private long signalTime;

    /**
     * Checks in order: any investor bit gives "investor", a service-organisation-only user gives
     * "serviceOrg", then the combined start-up checks; a user matching none gets "".
     */
    private String getChatIdentityType() {
        if (UserManager.getInstance().hasInverstorRole()) {
            return "investor";
        } else if (UserManager.getInstance().isOnlyServiceOrg()) {
            return "serviceOrg";
        } else if (isStartUpAndInvestor()) {
            return "investor";
        } else if (isStartUpAndService()) {
            return "serviceOrg";
        }
        return "";
    }

    /**
     * Reads the stored token, asks the push SDK to drop that alias and logs the returned status.
     * The token is then cleared whatever the status, and a call with no stored token does nothing.
     */
    private void unbindGeTui() {
        String bindToken = PreferenceHelper.get().get("user_ge_tui_bind_token", "");
        if (TextUtils.isEmpty(bindToken)) {
            return;
        }
        boolean status = PushManager.getInstance()
                .unBindAlias(ResourceUtils.getContext(), bindToken, false);
        Logger.i("解绑状态：" + status);
        // commitSync so the empty token is on disk before any later bindGeTui reads it.
        PreferenceHelper.get().put("user_ge_tui_bind_token", "").commitSync();
        setGeTuiBinding(false);
    }

    /**
     * Reads the id from preferences with a built-in default and parses it; a stored value that
     * AppUtils.isInteger rejects yields 0.
     */
    public static int getDaisyId() {
        String daisyId = PreferenceHelper.get().get("customer_service_rongSecretary", "374890971");
        return AppUtils.isInteger(daisyId) ? Integer.parseInt(daisyId) : 0;
    }

    public static String getDaisyIdString() {
        return String.valueOf(getDaisyId());
    }

    public static int getFocusProjectsCount() {
        return PreferenceHelper.get("USER_INFO").get("FOCUS_PROJECTS_COUNT", 0);
    }

    /**
     * Double-checked locking: the unsynchronised null test keeps later calls lock-free, and the
     * second test inside the lock stops two threads from each creating an instance.
     */
    public static UserManager getInstance() {
        if (null == instance) {
            synchronized (UserManager.class) {
                if (null == instance) {
                    instance = new UserManager();
                }
            }
        }
        return instance;
    }

    public static String h5() {
        return PreferenceHelper.get().get("activity_h5", "");
    }

    public static int homeBannerHight() {
        return PreferenceHelper.get().get("homeBannerHight", 0);
    }

    /// 顶部搜索按钮新手引导
    public boolean ShowSearchTopGuide() {
        return isLogin()
                && isStartUPValue()
                && PreferenceHelper.get().get("ShowSearchTopGuide", true);
    }

    /**
     * Compares against getDaisyId(), which reads preferences on every call.
     */
    public static boolean isDiasyId(int id) {
        return id == getDaisyId();
    }

    /**
     * Null or empty ids never match; otherwise the string is compared with the decimal form of
     * getDaisyId().
     */
    public static boolean isDiasyId(String id) {
        return !TextUtils.isEmpty(id) && id.equals(String.valueOf(getDaisyId()));
    }

    /**
     * The key is the uid string followed by pkId, so uid "12" and pkId 345 store under "12345";
     * while signed out the uid is "" and the key is just "345".
     */
    public static void putUserThemeFocusStatus(int pkId, int status) {
        PreferenceHelper.get("USER_INFO")
                .put(getInstance().getUserId() + pkId, status)
                .commit();
    }

    /**
     * Creates the CookieSyncManager first so the later getInstance() calls on it have an instance,
     * then removes all and session cookies and flushes the change.
     */
    public static void removeCookie() {
        CookieSyncManager.createInstance(KrApplication.getBaseApplication());
        CookieManager.getInstance().removeAllCookie();
        CookieManager.getInstance().removeSessionCookie();
        CookieSyncManager.getInstance().sync();
        CookieSyncManager.getInstance().startSync();
    }

    public static void setFocusProjectsCount(int focusProjectsCount) {
        PreferenceHelper.get("USER_INFO").put("FOCUS_PROJECTS_COUNT", focusProjectsCount).commit();
    }

    /// 首屏入口icon
    public static boolean starterEntrance() {
        return PreferenceHelper.get().get("starterEntrance", false);
    }

    /// 首屏入口icon图片
    public static String starterEntrancePic() {
        return PreferenceHelper.get().get("starterEntrancePic", "");
    }

    /**
     * Replaces the whole lookup: the map is emptied first, so null or an empty list leaves no
     * entries, and a later item with the same subType overwrites an earlier one.
     */
    public void addFeedbackDicts(List<FeedbackDict> feedbackDictList) {
        feedbackDicts.clear();
        if (null == feedbackDictList || (0 == feedbackDictList.size())) {
            return;
        }
        for (FeedbackDict item : feedbackDictList) {
            putFeedbackDict(item);
        }
    }

    /**
     * Remembers the notification id shown for a push type so clearPushCode can cancel it; a later
     * code for the same type replaces the earlier one, and an empty type is ignored.
     */
    public void addPushCode(String type, int code) {
        if (TextUtils.isEmpty(type)) {
            return;
        }
        pushCodes.put(type, code);
    }

    /**
     * Loads tag groups only when none are held yet. It first tries the "industry_all" JSON in
     * preferences and falls back to the bundled tag.json asset when that is missing or gives one
     * group or fewer. The work runs inside an Rx chain composed with
     * RxSchedulers.switchSchedulers(), and errors are dropped by the empty error handler.
     */
    public void addTagMap() {
        if (tagArrays == null || tagArrays.size() == 0) {
            Observable.just(null)
                    .map(s -> {
                        List<TagArray> array = null;
                        if (!TextUtils.isEmpty(PreferenceHelper.get().get("industry_all", null))) {
                            array = AppUtils.getTagMapForJson(PreferenceHelper.get().get("industry_all", null));
                        }
                        // A cached list of size 1 is treated like a missing one, so at least two
                        // groups must come from preferences for the asset to be skipped.
                        if (array == null || array.size() <= 1) {
                            array = AppUtils.getTagMapForJson(IoUtils.readAssets("tag.json"));
                        }
                        getInstance().setTagArrays(array);
                        return null;
                    })
                    .compose(RxSchedulers.switchSchedulers())
                    .subscribe(s -> {
                    }, e -> {
                    });
        }
    }

    public boolean appNewVersionIsNull() {
        return appNewVersionEntity == null;
    }

    /**
     * True when the user has applied to be an investor (status is not the Integer.MIN_VALUE "never
     * applied" value) but holds no investor or service-organisation bit yet.
     */
    public boolean applyInvestment() {
        return profileData != null
                && (profileData.investorAuditStatus != Integer.MIN_VALUE) // 申请过投资人
                && (!isInvestorRole());
    }

    /**
     * A non-empty start-up audit status other than "PASS" means an application exists but has not
     * passed, for example "PENDING" or "REJECT".
     */
    public boolean applyStartUp() {
        return profileData != null
                && !TextUtils.isEmpty(profileData.entrepreneurAuditStatue)
                && !"PASS".equals(profileData.entrepreneurAuditStatue);
    }

    /**
     * Investor status 0 or start-up status "PENDING" both count as under review.
     */
    public boolean audit() {
        return profileData != null
                && (profileData.investorAuditStatus == 0 || "PENDING".equals(profileData.entrepreneurAuditStatue));
    }

    public boolean chatIsDaisy() {
        return chatIsDaisy;
    }

    public void clearInitObserCompanys() {
        PreferenceHelper.get().put(KEY_ALREADY_INIT_OBSER_COMPANYS, false).commit();
    }


    /**
     * Cancels the notification recorded for this type, then forgets the type. Failures while
     * cancelling are swallowed, and the entry is removed even then.
     */
    public void clearPushCode(String type) {
        if (TextUtils.isEmpty(type) || (pushCodes == null || pushCodes.isEmpty())) {
            return;
        }
        try {
            if (pushCodes.containsKey(type)) {
                int code = pushCodes.get(type);
                NotificationManager nm = (NotificationManager) KrApplication.getBaseApplication()
                        .getSystemService(Context.NOTIFICATION_SERVICE);
                nm.cancel(code);
            }
        } catch (Exception e) {

        }
        pushCodes.remove(type);
    }

    public void clearPushLiveCache() {
        this.pushLiveRoomId = null;
        this.pushLiveCache = null;
    }

    public void clearRed() {
        if (unreadData == null) {
            return;
        }
        unreadData.unfollow = 0;
    }

    public void clearReferrer() {
        hasReferrer = false;
        referrer = null;
    }

    public void clearSystemMsgDot() {
        if (unreadData == null) {
            return;
        }
        unreadData.countWithSystem = 0;
    }

    public void closeSearchTopGuide() {
        PreferenceHelper.get().put("ShowSearchTopGuide", false).commitSync();
    }

    /**
     * Tags crash reports with the profile uid when signed in, or with a device-derived id
     * otherwise; any exception is swallowed.
     */
    public void crashReportUserid() {
        try {
            if (!TextUtils.isEmpty(getUserId()))
                CrashReport.setUserId(UserManager.getInstance().getUserId());
            else
                CrashReport.setUserId(CollectionUtils.getUniqueId(ResourceUtils.getContext()));
        } catch (Exception e) {

        }
    }

    public boolean existingEntrepreneurStatus() {
        return profileData != null && profileData.existingEntrepreneurStatus;
    }

    public AppNewVersionEntity getAppNewVersionEntity() {
        return appNewVersionEntity;
    }

    public String getAuditInvestorEntityName() {
        return profileData == null ? null : profileData.auditInvestorEntityName;
    }

    /**
     * 获取 -1  没有申请
     */
    public int getAuditInvestorRole() {
        return profileData == null ? -1 : profileData.auditInvestorRole;
    }

    public int getAuditStatus() {
        return profileData == null ? -1 : profileData.auditStatus;
    }

    /**
     * @return 审核中 返回 true ，其他返回 false
     */
    public boolean getAuditStatusIng() {
        return profileData != null && profileData.auditStatus == 0;
    }

    public String getAvatar() {
        return profileData == null ? "" : profileData.avatar;
    }

    public int getBPDiscountMoney() {
        if (payInfoData != null && payInfoData.bp != null) {
            return payInfoData.bp.discountMoney;

        }
        return 0;
    }

    public PayInfo getBPPayInfo() {
        return payInfoData != null ? payInfoData.bp : null;
    }

    public int getBPPayMoney() {
        if (payInfoData != null && payInfoData.bp != null) {
            return payInfoData.bp.payMoney;
        }
        return 0;
    }

    public String getBalance() {
        return jingMoneyInfo == null ? "0" : jingMoneyInfo.getBalance();
    }

    public String getBrief() {
        return profileData != null ? profileData.brief : null;
    }

    /**
     * An in-memory choice wins; otherwise the persisted value is used, with 0 when nothing was
     * ever saved, which is neither 1 (investor client) nor 2 (startup client).
     */
    public int getChangedClient() {
        if (changedClient != -1) {
            return changedClient;
        }
        return PreferenceHelper.get().get("changeClient", 0);
    }

    public List<WorkbenchInfo> getWorkbenchInfoList() {
        return workbenchInfoList;
    }

    public void setWorkbenchInfoList(List<WorkbenchInfo> workbenchInfoList) {
        this.workbenchInfoList = workbenchInfoList;
    }

    public void resetToDoCount(int count) {
        this.toDoCount = count;
    }

    /** Name of the workbench stage with this id, or "" when it is not among the loaded stages. */
    public String workBenchStatusName(int workflowId) {
        if (workbenchInfoList != null) {
            for (WorkbenchInfo info : workbenchInfoList) {
                // Returns the first stage whose id matches and maps a null name to "", so callers
                // can concatenate the result directly.
                if (info != null && info.id == workflowId) {
                    return info.name == null ? "" : info.name;
                }
            }
        }
        return "";
    }

    /**
     * Label of a chat card's workbench button: -1 (project not in the workbench) offers to add it,
     * any other id shows its current stage, as the chat's meeting card does.
     */
    public String workBenchChatMeetStatus(int workflowId) {
        return workflowId == -1 ? "加入待约见" : "处于" + workBenchStatusName(workflowId);
    }

    /** True when the app runs as the investor client (changed client 1). */
    public boolean isInvestorEnd() {
        return getChangedClient() == 1;
    }

    /** True when the app runs as the startup client (changed client 2). */
    public boolean isStartupEnd() {
        return getChangedClient() == 2;
    }

    public String getChatUserId() {
        return chatUserId;
    }

    public String getChatUserName() {
        return chatUserName;
    }

    public String getCompanyEntityName() {
        return profileData == null ? null : profileData.companyEntityName;
    }

    /**
     * 公司的名字
     */
    public String getCompanyName() {
        return profileData == null ? null : profileData.companyName;
    }

    /**
     * 公司的职位
     */
    public String getCompanyPosition() {
        return profileData == null ? null : profileData.companyPosition;
    }

    public List<OpenmarketConditionData> getConditionDatas() {
        return conditionDatas;
    }

    public int getContactDiscountMoney() {
        return payInfoData != null && payInfoData.contact != null ? payInfoData.contact.discountMoney : 0;
    }

    public PayInfo getContactPayInfo() {
        return payInfoData != null ? payInfoData.contact : null;
    }

    public int getContactPayMoney() {
        if (payInfoData != null && payInfoData.contact != null) {
            return payInfoData.contact.payMoney;
        }
        return 0;
    }

    /**
     * Returns what saveCookieContent last stored, or "" if nothing was stored; syncCookies prefers
     * it to getHeaderCookie.
     */
    public String getCookie() {
        Context context = ResourceUtils.getContext();
        SharedPreferences prefs = context.getSharedPreferences("http_cookie_sharePreference",
                Context.MODE_MULTI_PROCESS);
        return prefs.getString("cookie_content", "");
    }

    public List<InvestorNavBean> getCurrentNavBeans() {
        return AppUtils.isListEmpty(currentNavBeans) ? new ArrayList<>() : currentNavBeans;
    }

    public String getEmail() {
        return profileData == null ? "" : profileData.commonEmail;
    }

    /**
     * Levels 1 to 4 map to their own badge and any other level to the default entrepreneur badge;
     * 0 (no drawable) is returned only when there is no profile.
     */
    public int getEnterpriserVipLevelImg() {
        if (profileData != null) {
            switch (profileData.enterpriserVipLevel) {
                case 1:
                    return R.drawable.icon_person_entrepreneur_l1;
                case 2:
                    return R.drawable.icon_person_entrepreneur_l2;
                case 3:
                    return R.drawable.icon_person_entrepreneur_l3;
                case 4:
                    return R.drawable.icon_person_entrepreneur_l4;
                default:
                    return R.drawable.icon_person_entrepreneur;
            }
        } else {
            return 0;
        }
    }

    /**
     * Stored in a per-user store named "user_" plus the uid, so it must be read and written while
     * the same profile is loaded; signed out, the store name is just "user_".
     */
    public String getEntrepreneurProjectId() {
        return PreferenceHelper.get("user_" + getUserId())
                .get("changed_projectId", null);
    }

    public int getExternalFundDiscountMoney() {
        return payInfoData != null && payInfoData.externalFund != null ? payInfoData.externalFund.discountMoney : 0;
    }

    public PayInfo getExternalFundPayInfo() {
        return payInfoData != null ? payInfoData.externalFund : null;
    }

    public String getFansCount() {
        return profileData == null ? "0" : String.valueOf(profileData.fansNum);
    }

    public FeedbackDict getFeedBackDict(String menuName) {
        if (TextUtils.isEmpty(menuName)) {
            return null;
        }
        return feedbackDicts.get(menuName);
    }

    public String getFocusCount() {
        return profileData == null ? "0" : String.valueOf(profileData.focusNum);
    }

    /**
     * Adjusts the cached follow count by one and returns it. With no profile it reports "1" or "0"
     * without storing anything, and a count of 0 is never decremented below zero.
     */
    public String getFocusCount(boolean add) {
        if (profileData == null) {
            return add ? "1" : "0";
        }
        if (profileData.focusNum == 0 && !add) {
            return "0";
        }
        if (add) {
            profileData.focusNum++;
        } else {
            profileData.focusNum--;
        }
        return String.valueOf(profileData.focusNum);
    }

    /**
     * Builds the app cookie string from the three login fields, for example "kr_plus_id=7;
     * kr_plus_token=t; krid_user_version=2"; syncCookies splits it again on "; ".
     */
    public synchronized String getHeaderCookie() {
        if (uloginData == null)
            return "";
        return "kr_plus_id=" + uloginData.kr_plus_id + "; kr_plus_token=" + uloginData.kr_plus_token
                + "; krid_user_version=" + uloginData.krid_user_version;
    }

    public String[] getIdentityRoles() {
        return profileData != null ? profileData.identityRoles : null;
    }

    public String getIdentityTag() {
        return PreferenceHelper.get("USER_INFO").get("IDENTITY_TAG", "");
    }

    /**
     * Maps the saved identity tag to the tracking name; tags other than start-up and personal
     * investor give "".
     */
    public String getIdentityType() {
        if (getIdentityTag().equals(UserManager.IDENTITY_START_UP)) {
            return "startup";
        } else if (getIdentityTag().equals(UserManager.IDENTITY_PERSONAL_INVESTOR)) {
            return "investor";
        }
        return "";
    }


    public int getInternalFundDiscountMoney() {
        return payInfoData != null && payInfoData.internalFund != null ? payInfoData.internalFund.discountMoney : 0;
    }

    public PayInfo getInternalFundPayInfo() {
        return payInfoData != null ? payInfoData.internalFund : null;
    }

    public String getInvestorEntityId() {
        return profileData == null ? null : profileData.investorEntityId;
    }

    public String getInvestorEntityName() {
        return profileData == null ? null : profileData.investorEntityName;
    }

    /**
     * Shows the investor info popup only while the per-user INVESTOR_POP_FLAG is false and the
     * profile asks for it.
     */
    public boolean getInvestorInfoPopup() {
        PreferenceHelper preferenceHelper = PreferenceHelper
                .get("user_" + getUserId());
        if (!preferenceHelper.get("INVESTOR_POP_FLAG", false)) {
            return profileData != null && profileData.investorInfoPopup;
        }
        return false;
    }

    public long getInvestorMoreTrackRequestTime() {
        return PreferenceHelper.get("user_" + getUserId())
                .get("MoreTrackRequestDateVal", 0L);
    }

    /**
     * 投资人，获得职位
     */
    public String getInvestorPosition() {
        return profileData == null ? null : profileData.investorPosition;
    }

    public String getInvestorRefuseMsg() {
        return profileData == null ? null : profileData.investorRefuseMsg;
    }

    public int getInvestorRole() {
        return profileData == null ? -1 : profileData.investorRole;
    }

    /**
     * 100 when there is no user object, the same code getSensorDataInvestorType uses for users
     * with no identity.
     */
    public int getInvestorType() {
        return user == null ? 100 : user.investorType;
    }

    public String getInvoiceMsg() {
        return PreferenceHelper.get().get("invoiceManage", "");
    }

    public String getKrPlusId() {
        return uloginData == null ? null : uloginData.kr_plus_id;
    }

    public boolean getLocalMuteState() {
        return localMute;
    }

    public boolean getManageMulti() {
        return profileData != null && profileData.manageMulti;
    }

    public List<InvestorNavBean> getMoreNavBeans() {
        return AppUtils.isListEmpty(moreNavBeans) ? new ArrayList<>() : moreNavBeans;
    }

    public int getMsgTabDotNum() {
        return unreadData != null ? unreadData.unReadCount : 0;
    }

    public int getMsgTabDotTotalNum() {
        return unreadData != null ? unreadData.newTotal : 0;
    }

    public UserOrgBean getMyOrg() {
        return profileData != null ? profileData.org : null;
    }

    public List<MyProjectsBean> getMyProjects() {
        return profileData != null ? profileData.myProjects : null;
    }

    public String getName() {
        return profileData == null ? "" : profileData.name;
    }

    public int getObservationFragmentDot() {
        return PreferenceHelper.get().getInt(OBSER_TOTAL_COUNT_KEY, 0);
    }

    /**
     * Falls back to the raw value when initPhase has no label for it, so an unknown phase code is
     * shown as is.
     */
    public String getPhaseLabel(String value) {
        String label = phaseLabels.get(value);
        if (TextUtils.isEmpty(label)) {
            label = value;
        }
        return label;
    }

    public String getPhone() {
        return profileData == null ? null : profileData.phone;
    }

    public String getPositionDetail() {
        return profileData == null ? null : profileData.positionDetail;
    }

    public int getProfileComplete() {
        return profileComplete;
    }

    /**
     * Lazily restores the profile from PROFILE_KEY on first access; sync false keeps the restored
     * copy from being written straight back.
     */
    public ProfileData getProfileData() {
        if (profileData == null) {
            String json = PreferenceHelper.get().get(PROFILE_KEY, null);
            if (!TextUtils.isEmpty(json)) {
                applyProfile(JsonUtils.parseJson(json, ProfileData.class), false);
            }
        }
        return profileData;
    }

    public int getRolesValue() {
        return profileData == null ? 0 : profileData.rolesValue;
    }

    public boolean getScrollMainInvestor() {
        return scrollMainInvestor;
    }

    /**
     * Checks in a fixed order, and the first match wins: LP 50, other service organisation 400,
     * park/incubator 300, FA 200, any investor bit 10, otherwise 100. For example, rolesValue
     * 0x204 (investor plus LP) yields 50 because LP is checked first.
     */
    public int getSensorDataInvestorType() {
        int type = 100;
        if (!isLogin() || noIdentity()) {
            return 100;
        }
        if (isLPValue()) {
            return 50;
        }
        if (isOtherServiceOrgValue()) {
            return 400;
        }
        if (isParkIncubatorValue()) {
            return 300;
        }
        if (isFAValue()) {
            return 200;
        }
        if (hasInverstorRole()) {
            return 10;
        }
        return type;
    }

    public int getServiceOrgId() {
        return profileData == null ? 0 : profileData.serviceOrgId;
    }

    /**
     * Type 1 gives "FA", 2 and 3 their own labels, and any other number the generic
     * service-organisation label.
     */
    public static String getServiceOrgTypeText(int type) {
        if (type == 1) {
            return "FA";
        } else if (type == 2) {
            return "孵化器";
        } else if (type == 3) {
            return "产业园区";
        }
        return "其他服务机构";
    }

    public long getSignalTime() {
        return signalTime;
    }

    /**
     * Wraps each tag of the named group in a TagSelect; an unknown or empty name gives an empty
     * list, not null.
     */
    public List<TagSelect> getSubList(String name) {
        List<TagSelect> sub = new ArrayList<>();
        String[] tags = getTagAarray(name);
        if (tags != null && tags.length != 0) {
            for (String tag : tags) {
                sub.add(new TagSelect(tag));
            }
        }
        return sub;
    }

    /**
     * Linear search by group name; returns the group's own array, or null when the name is empty,
     * no groups are loaded or none matches.
     */
    public String[] getTagAarray(String name) {
        if (!TextUtils.isEmpty(name)) {
            if (tagArrays != null && tagArrays.size() != 0) {
                for (TagArray tagArray : tagArrays) {
                    if (name.equals(tagArray.name)) {
                        return tagArray.object;
                    }
                }
            }
        }
        return null;
    }

    public List<TagSelect> getTagList() {
        List<TagSelect> strings = new ArrayList<>();
        if (tagArrays != null && tagArrays.size() != 0) {
            for (TagArray tagArray : tagArrays) {
                strings.add(new TagSelect(tagArray.name));
            }
        }
        return strings;
    }

    public int getTagsTotalUnreadCount() {
        return tagsTotalUnreadCount;
    }

    public int getTemporaryIdentity() {
        return profileData == null ? 0 : profileData.temporaryIdentity;
    }

    /**
     * Parses the profile uid; an empty or non-numeric uid, or no profile, gives 0.
     */
    public int getUID() {
        if (profileData == null) {
            return 0;
        }
        int id = 0;
        try {
            id = Integer.parseInt(profileData.uid);
        } catch (Exception e) {
        }
        return id;
    }

    public UloginData getUloginData() {
        return uloginData;
    }

    public int getUnFollowMsgNumber() {
        return unreadData == null ? 0 : unreadData.unfollow;
    }

    public User getUser() {
        return user;
    }

    public int getUserContactDiscountMoney() {
        return payInfoData != null && payInfoData.userContact != null ? payInfoData.userContact.discountMoney : 0;
    }

    public PayInfo getUserContactPayInfo() {
        return payInfoData != null ? payInfoData.userContact : null;
    }

    public int getUserContactPayMoney() {
        if (payInfoData != null && payInfoData.userContact != null) {
            return payInfoData.userContact.payMoney;
        }
        return 0;
    }

    public String getUserId() {
        return profileData == null ? "" : profileData.uid;
    }

    /**
     * Investor labels need an investor bit plus an investorRole of 0 or 1 (organisation) or 2
     * (personal); service-organisation bits come next, then FA; anything else gives "".
     */
    public String getUserIdentity() {
        if (isGPLP() && (isCompanyInvestorRole() || isOrgInvestorRole())) {
            return "机构投资";
        } else if (isGPLP() && isPeopleInvestorRole()) {
            return "个人投资";
        } else if (isOtherServiceOrgValue() || isParkIncubatorValue()) {
            return "服务机构";
        } else if (isFAValue()) {
            return "FA";
        }
        return "";
    }

    public String getUserName() {
        return profileData == null ? "" : profileData.name;
    }

    public String getViewCount() {
        return profileData == null ? "0" : String.valueOf(profileData.viewCount);
    }

    public String getWeiXin() {
        return profileData == null ? null : profileData.weixin;
    }

    public String getchatUid() {
        return chatUid;
    }

    public boolean hadInvoiceMsg() {
        String invoiceMsg = PreferenceHelper.get().get("invoiceManage", "");
        return !TextUtils.isEmpty(invoiceMsg);
    }

    /**
     * 是否钱足够
     */
    public boolean hasEnoughMoney(int money) {
        // An amount of 0 is checked as 30 before the balance is compared; with no balance loaded
        // the answer is always false.
        if (money == 0) {
            money = 30;
        }
        return jingMoneyInfo != null
                && DecimalCalculator.ge(jingMoneyInfo.balance, DecimalCalculator.intToBigDecimal(money));
    }

    public boolean hasFollowLabel() {
        return profileData != null && profileData.hasFollowLabel;
    }


    public boolean hasIndustires() {
        if (isLogin() && user != null) {
            return user.industry != null && user.industry.length > 0;
        }
        return false;
    }

    /**
     * Investor bits are 0x4, 0x8 and 0x200; each check also requires a loaded profile.
     */
    public boolean hasInverstorRole() {
        return isInvestorValue() || isInvesExcellentValue() || isLPValue();
    }

    /**
     * An identity counts as investor when the array holds the personal, company-department or
     * organisation investor role; null or empty arrays give false.
     */
    public boolean hasInvestorIdentityRole(String[] roles) {
        if (roles == null || roles.length == 0) {
            return false;
        }
        List<String> roleList = Arrays.asList(roles);
        /*** 判断身份是否是投资身份**/
        return (roleList.contains(UserManager.IDENTITY_PERSONAL_INVESTOR))
                || (roleList.contains(UserManager.IDENTITY_COMPANY_INVEST_DEPT))
                || (roleList.contains(UserManager.IDENTITY_ORG_INVESTOR));
    }


    /**
     * More than three projects means the profile has more than a short list can show.
     */
    public boolean hasMoreMyProjects() {
        return profileData != null && profileData.count > 3;
    }

    public boolean hasPushLiveCache() {
        return !TextUtils.isEmpty(pushLiveCache);
    }

    public boolean hasServiceIdentityRole(String[] roles) {
        if (roles == null || roles.length == 0) {
            return false;
        }
        List<String> roleList = Arrays.asList(roles);
        /*** 判断身份是否是服务机构身份**/
        return (roleList.contains(UserManager.IDENTITY_PARK_INCUBATOR))
                || (roleList.contains(UserManager.IDENTITY_OTHER_SERVICE_ORG))
                || (roleList.contains(UserManager.IDENTITY_FA));
    }

    public boolean hasStartUpIdentityRole(String[] roles) {
        if (roles == null || roles.length == 0) {
            return false;
        }
        List<String> roleList = Arrays.asList(roles);
        /*** 判断身份是否是创业者身份**/
        return roleList.contains(UserManager.IDENTITY_START_UP);
    }

    public boolean hasWeiXin() {
        return !TextUtils.isEmpty(getWeiXin());
    }

    public boolean inReplayRoom() {
        return !TextUtils.isEmpty(RoomManager.getInstance().getReplayRoomId());
    }

    public boolean inRoom() {
        return !TextUtils.isEmpty(RoomManager.getInstance().getRoomId());
    }

    /**
     * Marks the observation list as initialised; logout resets the flag through
     * clearInitObserCompanys.
     */
    public void initObserCompanys() {
        PreferenceHelper.get().put(KEY_ALREADY_INIT_OBSER_COMPANYS, true).commit();
    }

    public boolean initObserCompanysStatus() {
        return PreferenceHelper.get().get(KEY_ALREADY_INIT_OBSER_COMPANYS, false);
    }

    /**
     * Rebuilds the phase value-to-label map from the "filter_phase" JSON in the "json" store. When
     * that JSON is empty or parses to nothing, the old labels are kept instead of cleared.
     */
    public void initPhase() {
        String filterRealtedJson = PreferenceHelper.get("json").get("filter_phase", "");
        if (TextUtils.isEmpty(filterRealtedJson)) {
            return;
        }
        List<FilterDataBean.FilterDict> list = JsonUtils.parseListJson(filterRealtedJson,
                new TypeToken<List<FilterDataBean.FilterDict>>() {
                }.getType());
        if (list == null || list.size() == 0) {
            return;
        }
        phaseLabels.clear();
        for (FilterDataBean.FilterDict dict : list) {
            phaseLabels.put(dict.value, dict.label);
        }
    }

    /**
     * Startup restore: loads the cached profile, then the login JSON. The login JSON is a
     * "USER_INFO" key read through PreferenceHelper.get(), not the store opened by
     * PreferenceHelper.get("USER_INFO").
     */
    public void initUserInfo() {
        String json = PreferenceHelper.get().get(PROFILE_KEY, null);
        if (!TextUtils.isEmpty(json)) {
            applyProfile(JsonUtils.parseJson(json, ProfileData.class), false);
        }
        String kruser = PreferenceHelper.get().get("USER_INFO", null);
        if (TextUtils.isEmpty(kruser)) {
            // getUserId() here already reflects the profile restored above, so the "first" flag is
            // keyed by that uid; with no cached profile the key is "".
            PreferenceHelper.get("first").put(getUserId(), true).commitSync();
            this.uloginData = null;
            this.profileData = null;
        } else {
            PreferenceHelper.get("first").put(getUserId(), false).commitSync();
            // save is false because the data was just read from preferences. The new-profile block
            // in setUloginData runs only when no profile was restored above, though
            // ObserCompanyService still starts.
            setUloginData(JsonUtils.parseJson(kruser, UloginData.class), false);
        }
    }

    /**
     * Audit roles 0 to 2 count as investor applications and 3 to 5 as service-organisation ones
     * (isAuditServiceOrg); both need investorAuditStatus 0, meaning under review.
     */
    public boolean isAuditGP() {
        return profileData != null
                && profileData.auditInvestorRole >= 0
                && profileData.auditInvestorRole <= 2
                && profileData.investorAuditStatus == 0;
    }

    public boolean isAuditServiceOrg() {
        return profileData != null
                && profileData.auditInvestorRole > 2
                && profileData.auditInvestorRole < 6
                && profileData.investorAuditStatus == 0;
    }

    public boolean isAuditingServiceOrg() {
        return profileData != null && profileData.serviceOrgAuditStatue == 1;
    }

    public boolean isChangeClient() {
        return changeClient;
    }

    public boolean isCompanyInvestorRole() {
        return profileData != null && profileData.investorRole == 1;
    }

    /**
     * FA is bit 0x40 of rolesValue; park/incubator is 0x80, other service organisation 0x100 and
     * start-up 0x2.
     */
    public boolean isFAValue() {
        return isLogin() && ((getRolesValue() & 0x40) == 0x40);
    }

    /**
     * The overloads that take rolesValue test the given bits yet still return false while signed
     * out, because they also call isLogin().
     */
    public boolean isFAValue(int rolesValue) {
        return isLogin() && ((rolesValue & 0x40) == 0x40);
    }

    @Deprecated
    public boolean isGPLP() {
        return hasInverstorRole();
    }

    /**
     * Unlike the deprecated no-argument form, this tests the given rolesValue, not the profile's
     * own.
     */
    public boolean isGPLP(int rolesValue) {
        return isInvestorValue(rolesValue) || isInvesExcellentValue(rolesValue) || isLPValue(rolesValue);
    }

    public boolean isGrayIdentity() {
        return grayFrame != null && grayFrame.isGray;
    }

    public boolean isGuest() {
        return RoomManager.getInstance().getLiveUserType() == 1;
    }

    /**
     * 判断自己是否在speakerFollowList中
     */
    public boolean isInSpeakerFollowList() {
        // True when the live room's speaker follow list holds the current uid.
        if (AppUtils.isListEmpty(RoomManager.getInstance().getSpeakerFollowList())) {
            return false;
        }
        return Stream.of(RoomManager.getInstance().getSpeakerFollowList())
                .filter(uid -> uid.equals(UserManager.getInstance().getUserId()))
                .findFirst()
                .isPresent();
    }

    public boolean isInverNor() {
        return isLogin() && (getInvestorType() == 20);
    }

    public boolean isInvesExcellentValue() {
        return isLogin() && (getRolesValue() & 0x8) == 0x8;
    }

    public boolean isInvesExcellentValue(int rolesValue) {
        return isLogin() && (rolesValue & 0x8) == 0x8;
    }

    public boolean isInvestorOrAudit() {
        return isLogin()
                && profileData != null
                && (isInvestorRole() || profileData.investorAuditStatus == 0);
    }

    /**
     * Includes the service-organisation bits (FA, park/incubator, other), so a pure FA user counts
     * here although hasInverstorRole is false.
     */
    public boolean isInvestorRole() {
        return hasInverstorRole() || isServiceOrgValue();
    }

    /**
     * Tests all six role bits of the given value: investor, excellent investor, FA,
     * park/incubator, other service organisation and LP.
     */
    public boolean isInvestorRole(int rolesValue) {
        return isInvestorValue(rolesValue) || isInvesExcellentValue(rolesValue) || isFAValue(rolesValue)
                || isParkIncubatorValue(rolesValue) || isOtherServiceOrgValue(rolesValue) || isLPValue(rolesValue);
    }

    public boolean isInvestorValue() {
        return isLogin() && (getRolesValue() & 0x4) == 0x4;
    }

    public boolean isInvestorValue(int rolesValue) {
        return isLogin() && (rolesValue & 0x4) == 0x4;
    }

    public boolean isLPValue() {
        return isLogin() && ((getRolesValue() & 0x200) == 0x200);
    }

    public boolean isLPValue(int rolesValue) {
        return isLogin() && ((rolesValue & 0x200) == 0x200);
    }

    public boolean isLiving() {
        return unreadData != null && unreadData.hasLiving;
    }

    public boolean isLogin() {
        return profileData != null;
    }

    public boolean isMe(int uid) {
        return profileData != null && String.valueOf(uid).equals(profileData.uid);
    }

    public boolean isMe(String id) {
        return profileData != null && String.valueOf(id).equals(profileData.uid);
    }

    public boolean isMute() {
        return localMute;
    }

    public boolean isNullFeedbackDicts() {
        return feedbackDicts.size() == 0;
    }

    public boolean isNullPayInfo() {
        return payInfoData == null;
    }

    public boolean isNullconditionData() {
        return conditionDatas == null || conditionDatas.size() == 0;
    }

    /**
     * 身份是否是仅投资人
     */
    public boolean isOnlyInverstor() {
        // Investor bits without the start-up or any service-organisation bit.
        return isLogin() && hasInverstorRole() && !isStartUPValue() && !isServiceOrgValue();
    }

    /**
     * A service-organisation bit with neither start-up, investor (0x4) nor LP set.
     */
    public boolean isOnlyServiceOrg() {
        return isLogin() && isServiceOrgValue() && !isStartUPValue() && !isInvestorValue() && !isLPValue();
    }

    public boolean isOnlyStartUp() {
        return isStartUPValue() && !isInvestorRole();
    }

    public boolean isOnlyStartUp(int rolesValue) {
        return isStartUPValue(rolesValue) && !isInvestorRole(rolesValue);
    }

    /**
     * 普通用户 没有任何权限
     */
    public boolean isOrdinaryValue() {
        // Zero or negative rolesValue while signed in means no role at all.
        return isLogin() && getRolesValue() <= 0;
    }

    public boolean isOrgInvestorOrCompanyInvestor() {
        return isOrgInvestorRole() || isCompanyInvestorRole();
    }

    public boolean isOrgInvestorRole() {
        return profileData != null && profileData.investorRole == 0;
    }

    public boolean isOtherServiceOrgValue() {
        return isLogin() && ((getRolesValue() & 0x100) == 0x100);
    }

    public boolean isOtherServiceOrgValue(int rolesValue) {
        return isLogin() && ((rolesValue & 0x100) == 0x100);
    }

    public boolean isParkIncubatorValue() {
        return isLogin() && ((getRolesValue() & 0x80) == 0x80);
    }

    public boolean isParkIncubatorValue(int rolesValue) {
        return isLogin() && ((rolesValue & 0x80) == 0x80);
    }

    public boolean isPeopleInvestorRole() {
        return profileData != null && profileData.investorRole == 2;
    }

    public boolean isProjectManager() {
        return projectManager;
    }

    public boolean isRoomManager() {
        return RoomManager.getInstance().getLiveUserType() == 0;
    }

    public boolean isSameReplayRoom(String replayId) {
        return !TextUtils.isEmpty(RoomManager.getInstance().getReplayRoomId())
                && RoomManager.getInstance().getReplayRoomId().equals(replayId);
    }

    public boolean isSameRoom(String roomId) {
        return !TextUtils.isEmpty(RoomManager.getInstance().getRoomId())
                && RoomManager.getInstance().getRoomId().equals(roomId);
    }

    public boolean isServiceOrgNotInWhiteFa() {
        /*** 服务机构身份，不在白名单*/
        return isServiceOrgValue() && !isWhiteFa();
    }

    public boolean isServiceOrgValue() {
        return isFAValue() || isParkIncubatorValue() || isOtherServiceOrgValue();
    }

    /**
     * Live user types 0 (room manager, see isRoomManager) and 1 (guest, see isGuest) both count as
     * speakers.
     */
    public boolean isSpeaker() {
        return RoomManager.getInstance().getLiveUserType() == 0 || RoomManager.getInstance().getLiveUserType() == 1;
    }

    public boolean isStartUPValue() {
        return isLogin() && ((getRolesValue() & 0x2) == 0x2);
    }

    public boolean isStartUPValue(int rolesValue) {
        return isLogin() && ((rolesValue & 0x2) == 0x2);
    }

    /**
     * 判断是不是同时拥有创业者身份和投资者身份
     */
    public boolean isStartUpAndInvestor() {
        return (isInvestorValue() || isInvesExcellentValue() || isLPValue())
                && isStartUPValue();
    }

    /**
     * 判断是否同时拥有创业者身份和服务机构身份
     */
    public boolean isStartUpAndService() {
        return isServiceOrgValue() && isStartUPValue();
    }

    public boolean isWhiteFa() {
        return profileData != null ? profileData.isWhiteFa : false;
    }

    public boolean isnP() {
        return AppUtils.hasQEmuFiles();
    }

    /**
     * Badge total is tag unread plus follow, unfollow and general counts, capped for display: 50 +
     * 30 + 15 + 10 = 105 shows "99+", while 99 shows "99". With no unread data, only the tag count
     * is used.
     */
    public String msgRedDot() {
        int count = unreadData != null ? unreadData.count : 0;
        int unFollow = unreadData != null ? unreadData.unfollow : 0;
        int follow = unreadData != null ? unreadData.follow : 0;
        int total = 0;
        if (unreadData == null) {
            total = tagsTotalUnreadCount;
        } else {
            total = tagsTotalUnreadCount + follow + unFollow + count;
        }
        return (total > 99 ? "99+" : "" + total);
    }

    /**
     * Asks for an identity tag only for a signed-in user with no role bits and no saved tag.
     */
    public boolean needSelectIdentityTag() {
        String identityTag = getIdentityTag();
        return isLogin() && noIdentity()
                && TextUtils.isEmpty(identityTag);
    }

    /**
     * Defaults to true, so the agreement shows until setShowUserAgreementStatus stores false under
     * the same key.
     */
    public boolean needShowUserAgreement() {
        return PreferenceHelper.get().get("USER_AGREEMENT_VERSION_5433", true);
    }

    /**
     * True when none of the investor, service-organisation, start-up or LP bits are set; like the
     * bit checks, it relies on a loaded profile.
     */
    public boolean noIdentity() {
        return !isInvestorRole() && !isStartUPValue() && !isLPValue();
    }

    public boolean noIdentity(int rolesValue) {
        return !isInvestorRole(rolesValue) && !isStartUPValue(rolesValue);
    }

    /**
     * Integer.MIN_VALUE marks "never applied" for investors, and an empty start-up status marks
     * the same for start-ups.
     */
    public boolean notApply() {
        return profileData != null
                && profileData.investorAuditStatus == Integer.MIN_VALUE // 没有申请过投资人
                && TextUtils.isEmpty(profileData.entrepreneurAuditStatue); // 没有申请过创业者
    }

    /*
    * 是否申请过认证
    * */
    public boolean notApplyInvestment() {
        return profileData != null
                && profileData.investorAuditStatus == Integer.MIN_VALUE // 没有申请过
                && profileData.auditInvestorRole == -1; // 没有审核过
    }

    public boolean notApplyStartUp() {
        return profileData != null
                && TextUtils.isEmpty(profileData.entrepreneurAuditStatue);
    }

    /**
     * Investor status -1 or start-up status "REJECT" counts as rejected; verifyPass treats
     * investor status above 0 as passed.
     */
    public boolean notThrough() {
        return profileData != null
                && (profileData.investorAuditStatus == -1 // investor
                || "REJECT".equals(profileData.entrepreneurAuditStatue)); // startup
    }

    /**
     * The per-user setting defaults to shown (true) until setPrivacyInvestor writes it.
     */
    public boolean privacyInvestorIsOpen() {
        PreferenceHelper sp = PreferenceHelper.get("user_" + getUserId());
        return sp.get("sw_investor", true);
    }

    /**
     * commitSync so the project id is on disk before a screen change reads it back through
     * getEntrepreneurProjectId.
     */
    public void saveEntrepreneurProjectId(String projectId) {
        PreferenceHelper.get("user_" + getUserId())
                .put("changed_projectId", projectId)
                .commitSync();
    }

    /**
     * 保存用户身份标签
     *
     * @param IdentityName 身份名
     */
    public void saveIdentityTag(String IdentityName) {
        PreferenceHelper.get("USER_INFO").put("IDENTITY_TAG", IdentityName).commit();
    }

    public void saveInvestorMoreTrackRequestTime() {
        PreferenceHelper.get("user_" + getUserId())
                .put("MoreTrackRequestDateVal", System.currentTimeMillis()).commitSync();
    }

    public void savePreferenceSetTime() {
        PreferenceHelper.get().put("PreferenceHalfYearTime", System.currentTimeMillis()).commitSync();

    }

    /**
     * Persists the current login data under the same key that initUserInfo reads; does nothing
     * when signed out.
     */
    public void saveUloginData() {
        if (uloginData != null) {
            PreferenceHelper.get().put("USER_INFO",
                    JsonUtils.toJson(uloginData)).commit();
        }
    }

    public void setAppNewVersionEntity(AppNewVersionEntity appNewVersionEntity) {
        this.appNewVersionEntity = appNewVersionEntity;
    }

    public void setAuditingServiceOrg() {
        if (profileData != null) {
            profileData.serviceOrgAuditStatue = 1;
        }
    }

    /**
     * Ignores empty values; otherwise it updates the loaded profile and persists it through
     * setProfileData, which also re-registers analytics.
     */
    public void setAvatar(String avatar) {
        if (TextUtils.isEmpty(avatar)) {
            return;
        }
        if (profileData != null) {
            profileData.avatar = avatar;
            setProfileData(profileData);
        }
    }

    public void setChangeClient(boolean changeClient) {
        this.changeClient = changeClient;
    }

    /**
     * Updates memory and disk together; commitSync makes the choice survive a restart right away.
     */
    public void setChangedClient(int changeClient) {
        this.changedClient = changeClient;
        PreferenceHelper.get().put("changeClient", changeClient).commitSync();
    }

    /***根据聊天消息选项选择对应用户的身份**/
    public String setChatIdentityByChoiceType(int choiceType) {
        if (choiceType == -99
                || choiceType == 0
                || choiceType == 1
                || choiceType == 3
                || choiceType == 4
                || choiceType == 11) {
            return getChatIdentityType();
        } else if (choiceType == 2) {
            return "entrepreneur";
        } else if (choiceType == 12) {
            return "entrepreneur";
        }
        return "";
    }

    public void setChatIsDaisy(boolean chatIsDaisy) {
        this.chatIsDaisy = chatIsDaisy;
    }

    public void setChatUid(String chatUid) {
        this.chatUid = chatUid;
    }

    public void setChatUserId(String chatUserId) {
        this.chatUserId = chatUserId;
    }

    public void setChatUserName(String chatUserName) {
        this.chatUserName = chatUserName;
    }

    public void setConditionDatas(List<OpenmarketConditionData> conditionDatas) {
        this.conditionDatas = conditionDatas;
    }

    /**
     * Pushes the stored or header cookie into the WebView cookie store for the fixed host.
     */
    public void setCookie() {
        String domain = "web-host.example";
        syncCookies(domain);
    }

    public void setCurrentTracks(List<InvestorNavBean> currentTracks) {
        this.currentNavBeans = currentTracks;
    }

    public void setGeTuiBinding(boolean geTuiBinding) {
        this.geTuiBinding = geTuiBinding;
    }

    /**
     * Turns the gray frame on and records the given string as its expiry time, creating the holder
     * on first use; logout sets it back to null, so isGrayIdentity becomes false.
     */
    public void setGrayFrame(String frameData) {
        if (grayFrame == null) {
            grayFrame = new GrayFrame();
        }
        grayFrame.isGray = true;
        grayFrame.expireTime = frameData;
    }

    public void setInvestorTagHasEdit() {
        if (profileData == null) {
            return;
        }
        profileData.tagPopup = false;
    }

    public void setInvoiceMsg(String json) {
        PreferenceHelper.get().put("invoiceManage", json).commitSync();
    }

    public void setIsProjectManager(boolean projectManager) {
        this.projectManager = projectManager;
    }

    public void setJingMoneyInfoBean(UserJingMoneyInfoBean jingMoneyInfoBean) {
        this.jingMoneyInfo = jingMoneyInfoBean;
    }

    public void setLocalMuteState(boolean isMute) {
        this.localMute = isMute;
    }

    public void setMoreNavBeans(List<InvestorNavBean> moreNavBeans) {
        this.moreNavBeans = moreNavBeans;
    }

    /**
     * Subtracts aid only when the current count is at least aid. For example, with a count of 5,
     * an aid of 3 gives 2, while an aid of 6 leaves it at 5.
     */
    public void setMsgTabDotNum(int aid) {
        if (unreadData == null) {
            return;
        }
        if (unreadData.unReadCount < aid) {
            return;
        }
        unreadData.unReadCount -= aid;
    }

    /**
     * Moves the unread count out of the total and zeroes it: total 12 with 5 unread becomes 7 and
     * 0.
     */
    public void setMsgTabNumRefresh() {
        if (unreadData != null) {
            unreadData.newTotal = getMsgTabDotTotalNum() - getMsgTabDotNum();
            unreadData.unReadCount = 0;
        }
    }

    public void setObservationFragmentDot(int count) {
        PreferenceHelper.get().put(OBSER_TOTAL_COUNT_KEY, count).commit();
    }

    public void setPayInfoData(PayInfoData payInfoData) {
        this.payInfoData = payInfoData;
    }

    public void setPrivacyInvestor(boolean show) {
        PreferenceHelper.get("user_" + getUserId())
                .put("sw_investor", show).commitSync();
    }

    public void setProfileComplete(int profileComplete) {
        this.profileComplete = profileComplete;
    }

    /**
     * The only public path that persists a profile (sync true); the setters that change one field
     * call it after editing profileData in place.
     */
    public void setProfileData(ProfileData profileInfo) {
        applyProfile(profileInfo, true);
    }

    public void setPushLiveCache(String rid, String cache) {
        this.pushLiveRoomId = rid;
        this.pushLiveCache = cache;
    }

    public void setScrollMainInvestor(boolean scrollMainInvestor) {
        this.scrollMainInvestor = scrollMainInvestor;
    }

    public void setShowUserAgreementStatus() {
        PreferenceHelper.get().put("USER_AGREEMENT_VERSION_5433", false).commit();
    }

    public void setSignalTime(long signalTime) {
        this.signalTime = signalTime;
    }

    /**
     * sid 参数的完整值为(getKrPlusId() + 固定串 + upKey)的 md5 值
     */
    public String sidToken(String upKey) {
        return CollectionUtils.getMD5(getKrPlusId() + "SID_SALT_PLACEHOLDER" + upKey);
    }

    /**
     * Mutes locally unless the current user is in the admin/speaker list with a non-zero speech
     * value, then copies the result into RoomManager.
     */
    public void syncRemoteMute() {
        com.annimon.stream.Optional found = Stream.of(RoomManager.getInstance().getAdminAndSpeakerList())
                .filter(m -> UserManager.getInstance().isMe(m.uid))
                .findFirst();
        boolean isLocalMute = !found.isPresent() || ((SendMessageUserVo) found.get()).speech == 0;
        setLocalMuteState(isLocalMute);
        RoomManager.getInstance().setLocalMute(getLocalMuteState());
    }

    public void setTagArrays(List<TagArray> tagArrays) {
        this.tagArrays = tagArrays;
    }

    public void setTagsTotalUnreadCount(int tagsTotalUnreadCount) {
        this.tagsTotalUnreadCount = tagsTotalUnreadCount;
    }

    /**
     * Changes the field in place and persists the whole profile; without a profile nothing
     * happens.
     */
    public void setTemporaryIdentity(int temporaryIdentity) {
        if (profileData != null) {
            profileData.temporaryIdentity = temporaryIdentity;
            setProfileData(profileData);
        }
    }

    /**
     * The public overload always persists the login JSON before applying it.
     */
    public void setUloginData(UloginData uloginData) {
        setUloginData(uloginData, true);
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void setUserName(String name) {
        if (TextUtils.isEmpty(name)) {
            return;
        }
        if (profileData != null) {
            profileData.name = name;
            setProfileData(profileData);
        }
    }

    public void sethasFollowLabel() {
        if (profileData == null) {
            return;
        }
        profileData.hasFollowLabel = true;
        setProfileData(profileData);
    }

    public boolean showInvestorTagEditTip() {
        return profileData != null && profileData.tagPopup;
    }

    /**
     * Uses the same four sources as msgRedDot but returns false when unreadData is null, even if
     * tag unread is non-zero; the system count has its own check in showSystemMsgDot.
     */
    public boolean showMsgDot() {
        return unreadData != null
                && (unreadData.count != 0
                || unreadData.follow != 0
                || unreadData.unfollow != 0
                || tagsTotalUnreadCount != 0);
    }

    public boolean showMyProjects() {
        return profileData != null && profileData.count > 0;
    }

    /*****偏好设置，间隔半年**/
    public boolean showPreferenceText() {
        // When no time was ever saved the default 0 makes the difference huge, so the text shows
        // until savePreferenceSetTime is called.
        long preferenceSetTime = PreferenceHelper.get().get("PreferenceHalfYearTime", 0L);
        /**判断时间是否已过6个月**/
        return System.currentTimeMillis() - preferenceSetTime > COOKIE_VALID_MS;
    }

    public boolean showSystemMsgDot() {
        return unreadData != null && unreadData.countWithSystem != 0;
    }

    /**
     * Hash input is the login id, a salt, the formatted time from TimeUtils and the boolean from
     * isnP() printed as "true" or "false"; a different boolean therefore gives a different key.
     */
    public String upKey() {
        return CollectionUtils.getMD5(getKrPlusId() + KeyConstants.UP_KEY_SALT + TimeUtils.formatUpKeyTime() + isnP());
    }

    public int userOrgId() {
        return profileData != null ? profileData.orgId : 0;
    }

    /**
     * Passed means investor status above 0 or start-up status "PASS"; either one is enough.
     */
    public boolean verifyPass() {
        return profileData != null
                && (profileData.investorAuditStatus > 0 || "PASS".equals(profileData.entrepreneurAuditStatue));
    }

    /**
     * Fills each picker list only while it is still null. years2000 and years1970 run up to the
     * current year inclusive, years50 covers 2000 to 2049, months and days start at 1, and hours
     * and minutes are zero-padded.
     */
    private void initDateLists() {
        if (null == years2000) {
            int year = TimeUtils.getYear();
            int dif = year - 2000;
            years2000 = new ArrayList<>();
            // Inclusive bound: in year 2024, dif is 24, giving 25 entries from "2000" to "2024".
            for (int i = 0; i <= dif; i++) {
                int newYear = 2000 + i;
                years2000.add(String.valueOf(newYear));
            }
        }
        if (null == years1970) {
            int year = TimeUtils.getYear();
            int dif = year - 1970;
            years1970 = new ArrayList<>();
            for (int i = 0; i <= dif; i++) {
                int newYear = 1970 + i;
                years1970.add(String.valueOf(newYear));
            }
        }

        if (null == years50) {
            years50 = new ArrayList<>();
            for (int i = 0; i < 50; i++) {
                int newYear = 2000 + i;
                years50.add(String.valueOf(newYear));
            }
        }
        if (null == months) {
            months = new ArrayList<>();
            for (int i = 0; i < 12; i++) {
                int newMonth = 1 + i;
                months.add(String.valueOf(newMonth));
            }
        }
        if (null == days) {
            days = new ArrayList<>();
            for (int i = 0; i < 31; i++) {
                int newDay = 1 + i;
                days.add(String.valueOf(newDay));
            }
        }

        if (null == hours) {
            hours = new ArrayList<>();
            for (int i = 0; i < 24; i++) {
                String newhour = String.valueOf(i);
                // Pads single digits so hour 5 becomes "05"; two-digit values are left as they
                // are.
                if (newhour.length() < 2) {
                    newhour = "0" + newhour;
                }
                hours.add(newhour);
            }
        }
        if (null == minutes) {
            minutes = new ArrayList<>();
            for (int i = 0; i < 60; i++) {
                String newminute = String.valueOf(i);
                if (newminute.length() < 2) {
                    newminute = "0" + newminute;
                }
                minutes.add(newminute);
            }
        }
    }

    /**
     * Logout sets this back to true; no code in this class sets it to false.
     */
    public boolean needsRefresh = true;

    /**
     * Preference flag written by initObserCompanys and read by initObserCompanysStatus; logout
     * resets it to false.
     */
    private final String KEY_ALREADY_INIT_OBSER_COMPANYS = "ALREADY_INIT_OBSER_COMPANYS";
    /**
     * Feedback entries keyed by subType; getFeedBackDict looks up that key with the menu name it
     * is given.
     */
    private HashMap<String, FeedbackDict> feedbackDicts = new HashMap<>();
    /**
     * Picker value lists filled once by initDateLists in the constructor; they are public and
     * mutable, so any caller's changes are seen by every other user of the instance.
     */
    public List<String> years2000 = null;
    public List<String> years1970 = null;
    public List<String> years50 = null;
    public List<String> months = null;
    public List<String> days = null;
    public List<String> hours = null;
    public List<String> minutes = null;
    public boolean hasPendingSync = false;
    public String pendingToken;
    public String referrerCache = null;

    /**
     * Clears every notification of the app on sign-out; failures, for example with no context
     * available, are swallowed.
     */
    private void cancelAllNotifications() {
        try {
            NotificationManager nm = (NotificationManager) ResourceUtils.getContext().getSystemService(Context
                    .NOTIFICATION_SERVICE);
            nm.cancelAll();
        } catch (Exception e) {

        }
    }

    private void clearPushCodes() {
        pushCodes.clear();
    }

    /**
     * Null entries are skipped so the map never holds a null value.
     */
    private void putFeedbackDict(FeedbackDict dict) {
        if (dict == null) {
            return;
        }
        feedbackDicts.put(dict.subType, dict);
    }

    /**
     * Push type to notification id, filled by addPushCode and emptied on logout.
     */
    private Map<String, Integer> pushCodes = new HashMap<>();
    /**
     * Phase value to display label, rebuilt by initPhase and read by getPhaseLabel.
     */
    private Map<String, String> phaseLabels = new HashMap<>();

    private void clearBalance() {
        jingMoneyInfo = null;
    }

    private UserManager() {
        initDateLists();
    }

    /**
     * Sign-in and sign-out switch. Non-null data becomes the current login; if no profile is
     * loaded, a minimal one is built from the user fields and the per-login services start. Null
     * tears down the session across memory, preferences, database, notifications, cookies, push
     * binding and analytics.
     */
    public void setUloginData(UloginData uloginData, boolean save) {
        // Persisting before the state change means a null value stores "" and a later initUserInfo
        // treats the user as signed out.
        if (save) {
            PreferenceHelper.get().put("USER_INFO",
                    uloginData == null ? "" : JsonUtils.toJson(uloginData)).commit();
        }
        // Captured before the field is replaced, because in the sign-out branch getKrPlusId()
        // would already return null.
        String previousKrPlusId = getKrPlusId();
        this.uloginData = uloginData;
        if (uloginData != null) {
            user = uloginData.user;
            // The services below start only when no profile was already loaded, so restoring with
            // a cached profile, or calling again while signed in, skips them.
            if (profileData == null) {
                profileJustCreated = true;
                ProfileData pd = new ProfileData();
                profileData = pd;
                pd.avatar = user.avatar;
                pd.name = user.name;
                pd.brief = user.intro;
                pd.commonEmail = user.email;
                pd.rolesValue = user.rolesValue;
                applyProfile(pd, false);

                PreferenceHelper.get().put("user_is_logout", false).commit();

                //每次登陆都需要start
                UnreadService.start();
                //每次登陆都需要start
                DictService.start();
                //每次登陆都需要start
                GrayFrameLoader.start();
                crashReportUserid();
                bindGeTui();

                // Leaves the first-login key for this login id false, whatever was stored before;
                // sign-out sets it back to true for the previous id.
                if (PreferenceHelper.get().get("USER_LOGIN_FIRST_" + getKrPlusId(), true)) {
                    PreferenceHelper.get().put("USER_LOGIN_FIRST_" + getKrPlusId(), false).commit();
                }
            }
            //观察服务开启
            ObserCompanyService.start();
            // Saves the fresh header cookie so syncCookies can hand it to WebViews.
            saveCookieContent(getHeaderCookie());
        } else {
            // Uses the id captured before the field was cleared; a sign-out with no prior login
            // skips this.
            if (!TextUtils.isEmpty(previousKrPlusId)) {
                PreferenceHelper.get().put("USER_LOGIN_FIRST_" + previousKrPlusId, true).commit();
            }
            PreferenceHelper.get().put("user_is_logout", true).commit();
            lastAuthToken = null;
            lastUserKey = null;
            user = null;
            profileData = null;
            grayFrame = null;
            profileJustCreated = false;
            saveCookieContent("");
            tagsTotalUnreadCount = 0;
            setObservationFragmentDot(0);
            clearBalance();
            clearSystemMsgDot();
            UserStatusCache.getInstance().clear();
            removeCookie();
            //清除所有数据库数据
            Observable.just(null)
                    .map(s -> {
                        // These deletions run inside the Rx map, so they happen when the chain
                        // runs on the scheduler chosen by switchSchedulers(); errors are dropped
                        // by the empty handler.
                        KrOrm.INSTANCE.delete(CompanyRead.class);
                        KrOrm.INSTANCE.delete(ChatListInfo.class);
                        KrOrm.INSTANCE.delete(ChatInfo.class);
                        KrOrm.INSTANCE.delete(Extra.class);
                        KrOrm.INSTANCE.delete(ObserCompany.class);
                        KrOrm.INSTANCE.delete(InmailBean.class);
                        KrOrm.INSTANCE.delete(CommunicateUidBean.class);
                        return null;
                    })
                    .compose(RxSchedulers.switchSchedulers())
                    .subscribe(s -> {
                    }, e -> {
                    });
            //清除所有首页列表缓存

            PreferenceHelper.get().put("PROJECT_TS", 0L).commit();
            PreferenceHelper.get().put("com_list_init", false).commit();
            // Clearing the USER_INFO-named store also drops the focus project count, the identity
            // tag and the per-theme follow states kept there.
            PreferenceHelper.get("WEB_LOCALSTORAGE").clear();
            PreferenceHelper.get("USER_INFO").clear();
            PreferenceHelper.get("key_send_contact").clear();
            PreferenceHelper.get("meeting").clear();
            PreferenceHelper.get("FOCUS_TAGS_LIST").clear();
            cancelAllNotifications();
            clearInitObserCompanys();
            // Runs after profileData is null, and removes the stored push token through
            // unbindGeTui.
            unbindGeTui();
            needsRefresh = true;
            SensorsTracker.getInstance().logout();
            SensorsTracker.getInstance().clearSuperProperties();
            clearPushCodes();
            changeClient = false;
        }
    }

    /**
     * Matches only entries with a non-empty uid equal to the given one; an empty uid gives false.
     */
    public boolean isSpeaker(String uid) {
        if (TextUtils.isEmpty(uid)) {
            return false;
        }
        return Stream.of(RoomManager.getInstance().getAdminAndSpeakerList())
                .filter(s -> !TextUtils.isEmpty(s.uid) && s.uid.equals(uid))
                .findFirst()
                .isPresent();
    }

    /**
     * Copies the session into the WebView cookie store for a domain. It clears session cookies,
     * then sets each "name=value" pair of the chosen cookie string as its own cookie with the
     * expiry, domain and path attributes, and flushes to storage.
     */
    private void syncCookies(String domain) {
        CookieManager cookieManager = CookieManager.getInstance();
        // Before Lollipop, CookieSyncManager must exist before cookies are changed and is used to
        // sync afterwards; later versions use removeSessionCookies and flush.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.createInstance(KrApplication.getBaseApplication());
        }
        cookieManager.setAcceptCookie(true);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.removeSessionCookie();
        } else {
            cookieManager.removeSessionCookies(null);
        }
        // The stored cookie wins and the header cookie is only the fallback; when both are empty
        // no cookie is set, though session cookies are still removed.
        String cookie = getInstance().getCookie(); // web
        if (TextUtils.isEmpty(cookie)) {
            cookie = getInstance().getHeaderCookie(); // app
        }
        if (!TextUtils.isEmpty(cookie)) {
            StringBuffer sb = new StringBuffer();
            // For "a=1; b=2" the loop sets "a=1;Expires=...; Domain=.host; Path=/" and then
            // "b=2;..." in two calls, and setLength(0) keeps the pairs from building up across
            // them.
            String[] array = cookie.split("; ");
            for (String item : array) {
                sb.append(item);
                sb.append(";");
                String partExt = buildCookieAttributes(domain);
                // 添加域、失效时间
                sb.append(partExt);
                cookieManager.setCookie(domain, sb.toString());
                sb.setLength(0);
            }

        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.getInstance().sync();
        } else {
            cookieManager.flush();
        }
    }

    /**
     * These ids are the investor type codes returned by getSensorDataInvestorType (10, 50, 200,
     * 300, 400) plus 20, the code isInverNor checks.
     */
    public boolean isInverstorIdentity(int roleId) {
        return roleId == 10 || roleId == 20 || roleId == 50 || roleId == 200 || roleId == 300 || roleId == 400;
    }

    /**
     * Only 2 counts as start-up.
     */
    public boolean isStartUpIdentity(int roleId) {
        return roleId == 2;
    }
}
