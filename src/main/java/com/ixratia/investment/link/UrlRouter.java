/*
 * Maps route strings from pushes, banners, QR scans and web pages onto app screens, web views and
 * EventBus events. The seven-argument webUrlFormat is the core: it opens http(s) links in
 * WebViewActivity and sends route-scheme links to a target by prefix, and the other webUrlFormat
 * overloads only fill in defaults. router reads a CustomContentInfo, either directly or from an
 * Intent's "INFO" extra, marks its signal read, tracks push clicks and branches on type and on a
 * "key/value" parameter, passing route-scheme parameters back to webUrlFormat. routeBanner,
 * sweepData, appTou and unNeedLoginJump are further entry points, and routeTag,
 * toProSetDetailFragment and signalRead are shared helpers. State kept between calls lives in
 * UserManager: the live-room cache, and the referrer fields that the point route writes and the
 * claim-project route reads and clears.
 */
package com.ixratia.investment.link;
import com.ixratia.investment.utils.ToastUtils;

import com.orhanobut.logger.Logger;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.ixratia.investment.R;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.base.container.ContainerActivity;
import com.ixratia.investment.base.container.NoBarContainerActivity;
import com.ixratia.investment.base.mvp.RxPresenter;
import com.ixratia.investment.bean.CheckStateData;
import com.ixratia.investment.bean.KTTagInfo;
import com.ixratia.investment.bean.SubmitUrl;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.config.xg.model.CustomContentInfo;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.live.room.RoomManager;
import com.ixratia.investment.module.activities.view.ActivityDetailActivity;
import com.ixratia.investment.module.chance.EntrustFundsActivity;
import com.ixratia.investment.module.chance.HomeRecommendActivity;
import com.ixratia.investment.module.chance.PushFundsActivity;
import com.ixratia.investment.module.correction.CorrectionResultActivity;
import com.ixratia.investment.module.discover.financelatest.FinanceLatestFragment;
import com.ixratia.investment.module.discover.nearactivity.NearActivityFragment;
import com.ixratia.investment.module.discover.projectColumn.ProjectColumnFragment;
import com.ixratia.investment.module.industry.view.MoreHotIndustryFragment;
import com.ixratia.investment.module.investor.view.InvestorListActivity;
import com.ixratia.investment.module.live.ui.activity.SubscribeLiveActivity;
import com.ixratia.investment.module.login.view.LoginActivity;
import com.ixratia.investment.module.login.view.LogoActivity;
import com.ixratia.investment.module.main.view.MainActivity;
import com.ixratia.investment.module.market.view.FundFragment;
import com.ixratia.investment.module.me.investor.workbench.LookMyProjectCountActivity;
import com.ixratia.investment.module.message.chat.view.ActivityAssistantActivity;
import com.ixratia.investment.module.message.chat.view.ChatActivity;
import com.ixratia.investment.module.message.chatManager.view.ChatGroupActivity;
import com.ixratia.investment.module.message.system.SystemMsgFragment;
import com.ixratia.investment.module.org.view.ActiveOrgActivity;
import com.ixratia.investment.module.org.view.OrgDetailActivity;
import com.ixratia.investment.module.pay.view.MyToolBoxActivity;
import com.ixratia.investment.module.pay.view.SearchTopIntroduceActivity;
import com.ixratia.investment.module.pay.view.ServiceIntroduceV2Activity;
import com.ixratia.investment.module.pay.view.UseEffectFragment;
import com.ixratia.investment.module.profile.investor.view.UserProfileActivity;
import com.ixratia.investment.module.profile.serviceorg.FindServiceFragment;
import com.ixratia.investment.module.profile.serviceorg.LPProfileActivity;
import com.ixratia.investment.module.profile.serviceorg.ServiceOrgProfileActivity;
import com.ixratia.investment.module.project.profile.view.activity.CompanyProfileV2Activity;
import com.ixratia.investment.module.project.profile.view.activity.EditProjectLightActivity;
import com.ixratia.investment.module.project.startup.view.BasicInfoActivity;
import com.ixratia.investment.module.project.startup.view.CreateProjectInfoActivity;
import com.ixratia.investment.module.project.startup.view.ProjectStartUpListFragment;
import com.ixratia.investment.module.project.startup.view.SimilarProjectsFragment;
import com.ixratia.investment.module.project.view.ProjectControlFragment;
import com.ixratia.investment.module.ranking.activity.RankingListActivity;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.ixratia.investment.service.AppIntentService;
import com.ixratia.investment.service.GrayFrameLoader;
import com.ixratia.investment.utils.ActivityStackManager;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.CollectionUtils;
import com.ixratia.investment.utils.CommonUtils;
import com.ixratia.investment.utils.PreferenceHelper;
import com.ixratia.investment.utils.ResourceUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.widget.dialog.GuideInvestorDialog;
import com.ixratia.investment.widget.dialog.MessageDialog;
import com.welrorix.data.tags.fragment.DataFragment;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import org.greenrobot.eventbus.EventBus;

public class UrlRouter {

    /**
     * Prefix whose remainder webUrlFormat URL-decodes and opens as a web page.
     */
    public static final String OPEN_LINK_PREFIX = "krtou://openlink/";

    /**
     * Used both as a banner type and as the first part of a router parameter of the form
     * "openlink/<url>".
     */
    private static final String OPEN_LINK_KEY = "openlink";

    private static final String COMPANY_KEY = "company";

    /**
     * Marks company ids in push parameters; a "crmCompany/<digits>" parameter also supplies the
     * ccid recorded by push tracking.
     */
    public static final String CRM_COMPANY_KEY = "crmCompany";

    /**
     * Matched with equals as a banner type and as a router parameter, while HOT_INDUSTRY_URL is
     * matched as a prefix in webUrlFormat.
     */
    private static final String HOT_INDUSTRY_KEY = "hotIndustry";

    private static final String HOT_INDUSTRY_URL = "krtou://hotIndustry";

    public static final String DAILY_RECOMMEND_URL = "krtou://dailyRecommend";

    public static final String SEND_BP_KEY = "sendBp";

    public static final String DAILY_RECOMMEND_KEY = "dailyRecommend";

    /**
     * First part of a router parameter whose value is posted as event code 1041.
     */
    private static final String WORKBENCH_KEY = "workbench";

    /**
     * Compared with equals in webUrlFormat, so a query string or trailing text keeps it from
     * matching.
     */
    private static final String PROJECT_LIST_URL = "krtou://projectList";

    private static final String CREATE_PROJECT_URL = "krtou://createProject";

    /**
     * The qrcode_type value that makes sweepData post the scanned token instead of opening a
     * company.
     */
    public static final String LOGIN_KEY = "login";

    public static final String IDENTITY_RESULT_KEY = "identityResult";

    /**
     * Matched as a prefix of a router parameter, so extra text after the key still matches.
     */
    public static final String IDENTITY_EXPIRED_KEY = "identityExpired";

    public static final String GET_CONTACT_KEY = "getContact";

    public static final String VIEW_MY_PROJECT_URL = "krtou://viewMyProject";

    /**
     * Matched as a prefix of a router parameter and opens LookMyProjectCountActivity.
     */
    public static final String VIEW_MY_PROJECT_KEY = "viewMyProject";

    private static final String COMPANY_BP_KEY = "companyBP";

    private static final String HOTSPOT_LINK_KEY = "hotspotlink";

    private static final String TAG_LIST_KEY = "taglist";

    // 微信分享好友
    private static final String WECHAT_SHARE_FRIEND_URL = "krtou://weChatShareFriend";

    // 微信分享朋友圈
    private static final String WECHAT_SHARE_MOMENTS_URL = "krtou://weChatShareMoments";

    private static final String LOAD_WEIXIN_SHARE_URL = "krtou://loadWeixinShare";

    public static final String USER_AUTH_URL = "krtou://userAuth";

    public static final String OPEN_MARKET_LIST_URL = "krtou://openMarketList";

    private static final String INMAIL_LIST_URL = "krtou://inmailList";

    /**
     * appTou looks only at urls that start with this value.
     */
    public static final String APP_TOU_PREFIX = "https://invest.example/app/tou";

    private static final String COMPANY_SET_LIST_KEY = "companysetlist";

    private static final String COMPANY_SET_LIST_PREFIX = "krtou://companysetlist/";

    private static final String COLUMN_LIST_PREFIX = "krtou://columnlist/";

    private static final String COLUMN_LIST_KEY = "columnlist";

    private static final String STARTUP_END_URL = "krtou://startupEnd";

    private static final String LP_DETAIL_URL = "krtou://lpdetail";

    public static final String ACTIVITY_PAGE_URL = "krtou://activityPage";

    private static final String FINANCE_NEWS_URL = "krtou://financeNews";

    private static final String ADD_BOTTOM_VIEW_PREFIX = "krtou://addBottomViewInWeb/";

    public static final String CLOSE_WEB_VIEW_URL = "krtou://closeWebView";

    public static final String ENTRUST_BUY_FUND_URL = "krtou://entrustBuyFund";

    public static final String PUSH_FUND_URL = "krtou://pushFund";

    public static final String INVEST_PROJECT_URL = "krtou://investProject";

    public static final String INVEST_FUND_URL = "krtou://investFund";

    /**
     * The last path segment after this prefix is an encoded link that is decoded before it is
     * opened.
     */
    private static final String OPEN_ENCRYPTION_LINK_PREFIX = "krtou://openEncryptionLink/";

    private static final String DISCOVERY_ALL_URL = "krtou://discoveryAll";

    public static final String CHANGE_BACK_ITEM_URL = "krtou://changeBackItem";

    public static final String CREDIT_HISTORY_URL = "krtou://creditHistory";

    /**
     * Query name that sweepData reads to tell a login scan from a company scan.
     */
    public static final String QRCODE_TYPE_PARAM = "qrcode_type";

    public static final String CHANGE_TITLE_URL = "krtou://changeTitle";

    public static final String DISPLAY_CREATE_PROTOCOL_URL = "krtou://displayCreateProtocol";

    public static final String LIVE_SUBSCRIBE_URL = "krtou://liveSubscribe";

    public static final String CUSTOMER_SERVICE_URL = "krtou://customerService";

    public static final String ACTIVITY_DETAIL_URL = "krtou://activityDetail";

    public static final String ACTIVE_INSTITUTIONS_URL = "krtou://activeInstitutions";

    public static final String ACTIVE_INVESTORS_URL = "krtou://activeInvestors";

    public static final String PROJECT_SEARCH_URL = "krtou://projectSearch";

    public static final String IDENTITY_MIDDLE_PAGE_URL = "krtou://identityMiddlePage";

    public static final String INDUSTRY_FIELD_URL = "krtou://industryField";

    public static final String FINANCE_TOOLBOX_URL = "krtou://financeToolbox";

    public static final String HIGHLIGHT_DETAIL_URL = "krtou://highlightDetail";

    public static final String EDIT_HIGHLIGHT_URL = "krtou://editHighlight";

    public static final String REFRESH_RESULT_URL = "krtou://refreshResult";

    public static final String SEARCH_TOP_RESULT_URL = "krtou://searchTopResult";

    public static final String REFRESH_DETAIL_URL = "krtou://refreshDetail";

    public static final String SEARCH_TOP_DETAIL_URL = "krtou://searchTopDetail";

    public static final String BILLBOARD_URL = "krtou://billboard";

    public static final String INDUSTRY_REPORT_LIST_URL = "krtou://industryReportList";

    public static final String PROJECTS_COLLECTION_URL = "krtou://projectsCollection";

    public static final String SERVICE_AGENCY_URL = "krtou://serviceAgency";

    public static final String AFTER_MARKET_URL = "krtou://AfterMarket";

    /**
     * The claim route needs a companyName query value after this prefix.
     */
    private static final String CLAIM_PROJECT_PREFIX = "krtou://claimProject/";

    private static final String PROJECTS_SET_PREFIX = "krtou://projectsSet/";

    private static final String INVESTOR_PREFIX = "krtou://investor/";

    /**
     * Its last path segment is posted as the tab value after the activity stack is cleared.
     */
    public static final String TAB_URL = "krtou://tab/";

    public static final String LIVE_ROOM_URL = "krtou://live";

    public static final String MESSAGE_TAB_URL = "krtou://express";

    public static final String PROJECT_CONTROL_URL = "krtou://projectSearch";

    /**
     * Expects "0" or "1" as the last path segment, which maps to a false or true event value.
     */
    public static final String HOME_INFO_SWITCH_URL = "krtou://back/";

    public static final String PROJECT_SWITCH_URL = "krtou://skip/";

    public static final String ACTIVE_ORG_URL = "krtou://allOrg";

    public static final String RANKING_URL = "krtou://hotList";

    public static final String CORRECTION_URL = "krtou://redress";

    public static final String CCID_TAG_URL = "";

    public static final String START_MAIN_URL = "krtou://signUp";

    public static final String INDUSTRY_INDEX_URL = "krtou://weChatShare";

    /**
     * Non-http urls must start with this to be handled by webUrlFormat. Such a url always reports
     * true there, even when no branch matches it.
     */
    private static final String ROUTE_SCHEME = "krtou://";

    /**
     * Compared with equals, so only the bare value asks for login.
     */
    private static final String NEED_LOGIN_URL = "krtou://login";

    /**
     * Followed by an org id, which is passed on without a numeric check.
     */
    private static final String ORG_PREFIX = "krtou://org/";

    /**
     * Followed by a company id; needLogin is asked first.
     */
    private static final String CRM_COMPANY_PREFIX = "krtou://company/";

    /**
     * Followed by a company id, with an optional projectAlbumId query value.
     */
    private static final String COMPANY_ALBUM_PREFIX = "krtou://crmCompany/";

    private static final String COMPANY_BP_PREFIX = "krtou://companyBP/";

    private static final String PROJECT_BP_PREFIX = "krtou://crmCompanyBP/";

    private static final String CHAT_PREFIX = "krtou://inmail/";

    private static final String TAG_ROUTE_PREFIX = "krtou://taglist/";

    private static final String SERVICE_ORG_PREFIX = "krtou://agency/";

    /**
     * Stores referrer state in UserManager for a later claim-project route and opens nothing
     * itself.
     */
    private static final String REFERRER_URL = "krtou://point";

    /**
     * Router parameter key that opens the company profile the same way COMPANY_BP_KEY does.
     */
    private static final String PROJECT_BP_KEY = "crmCompanyBP";

    private static void routeTag(Context context, String url) {
        // An empty url or a null context ends the call without opening or posting anything.
        if (TextUtils.isEmpty(url) || context == null) {
            return;
        }
        if (url.startsWith(TAG_LIST_KEY)) {
            url = "" + url;
        }
        // The type value read here picks the tab index, and the ccid query value becomes the tag
        // id.
        Uri uri = Uri.parse(url);
        String type = uri.getQueryParameter("");
        String id = uri.getQueryParameter("ccid");
        String content = url.replace("", "");
        if (!TextUtils.isEmpty(content)) {
            if (content.contains("?")) {
                // Only the part before the query is decoded as tag content. For example, a value
                // ending in "AI?ccid=5" keeps everything up to "AI".
                content = content.substring(0, content.indexOf("?"));
            }
            // Default index. It stays 1 when the type value is missing or does not parse, because
            // the parse exception is swallowed.
            int index = 1;
            if (!TextUtils.isEmpty(type)) {
                try {
                    index = Integer.parseInt(type);
                } catch (Exception ignored) {
                }
            }

            try {
                // Percent escapes are decoded as UTF-8. On the encoding exception the
                // still-encoded content is used.
                content = URLDecoder.decode(content, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            // When ActivityStackManager reports activities, a live screen can receive event code
            // 1020 with the KTTagInfo. When there are none, the route is carried to a newly
            // started MainActivity inside a "router" CustomContentInfo.
            if(!ActivityStackManager.get().isNull()) {
                EventBus.getDefault()
                        .post(new CallResult(1020, new KTTagInfo(content, id, index)));
            } else {
                context.startActivity(BaseActivity.getActivityIntent(context, MainActivity.class)
                        .putExtra("INFO", new CustomContentInfo("router",
                                url.replace("", ""))));
            }
        }
    }

    public static boolean appTou(Context context, String url) {
        // Returns true only when the url starts with APP_TOU_PREFIX and has a non-empty "message"
        // query value, which then opens ChatActivity. Any other url returns false with nothing
        // started, so callers can fall back to their own handling.
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        boolean result = false;
        if (url.startsWith(APP_TOU_PREFIX)) {
            Uri uri = Uri.parse(url);
            if (uri == null) {
                return false;
            }
            String messageID = uri.getQueryParameter("message");
            if (!TextUtils.isEmpty(messageID)) {
                context.startActivity(ChatActivity.getIntent(context, messageID));
                result = true;
            }
        }
        return result;
    }

    public static void routeBanner(Context context, String type, String url) {
        // Routes a banner tap. With no type, or the open-link type, the url opens in a web view
        // unless toProSetDetailFragment takes it. The company types pass the url value itself as
        // the company argument, with "banner" as the source. An unknown type opens nothing.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // The instanceof test matters because webUrlFormat needs an Activity. A route url that
        // comes with a plain Context falls through to the type dispatch below.
        if (url.startsWith(ROUTE_SCHEME) && context instanceof Activity) {
            webUrlFormat(url, (Activity) context);
            return;
        }
        if (CollectionUtils.isEmpty(type)) {
            url = (url.startsWith("http") || url.startsWith("https")) ? url : "" + url;
            // A true result covers both an album page that was opened and an album link that was
            // rejected, so no web view opens in either case.
            if (toProSetDetailFragment(url, context)) {
                return;
            }
            context.startActivity(WebViewActivity.getActivityIntent(context, url));
        } else if (OPEN_LINK_KEY.equals(type)) {
            url = (url.startsWith("http") || url.startsWith("https")) ? url : "" + url;
            if (toProSetDetailFragment(url, context)) {
                return;
            }
            context.startActivity(WebViewActivity.getActivityIntent(context, url));
        } else if (CRM_COMPANY_KEY.equals(type)) {
            context.startActivity(CompanyProfileV2Activity.instance(context, url, "banner"));
        } else if (COMPANY_KEY.equals(type)) {
            context.startActivity(CompanyProfileV2Activity.instance(context, url, "banner"));
        } else if (COLUMN_LIST_KEY.equals(type)) {
            // Column lists are not launched here. Event code 1022 with the id is posted for a
            // subscribed screen to handle.
            EventBus.getDefault().post(new CallResult(1022, url));
        } else if (TAG_LIST_KEY.equals(type)) {
            routeTag(context, type + "" + url);
        } else if (COMPANY_SET_LIST_KEY.equals(type)) {
            // Company-set lists open a page built from ASSET_BASE_URL and the id. For example, id
            // 9 gives the demos page for 9 with type=projects.
            context.startActivity(WebViewActivity.getActivityIntent(context,
                AppConstants.ASSET_BASE_URL + "m/#/demos/" + url + "?type=projects"));
        } else if (HOT_INDUSTRY_KEY.equals(type)) {
            context.startActivity(MoreHotIndustryFragment.instance(context));
        }
    }

    public static void router(Activity activity, Intent intent, int resultCode) {
        // Same as passing isPush false, so no push-click tracking happens.
        router(activity, intent, resultCode, false);
    }

    public static void router(Activity activity, Intent intent, int resultCode, boolean isPush) {
        // A null activity or intent is ignored.
        if (activity == null || intent == null) {
            return;
        }
        // Reads the serializable "INFO" extra, the same key that routeTag and the column-list
        // route use when they start MainActivity. A missing extra gives null, and the next router
        // call returns at once.
        CustomContentInfo info = (CustomContentInfo) intent.getSerializableExtra("INFO");
        router(activity, info, resultCode, isPush);
    }

    public static void sweepData(Context context, String url) {
        // Handles a scanned QR value. Values containing the msgToApp page marker are read by query
        // parameter. Anything else goes to webUrlFormat, but only when the context is an Activity.
        if (TextUtils.isEmpty(url) || context == null) {
            return;
        }
        if (url.contains("/m/#/msgToApp?")) {
            String qrcode_type = AppUtils.getQueryParamValue(QRCODE_TYPE_PARAM, url);
            // A login scan posts event code 1239 with the token, and only when the token is
            // non-empty.
            if (LOGIN_KEY.equals(qrcode_type)) {
                String responseToken = AppUtils.getQueryParamValue("token", url);
                if (!TextUtils.isEmpty(responseToken)) {
                    EventBus.getDefault().post(new CallResult(1239, responseToken));
                }
            } else {
                String ccid = AppUtils.getQueryParamValue("ccid", url);
                // Without a ccid there is no company to open, so the scan is dropped.
                if (TextUtils.isEmpty(ccid)) {
                    return;
                }
                // The scanned qrcode_type is passed to the profile together with the source
                // "others".
                context.startActivity(CompanyProfileV2Activity.instanceQrcode(context, ccid, "others", qrcode_type));
            }
        } else if (context instanceof Activity) {
            webUrlFormat(url, (Activity) context);
        }
    }

    public static boolean webUrlFormat(String url, Activity activity) {
        // Fills request code 0, a null source and recommendId 0. The five-argument overload then
        // adds a null callback, and the next one adds fromPush false.
        return webUrlFormat(url, activity, 0, null, 0L);
    }

    public static boolean webUrlFormat(String url, Activity activity, long recommendId) {
        // recommendId is used only by the daily-recommend route, which opens HomeRecommendActivity
        // for that id.
        return webUrlFormat(url, activity, 0, null, recommendId);
    }

    public static boolean webUrlFormat(String url, Context context) {
        // The context is cast straight to Activity, so this overload is meant for Activity
        // callers.
        return webUrlFormat(url, (Activity) context, 0, null, 0L);
    }

    public static boolean webUrlFormat(String url, Activity activity, int requestCode) {
        // The request code is used only by the project-list route, which starts its screen for a
        // result when the code is positive.
        return webUrlFormat(url, activity, requestCode, null, null, 0L);
    }

    public static void router(Activity activity, CustomContentInfo info, int requestCode, boolean isPush) {
        // Main push and notification dispatcher. The read signal is sent first, then nothing else
        // happens if both type and parameter are empty. After push tracking, info.type picks chat
        // screens, message events, the system message list or, for "router", the parameter-based
        // routes below.
        if (activity == null) {
            return;
        }
        if (info == null) {
            return;
        }
        // The read signal goes out even when the info turns out to have nothing to route.
        if (!TextUtils.isEmpty(info.signalType)) {
            signalRead(activity, info);
        }
        if (CollectionUtils.isAllEmpty(info.type, info.parameter)) {
            return;
        }
        // Push clicks are tracked with the whole parameter. The ccid stays 0 unless the parameter
        // has the form "crmCompany/<digits>".
        if (isPush && !TextUtils.isEmpty(info.parameter)) {
            String[] parameter;
            int index = info.parameter.indexOf("/");
            // Splits on the first slash only. "crmCompany/123" gives ["crmCompany", "123"] and
            // "a/b/c" gives ["a", "b/c"]. A parameter with no slash, or with a leading slash,
            // stays a single element and never sets ccid.
            if (index <= 0) {
                parameter = new String[] { info.parameter };
            } else {
                parameter =
                    new String[] { info.parameter.substring(0, index), info.parameter.substring(index + 1) };
            }
            int ccid = 0;
            if (parameter.length == 2 && !CollectionUtils.isOneEmpty(parameter[0], parameter[1])) {
                String type = parameter[0];
                if (CRM_COMPANY_KEY.equals(type) && AppUtils.isInteger(parameter[1])) {
                    ccid = Integer.parseInt(parameter[1]);
                }
            }
            // Unlike the tracking in unNeedLoginJump, this call also passes livePushCode.
            TrackHelper.trackPushReceive(info.parameter, "click", info.market_task_id, ccid, info.pushTaskId,
                info.livePushCode);
        }

        // Group chats expect "<prefix>/<session id>". For example, "group/42" opens session 42,
        // while a missing or non-numeric second part returns before anything starts.
        if ("inmailGroup".equals(info.type) && !TextUtils.isEmpty(info.parameter)) {
            String[] targets = info.parameter.split("/");
            String sessionID = targets.length > 1 ? targets[1] : "";
            if (!AppUtils.isInteger(sessionID)) {
                return;
            }
            activity.startActivityForResult(ChatGroupActivity.getIntent(activity, Integer.parseInt(sessionID), null),
                requestCode);
            // Event code 1006 with "MESSAGETAB" follows each chat opened here and in the
            // one-to-one branch.
            EventBus.getDefault().post(new CallResult(1006, "MESSAGETAB"));
        }
        if ("inmail".equals(info.type)) {
            int activityId = 0;
            // Messages from the activity role open the activity assistant instead of a chat. The
            // id is the second slash part, or the whole parameter when there is no slash, so
            // "activity/7" and "7" both give 7. An id of 0, or one that is not a number, stops the
            // route.
            if ("activity".equals(info.role)) {
                if (!TextUtils.isEmpty(info.parameter)) {
                    String[] targets = info.parameter.split("/");
                    String val = targets.length > 1 ? targets[1] : info.parameter;
                    if (AppUtils.isInteger(val)) {
                        activityId = Integer.parseInt(val);
                    }
                }
                if (activityId == 0) {
                    return;
                }
                activity.startActivity(ActivityAssistantActivity.getInstance(activity, activityId));
                return;
            }

            // Other inmail messages pass the raw parameter to ChatActivity, which is started for a
            // result with the caller's request code.
            activity.startActivityForResult(ChatActivity.getIntent(activity, info.parameter), requestCode);
            EventBus.getDefault().post(new CallResult(1006, "MESSAGETAB"));
        } else if ("inmailList".equals(info.type)) {
            CallResult event = new CallResult(1063);
            EventBus.getDefault().post(event);
        } else if ("assistant".equals(info.type)) {
            activity.startActivity(ContainerActivity.newInstance(activity, "", SystemMsgFragment.class.getName(),
                R.color.color_F5F5F5, ""));
        } else if ("router".equals(info.type)) {
            if (TextUtils.isEmpty(info.parameter)) {
                return;
            }
            // Route-scheme parameters are handed over whole, so a push can reach any target that
            // webUrlFormat knows.
            if (info.parameter.startsWith(ROUTE_SCHEME)) {
                webUrlFormat(info.parameter, activity);
                return;
            }
            if (info.parameter.equals(DAILY_RECOMMEND_KEY)) {
                // 每日推荐
                if (!UserManager.getInstance().hasInverstorRole()) {
                    GuideInvestorDialog.instance()
                        .setType(2)
                        .showDialog(((BaseActivity) activity).getSupportFragmentManager());
                    return;
                } else {
                    // The first visit per user stores the current time cut down to a whole UTC
                    // day. Dividing by 86,400,000 ms and multiplying back turns 90,000,000 into
                    // 86,400,000. The int product 1000*60*60*24 fits, and the arithmetic runs in
                    // long because currentTimeMillis is long. A stored nonzero value is never
                    // overwritten.
                    if (PreferenceHelper.get(UserManager.getInstance().getUserId())
                        .get("recommend_check_day", 0L) == 0L) {
                        PreferenceHelper.get(UserManager.getInstance().getUserId())
                            .put("recommend_check_day", System.currentTimeMillis()
                                / (1000 * 60 * 60 * 24) * (1000 * 60 * 60 * 24)).commit();
                    }
                }
                activity.startActivity(HomeRecommendActivity.newInstance(activity));
                return;
            }
            // A parameter starting with the expired-identity key starts GrayFrameLoader and posts
            // event code -101, then stops.
            if (info.parameter.startsWith(IDENTITY_EXPIRED_KEY)) {
                // 投资人身份认证过期
                GrayFrameLoader.start();
                EventBus.getDefault().post(new CallResult(-101));
                return;
            }
            // 更正项目信息
            if (info.parameter.startsWith("udeskRedress")) {
                String url = info.parameter;
                String[] paramArray = url.split("/");
                int classifyID = -1;
                if (paramArray.length > 1 && AppUtils.isInteger(paramArray[1])) {
                    classifyID = Integer.parseInt(paramArray[1]);
                }
                activity.startActivity(CorrectionResultActivity.getPageIntent(activity, classifyID, 1));
                return;
            } else if (info.parameter.startsWith(VIEW_MY_PROJECT_KEY)) {
                activity.startActivity(LookMyProjectCountActivity.instance(activity));
            } else if ("assistant".equals(info.parameter)
                || "systemMessage".equals(info.parameter)) {
                activity.startActivity(ContainerActivity.newInstance(activity, "", SystemMsgFragment.class.getName(),
                    R.color.color_F5F5F5, ""));
            } else if ("rongzi".equals(info.parameter)) {
                activity.startActivity(ContainerActivity.newInstance(activity, "", FinanceLatestFragment.class.getName()));
            } else if (info.parameter.equals(HOT_INDUSTRY_KEY)) {
                activity.startActivity(MoreHotIndustryFragment.instance(activity));
            } else if (IDENTITY_RESULT_KEY.equals(info.parameter)) {
                // AppIntentService is started with the profile action before the identity
                // authentication page opens.
                AppIntentService.start("com.ixratia.investment.service.action.profile");
                activity.startActivity(WebViewActivity.getActivityIntent(activity, AppConstants.IDENTITY_AUTH_URL));
            } else if (info.parameter.contains("/")) {
                String[] parameter;
                int index = info.parameter.indexOf("/");
                if (index <= 0) {
                    parameter = new String[] { info.parameter };
                } else {
                    parameter = new String[] {
                        info.parameter.substring(0, index), info.parameter.substring(index + 1)
                    };
                }
                if (parameter.length == 2 && !CollectionUtils.isOneEmpty(parameter[0], parameter[1])) {
                    String content = parameter[1];
                    if (HOTSPOT_LINK_KEY.equals(parameter[0])) {
                        if (TextUtils.isEmpty(content)) {
                            return;
                        }
                        content = (content.startsWith("http") || content.startsWith("https")) ? content
                            : "http://" + content;
                        // Event code 1018 with "0" is scheduled for 500 ms later, after the web
                        // view start has been requested.
                        ResourceUtils.postDelayed(() -> EventBus.getDefault().post(
                            new CallResult(1018, "0")), 500L);
                        activity.startActivity(WebViewActivity.getActivityIntent(activity, content));
                    } else if (OPEN_LINK_KEY.equals(parameter[0])) {
                        content = (content.startsWith("http") || content.startsWith("https")) ? content
                            : "" + content;
                        // A true result means the album page was opened or the link was rejected,
                        // and in both cases no web view opens here.
                        if (toProSetDetailFragment(content, activity)) {
                            return;
                        }
                        activity.startActivity(WebViewActivity.getActivityIntent(activity, content));
                    } else if (COMPANY_KEY.equals(parameter[0])) {
                        // Company routes need a logged-in user. When there is none they are
                        // dropped quietly, without opening the login page.
                        if ((!UserManager.getInstance().isLogin())) {
                            return;
                        }
                        activity.startActivity( CompanyProfileV2Activity .instance(activity, parameter[1], "push") );
                    } else if (CRM_COMPANY_KEY.equals(parameter[0])) {
                        if ((!UserManager.getInstance().isLogin())) {
                            return;
                        }
                        // The builder gets the market task id only when it is positive, and its
                        // source is always set to "push".
                        CompanyProfileV2Activity.IntentBuilder builder = new CompanyProfileV2Activity.IntentBuilder(activity, "" + parameter[1]);
                        if(info.market_task_id > 0) {
                            builder.setTaskId(info.market_task_id);
                        }
                        builder.setStatRefer("push");
                        activity.startActivity(builder.build());

                    } else if (COMPANY_BP_KEY.equals(parameter[0])) {
                        if ((!UserManager.getInstance().isLogin())) {
                            return;
                        }
                        // Both BP keys pass the extra argument 1 to the profile, the same as the
                        // BP prefixes in webUrlFormat.
                        activity.startActivity(CompanyProfileV2Activity.instance(activity, parameter[1], "push", 1));
                    } else if (PROJECT_BP_KEY.equals(parameter[0])) {
                        if ((!UserManager.getInstance().isLogin())) {
                            return;
                        }
                        activity.startActivity(CompanyProfileV2Activity.instance(activity, parameter[1], "push", 1));
                    } else if (COLUMN_LIST_KEY.equals(parameter[0])) {
                        // Column lists from a push post event code 1019, whereas routeBanner and
                        // the column-list prefix post 1022.
                        EventBus.getDefault().post(new CallResult(1019, parameter[1]));
                    } else if (TAG_LIST_KEY.equals(parameter[0])) {
                        // routeTag gets the whole parameter, not only the value after the slash.
                        routeTag(activity, info.parameter);
                    } else if (COMPANY_SET_LIST_KEY.equals(parameter[0])) {
                        if (parameter[1] == null) {
                            return;
                        }
                        activity.startActivity(WebViewActivity.getActivityIntent(activity,
                            AppConstants.ASSET_BASE_URL + "m/#/demos/" + parameter[1] + "?type=projects"));
                    } else if ("tab".equals(parameter[0])) {
                        // The tab, navTab and workbench keys only post event codes 1018, 1030 and
                        // 1041 with the value. Whichever screen subscribes decides what to show.
                        EventBus.getDefault().post(new CallResult(1018, parameter[1]));
                    } else if ("navTab".equals(parameter[0])) {
                        EventBus.getDefault().post(new CallResult(1030, parameter[1]));
                    } else if (WORKBENCH_KEY.equals(parameter[0])) {
                        EventBus.getDefault().post(new CallResult(1041, parameter[1]));
                    }
                }
            }
        } else if ("bpRouter".equals(info.type)) {
            // Clears the stack with finishActs(false), then posts event code 1018 with "2" and
            // then event code 6040.
            ActivityStackManager.get().finishActs(false);
            EventBus.getDefault().post(new CallResult(1018, "2"));
            EventBus.getDefault().post(new CallResult(6040));
        }
    }

    public static boolean webUrlFormat(String url, Activity activity, String ktm_source) {
        // A null or empty ktm_source here makes company routes fall back to the route's own
        // ktm_source query value.
        return webUrlFormat(url, activity, 0, null, ktm_source, 0L);
    }

    public static boolean webUrlFormat(String url, Activity activity, int requestCode, String ktm_source, long recommendId) {
        return webUrlFormat(url, activity, requestCode, null, ktm_source, recommendId);
    }

    public static boolean webUrlFormat(String url, Activity activity, int requestCode, RouteCallback callback, String ktm_source, long recommendId) {
        // Adds fromPush false, which only affects web views opened by the encrypted-link route.
        return webUrlFormat(url, activity, requestCode, callback, ktm_source, false, recommendId);
    }

    public static boolean webUrlFormat(String url, Activity activity, int requestCode, RouteCallback callback, String ktm_source, boolean fromPush,
        long recommendId) {
        // Core dispatcher. An empty url or a null activity returns false, and http(s) urls open in
        // a web view. Route-scheme urls are tested top to bottom, mostly by prefix and for a few
        // by equals. The first match wins, so when one constant is a prefix of another, the order
        // of the tests matters.
        if (TextUtils.isEmpty(url) || activity == null) {
            return false;
        }
        // The scheme test lowercases the url, but the route-prefix tests below are case-sensitive.
        if (!url.toLowerCase().startsWith("http://") && !url.toLowerCase().startsWith("https://")) {
            Uri uri = Uri.parse(url);
            if (url.startsWith(ROUTE_SCHEME)) {
                // Tab routes clear the stack, then post event code 1018 with the last path
                // segment. For example, a tab route ending in "/3" posts "3".
                if (url.startsWith(TAB_URL)) {
                    ActivityStackManager.get().finishActs(false);
                    String pageName = uri.getLastPathSegment();
                    EventBus.getDefault().post(new CallResult(1018, pageName));
                    return true;
                } else if (url.startsWith(LIVE_ROOM_URL) || url.startsWith(LIVE_SUBSCRIBE_URL)) { // 直播
                    String liveId = uri.getQueryParameter("liveId");
                    String roomId = uri.getQueryParameter("roomId");
                    if (url.startsWith(LIVE_SUBSCRIBE_URL)) {
                        TrackHelper.trackClick("welrorix://chuangtou_Live", "$element_id", "live_banner", "room_id", roomId);
                    }
                    // A logged-out user goes to LoginActivity, and the live and room ids are
                    // cached in UserManager for after login.
                    if (!UserManager.getInstance().isLogin()) {
                        UserManager.getInstance().setPushLiveCache(liveId, roomId);
                        activity.startActivity(BaseActivity.getActivityIntent(activity, LoginActivity.class));
                        return true;
                    }
                    // The room type is fetched asynchronously. true is returned before the
                    // response arrives, and the screen opened depends on the room type the server
                    // reports.
                    ApiFactory.getRoomAPI().getLiveType(roomId)
                        .map(ResponseHandler.filterResponse())
                        .compose(RxSchedulers.switchSchedulers())
                        .subscribe(response -> {
                                if (response.data == null) {
                                    return;
                                }
                                if (response.code == 0) {
                                    // The microphone-permission flag is true exactly when
                                    // getLivePlatformType returns 0, and it is set before any room
                                    // screen starts.
                                    RoomManager.getInstance().setNeedApplyMicroPermission(response.data.getLivePlatformType() == 0);
                                    // SUBSCRIBED opens SubscribeLiveActivity. ONLINE and CLOSED
                                    // call checkRtmLoginStatus with false and true, but only for a
                                    // BaseActivity. Any other type, or an empty roomId, opens
                                    // nothing.
                                    if ("SUBSCRIBED".equals(response.data.getLiveRoomType())
                                        && !TextUtils.isEmpty(roomId)) {
                                        activity.startActivity(SubscribeLiveActivity.getIntent(activity, roomId));
                                    }
                                    if ("ONLINE".equals(response.data.getLiveRoomType())
                                        && !TextUtils.isEmpty(roomId) && activity instanceof BaseActivity) {
                                        ((BaseActivity) activity).checkRtmLoginStatus(response.data.getLiveId(), roomId, false);
                                    }
                                    if ("CLOSED".equals(response.data.getLiveRoomType())
                                        && !TextUtils.isEmpty(roomId) && activity instanceof BaseActivity) {
                                        ((BaseActivity) activity).checkRtmLoginStatus(response.data.getLiveId(), roomId, true);
                                    }
                                } else {
                                    // A nonzero code shows the server message as a top toast. A
                                    // request or mapping error shows the text from
                                    // RxPresenter.getErrorMsg instead.
                                    TopToastUtils.showMessage(response.msg);
                                }
                            }
                            , throwable -> {
                                TopToastUtils.showMessage(RxPresenter.getErrorMsg(throwable));
                            });
                    return true;
                } else if (url.startsWith(ACTIVITY_DETAIL_URL)) { // 创投活动
                    String projectId = uri.getQueryParameter("");
                    TrackHelper.trackClick("welrorix://chuangtou_Live", "$element_id", "activity_banner", "activity_id", projectId);
                    // The detail page address is ACTIVITY_DETAIL_BASE_URL followed by the id read
                    // above.
                    ActivityDetailActivity.toHere(activity, "", AppConstants.ACTIVITY_DETAIL_BASE_URL + projectId);
                    return true;
                } else if (url.startsWith(INMAIL_LIST_URL)) {
                    // Posts event code 1030 with "msg_investor", the same code the navTab push key
                    // uses.
                    CallResult event = new CallResult(1030, "msg_investor");
                    EventBus.getDefault().post(event);
                    return true;
                }

                // 未传入来源时从Uri中读取
                String ktmSource = ktm_source;
                // An explicit ktm_source argument takes priority. Otherwise the route's ktm_source
                // query value is used, and the company routes below turn a missing value into an
                // empty string.
                if (TextUtils.isEmpty(ktmSource)) {
                    ktmSource = uri.getQueryParameter("ktm_source");
                }
                // Compared with equals, so a login route with a query or a path does not match.
                // needLogin is reached by casting to BaseActivity.
                if (NEED_LOGIN_URL.equals(url)) {
                    ((BaseActivity) activity).needLogin();
                    return true;
                } else if (url.startsWith(CUSTOMER_SERVICE_URL)) {
                    CommonUtils.startService();
                    return true;
                } else if (url.startsWith(BILLBOARD_URL)) {
                    activity.startActivity(WebViewActivity.getActivityIntent(activity, AppConstants.ASSET_BASE_URL + "m/#/bangdan/nav"));
                    return true;
                } else if (url.startsWith(INDUSTRY_REPORT_LIST_URL)) {
                    // When certifiedInvestor(0) returns true, the route ends without opening the
                    // report list. Only a false result, or a caller that is not a BaseActivity,
                    // reaches the web page.
                    if (activity instanceof BaseActivity && ((BaseActivity) activity).certifiedInvestor(0)) {
                        return true;
                    }
                    activity.startActivity(WebViewActivity.getActivityIntent(activity, AppConstants.ASSET_BASE_URL + "m/#/find/industryReportList"));
                    return true;
                } else if (url.startsWith(PROJECTS_COLLECTION_URL)) {
                    activity.startActivity(WebViewActivity.getActivityIntent(activity, AppConstants.ASSET_BASE_URL + "m/#/find/projectAlbum/latest"));
                    return true;
                } else if (url.startsWith(SERVICE_AGENCY_URL)) {
                    activity.startActivity(ContainerActivity.newInstance(activity, "",
                        FindServiceFragment.class.getName()));
                    return true;
                } else if (url.startsWith(MESSAGE_TAB_URL)) {
                    // Event code 1135 with 1 is posted before event code 1018 with "1".
                    EventBus.getDefault().post(new CallResult(1135, 1));
                    EventBus.getDefault().post(new CallResult(1018, "1"));
                    return true;
                } else if (url.startsWith(PROJECT_CONTROL_URL)) {
                    activity.startActivity(ContainerActivity.newInstance(activity, "",
                        ProjectControlFragment.class.getName()));
                    return true;
                } else if (url.startsWith(HOME_INFO_SWITCH_URL)) {
                    // "0" as the last path segment posts event code 1201 with false, "1" posts it
                    // with true, and any other value posts nothing.
                    String type = uri.getLastPathSegment();
                    if ("0".equals(type)) {
                        EventBus.getDefault().post(new CallResult(1201, false));
                        return true;
                    } else if ("1".equals(type)) {
                        EventBus.getDefault().post(new CallResult(1201, true));
                    }
                    return true;
                } else if (url.startsWith(USER_AUTH_URL)) {
                    EventBus.getDefault().post(new CallResult(1137));
                    return true;
                } else if (url.startsWith(VIEW_MY_PROJECT_URL)) {
                    new Bundle().putString("trace_url", url);
                    activity.startActivity(LookMyProjectCountActivity.instance(activity));
                    return true;
                } else if (url.startsWith(WECHAT_SHARE_FRIEND_URL)) {
                    EventBus.getDefault().post(new CallResult(1049));
                    return true;
                } else if (url.startsWith(PROJECT_SWITCH_URL)) {
                    // Same rule as the home switch but with event code 1133: "0" gives false, "1"
                    // gives true, and any other value posts nothing.
                    String type = uri.getLastPathSegment();
                    if ("0".equals(type)) {
                        EventBus.getDefault().post(new CallResult(1133, false));
                        return true;
                    } else if ("1".equals(type)) {
                        EventBus.getDefault().post(new CallResult(1133, true));
                    }
                    return true;
                } else if (url.startsWith(LOAD_WEIXIN_SHARE_URL)) {
                    EventBus.getDefault().post(new CallResult(1111));
                    return true;
                } else if (url.startsWith(WECHAT_SHARE_MOMENTS_URL)) {
                    EventBus.getDefault().post(new CallResult(1050));
                    return true;
                } else if (url.startsWith(ACTIVE_ORG_URL)) {
                    activity.startActivity(ActiveOrgActivity.getIntent(activity));
                    return true;
                } else if (url.startsWith(INVESTOR_PREFIX)) {
                    // When needLogin() returns true the route ends. The investor, org and company
                    // routes call it by casting the activity to BaseActivity.
                    if (((BaseActivity) activity).needLogin()) {
                        return true;
                    }
                    // The id must parse as an int. "123" opens profile 123, while "12a", or a
                    // number beyond the int range, is dropped and the route still returns true.
                    String investorOrOrgId = uri.getLastPathSegment();
                    if (!TextUtils.isEmpty(investorOrOrgId)) {
                        int parseInt;
                        try {
                            parseInt = Integer.parseInt(investorOrOrgId);
                        } catch (Exception e) {
                            return true;
                        }
                        activity.startActivity(UserProfileActivity.getIntent(activity, parseInt, ""));
                    }
                    return true;
                } else if (url.startsWith(ORG_PREFIX)) {
                    if (((BaseActivity) activity).needLogin()) {
                        return true;
                    }
                    String investorOrOrgId = uri.getLastPathSegment();
                    if (!TextUtils.isEmpty(investorOrOrgId)) {
                        activity.startActivity(OrgDetailActivity.instance(activity, investorOrOrgId));
                    }
                    return true;
                } else if (url.startsWith(INDUSTRY_INDEX_URL)) {
                    // A non-empty last path segment is posted as event code 1048.
                    String id = uri.getLastPathSegment();
                    if (!TextUtils.isEmpty(id)) {
                        EventBus.getDefault().post(new CallResult(1048, id));
                    }
                    return true;
                } else if (url.startsWith(START_MAIN_URL)) {
                    // MainActivity is started only for a logged-in user. Otherwise the route is
                    // consumed with nothing opened.
                    if (UserManager.getInstance().isLogin()) {
                        MainActivity.startMain();
                    }
                    return true;
                } else if (url.startsWith(STARTUP_END_URL)) {
                    LogoActivity.startLogoActivity(activity);
                    return true;
                } else if (url.startsWith(CRM_COMPANY_PREFIX)) {
                    if (((BaseActivity) activity).needLogin()) {
                        return true;
                    }
                    String ccid = uri.getLastPathSegment();
                    if (!TextUtils.isEmpty(ccid)) {
                        activity.startActivity(CompanyProfileV2Activity.instance(activity, ccid,
                            TextUtils.isEmpty(ktmSource) ? "" : ktmSource));
                    }
                    return true;
                } else if (url.startsWith(COMPANY_ALBUM_PREFIX)) {
                    // Unlike the company route above, a logged-out user is sent straight to
                    // LoginActivity.
                    if (!UserManager.getInstance().isLogin()) {
                        activity.startActivity(BaseActivity.getActivityIntent(activity, LoginActivity.class));
                        return true;
                    }
                    // The projectAlbumId value is attached as CURRENT_COLLECTION_ID only when it
                    // is a positive integer. For example, projectAlbumId=8 adds 8, while a missing
                    // or non-numeric value adds nothing. The full url is passed to the profile as
                    // well.
                    String collectionId = uri.getQueryParameter("projectAlbumId");
                    String ccid = uri.getLastPathSegment();
                    if (!TextUtils.isEmpty(ccid)) {
                        Intent intent = CompanyProfileV2Activity
                            .instance(activity, ccid, TextUtils.isEmpty(ktmSource) ? "" : ktmSource, url);
                        int objectId = 0;
                        if (!TextUtils.isEmpty(collectionId) && AppUtils.isInteger(collectionId)) {
                            objectId = Integer.parseInt(collectionId);
                        }
                        if (objectId > 0) {
                            intent.putExtra("CURRENT_COLLECTION_ID", objectId);
                        }
                        activity.startActivity(intent);
                    }
                    return true;
                } else if (url.startsWith(COMPANY_BP_PREFIX)) {
                    // The BP routes skip the login check and pass the extra argument 1 to the
                    // company profile.
                    String ccid = uri.getLastPathSegment();
                    if (!TextUtils.isEmpty(ccid)) {
                        activity.startActivity(CompanyProfileV2Activity.instance(activity, ccid,
                            TextUtils.isEmpty(ktmSource) ? "" : ktmSource, 1));
                    }
                    return true;
                } else if (url.startsWith(PROJECT_BP_PREFIX)) {
                    String ccid = uri.getLastPathSegment();
                    if (!TextUtils.isEmpty(ccid)) {
                        activity.startActivity(CompanyProfileV2Activity.instance(activity, ccid,
                            TextUtils.isEmpty(ktmSource) ? "" : ktmSource, 1));
                    }
                    return true;
                } else if (url.startsWith(CHAT_PREFIX)) {
                    activity.startActivity(ChatActivity.getIntent(activity, uri.getLastPathSegment()));
                    return true;
                } else if (url.equals(FINANCE_NEWS_URL)) {
                    activity.startActivity(ContainerActivity
                        .newInstance(activity, "", FinanceLatestFragment.class.getName()));
                    // The optional callback is told only after the screen start has been
                    // requested.
                    if (callback != null) {
                        callback.refreshRed();
                    }
                    return true;
                } else if (url.equals(PROJECT_LIST_URL)) {
                    // A positive request code starts the project column screen for a result. A
                    // code of 0 or less starts it plainly.
                    if (requestCode > 0) {
                        activity.startActivityForResult(ContainerActivity
                            .newInstance(activity, "", ProjectColumnFragment.class.getName()), requestCode);
                    } else {
                        activity.startActivity(ContainerActivity
                            .newInstance(activity, "", ProjectColumnFragment.class.getName()));
                    }
                    if (callback != null) {
                        callback.refreshCountView();
                    }
                    return true;
                } else if (url.equals(DISCOVERY_ALL_URL)) {
                    activity.startActivity(ContainerActivity.newInstance(activity, "",
                        NearActivityFragment.class.getName()));
                    return true;
                } else if (url.startsWith(OPEN_ENCRYPTION_LINK_PREFIX)) {
                    // The last segment holds the target link. The pdf test runs on the segment
                    // before decoding. Pdf links then open through PDF_VIEWER_HTML_URL, and other
                    // links open directly.
                    String link = uri.getLastPathSegment();
                    if (!TextUtils.isEmpty(link)) {
                        boolean pdf = link.endsWith(".pdf");
                        try {
                            link = URLDecoder.decode(link, "UTF-8");
                        } catch (UnsupportedEncodingException e) {
                            // A decoding failure ends the route without opening anything.
                            return true;
                        }
                        if (pdf) {
                            activity.startActivity(WebViewActivity.getActivityIntent(activity,
                                AppConstants.PDF_VIEWER_HTML_URL + link));
                            return true;
                        }
                        // A decoded link ending in the daily-news find page always opens with
                        // fromPush false. Other links pass on the caller's fromPush.
                        boolean isDiscoveryPage = false;
                        if (!TextUtils.isEmpty(link)) {
                            isDiscoveryPage = link.endsWith("find/dailyNews");
                        }

                        String token = uri.getQueryParameter("");
                        activity.startActivity(WebViewActivity.getActivityIntent(activity, link, isDiscoveryPage ? false : fromPush)
                            .putExtra("", "" + token));
                    }
                    return true;
                } else if (url.startsWith(ADD_BOTTOM_VIEW_PREFIX)) {
                    String id = uri.getLastPathSegment();
                    if (!TextUtils.isEmpty(id)) {
                        // A non-empty last path segment is posted as event code 1026.
                        EventBus.getDefault().post(new CallResult(1026, id));
                    }
                    return true;
                } else if (url.startsWith(COMPANY_SET_LIST_PREFIX)) {
                    String id = uri.getLastPathSegment();
                    if (!TextUtils.isEmpty(id)) {
                        // Company-set and project-set routes build the same demos page from
                        // ASSET_BASE_URL and the id, with type=projects.
                        activity.startActivity(WebViewActivity.getActivityIntent(activity,
                            AppConstants.ASSET_BASE_URL + "m/#/demos/" + id + "?type=projects"));
                    }
                    return true;
                } else if (url.startsWith(OPEN_LINK_PREFIX)) {
                    // Every occurrence of the prefix is removed and the rest is URL-decoded and
                    // opened. Unlike the encrypted-link route, there is no pdf handling.
                    activity.startActivity(WebViewActivity.getActivityIntent(activity, CollectionUtils.urlDecode(url.replace(OPEN_LINK_PREFIX, ""))));
                    return true;
                } else if (url.startsWith(TAG_ROUTE_PREFIX)) {
                    // 路由tag标签
                    routeTag(activity, url);
                    return true;
                } else if (url.startsWith(COLUMN_LIST_PREFIX)) {
                    String id = uri.getLastPathSegment();
                    if (!TextUtils.isEmpty(id)) {
                        // With no activities on the stack there is nothing to receive the event,
                        // so MainActivity is started with a "router" CustomContentInfo of
                        // "columnlist/<id>". That is the key/value form read by router's
                        // column-list branch.
                        if (ActivityStackManager.get().isNull()) {
                            Intent mainIntent = BaseActivity.getActivityIntent(activity, MainActivity.class);
                            mainIntent.putExtra("INFO", new CustomContentInfo("router", "columnlist/" + id));
                            activity.startActivity(mainIntent);
                            return true;
                        }
                        EventBus.getDefault().post(new CallResult(1022, id));
                    }
                    return true;
                } else if (url.startsWith(PROJECTS_SET_PREFIX)) {
                    String albumId = uri.getLastPathSegment();
                    if (!TextUtils.isEmpty(albumId)) {
                        activity.startActivity(WebViewActivity.getActivityIntent(activity,
                            AppConstants.ASSET_BASE_URL + "m/#/demos/" + albumId + "?type=projects"));
                    }
                    return true;
                } else if (url.startsWith(HOT_INDUSTRY_URL)) {
                    // 热门行业
                    activity.startActivity(MoreHotIndustryFragment.instance(activity));
                } else if (url.startsWith(SERVICE_ORG_PREFIX)) {
                    // The agency id must parse as an int greater than 0. A parse failure, or a
                    // value of 0 or less, ends the route quietly.
                    String id = uri.getLastPathSegment();
                    int companyId = 0;
                    try {
                        companyId = Integer.parseInt(id);
                    } catch (Exception e) {
                        return true;
                    }
                    if (companyId <= 0) {
                        return true;
                    }
                    activity.startActivity(ServiceOrgProfileActivity.getIntent(activity, companyId));
                    return true;
                } else if (url.startsWith(LP_DETAIL_URL)) {
                    // An empty or non-numeric id ends the route. Unlike the agency route, 0 and
                    // negative ids are not filtered out.
                    String id = uri.getLastPathSegment();
                    if (TextUtils.isEmpty(id)) {
                        return true;
                    }
                    int companyId = 0;
                    try {
                        companyId = Integer.parseInt(id);
                    } catch (Exception e) {
                        return true;
                    }
                    activity.startActivity(LPProfileActivity.getIntent(activity, companyId));
                    return true;
                } else if (url.startsWith(REFERRER_URL)) {
                    // inapp equal to exactly 1 makes hasReferrer true, and a missing, different or
                    // unparsable value makes it false. reffer values 1, 2 and 3 pick a referrer
                    // path, and any other value leaves it null. Both values are stored in
                    // UserManager for the claim-project route.
                    String inApp = uri.getQueryParameter("inapp");
                    boolean showTitle = false;
                    try {
                        if (TextUtils.isEmpty(inApp) || Integer.parseInt(inApp) != 1) {
                            showTitle = true;
                        }
                    } catch (Exception ignored) {
                        showTitle = true;
                    }
                    String refer = uri.getQueryParameter("reffer");
                    String referrer = null;
                    try {
                        if (!TextUtils.isEmpty(refer)) {
                            switch (Integer.parseInt(refer)) {
                                case 1:
                                    referrer = "/bangdan/ai/projectdetail";
                                    break;
                                case 2:
                                    referrer = "/bangdan/ai/claim";
                                    break;
                                case 3:
                                    referrer = "/bangdan/ai/create";
                                    break;
                            }
                        }
                    } catch (Exception ignored) {

                    }
                    UserManager.getInstance().hasReferrer = !showTitle;
                    UserManager.getInstance().referrer = referrer;
                } else if (url.startsWith(CLAIM_PROJECT_PREFIX)) {
                    uri.getLastPathSegment();
                    // Without a companyName query value the claim route ends with nothing opened.
                    if (!url.contains("companyName=")) {
                        return true;
                    }
                    // Takes everything after the last "companyName=", which is 12 characters,
                    // decodes it and cuts it at the first "&". For example,
                    // "...companyName=Foo%20Bar&x=1" gives "Foo Bar".
                    String companyName = url.substring(url.lastIndexOf("companyName=") + 12);
                    try {
                        companyName = URLDecoder.decode(companyName, "UTF-8");
                    } catch (Exception e) {
                        return true;
                    }
                    if (companyName.contains("&")) {
                        companyName = companyName.substring(0, companyName.indexOf("&"));
                    }
                    // The referrer is copied into locals before the request, so the callbacks use
                    // the values from the time of the tap. Every outcome except a nonzero response
                    // code clears it afterwards.
                    boolean hasReferrer = UserManager.getInstance().hasReferrer;
                    String referrer = UserManager.getInstance().referrer;
                    // SubmitUrl is a shared instance. It is cleared and given only the name before
                    // its basic map is sent to checkState.
                    SubmitUrl.instance().clear();
                    SubmitUrl.instance().name = companyName;
                    ApiFactory.getCompanyAPI().checkState(SubmitUrl.instance().getBasicMap())
                        .compose(RxSchedulers.switchSchedulers())
                        .subscribe(checkState -> {
                            // A null response, like a request error, falls back to
                            // BasicInfoActivity, passing the referrer only when hasReferrer was
                            // set.
                            if (checkState == null) {
                                activity.startActivity(BasicInfoActivity.webToActivity(activity, hasReferrer ? referrer : null));
                                UserManager.getInstance().clearReferrer();
                                return;
                            }
                            if (checkState.code == 0) {
                                CheckStateData checkStateData;
                                // Missing data, or a match count other than one, opens
                                // SimilarProjectsFragment with the list, the hasSame flag and the
                                // referrer. Exactly one match decides between the startup list and
                                // the claim form.
                                if (checkState.data == null || checkState.data.com == null || (checkState.data.com.size() != 1)) {
                                    Bundle bundle = new Bundle();
                                    bundle.putParcelableArrayList("extra_array", checkState.data == null ? null : checkState.data.com);
                                    bundle.putBoolean("extra_has_same", checkState.data != null && checkState.data.hasSame);
                                    bundle.putString("extra_referrer", referrer);
                                    bundle.putInt("EXTRA_BACK_TEXT_TYPE", 1);
                                    activity.startActivity(ContainerActivity.newInstance(activity, "",
                                        SimilarProjectsFragment.class.getName(), bundle));
                                } else {
                                    checkStateData = checkState.data.com.get(0);
                                    // 项目信息经过补充
                                    if (!TextUtils.isEmpty(checkStateData.financeStatus)) {
                                        activity.startActivity(ContainerActivity.newInstance(activity, "",
                                            ProjectStartUpListFragment.class.getName()));
                                    } else {
                                        String companyName1 = checkStateData == null || TextUtils.isEmpty(checkStateData.fullName) ?
                                            "-" : checkStateData.fullName;
                                        String brief = checkStateData == null || TextUtils.isEmpty(checkStateData.brief) ?
                                            "-" : checkStateData.brief;
                                        String tags = checkStateData == null || TextUtils.isEmpty(checkStateData.tags) ?
                                            "-" : checkStateData.tags;
                                        String companyProfile = checkStateData == null || TextUtils.isEmpty(checkStateData.name) ?
                                            "-" : checkStateData.name;
                                        int ccid_ = checkStateData == null || checkStateData.ccid == 0 ?
                                            0 : checkStateData.ccid;
                                        activity.startActivity(CreateProjectInfoActivity.claimInstance(activity, companyName1,
                                            brief, tags, companyProfile, ccid_));
                                    }
                                }
                                UserManager.getInstance().clearReferrer();
                            } else {
                                // A nonzero code posts event code 1100 with the server message and
                                // leaves the referrer in place.
                                EventBus.getDefault()
                                    .post(new CallResult(1100, checkState.msg));
                            }
                        }, throwable -> {
                            activity.startActivity(BasicInfoActivity.webToActivity(activity, hasReferrer ? referrer : null));
                            UserManager.getInstance().clearReferrer();
                        });
                } else if (url.startsWith(CREATE_PROJECT_URL)) {
                    Bundle bundle = new Bundle();
                    // The create-project route opens the startup list with SHOW_INFORMATION set to
                    // true.
                    bundle.putBoolean("SHOW_INFORMATION", true);
                    activity.startActivity(ContainerActivity
                        .newInstance(activity, "", ProjectStartUpListFragment.class.getName(), bundle));
                } else if (url.startsWith(CLOSE_WEB_VIEW_URL)) {
                    // Several fund and credit routes post event code 1206 before starting their
                    // screen. The close-web-view route posts it on its own.
                    EventBus.getDefault().post(new CallResult(1206));
                } else if (url.startsWith(ENTRUST_BUY_FUND_URL)) {
                    EventBus.getDefault().post(new CallResult(1206));
                    activity.startActivity(new Intent(activity, EntrustFundsActivity.class));
                } else if (url.startsWith(PUSH_FUND_URL)) {
                    EventBus.getDefault().post(new CallResult(1206));
                    activity.startActivity(new Intent(activity, PushFundsActivity.class));
                } else if (url.startsWith(INVEST_PROJECT_URL)) {
                    activity.startActivity(ContainerActivity.newInstance(activity, "",
                        ProjectControlFragment.class.getName()));
                } else if (url.startsWith(INVEST_FUND_URL)) {
                    EventBus.getDefault().post(new CallResult(1206));
                    activity.startActivity(NoBarContainerActivity.newInstance(activity,
                        FundFragment.class.getName()));
                } else if (url.startsWith(ACTIVITY_PAGE_URL)) {
                    activity.startActivity(WebViewActivity.getActivityIntent(activity, AppConstants.BANNER_URL));
                } else if (url.startsWith(CHANGE_BACK_ITEM_URL)) {
                    EventBus.getDefault().post(new CallResult(1220));
                } else if (url.startsWith(CREDIT_HISTORY_URL)) {
                    EventBus.getDefault().post(new CallResult(1206));
                    activity.startActivity(WebViewActivity.getActivityIntent(activity, AppConstants.IDENTITY_AUTH_URL));
                } else if (url.startsWith(CHANGE_TITLE_URL)) {
                    EventBus.getDefault().post(new CallResult(1228));
                } else if (url.startsWith(DISPLAY_CREATE_PROTOCOL_URL)) {
                    EventBus.getDefault().post(new CallResult(1230));
                } else if (url.startsWith(CORRECTION_URL)) {
                    String id = uri.getLastPathSegment();
                    // The correction route opens a result page only when the last segment is an
                    // integer. For example, a route ending in "/12" passes 12.
                    if (!TextUtils.isEmpty(id) && AppUtils.isInteger(id)) {
                        activity.startActivity(CorrectionResultActivity.getPageIntent(activity,
                            Integer.parseInt(id), 1));
                    }
                } else if (url.startsWith(DAILY_RECOMMEND_URL)) {
                    // 每日推荐
                    if (!UserManager.getInstance().hasInverstorRole()) {
                        GuideInvestorDialog.instance()
                            .setType(2)
                            .showDialog(((BaseActivity) activity).getSupportFragmentManager());
                        return true;
                    } else {
                        // Same investor check and day stamp as router's daily-recommend key, but
                        // here the page opens for the recommendId given to this overload.
                        if (PreferenceHelper.get(UserManager.getInstance().getUserId())
                            .get("recommend_check_day", 0L) == 0L) {
                            PreferenceHelper.get(UserManager.getInstance().getUserId())
                                .put("recommend_check_day", System.currentTimeMillis()
                                    / (1000 * 60 * 60 * 24) * (1000 * 60 * 60 * 24)).commit();
                        }
                    }
                    activity.startActivity(HomeRecommendActivity.instance(activity, recommendId));
                    return true;
                } else if (url.startsWith(RANKING_URL)) {
                    activity.startActivity(RankingListActivity.getIntent(activity));
                    return true;
                } else if (url.startsWith(PROJECT_SEARCH_URL)) {
                    activity.startActivity(ContainerActivity.newInstance(activity, "",
                        ProjectControlFragment.class.getName()));
                    return true;
                } else if (url.startsWith(ACTIVE_INSTITUTIONS_URL)) {
                    activity.startActivity(ActiveOrgActivity.getIntent(activity));
                    return true;
                } else if (url.startsWith(ACTIVE_INVESTORS_URL)) {
                    activity.startActivity(InvestorListActivity.getIntent(activity));
                    return true;
                } else if (url.startsWith(IDENTITY_MIDDLE_PAGE_URL)) {
                    // A logged-out user is ignored here rather than sent to login.
                    if (!UserManager.getInstance().isLogin()) {
                        return true;
                    }
                    activity.startActivity(WebViewActivity.getActivityIntent(activity, AppConstants.IDENTITY_AUTH_URL));
                    return true;
                } else if (url.startsWith(INDUSTRY_FIELD_URL)) {
                    activity.startActivity(ContainerActivity.newInstance(activity, "",
                        DataFragment.class.getName()));
                    return true;
                } else if (url.startsWith(FINANCE_TOOLBOX_URL)) {
                    // The last segment is the tab index. For example, a route ending in "/2" opens
                    // tab 2, while a missing or non-numeric segment ends the route.
                    String tabIndex = uri.getLastPathSegment();
                    int index = 0;
                    try {
                        index = Integer.parseInt(tabIndex);
                    } catch (Exception e) {
                        return true;
                    }
                    MyToolBoxActivity.startThis(activity, index);
                    return true;
                } else if (url.startsWith(HIGHLIGHT_DETAIL_URL)) {
                    activity.startActivity(ServiceIntroduceV2Activity
                        .getIntent(activity, "PAY_LIGHT"));
                    return true;
                } else if (url.startsWith(EDIT_HIGHLIGHT_URL)) {
                    activity.startActivity(EditProjectLightActivity
                        .getIntent(activity, uri.getLastPathSegment()));
                    return true;
                } else if (url.startsWith(REFRESH_RESULT_URL) || url.startsWith(SEARCH_TOP_RESULT_URL)) {
                    // Both result routes open UseEffectFragment, with product_id taken from
                    // AppUtils.toInt of the last segment.
                    int productId = AppUtils.toInt(uri.getLastPathSegment());
                    Bundle bundle = new Bundle();
                    bundle.putInt("product_id", productId);
                    activity.startActivity(ContainerActivity.newInstance(activity, "",
                        UseEffectFragment.class.getName(), bundle, R.color.color_F5F5F5, ""));
                    return true;
                } else if (url.startsWith(REFRESH_DETAIL_URL)) {
                    activity.startActivity(ServiceIntroduceV2Activity.getIntent(activity, "PAY_PROJECT_REFRESH"));
                    return true;
                } else if (url.startsWith(SEARCH_TOP_DETAIL_URL)) {
                    activity.startActivity(SearchTopIntroduceActivity.getIntent(activity, "PAY_TOP"));
                    return true;
                } else if (url.startsWith(CCID_TAG_URL)) {
                    String ccid = url.replace(CCID_TAG_URL, "");
                    EventBus.getDefault().post(new CallResult(6042, ccid));
                }
                // Every route-scheme url ends here reported as handled, whether or not a branch
                // acted on it.
                return true;
            }
            // Non-http urls outside the route scheme are not handled and report false.
            return false;
        } else {
            // http and https links of any letter case open in the in-app web view.
            activity.startActivity(WebViewActivity.getActivityIntent(activity, url));
            return true;
        }
    }

    /**
     * 获取项目集的页面
     */
    public static boolean toProSetDetailFragment(String router, Context activity) {
        // Intercepts album and find-detail web links. It takes the text after the last "/", drops
        // any query, and opens the pgc album page for a positive integer id, so
        // ".../projectAlbum/15?from=a" opens page 15. For these links it returns true even when
        // the id is empty, non-numeric or not positive and nothing opens, so callers skip their
        // web view. Links without either marker return false.
        if (router.contains("m/#/projectAlbum/") || router.contains("m/#/find/detail/")) {
            String id = "";
            try {
                id = router.substring(router.lastIndexOf("/") + 1);
                if (id.contains("?")) {
                    id = id.substring(0, id.indexOf("?"));
                }
            } catch (Exception ignored) {
                return true;
            }
            if (TextUtils.isEmpty(id)) {
                return true;
            }
            int collectionId = 0;
            if (AppUtils.isInteger(id)) {
                collectionId = Integer.parseInt(id);
            }
            if (collectionId <= 0) {
                return true;
            }
            activity.startActivity(WebViewActivity.getActivityIntent(
                activity, AppConstants.ASSET_BASE_URL + "m/#/projectAlbum/pgc/" + collectionId));
            return true;
        }
        return false;
    }

    private static void signalRead(Context context, CustomContentInfo info) {
        if (info == null || context == null) {
            return;
        }
        if (!TextUtils.isEmpty(info.signalType)) {
            // Sends the signal type to the message API as a read mark without waiting. The
            // response is not used, and a failure is only logged.
            ApiFactory.getMessageAPI().signal_read(info.signalType)
                .map(ResponseHandler.filterResponse())
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(response -> {
                    if (CollectionUtils.isNotResponse(response)) {
                    }
                }, throwable -> {
                    Logger.e(throwable.toString());
                });
        }
    }


    /**
     * 用户推送过来的URL是否需要跳转登录
     */
    public static boolean unNeedLoginJump(Activity activity, CustomContentInfo info, boolean isPush) {
        // Handles a few router-type pushes that open web pages and returns true only when it
        // started such a page itself. Everything else returns false so the caller can route it.
        // router also performs the tracking and read signal below for the same info.
        if (activity == null) {
            return false;
        }
        if (info == null) {
            return false;
        }

        if (CollectionUtils.isAllEmpty(info.type, info.parameter)) {
            return false;
        }

        String[] parameter = null;
        // Unlike router, the parameter is split only when it contains "/". Otherwise the array
        // stays null, so tracking and every branch below are skipped.
        if (info.parameter != null && info.parameter.contains("/")) {
            int index = info.parameter.indexOf("/");
            if (index <= 0) {
                parameter = new String[] { info.parameter };
            } else {
                parameter =
                    new String[] { info.parameter.substring(0, index), info.parameter.substring(index + 1) };
            }
        }
        if (isPush && parameter != null) {
            int ccid = 0;
            if (parameter.length == 2 && !CollectionUtils.isOneEmpty(parameter[0], parameter[1])) {
                String type = parameter[0];
                if (CRM_COMPANY_KEY.equals(type) && AppUtils.isInteger(parameter[1])) {
                    ccid = Integer.parseInt(parameter[1]);
                }
            }
            // This tracking call leaves out livePushCode.
            TrackHelper.trackPushReceive(info.parameter, "click", info.market_task_id, ccid, info.pushTaskId);
        }

        if (!TextUtils.isEmpty(info.signalType)) {
            signalRead(activity, info);
        }

        // Only the hotspot-link, open-link and company-set keys are handled here. Any other key
        // gives false.
        if ("router".equals(info.type) && parameter != null && parameter.length == 2 &&
            !CollectionUtils.isOneEmpty(parameter[0], parameter[1])) {
            if (HOTSPOT_LINK_KEY.equals(parameter[0])) {
                String link = parameter[1];
                if (TextUtils.isEmpty(link)) {
                    return false;
                }
                // Same http prefixing and delayed event code 1018 with "0" as router's
                // hotspot-link branch.
                link = (link.startsWith("http") || link.startsWith("https")) ? link : "http://" + link;
                ResourceUtils.postDelayed(() -> EventBus.getDefault().post(
                    new CallResult(1018, "0")), 500L);
                activity.startActivity(WebViewActivity.getActivityIntent(activity, link));
                return true;
            } else if (OPEN_LINK_KEY.equals(parameter[0])) {
                String openLink = parameter[1];
                openLink = (openLink.startsWith("http") || openLink.startsWith("https")) ? openLink
                    : "" + openLink;
                if (toProSetDetailFragment(openLink, activity)) {
                    return false;
                }
                activity.startActivity(WebViewActivity.getActivityIntent(activity, openLink));
                return true;
            } else if (COMPANY_SET_LIST_KEY.equals(parameter[0])) {
                // The company-set key opens the same demos page that router builds from
                // ASSET_BASE_URL and the id.
                activity.startActivity(WebViewActivity.getActivityIntent(activity,
                    AppConstants.ASSET_BASE_URL + "m/#/demos/" + parameter[1] + "?type=projects"));
                return true;
            }
        }
        return false;
    }

    public static void showCannotLookDialog(Context context) {
        // Shows a message dialog saying the user's identity cannot view this content. Non-Activity
        // contexts get nothing.
        if (context instanceof Activity) {
            MessageDialog.createDialog(context)
                .setContentColor(R.color.color_939AB8)
                .setConfirmButtonColor(R.color.color_3E74CA)
                .setConfirmString("")
                .show("抱歉，您的身份暂时无法查看。", false);
        }
    }

    /**
     * 路由跳转监听
     **/
    public interface RouteCallback {

        /**
         * 项目数量刷新
         */
        void refreshCountView();

        /**
         * 调用刷新红点方法
         */
        void refreshRed();
    }
}
