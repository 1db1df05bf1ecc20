/*
 * Turns routing strings from push payloads, banners, web pages and scanned QR codes into app
 * navigation: it starts activities, opens the in-app WebView, or posts CallResult events on the
 * EventBus for other screens to handle. Push data arrives as a CustomContentInfo, and its type and
 * parameter pick a branch in router or unNeedLoginJump. Scheme URLs go through the webUrlFormat
 * overloads, which all end in the seven-argument version that tests prefixes in a fixed order.
 * routeBanner and sweepData handle their own formats first and pass scheme URLs on to
 * webUrlFormat. State shared between calls lives in UserManager, ActivityStackManager and per-user
 * preferences.
 */
package com.ixratia.investment.config.router;
import com.ixratia.investment.config.rx.ResponseHandler;

import com.orhanobut.logger.Logger;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.app.AppUrls;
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
import com.ixratia.investment.module.activities.view.ActivityDetailActivity;
import com.ixratia.investment.module.chance.EntrustFundsActivity;
import com.ixratia.investment.module.chance.HomeRecommendActivity;
import com.ixratia.investment.module.chance.PushFundsActivity;
import com.ixratia.investment.module.chance.fragment.FindProjectFragment;
import com.ixratia.investment.module.common.view.dialog.TipDialog;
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
import com.ixratia.investment.module.profile.investor.view.UserProfileActivity;
import com.ixratia.investment.module.profile.serviceorg.FindServiceFragment;
import com.ixratia.investment.module.profile.serviceorg.LPProfileActivity;
import com.ixratia.investment.module.profile.serviceorg.ServiceOrgProfileActivity;
import com.ixratia.investment.module.project.profile.view.activity.CompanyProfileV2Activity;
import com.ixratia.investment.module.project.startup.view.BasicInfoActivity;
import com.ixratia.investment.module.project.startup.view.CreateProjectInfoActivity;
import com.ixratia.investment.module.project.startup.view.ProjectStartUpListFragment;
import com.ixratia.investment.module.project.startup.view.SimilarProjectsFragment;
import com.ixratia.investment.module.project.view.ProjectControlFragment;
import com.ixratia.investment.module.ranking.activity.RankingListActivity;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.ixratia.investment.service.AppIntentService;
import com.ixratia.investment.service.ProfileSyncService;
import com.ixratia.investment.utils.CommonUtils;
import com.ixratia.investment.utils.PreferenceHelper;
import com.ixratia.investment.utils.ActivityStackManager;
import com.ixratia.investment.utils.CommonUtils;
import com.ixratia.investment.utils.CollectionUtils;
import com.ixratia.investment.utils.ToastUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.widget.dialog.GuideInvestorDialog;
import com.ixratia.investment.widget.dialog.MessageDialog;
import com.welrorix.data.tags.fragment.DataFragment;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Collections;

import org.greenrobot.eventbus.EventBus;

public class JumpViewUtil {

    /**
     * Every route constant below is built on this prefix. webUrlFormat rejects non-http URLs that
     * lack it, then matches routes with startsWith, so editing it retargets every route at once.
     */
    public static final String schemePrefix = "krtou://";
    public static final String loginKey = "login";
    /**
     * webUrlFormat matches this with equals, so a login URL that carries a path or query string
     * skips the login branch and ends in the final return true.
     */
    public static final String loginUrl = schemePrefix + loginKey;

    public static final String identityMiddlePageUrl = schemePrefix + "identityMiddlePage";
    private static final String tagListKey = "taglist";
    /**
     * Has two jobs: webUrlFormat uses it to detect tag routes, and postTagRoute strips it from a
     * route to leave the tag plus any query string.
     */
    private static final String tagListPrefix = schemePrefix + tagListKey + "/";

    public static final String identityExpiredKey = "identityExpired";
    public static final String identityResultKey = "identityResult";
    public static final String skipPrefix = schemePrefix + "skip/";
    public static final String tabPrefix = schemePrefix + "tab/";
    public static final String billboardUrl = schemePrefix + "billboard";
    /**
     * Compared with equals, unlike most routes, so only the bare URL opens the project-collection
     * page.
     */
    private static final String projectListRoute = schemePrefix + "projectList";
    private static final String discoveryAllUrl = schemePrefix + "discoveryAll";

    public static final String viewMyProjectKey = "viewMyProject";
    public static final String viewMyProjectUrl = schemePrefix + viewMyProjectKey;

    public static final String userAuthUrl = schemePrefix + "userAuth";

    public static final String projectsCollectionUrl = schemePrefix + "projectsCollection";
    public static final String industryReportListUrl = schemePrefix + "industryReportList";

    public static final String serviceAgencyUrl = schemePrefix + "serviceAgency";

    public static final String expressUrl = schemePrefix + "express";
    public static final String afterMarketUrl = schemePrefix + "AfterMarket";
    public static final String findComUrl = schemePrefix + "findCom";

    public static final String backPrefix = schemePrefix + "back/";

    public static final String allOrgUrl = schemePrefix + "allOrg";
    public static final String openMarketListUrl = schemePrefix + "openMarketList";

    private static final String orgPrefix = schemePrefix + "org/";
    private static final String investorPrefix = schemePrefix + "investor/";
    private static final String agencyPrefix = schemePrefix + "agency/";
    private static final String weChatShareUrl = schemePrefix + "weChatShare";
    /**
     * Starts with the same text as weChatShareUrl, and so does weChatShareMomentsUrl. webUrlFormat
     * tests both before weChatShareUrl; moving that test earlier would capture them.
     */
    private static final String weChatShareFriendUrl = schemePrefix + "weChatShareFriend";
    private static final String loadWeixinShareUrl = schemePrefix + "loadWeixinShare";
    private static final String weChatShareMomentsUrl = schemePrefix + "weChatShareMoments";
    private static final String signUpUrl = schemePrefix + "signUp";
    private static final String startupEndUrl = schemePrefix + "startupEnd";

    private static final String companyKey = "company";
    private static final String companyPrefix = schemePrefix + companyKey + "/";

    public static final String crmCompanyKey = "crmCompany";
    private static final String crmCompanyPrefix = schemePrefix + crmCompanyKey + "/";

    private static final String companyBpKey = "companyBP";
    private static final String companyBpPrefix = schemePrefix + companyBpKey + "/";

    private static final String crmCompanyBpKey = "crmCompanyBP";
    private static final String crmCompanyBpPrefix = schemePrefix + crmCompanyBpKey + "/";

    private static final String inmailListRoute = schemePrefix + "inmailList";
    private static final String inmailPrefix = schemePrefix + "inmail/";
    private static final String financeNewsRoute = schemePrefix + "financeNews";
    private static final String encryptionLinkPrefix = schemePrefix + "openEncryptionLink/";
    private static final String bottomViewPrefix = schemePrefix + "addBottomViewInWeb/";
    private static final String hotspotLinkKey = "hotspotlink";
    private static final String openLinkKey = "openlink";
    private static final String hotIndustryKey = "hotIndustry";
    private static final String hotIndustryUrl = schemePrefix + hotIndustryKey;
    /**
     * webUrlFormat removes this prefix and URL-decodes the rest, then opens the result in the
     * WebView without any http check.
     */
    public static final String openLinkPrefix = schemePrefix + openLinkKey + "/";
    private static final String companySetListKey = "companysetlist";
    private static final String companySetListPrefix = schemePrefix + companySetListKey + "/";
    private static final String columnListKey = "columnlist";
    private static final String columnListPrefix = schemePrefix + columnListKey + "/";
    private static final String projectsSetPrefix = schemePrefix + "projectsSet/";
    private static final String workbenchKey = "workbench";

    public static final String lpUrl = schemePrefix + "LP";
    private static final String lpDetailUrl = schemePrefix + "lpdetail";
    private static final String pointUrl = schemePrefix + "point";
    private static final String claimProjectPrefix = schemePrefix + "claimProject/";
    private static final String createProjectUrl = schemePrefix + "createProject";
    public static final String closeWebViewUrl = schemePrefix + "closeWebView";
    public static final String entrustBuyFundUrl = schemePrefix + "entrustBuyFund";
    public static final String pushFundUrl = schemePrefix + "pushFund";
    public static final String investProjectUrl = schemePrefix + "investProject";
    public static final String investFundUrl = schemePrefix + "investFund";
    public static final String activityPageUrl = schemePrefix + "activityPage";
    public static final String activityDetailUrl = schemePrefix + "activityDetail";
    public static final String getContactKey = "getContact";
    public static final String creditHistoryUrl = schemePrefix + "creditHistory";
    public static final String changeBackItemUrl = schemePrefix + "changeBackItem";
    public static final String changeTitleUrl = schemePrefix + "changeTitle";
    public static final String customerServiceUrl = schemePrefix + "customerService";
    public static final String displayCreateProtocolUrl = schemePrefix + "displayCreateProtocol";
    public static final String redressUrl = schemePrefix + "redress";
    public static final String sendBpKey = "sendBp";
    public static final String dailyRecommendKey = "dailyRecommend";
    public static final String dailyRecommendUrl = schemePrefix + dailyRecommendKey;
    public static final String hotListUrl = schemePrefix + "hotList";
    public static final String projectSearchUrl = schemePrefix + "projectSearch";
    public static final String activeInstitutionsUrl = schemePrefix + "activeInstitutions";
    public static final String activeInvestorsUrl = schemePrefix + "activeInvestors";
    public static final String liveSubscribeUrl = schemePrefix + "liveSubscribe";
    /**
     * Its text is also the start of liveSubscribe, liveReplay and liveDetail URLs. The live branch
     * of webUrlFormat tests with startsWith, so it receives all of them.
     */
    public static final String liveSubscribeLinkUrl = schemePrefix + "live";
    public static final String liveReplayUrl = schemePrefix + "liveReplay";
    public static final String projectFinancingUrl = schemePrefix + "projectFinancing";
    public static final String industryFieldUrl = schemePrefix + "industryField";
    /**
     * Same string as liveSubscribeUrl.
     */
    public static final String liveSubscribeRoute = schemePrefix + "liveSubscribe";
    public static final String enterpriseToolboxUrl = schemePrefix + "enterpriseToolbox";
    public static final String zsldUrl = schemePrefix + "zsld";
    public static final String jumpToBdUrl = schemePrefix + "jumptobd";
    public static final String liveDetailUrl = schemePrefix + "liveDetail";
    /**
     * Query parameter that sweepData reads from scanned values; the value login selects the token
     * branch.
     */
    public static final String qrcodeTypeParam = "qrcode_type";
    /**
     * Only appTou reads it, matching with startsWith, so any path or query may follow it.
     */
    public static final String appTouPrefix = "https://invest.example/app/tou";

    /**
     * 标签跳转方式
     * 格式为：taglist/profit-test?to=1&ccid=1
     * optional：to 跳转类型，默认1
     * optional：ccid
     */
    private static void postTagRoute(Context mContext, String route) {
        if (TextUtils.isEmpty(route) || mContext == null) return;
        // Routes from routeBanner and router arrive without the scheme, e.g.
        // taglist/AI?to=2&ccid=5. Adding the scheme lets Uri.parse read the query and lets the
        // replace below strip tagListPrefix.
        if (route.startsWith(tagListKey)) route = schemePrefix + route;
        Uri uri = Uri.parse(route);
        String to = uri.getQueryParameter("to");
        String ccid = uri.getQueryParameter("ccid");
        // Removing the prefix leaves the tag with its query, e.g. AI?to=2&ccid=5, which the
        // substring below cuts to AI. Here to=2 gives toType 2, and ccid stays the string 5.
        String tag = route.replace(tagListPrefix, "");
        if (TextUtils.isEmpty(tag)) return;
        if (tag.contains("?")) {
            tag = tag.substring(0, tag.indexOf("?"));
        }
        // toType defaults to 1 when to is missing. A non-numeric value such as to=abc also falls
        // back to 1 instead of throwing.
        int toType = 1;
        if (!TextUtils.isEmpty(to)) {
            try {
                toType = Integer.parseInt(to);
            } catch (Exception e) {
                toType = 1;
            }
        }
        try {
            // Decoding runs after the query is cut off. If decoding fails, the still-encoded tag
            // is used.
            tag = URLDecoder.decode(tag, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // When ActivityStackManager reports an empty stack, MainActivity is launched with an INFO
        // extra of type router and the route without the scheme. That is the same key and shape
        // router(Activity, Intent, ...) reads. Otherwise the tag is posted as a KTTagInfo under
        // code 1020.
        if (ActivityStackManager.get().isNull()) {
            mContext.startActivity(BaseActivity.getActivityIntent(mContext, MainActivity.class)
                    .putExtra("INFO",
                            new CustomContentInfo("router", route.replace(schemePrefix, ""))));
            return;
        }
        EventBus.getDefault().post(new CallResult(1020, new KTTagInfo(tag, ccid, toType)));
    }

    /**
     * Returns true only when url starts with appTouPrefix and carries a non-empty message query
     * parameter; ChatActivity then opens with that value. Every other URL returns false and starts
     * nothing, including one that parses to null.
     */
    public static boolean appTou(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        if (url.startsWith(appTouPrefix)) {
            Uri uri = Uri.parse(url);
            if (uri == null) {
                return false;
            }
            String originId = uri.getQueryParameter("message");
            if (!TextUtils.isEmpty(originId)) {
                context.startActivity(ChatActivity.getIntent(context, originId));
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a banner tap by its type. A scheme URL goes to webUrlFormat only when context is
     * an Activity; otherwise it drops to the type checks below. A type that matches none of the
     * branches does nothing.
     */
    public static void routeBanner(Context context, String type, String url) {
        if (TextUtils.isEmpty(url)) return;
        if (url.startsWith(schemePrefix) && context instanceof Activity) {
            webUrlFormat(url, (Activity) context);
            return;
        }

        if (CollectionUtils.isEmpty(type) || openLinkKey.equals(type)) {
            if (!url.startsWith("http") && !url.startsWith("https")) url = "http://" + url;
            if (toProSetDetailFragment(url, context)) return;
            context.startActivity(WebViewActivity.getActivityIntent(context, url));
        } else if (crmCompanyKey.equals(type)) {
            Intent intent = CompanyProfileV2Activity.instance(context, url, "banner");
            context.startActivity(intent);
            return;
        } else if (companyKey.equals(type)) {
            Intent intent = CompanyProfileV2Activity.instance(context, url, "banner");
            context.startActivity(intent);
        } else if (columnListKey.equals(type)) {
            EventBus.getDefault().post(new CallResult(1022, url));
        } else if (tagListKey.equals(type)) {
            // postTagRoute expects the taglist/ form, so the banner value is rebuilt as type,
            // slash, url; e.g. AI?to=2 becomes taglist/AI?to=2.
            postTagRoute(context, type + "/" + url);
        } else if (companySetListKey.equals(type)) {
            // Builds the same address as the companysetlist branches of router and webUrlFormat:
            // WEB_BASE_URL plus m/#/demos/ plus the id plus ?type=projects. For example, id 12
            // gives m/#/demos/12?type=projects on the web base.
            context.startActivity(WebViewActivity.getActivityIntent(context,
                    AppUrls.WEB_BASE_URL + "m/#/demos/" + url + "?type=projects"));
        } else if (hotIndustryKey.equals(type)) {
            Intent intent = MoreHotIndustryFragment.instance(context);
            context.startActivity(intent);
        }
    }

    /**
     * Shorthand for router with shouldTrack false, so no push-click tracking is sent.
     */
    public static void router(Activity mActivity, Intent intent, int requestCode) {
        router(mActivity, intent, requestCode, false);
    }

    /**
     * Shows a one-button message dialog only when context is an Activity; any other context is
     * ignored without error.
     */
    public static void showCannotLookDialog(Context context) {
        if (context instanceof Activity) {
            MessageDialog.createDialog(context).setContentColor(com.ixratia.investment.R.color.color_939AB8)
                    .setConfirmButtonColor(com.ixratia.investment.R.color.color_3E74CA)
                    .setConfirmString("我知道了")
                    .show("抱歉，您的身份暂时无法查看。", false);
        }
    }

    /**
     * Reads the Serializable INFO extra, the key that postTagRoute and the columnlist route write
     * when relaunching MainActivity. A null activity or intent does nothing, and a missing extra
     * stops at the null check of the next overload.
     */
    public static void router(Activity mActivity, Intent intent, int requestCode, boolean shouldTrack) {
        if (mActivity != null && intent != null)
            router(mActivity, (CustomContentInfo) intent.getSerializableExtra("INFO"), requestCode,
                    shouldTrack);
    }

    /**
     * Handles a push or relaunch payload. The signal read mark is sent before the empty check, so
     * a payload with only signalType still gets marked read. Tracking splits parameter at its
     * first slash. The type then selects inmailGroup, inmail, inmailList or router handling; any
     * other type does nothing.
     */
    public static void router(Activity mActivity, CustomContentInfo info, int requestCode, boolean shouldTrack) {
        if (mActivity == null || info == null) return;
        if (!TextUtils.isEmpty(info.signalType)) markSignalRead(mActivity, info);
        if (CollectionUtils.isAllEmpty(info.type, info.parameter)) return;
        // Only crmCompany parameters yield a ccid: crmCompany/123 tracks ccid 123, while
        // company/123 or a parameter without a slash tracks 0. A slash at index 0 counts as no
        // split.
        if (shouldTrack && !TextUtils.isEmpty(info.parameter)) {
            String[] ps;
            int indexP = info.parameter.indexOf("/");
            if (indexP <= 0) {
                ps = new String[]{info.parameter};
            } else {
                ps = new String[]{info.parameter.substring(0, indexP), info.parameter.substring(indexP + 1)};
            }
            int ccid = 0;
            if (ps.length == 2 && !CollectionUtils.isOneEmpty(ps[0], ps[1])) {
                if (crmCompanyKey.equals(ps[0]) && CommonUtils.isInteger(ps[1])) ccid = Integer.parseInt(ps[1]);
            }
            TrackHelper.trackPushReceive(info.parameter, "click",
                    info.market_task_id, ccid, info.pushTaskId, info.livePushCode);
        }
        // inmailGroup needs an integer second segment; e.g. group/42 opens group chat 42 for a
        // result. A missing or non-numeric id returns before 1006 is posted. This if is separate
        // from the chain below, and none of that chain's types can also match.
        if ("inmailGroup".equals(info.type) && !TextUtils.isEmpty(info.parameter)) {
            String[] ss = info.parameter.split("/");
            String mergeId = ss.length > 1 ? ss[1] : "";
            if (TextUtils.isEmpty(mergeId) || !CommonUtils.isInteger(mergeId)) return;
            mActivity.startActivityForResult(ChatGroupActivity.getIntent(mActivity, Integer.parseInt(mergeId), null), requestCode);
            EventBus.getDefault().post(new CallResult(1006, "MESSAGETAB"));
        }
        if ("inmail".equals(info.type)) {
            // For role activity the id is the second segment, or the whole parameter when there is
            // no slash, so both 7 and x/7 give 7. An id of 0 or a non-integer ends the call.
            if ("activity".equals(info.role)) {
                int mergeId = 0;
                if (!TextUtils.isEmpty(info.parameter)) {
                    String[] ss = info.parameter.split("/");
                    String id = ss.length > 1 ? ss[1] : info.parameter;
                    if (CommonUtils.isInteger(id)) mergeId = Integer.parseInt(id);
                }
                if (mergeId == 0) return;
                mActivity.startActivity(ActivityAssistantActivity.getInstance(mActivity, mergeId));
            } else {
                // Other roles pass the raw parameter to ChatActivity for a result on requestCode,
                // then post 1006 with MESSAGETAB.
                mActivity.startActivityForResult(ChatActivity.getIntent(mActivity, info.parameter), requestCode);
                EventBus.getDefault().post(new CallResult(1006, "MESSAGETAB"));
            }
        } else if ("inmailList".equals(info.type)) { // 消息列表
            EventBus.getDefault().post(new CallResult(1063));
        } else if ("router".equals(info.type)) {
            if (TextUtils.isEmpty(info.parameter)) return;
            // A parameter that is itself a scheme URL goes to webUrlFormat with default arguments,
            // so requestCode, ktm_source and traceId are not passed on.
            if (info.parameter.startsWith(schemePrefix)) {
                webUrlFormat(info.parameter, mActivity);
            } else if (info.parameter.equals(dailyRecommendKey)) {
                // Users without the investor role get GuideInvestorDialog. The cast requires
                // mActivity to be a BaseActivity.
                if (!UserManager.getInstance().hasInverstorRole()) {
                    GuideInvestorDialog.instance().setType(2)
                            .showDialog(((BaseActivity) mActivity).getSupportFragmentManager());
                } else {
                    // recommend_check_day is written only while it is still 0, so the first
                    // visit's day is kept. The value is current millis floored to a whole
                    // 86,400,000 ms day in UTC; e.g. 1,000,000,000,000 becomes 11574 × 86,400,000
                    // = 999,993,600,000. The int product fits, and the division is done in long
                    // because currentTimeMillis is long.
                    long dayTime = PreferenceHelper.get(UserManager.getInstance().getUserId()).get("recommend_check_day", 0L);
                    if (dayTime == 0) {
                        PreferenceHelper.get(UserManager.getInstance().getUserId()).put("recommend_check_day", System.currentTimeMillis() / (1000 * 60 * 60 * 24) * (1000 * 60 * 60 * 24)).commit();
                    }
                    mActivity.startActivity(HomeRecommendActivity.newInstance(mActivity));
                }
            } else if (info.parameter.startsWith(identityExpiredKey)) {
                // Matched with startsWith, so identityExpired followed by any suffix lands here:
                // the profile sync service starts and -101 is posted.
                ProfileSyncService.start();
                EventBus.getDefault().post(new CallResult(-101));
            } else if (info.parameter.startsWith("udeskRedress")) {
                // udeskRedress/3 opens the correction result with type 3. Without a numeric second
                // segment, type stays -1; reason is 1 in both cases.
                String[] infos = info.parameter.split("/");
                int type = -1, reason = 1;
                if (infos.length > 1 && CommonUtils.isInteger(infos[1])) {
                    type = Integer.parseInt(infos[1]);
                }
                mActivity.startActivity(CorrectionResultActivity.getPageIntent(mActivity, type, reason));
            } else if (info.parameter.startsWith(viewMyProjectKey)) {
                mActivity.startActivity(LookMyProjectCountActivity.instance(mActivity));
            } else if ("assistant".equals(info.parameter) || "systemMessage".equals(info.parameter)) {
                Intent intent = ContainerActivity.newInstance(mActivity, "系统消息", SystemMsgFragment.class.getName(),
                        com.ixratia.investment.R.color.color_F5F5F5, "#F5F5F5");
                mActivity.startActivity(intent);
            } else if ("rongzi".equals(info.parameter)) { //融资速递
                Intent intent = ContainerActivity.newInstance(mActivity, "融资速递", FinanceLatestFragment.class.getName());
                mActivity.startActivity(intent);
            } else if ("hotIndustry".equals(info.parameter)) {
                Intent intent = MoreHotIndustryFragment.instance(mActivity);
                mActivity.startActivity(intent);
            } else if (identityResultKey.equals(info.parameter)) {
                AppIntentService.start("com.ixratia.investment.service.action.profile");
                mActivity.startActivity(WebViewActivity.getActivityIntent(mActivity, AppUrls.IDENTITY_URL));
            } else if (!info.parameter.contains("/")) {
                return;
            } else {
                String[] mJumpInfo;
                // Splits only at the first slash, so the second part keeps later slashes; e.g.
                // openlink/a/b gives openlink and a/b. A leading slash yields one element, and the
                // length check returns.
                int indexP = info.parameter.indexOf("/");
                if (indexP <= 0) {
                    mJumpInfo = new String[]{info.parameter};
                } else {
                    mJumpInfo = new String[]{info.parameter.substring(0, indexP),
                            info.parameter.substring(indexP + 1),
                    };
                }
                if (mJumpInfo.length != 2 || CollectionUtils.isOneEmpty(mJumpInfo[0], mJumpInfo[1])) {
                    return;
                }
                if (hotspotLinkKey.equals(mJumpInfo[0])) {
                    String url = mJumpInfo[1];
                    if (TextUtils.isEmpty(url)) return;
                    if (!url.startsWith("http") && !url.startsWith("https")) url = "http://" + url;
                    // The 1018 event with 0 is scheduled through ViewUtils 500 ms later, while the
                    // WebView starts now, so the post runs after the startActivity call below.
                    ViewUtils.postDelayed(() -> {
                        EventBus.getDefault().post(new CallResult(1018, "0"));
                    }, 500);
                    mActivity.startActivity(WebViewActivity.getActivityIntent(mActivity, url));
                } else if (openLinkKey.equals(mJumpInfo[0])) {
                    String url = mJumpInfo[1];
                    if (!url.startsWith("http") && !url.startsWith("https")) url = "http://" + url;
                    // If toProSetDetailFragment returns true the call ends, whether or not it
                    // opened the album page.
                    if (toProSetDetailFragment(url, mActivity)) return;
                    mActivity.startActivity(WebViewActivity.getActivityIntent(mActivity, url));
                } else if (companyKey.equals(mJumpInfo[0])) {
                    // Company routes need a logged-in user. When logged out, nothing happens and
                    // no login screen is shown.
                    if (UserManager.getInstance().isLogin()) {
                        Intent intent = CompanyProfileV2Activity.instance(mActivity, mJumpInfo[1], "push");
                        mActivity.startActivity(intent);
                    }
                } else if (crmCompanyKey.equals(mJumpInfo[0])) {
                    if (UserManager.getInstance().isLogin()) {
                        CompanyProfileV2Activity.IntentBuilder builder = new CompanyProfileV2Activity.IntentBuilder(mActivity, mJumpInfo[1] + "");
                        // The task id is set only when positive, and the source is push in either
                        // case.
                        if (info.market_task_id > 0) {
                            builder.setTaskId(info.market_task_id);
                        }
                        builder.setStatRefer("push");
                        mActivity.startActivity(builder.build());
                    }
                } else if (companyBpKey.equals(mJumpInfo[0])) {
                    if (UserManager.getInstance().isLogin()) {
                        // The companyBP and crmCompanyBP routes both pass an extra 1 to instance.
                        Intent intent = CompanyProfileV2Activity.instance(mActivity, mJumpInfo[1], "push", 1);
                        mActivity.startActivity(intent);
                    }
                } else if (crmCompanyBpKey.equals(mJumpInfo[0])) {
                    if (UserManager.getInstance().isLogin()) {
                        Intent intent = CompanyProfileV2Activity.instance(mActivity, mJumpInfo[1], "push", 1);
                        mActivity.startActivity(intent);
                    }
                } else if (columnListKey.equals(mJumpInfo[0])) {
                    // A push columnlist posts 1019 here, while routeBanner posts 1022 for the same
                    // key.
                    EventBus.getDefault().post(new CallResult(1019, mJumpInfo[1]));
                } else if (tagListKey.equals(mJumpInfo[0])) {
                    postTagRoute(mActivity, info.parameter);
                } else if (companySetListKey.equals(mJumpInfo[0])) {
                    if (mJumpInfo[1] == null) return;
                    mActivity.startActivity(WebViewActivity.getActivityIntent(mActivity,
                            AppUrls.WEB_BASE_URL + "m/#/demos/" + mJumpInfo[1] + "?type=projects"));
                } else if ("tab".equals(mJumpInfo[0])) {
                    // tab, navTab and workbench only post their second segment, under codes 1018,
                    // 1030 and 1041. An unknown first segment falls through with no action.
                    EventBus.getDefault().post(new CallResult(1018, mJumpInfo[1]));
                } else if ("navTab".equals(mJumpInfo[0])) {
                    EventBus.getDefault().post(new CallResult(1030, mJumpInfo[1]));
                } else if (workbenchKey.equals(mJumpInfo[0])) {
                    EventBus.getDefault().post(new CallResult(1041, mJumpInfo[1]));
                }
            }
        }
    }

    /**
     * All overloads fill defaults and reach the seven-argument version: requestCode 0, no
     * callback, no ktm_source, isNeedSingleTask false and traceId 0. An int literal as the third
     * argument picks the requestCode overload; a long such as 5L picks this traceId one.
     */
    public static boolean webUrlFormat(String url, Activity activity, long traceId) {
        return webUrlFormat(url, activity, 0, null, traceId);
    }

    public static boolean webUrlFormat(String url, Activity activity) {
        return webUrlFormat(url, activity, 0, null, 0L);
    }

    /**
     * A ktm_source given here overrides the ktm_source query parameter of the URL.
     */
    public static boolean webUrlFormat(String url, Activity activity, String ktm_source) {
        return webUrlFormat(url, activity, 0, null, ktm_source, 0L);
    }

    /**
     * requestCode matters only for projectList, which uses startActivityForResult when it is
     * positive.
     */
    public static boolean webUrlFormat(String url, Activity activity, int requestCode) {
        return webUrlFormat(url, activity, requestCode, null, null, 0L);
    }

    public static boolean webUrlFormat(String url, Activity activity, int requestCode, String ktm_source, long traceId) {
        return webUrlFormat(url, activity, requestCode, null, ktm_source, traceId);
    }

    /**
     * callback is used only by financeNews, which calls refreshRed, and projectList, which calls
     * refreshCountView.
     */
    public static boolean webUrlFormat(String url, Activity activity, int requestCode, RefreshCallback callback, String
            ktm_source, long traceId) {
        return webUrlFormat(url, activity, requestCode, callback, ktm_source, false, traceId);
    }

    /**
     * Returns false only for an empty url, a null activity, or a URL that is neither http(s) nor
     * scheme-prefixed. Every scheme URL returns true, whether matched or not. The branches form an
     * ordered prefix chain, so a new route whose text starts with an existing one must go before
     * it. Several branches cast activity to BaseActivity without checking, so they need a
     * BaseActivity.
     */
    public static boolean webUrlFormat(String url, Activity activity, int requestCode, RefreshCallback callback, String
            ktm_source, boolean isNeedSingleTask, long traceId) {
        if (TextUtils.isEmpty(url)) return false;
        if (activity == null) return false;
        // http(s) 链接用内置 WebView 打开
        if (url.toLowerCase().startsWith("http://") || url.toLowerCase().startsWith("https://")) {
            activity.startActivity(WebViewActivity.getActivityIntent(activity, url));
            return true;
        } else {
            Uri uri = Uri.parse(url);
            // 只处理 krtou:// 的链接
            if (!url.startsWith(schemePrefix)) {
                return false;
            }
            if (url.startsWith(tabPrefix)) { //跳转tab
                // finishActs(false) runs before the event. For schemePrefix plus tab/3, it calls
                // finishActs on the stack manager and then posts 1018 with 3, the last path
                // segment.
                ActivityStackManager.get().finishActs(false);
                String tabId = uri.getLastPathSegment();
                EventBus.getDefault().post(new CallResult(1018, tabId));
                return true;
            }
            // Logged-out users have liveId and roomId cached through setPushLiveCache and are sent
            // to login. For logged-in users an async getLiveType request starts, and the method
            // returns true at once, before the response arrives.
            if (url.startsWith(liveSubscribeLinkUrl) || url.startsWith(liveSubscribeUrl)) {
                String liveId = uri.getQueryParameter("liveId");
                String roomId = uri.getQueryParameter("roomId");
                // Only the liveSubscribe form is tracked as a live banner click.
                if (url.startsWith(liveSubscribeUrl)) { // 直播 banner 点击埋点
                    TrackHelper.trackClick("welrorix://chuangtou_Live", "$element_id",
                            "live_banner", "room_id", roomId);
                }
                if (!UserManager.getInstance().isLogin()) {
                    UserManager.getInstance().setPushLiveCache(liveId, roomId);
                    activity.startActivity(BaseActivity.getActivityIntent(activity, LoginActivity.class));
                } else {
                    ApiFactory.getRoomAPI().getLiveType(roomId).map(ResponseHandler.filterResponse())
                            .compose(RxSchedulers.switchSchedulers())
                            .subscribe(mLiveTypeResp -> {
                                // A response with null data is dropped silently. Otherwise code 0
                                // selects by room type, and any other code shows msg as a toast.
                                if (mLiveTypeResp.data == null) {
                                    return;
                                }
                                if (mLiveTypeResp.code == 0) {
                                    // The three room-type checks are independent ifs, each needing
                                    // a non-empty roomId. SUBSCRIBED opens the subscribe page.
                                    // ONLINE and CLOSED call checkRtmLoginStatus with false and
                                    // true, and only when activity is a BaseActivity.
                                    if ("SUBSCRIBED".equals(mLiveTypeResp.data.getLiveRoomType()) &&
                                            !TextUtils.isEmpty(roomId)) { //预约直播
                                        activity.startActivity(SubscribeLiveActivity.getIntent(activity, roomId));
                                    }
                                    if ("ONLINE".equals(mLiveTypeResp.data.getLiveRoomType()) &&
                                            !TextUtils.isEmpty(roomId)) { // 直播中状态
                                        if (activity instanceof BaseActivity) {
                                            ((BaseActivity) activity).checkRtmLoginStatus(mLiveTypeResp.data.getLiveId(), roomId, false);
                                        }
                                    }
                                    if ("CLOSED".equals(mLiveTypeResp.data.getLiveRoomType()) &&
                                            !TextUtils.isEmpty(roomId)) { // 回放直播状态
                                        if (activity instanceof BaseActivity) {
                                            ((BaseActivity) activity).checkRtmLoginStatus(mLiveTypeResp.data.getLiveId(), roomId, true);
                                        }
                                    }
                                } else {
                                    ToastUtils.showMessage(mLiveTypeResp.msg);
                                }
                            }, e -> ToastUtils.showMessage(RxPresenter.getErrorMsg(e)));
                }
                return true;
            }
            if (url.startsWith(activityDetailUrl)) {
                // id comes from the query; e.g. activityDetail?id=9 tracks activity 9 and opens
                // ACTIVITY_DETAIL_URL with 9 appended.
                String id = uri.getQueryParameter("id");
                TrackHelper.trackClick("welrorix://chuangtou_Live", "$element_id",
                        "activity_banner", "activity_id", id);
                ActivityDetailActivity.toHere(activity, "活动详情", AppUrls.ACTIVITY_DETAIL_URL + id);
                return true;
            }
            if (url.startsWith(inmailListRoute)) {
                CallResult event = new CallResult(1030, "msg_investor");
                EventBus.getDefault().post(event);
                return true;
            }
            // ktm_source falls back to the URL's query only from here on, so the tab, live,
            // activity detail and message list branches above never use it. Company routes below
            // replace an empty value with H5.
            if (TextUtils.isEmpty(ktm_source)) {
                ktm_source = uri.getQueryParameter("ktm_source");
            }
            // Exact match, and activity must be a BaseActivity for the needLogin call.
            if (loginUrl.equals(url)) { // 跳转登录
                ((BaseActivity) activity).needLogin();
                return true;
            } else if (url.startsWith(customerServiceUrl)) {
                CommonUtils.startService();
                return true;
            } else if (url.startsWith(billboardUrl)) { // 跳转榜单
                activity.startActivity(WebViewActivity.getActivityIntent(activity, AppUrls.WEB_BASE_URL +
                        "m/#/bangdan/nav"));
                return true;
            } else if (url.startsWith(industryReportListUrl)) { // 跳转行业研究报告
                // When activity is a BaseActivity and certifiedInvestor(0) returns true, the
                // report list is not opened. A plain Activity always opens it.
                if (activity instanceof BaseActivity && ((BaseActivity) activity).certifiedInvestor(0)) {
                    return true;
                }
                activity.startActivity(WebViewActivity.getActivityIntent(activity, AppUrls.WEB_BASE_URL +
                        "m/#/find/industryReportList"));
                return true;
            } else if (url.startsWith(projectsCollectionUrl)) { // 跳转最新项目集
                activity.startActivity(WebViewActivity.getActivityIntent(activity, AppUrls.WEB_BASE_URL +
                        "m/#/find/projectAlbum/latest"));
                return true;
            } else if (url.startsWith(serviceAgencyUrl)) { // 跳转找服务
                Intent intent = ContainerActivity.newInstance(activity, "找服务", FindServiceFragment.class.getName());
                activity.startActivity(intent);
                return true;
            } else if (url.startsWith(expressUrl)) {
                // Posts 1135 with 1 before 1018 with 1, so subscribers receive them in that order.
                EventBus.getDefault().post(new CallResult(1135, 1));
                EventBus.getDefault().post(new CallResult(1018, "1"));
                return true;
            } else if (url.startsWith(afterMarketUrl)) {
                return true;
            } else if (url.startsWith(findComUrl)) {
                FindProjectFragment.startActivity(activity);
                return true;
            } else if (url.startsWith(backPrefix)) {// 返回按钮
                // back/0 posts 1201 with false and back/1 posts 1201 with true. Any other segment
                // posts nothing but still returns true.
                String type = uri.getLastPathSegment();
                if ("0".equals(type)) {
                    EventBus.getDefault().post(new CallResult(1201, false));
                } else if ("1".equals(type)) {
                    EventBus.getDefault().post(new CallResult(1201, true));
                }
                return true;
            } else if (url.startsWith(userAuthUrl)) {
                // No return here: after posting 1137, control reaches the final return true.
                EventBus.getDefault().post(new CallResult(1137));
            } else if (url.startsWith(viewMyProjectUrl)) {
                Bundle bundle = new Bundle();
                bundle.putString("trace_url", url);
                activity.startActivity(LookMyProjectCountActivity.instance(activity));
                return true;
            } else if (url.startsWith(weChatShareFriendUrl)) {
                EventBus.getDefault().post(new CallResult(1049));
                return true;
            } else if (url.startsWith(skipPrefix)) {
                // skip/0 posts 1133 with false and skip/1 posts 1133 with true. Other segments
                // post nothing.
                String type = uri.getLastPathSegment();
                if ("0".equals(type)) {
                    EventBus.getDefault().post(new CallResult(1133, false));
                } else if ("1".equals(type)) {
                    EventBus.getDefault().post(new CallResult(1133, true));
                }
                return true;
            } else if (url.startsWith(loadWeixinShareUrl)) {
                EventBus.getDefault().post(new CallResult(1111));
                return true;
            } else if (url.startsWith(weChatShareMomentsUrl)) {
                EventBus.getDefault().post(new CallResult(1050));
                return true;
            } else if (url.startsWith(allOrgUrl)) { // 活跃机构
                Intent intent = ActiveOrgActivity.getIntent(activity);
                activity.startActivity(intent);
                return true;
            } else if (url.startsWith(openMarketListUrl)) { // 开放项目列表，不做处理
                return true;
            } else if (url.startsWith(investorPrefix)) { // 投资人详情
                // If needLogin() returns true, the branch ends. The id must parse as an int:
                // investor/88 opens profile 88 with source H5, while investor/abc returns true and
                // opens nothing.
                if (((BaseActivity) activity).needLogin()) return true;
                String investorId = uri.getLastPathSegment();
                if (!TextUtils.isEmpty(investorId)) {
                    int userId;
                    try {
                        userId = Integer.parseInt(investorId);
                    } catch (Exception e) {
                        return true;
                    }
                    Intent intent = UserProfileActivity.getIntent(activity, userId, "H5");
                    activity.startActivity(intent);
                }
                return true;
            } else if (url.startsWith(orgPrefix)) { // 机构详情
                if (((BaseActivity) activity).needLogin()) return true;
                // Org ids go to OrgDetailActivity as strings, with no numeric check.
                String orgId = uri.getLastPathSegment();
                if (!TextUtils.isEmpty(orgId)) {
                    Intent intent = OrgDetailActivity.instance(activity, orgId);
                    activity.startActivity(intent);
                }
                return true;
            } else if (url.startsWith(weChatShareUrl)) { // 微信分享
                // Uses the last path segment, so weChatShare/abc posts 1048 with abc. With no path
                // segment, nothing is posted.
                String params = uri.getLastPathSegment();
                if (!TextUtils.isEmpty(params)) {
                    EventBus.getDefault().post(new CallResult(1048, params));
                }
                return true;
            } else if (url.startsWith(signUpUrl)) {
                // signUp starts MainActivity only for a logged-in user; otherwise it just returns
                // true.
                if (UserManager.getInstance().isLogin()) {
                    MainActivity.startMain();
                }
                return true;
            } else if (url.startsWith(startupEndUrl)) {
                LogoActivity.startLogoActivity(activity);
                return true;
            } else if (url.startsWith(companyPrefix)) { // 创业公司卡片
                if (((BaseActivity) activity).needLogin()) return true;
                // For schemePrefix plus company/123, Uri.parse gives host company, so the last
                // path segment is 123. The source is ktm_source, or H5 when that is empty.
                String companyId = uri.getLastPathSegment();
                if (!TextUtils.isEmpty(companyId)) {
                    Intent intent = CompanyProfileV2Activity.instance(activity, companyId, TextUtils.isEmpty(ktm_source) ? "H5" : ktm_source);
                    activity.startActivity(intent);
                }
                return true;
            } else if (url.startsWith(crmCompanyPrefix)) { // 创业公司卡片
                if (!UserManager.getInstance().isLogin()) {
                    activity.startActivity(BaseActivity.getActivityIntent(activity, LoginActivity.class));
                } else {
                    // Logged-in users open the profile, and the full url is passed along. A
                    // numeric projectAlbumId above 0 is added as CURRENT_COLLECTION_ID, so
                    // crmCompany/55?projectAlbumId=9 opens company 55 with collection 9.
                    // Logged-out users only get the login screen.
                    String setId = uri.getQueryParameter("projectAlbumId");
                    String companyId = uri.getLastPathSegment();
                    if (!TextUtils.isEmpty(companyId)) {
                        Intent intent = CompanyProfileV2Activity.instance(activity, companyId, TextUtils.isEmpty(ktm_source) ?
                                "H5" : ktm_source, url);
                        int selectedSetId = 0;
                        if (!TextUtils.isEmpty(setId) && CommonUtils.isInteger(setId)) {
                            selectedSetId = Integer.parseInt(setId);
                        }
                        if (selectedSetId > 0) {
                            intent.putExtra("CURRENT_COLLECTION_ID", selectedSetId);
                        }
                        activity.startActivity(intent);
                    }
                }
                return true;
            } else if (url.startsWith(companyBpPrefix)) { // 创业公司bp
                // companyBP has no login check, unlike company. Both BP prefixes open the profile
                // with the extra 1.
                String ccid = uri.getLastPathSegment();
                if (!TextUtils.isEmpty(ccid)) {
                    Intent intent = CompanyProfileV2Activity.instance(activity, ccid, TextUtils.isEmpty(ktm_source) ? "H5" : ktm_source, 1);
                    activity.startActivity(intent);
                }
                return true;
            } else if (url.startsWith(crmCompanyBpPrefix)) { // CRM创业公司bp
                String ccid = uri.getLastPathSegment();
                if (!TextUtils.isEmpty(ccid)) {
                    Intent intent = CompanyProfileV2Activity.instance(activity, ccid, TextUtils.isEmpty(ktm_source) ? "H5" : ktm_source, 1);
                    activity.startActivity(intent);
                }
                return true;
            } else if (url.startsWith(inmailPrefix)) { // 消息
                // The last segment goes to ChatActivity without an emptiness check.
                String mergeId = uri.getLastPathSegment();
                Intent intent = ChatActivity.getIntent(activity, mergeId);
                activity.startActivity(intent);
                return true;
            } else if (url.equals(financeNewsRoute)) { // 融资速递
                Intent intent = ContainerActivity.newInstance(activity, "融资速递", FinanceLatestFragment.class.getName());
                activity.startActivity(intent);
                if (callback != null) {
                    callback.refreshRed();
                }
                return true;
            } else if (url.equals(projectListRoute)) { // 切换到项目集首页
                Intent intent;
                // A positive requestCode launches for a result; 0 or a negative value launches
                // normally. refreshCountView then runs if a callback exists.
                if (requestCode > 0) {
                    intent = ContainerActivity.newInstance(activity, "项目集", ProjectColumnFragment.class.getName());
                    activity.startActivityForResult(intent, requestCode);
                } else {
                    intent = ContainerActivity.newInstance(activity, "项目集", ProjectColumnFragment.class.getName());
                    activity.startActivity(intent);
                }
                if (callback != null) {
                    callback.refreshCountView();
                }
                return true;
            } else if (url.equals(discoveryAllUrl)) { // 近期活动
                Intent intent = ContainerActivity.newInstance(activity, "近期活动",
                        NearActivityFragment.class.getName());
                activity.startActivity(intent);
                return true;
            } else if (url.startsWith(encryptionLinkPrefix)) { // 打开编码过的链接
                String mergeLink = uri.getLastPathSegment();
                if (!TextUtils.isEmpty(mergeLink)) {
                    // The pdf test runs on the segment before URLDecoder.decode. A decoding error
                    // returns true with nothing opened. PDFs open through PDF_VIEW_URL plus the
                    // link.
                    boolean isPdf = mergeLink.endsWith(".pdf");
                    try {
                        mergeLink = URLDecoder.decode(mergeLink, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        return true;
                    }
                    if (isPdf) {
                        Intent intent = WebViewActivity.getActivityIntent(activity, AppUrls.PDF_VIEW_URL + mergeLink);
                        activity.startActivity(intent);
                        return true;
                    }
                    // Links ending in find/dailyNews never open single-task; other links do only
                    // when isNeedSingleTask is true. A missing cid is stored as the string null
                    // because of the string concatenation.
                    boolean shouldPost = !TextUtils.isEmpty(mergeLink) && mergeLink.endsWith("find/dailyNews");
                    String cid = uri.getQueryParameter("cid");
                    Intent intent = WebViewActivity.getActivityIntent(activity, mergeLink, !shouldPost && isNeedSingleTask);
                    intent.putExtra("cid", "" + cid);
                    activity.startActivity(intent);
                }
                return true;
            } else if (url.startsWith(bottomViewPrefix)) { // 网页底部视图
                String mergeLink = uri.getLastPathSegment();
                if (!TextUtils.isEmpty(mergeLink)) {
                    EventBus.getDefault().post(new CallResult(1026, mergeLink));
                }
                return true;
            } else if (url.startsWith(companySetListPrefix)) { // 项目合集页
                String setId = uri.getLastPathSegment();
                if (!TextUtils.isEmpty(setId)) {
                    activity.startActivity(WebViewActivity.getActivityIntent(activity,
                            AppUrls.WEB_BASE_URL + "m/#/demos/" + setId + "?type=projects"));
                }
                return true;
            } else if (url.startsWith(openLinkPrefix)) { // 打开链接
                activity.startActivity(WebViewActivity.getActivityIntent(activity,
                        CollectionUtils.urlDecode(url.replace(openLinkPrefix, ""))));
                return true;
            } else if (url.startsWith(tagListPrefix)) { // 内部标签跳转
                postTagRoute(activity, url);
                return true;
            } else if (url.startsWith(columnListPrefix)) { // 项目集tab定位
                String columnId = uri.getLastPathSegment();
                if (!TextUtils.isEmpty(columnId)) {
                    // Uses the same empty-stack rule as postTagRoute. It either relaunches
                    // MainActivity with an INFO of router and columnlist/ plus the id, or posts
                    // 1022 with the id.
                    if (ActivityStackManager.get().isNull()) {
                        activity.startActivity(BaseActivity.getActivityIntent(activity, MainActivity.class)
                                .putExtra("INFO",
                                        new CustomContentInfo("router", columnListKey + "/" + columnId)));
                    } else {
                        EventBus.getDefault().post(new CallResult(1022, columnId));
                    }
                }
                return true;
            } else if (url.startsWith(projectsSetPrefix)) { // H5项目集
                String setId = uri.getLastPathSegment();
                if (!TextUtils.isEmpty(setId)) {
                    activity.startActivity(WebViewActivity.getActivityIntent(activity,
                            AppUrls.WEB_BASE_URL + "m/#/demos/" + setId + "?type=projects"));
                }
                return true;
            } else if (url.startsWith(hotIndustryUrl)) { // 热门行业
                Intent intent = MoreHotIndustryFragment.instance(activity);
                activity.startActivity(intent);
                return true;
            } else if (url.startsWith(agencyPrefix)) { // 服务机构详情
                // The id must parse and be positive; agency/0 and agency/x both return true
                // without opening anything.
                String agencyId = uri.getLastPathSegment();
                int id;
                try {
                    id = Integer.parseInt(agencyId);
                } catch (Exception e) {
                    return true;
                }
                if (id <= 0) return true;
                activity.startActivity(ServiceOrgProfileActivity.getIntent(activity, id));
                return true;
            } else if (url.startsWith(lpDetailUrl)) { // LP 详情
                String lpId = uri.getLastPathSegment();
                // An empty or non-numeric lp id returns true without opening. Unlike agency, 0 and
                // negative ids are passed on.
                if (TextUtils.isEmpty(lpId)) return true;
                int id;
                try {
                    id = Integer.parseInt(lpId);
                } catch (Exception e) {
                    return true;
                }
                activity.startActivity(LPProfileActivity.getIntent(activity, id));
                return true;
            } else if (url.startsWith(pointUrl)) {
                // Sets referrer state that the claimProject branch later reads. inapp=1 sets
                // hasReferrer. reffer 1, 2 or 3 map to fixed paths, while 0, other numbers or a
                // non-number leave the path null. E.g. point?inapp=1&reffer=2 gives hasReferrer
                // true and /bangdan/ai/claim.
                String share = uri.getQueryParameter("inapp");
                int isShare = 0;
                try {
                    if (!TextUtils.isEmpty(share) && Integer.parseInt(share) == 1) isShare = 1;
                } catch (Exception e) {
                    isShare = 0;
                }
                int fromType = 0;
                String reffer = uri.getQueryParameter("reffer");
                String fromUrl = null;
                try {
                    if (!TextUtils.isEmpty(reffer)) {
                        fromType = Integer.parseInt(reffer);
                    }
                    switch (fromType) {
                        case 0:
                            fromUrl = null;
                            break;
                        case 1:
                            fromUrl = "/bangdan/ai/projectdetail";
                            break;
                        case 2:
                            fromUrl = "/bangdan/ai/claim";
                            break;
                        case 3:
                            fromUrl = "/bangdan/ai/create";
                            break;
                    }
                } catch (Exception e) {
                }
                UserManager.getInstance().hasReferrer = isShare == 1;
                UserManager.getInstance().referrer = fromUrl;
            } else if (url.startsWith(claimProjectPrefix)) {
                uri.getLastPathSegment();
                if (!url.contains("companyName=")) return true;
                // Takes everything after the last companyName=, skipping its 12 characters,
                // decodes it, then cuts at the first &. So companyName=Foo%20Bar&x=1 gives Foo
                // Bar&x=1 and then Foo Bar.
                String name = url.substring(url.lastIndexOf("companyName=") + 12);
                try {
                    name = URLDecoder.decode(name, "UTF-8");
                } catch (Exception e) {
                    return true;
                }
                if (name.contains("&")) {
                    name = name.substring(0, name.indexOf("&"));
                }
                String finalName = name;
                // The referrer values are copied before the async call because every callback path
                // except a non-zero code calls clearReferrer.
                boolean returnToNext = UserManager.getInstance().hasReferrer;
                String formUrl = UserManager.getInstance().referrer;
                // The shared SubmitUrl singleton is reset and given only the name before its basic
                // map is sent to checkState.
                SubmitUrl.instance().clear();
                SubmitUrl.instance().name = finalName;
                ApiFactory.getCompanyAPI().checkState(SubmitUrl.instance().getBasicMap())
                        .compose(RxSchedulers.switchSchedulers())
                        .subscribe(companys -> {
                            // A null response, like a request error, goes to BasicInfoActivity,
                            // carrying the referrer path only when hasReferrer was set.
                            if (companys == null) {
                                activity.startActivity(BasicInfoActivity.webToActivity(activity, returnToNext ? formUrl : null));
                                UserManager.getInstance().clearReferrer();
                                return;
                            }

                            // A non-zero code only posts 1100 with the message and leaves the
                            // referrer set.
                            if (companys.code != 0) {
                                EventBus.getDefault().post(new CallResult(1100, companys.msg));
                                return;
                            }

                            // Zero or several matches open the SimilarProjectsFragment chooser
                            // with the list, the hasSame flag and the referrer. The referrer is
                            // passed even when hasReferrer was false.
                            if (companys.data == null || companys.data.com == null || companys.data.com.size() != 1) {
                                Bundle bundle = new Bundle();
                                bundle.putParcelableArrayList("extra_array", companys.data == null ? null : companys.data.com);
                                bundle.putBoolean("extra_has_same", companys.data != null && companys.data.hasSame);
                                bundle.putString("extra_referrer", formUrl);
                                bundle.putInt("EXTRA_BACK_TEXT_TYPE", 1);
                                Intent chooseProjectIntent = ContainerActivity.newInstance(activity, "选择认领项目",
                                        SimilarProjectsFragment.class.getName(), bundle);
                                activity.startActivity(chooseProjectIntent);
                                UserManager.getInstance().clearReferrer();
                                return;
                            }
                            // With exactly one match, a non-empty financeStatus opens the project
                            // list. Otherwise the claim form opens, with missing fields set to -
                            // and a missing ccid set to 0.
                            CheckStateData com = companys.data.com.get(0);
                            if (!TextUtils.isEmpty(com.financeStatus)) {
                                Intent myProjectsIntent = ContainerActivity.newInstance(activity,
                                        "我的项目", ProjectStartUpListFragment.class.getName());
                                activity.startActivity(myProjectsIntent);
                            } else {
                                String fullName = "-", projectName = "-", tag = "-", brief = "-";
                                int ccid = 0;
                                if (com != null && !TextUtils.isEmpty(com.fullName)) {
                                    fullName = com.fullName;
                                }
                                if (com != null && !TextUtils.isEmpty(com.brief)) {
                                    brief = com.brief;
                                }

                                if (com != null && !TextUtils.isEmpty(com.tags)) {
                                    tag = com.tags;
                                }

                                if (com != null && !TextUtils.isEmpty(com.name)) {
                                    projectName = com.name;
                                }
                                if (com != null && com.ccid != 0) {
                                    ccid = com.ccid;
                                }

                                Intent infoIntent = CreateProjectInfoActivity.claimInstance(activity,
                                        fullName, brief, tag, projectName, ccid);
                                activity.startActivity(infoIntent);
                            }
                            UserManager.getInstance().clearReferrer();
                        }, throwable -> {
                            activity.startActivity(BasicInfoActivity.webToActivity(activity, returnToNext ? formUrl : null));
                            UserManager.getInstance().clearReferrer();
                        });
            } else if (url.startsWith(createProjectUrl)) {
                // Opens the same fragment as the claim flow's project list, but with
                // SHOW_INFORMATION true in its bundle.
                Bundle bundle = new Bundle();
                bundle.putBoolean("SHOW_INFORMATION", true);
                Intent intent = ContainerActivity.newInstance(activity, "我的项目", ProjectStartUpListFragment.class.getName(), bundle);
                activity.startActivity(intent);
            } else if (url.startsWith(closeWebViewUrl)) {
                // closeWebView, entrustBuyFund, pushFund, investFund and creditHistory all post
                // 1206. Those that also open a screen post it first.
                CallResult mBusEvent = new CallResult(1206);
                EventBus.getDefault().post(mBusEvent);
            } else if (url.startsWith(entrustBuyFundUrl)) {
                CallResult mBusEvent = new CallResult(1206);
                EventBus.getDefault().post(mBusEvent);
                activity.startActivity(new Intent(activity, EntrustFundsActivity.class));
            } else if (url.startsWith(pushFundUrl)) {
                CallResult mBusEvent = new CallResult(1206);
                EventBus.getDefault().post(mBusEvent);
                activity.startActivity(new Intent(activity, PushFundsActivity.class));
            } else if (url.startsWith(investProjectUrl)) {
                FindProjectFragment.startActivity(activity);
            } else if (url.startsWith(investFundUrl)) {
                CallResult mBusEvent = new CallResult(1206);
                EventBus.getDefault().post(mBusEvent);
                activity.startActivity(NoBarContainerActivity.newInstance(activity, FundFragment.class.getName()));
            } else if (url.startsWith(activityPageUrl)) {
                activity.startActivity(WebViewActivity.getActivityIntent(activity, AppUrls.ACTIVITY_PAGE_URL));
            } else if (url.startsWith(changeBackItemUrl)) {
                CallResult mBusEvent = new CallResult(1220);
                EventBus.getDefault().post(mBusEvent);
            } else if (url.startsWith(creditHistoryUrl)) {
                CallResult mBusEvent = new CallResult(1206);
                EventBus.getDefault().post(mBusEvent);
                activity.startActivity(WebViewActivity.getActivityIntent(activity, AppUrls.IDENTITY_URL));
            } else if (url.startsWith(changeTitleUrl)) {
                CallResult mBusEvent = new CallResult(1228);
                EventBus.getDefault().post(mBusEvent);
            } else if (url.startsWith(displayCreateProtocolUrl)) {
                CallResult mBusEvent = new CallResult(1230);
                EventBus.getDefault().post(mBusEvent);
            } else if (url.startsWith(redressUrl)) {
                // A numeric last segment opens the correction result with reason 1, e.g. redress/5
                // gives type 5. Otherwise nothing opens.
                String redressId = uri.getLastPathSegment();
                if (!TextUtils.isEmpty(redressId) && CommonUtils.isInteger(redressId)) {
                    activity.startActivity(CorrectionResultActivity.getPageIntent(activity, Integer.parseInt(redressId), 1));
                }
            } else if (url.startsWith(dailyRecommendUrl)) {
                // Same role gate and day stamp as the dailyRecommend push route, but this path
                // passes traceId to HomeRecommendActivity.instance.
                if (!UserManager.getInstance().hasInverstorRole()) {
                    GuideInvestorDialog.instance().setType(2)
                            .showDialog(((BaseActivity) activity).getSupportFragmentManager());
                } else {
                    long dayTime = PreferenceHelper.get(UserManager.getInstance().getUserId()).get("recommend_check_day", 0L);
                    if (dayTime == 0) {
                        PreferenceHelper.get(UserManager.getInstance().getUserId()).put("recommend_check_day", System.currentTimeMillis() / (1000 * 60 * 60 * 24) * (1000 * 60 * 60 * 24)).commit();
                    }
                    activity.startActivity(HomeRecommendActivity.instance(activity, traceId));
                }
            } else if (url.startsWith(hotListUrl)) { // 排行榜
                activity.startActivity(RankingListActivity.getIntent(activity));
            } else if (url.startsWith(projectSearchUrl)) { // 找项目
                activity.startActivity(ContainerActivity.newInstance(activity, "找项目",
                        ProjectControlFragment.class.getName()));
            } else if (url.startsWith(activeInstitutionsUrl)) { // 活跃机构榜
                activity.startActivity(ActiveOrgActivity.getIntent(activity));
            } else if (url.startsWith(activeInvestorsUrl)) { // 活跃投资人榜
                activity.startActivity(InvestorListActivity.getIntent(activity));
            } else if (url.startsWith(identityMiddlePageUrl)) {
                // Logged-out users get nothing here, not a login prompt.
                if (!UserManager.getInstance().isLogin()) return true;
                activity.startActivity(WebViewActivity.getActivityIntent(activity, AppUrls.IDENTITY_URL));
            } else if (url.startsWith(industryFieldUrl)) {
                Intent intent = ContainerActivity.newInstance(activity, "行业领域", DataFragment.class.getName());
                activity.startActivity(intent);
            } else if (url.startsWith(enterpriseToolboxUrl)) {
                TipDialog bottomTipDialog = TipDialog.getInstance("亲爱的创业者，\n我们将在接下来的版本上线多个实用的创业者小工具，帮您更好的了解项目、了解融资，敬请期待！",
                        Collections.singletonList(new TipDialog.TipDialogOperation("我知道了", 1)));
                // The dialog's only action dismisses it, and showing it needs a BaseActivity for
                // the fragment manager.
                bottomTipDialog.show(((BaseActivity) activity).getSupportFragmentManager(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bottomTipDialog.dismissDialog();
                    }
                });
            }
            // Reached by every scheme route that did not return earlier, including unknown ones.
            // So the return value does not tell a handled scheme route from an unknown one.
            return true;
        }
    }

    /**
     * Handles a scanned value. Values containing /m/#/msgToApp? are handled here and never passed
     * on. Anything else goes to webUrlFormat, and only when context is an Activity.
     */
    public static void sweepData(Context context, String value) {
        if (TextUtils.isEmpty(value) || context == null) {
            return;
        }
        if (value.contains("/m/#/msgToApp?")) { // 扫码跳转App
            String qType = CommonUtils.getQueryParamValue(qrcodeTypeParam, value);
            // qrcode_type login posts 1239 with the token if there is one. Any other or missing
            // type opens the company profile for a non-empty ccid, with source others and qType
            // passed on; e.g. msgToApp?ccid=7 opens company 7.
            if (!TextUtils.isEmpty(qType) && qType.equals("login")) {
                String token = CommonUtils.getQueryParamValue("token", value);
                if (!TextUtils.isEmpty(token)) {
                    EventBus.getDefault().post(new CallResult(1239, token));
                }
            } else {
                String ccid = CommonUtils.getQueryParamValue("ccid", value);
                if (!TextUtils.isEmpty(ccid)) {
                    Intent intent = CompanyProfileV2Activity.instanceQrcode(context, ccid, "others", qType);
                    context.startActivity(intent);
                }
            }
            return;
        }
        if (context instanceof Activity)
            webUrlFormat(value, (Activity) context);
    }

    /**
     * Returns true whenever url contains an album or find detail path, even when it opens nothing,
     * and callers then stop. The id is the text after the last slash without its query:
     * m/#/find/detail/77?x=1 gives 77 and opens WEB_BASE_URL plus m/#/projectAlbum/pgc/77. A
     * non-integer id, or one ≤ 0, opens nothing. url must not be null.
     */
    public static boolean toProSetDetailFragment(String url, Context mContext) {
        if (url.contains("m/#/projectAlbum/") || url.contains("m/#/find/detail/")) {
            String proId;
            int id = 0;
            try {
                proId = url.substring(url.lastIndexOf("/") + 1);
                if (proId.contains("?")) proId = proId.substring(0, proId.indexOf("?"));
            } catch (Exception e) {
                return true;
            }
            if (TextUtils.isEmpty(proId)) {
                return true;
            }
            if (CommonUtils.isInteger(proId)) {
                id = Integer.parseInt(proId);
            }
            if (id <= 0) return true;
            mContext.startActivity(WebViewActivity.getActivityIntent(mContext, AppUrls.WEB_BASE_URL
                    + "m/#/projectAlbum/pgc/" + id));
            return true;
        }
        return false;
    }

    /**
     * Handles the push routes that need no login: router payloads whose parameter splits into
     * hotspotlink, openlink or companysetlist plus a second part. Returns true only when it
     * started a page. Unlike router, tracking runs before markSignalRead here and omits
     * livePushCode.
     */
    public static boolean unNeedLoginJump(Activity activity, CustomContentInfo info, boolean shouldTrack) {
        if (activity == null || info == null) {
            return false;
        }
        if (CollectionUtils.isAllEmpty(info.type, info.parameter)) {
            return false;
        }
        String[] mJumpInfo = null;
        // mJumpInfo stays null when the parameter has no slash; tracking is then skipped and the
        // check below returns false.
        if (info.parameter != null && info.parameter.contains("/")) {
            int indexP = info.parameter.indexOf("/");
            if (indexP <= 0) {
                mJumpInfo = new String[]{info.parameter};
            } else {
                mJumpInfo = new String[]{info.parameter.substring(0, indexP),
                        info.parameter.substring(indexP + 1),
                };
            }
        }

        if (shouldTrack && mJumpInfo != null) {
            int ccid = 0;
            if (mJumpInfo.length == 2 && !CollectionUtils.isOneEmpty(mJumpInfo[0], mJumpInfo[1])) {
                if (crmCompanyKey.equals(mJumpInfo[0]) && CommonUtils.isInteger(mJumpInfo[1]))
                    ccid = Integer.parseInt(mJumpInfo[1]);
            }
            TrackHelper.trackPushReceive(info.parameter, "click", info.market_task_id, ccid, info.pushTaskId);
        }

        if (!TextUtils.isEmpty(info.signalType))
            markSignalRead(activity, info);
        // Only type router qualifies, and a split with an empty part also returns false.
        if (!"router".equals(info.type) || mJumpInfo == null ||
                mJumpInfo.length != 2 || CollectionUtils.isOneEmpty(mJumpInfo[0], mJumpInfo[1])) {
            return false;
        }
        if (hotspotLinkKey.equals(mJumpInfo[0])) {
            String url = mJumpInfo[1];
            if (TextUtils.isEmpty(url)) return false;

            if (!url.startsWith("http") && !url.startsWith("https")) url = "http://" + url;
            ViewUtils.postDelayed(() -> {
                EventBus.getDefault().post(new CallResult(1018, "0"));
            }, 500);

            activity.startActivity(WebViewActivity.getActivityIntent(activity, url));
            return true;
        } else if (openLinkKey.equals(mJumpInfo[0])) {
            String url = mJumpInfo[1];
            if (!url.startsWith("http") && !url.startsWith("https")) url = "http://" + url;
            // Returns false when toProSetDetailFragment took the url, whether or not it opened the
            // album page.
            if (toProSetDetailFragment(url, activity)) return false;
            activity.startActivity(WebViewActivity.getActivityIntent(activity, url));
            return true;
        } else if (companySetListKey.equals(mJumpInfo[0])) {
            activity.startActivity(WebViewActivity.getActivityIntent(activity,
                    AppUrls.WEB_BASE_URL + "m/#/demos/" + mJumpInfo[1] + "?type=projects"));
            return true;
        }
        return false;
    }

    /**
     * Fire-and-forget: callers continue at once, the success handler does nothing with the
     * response, and errors are only logged.
     */
    private static void markSignalRead(Context mContext, CustomContentInfo info) {
        if (info == null || mContext == null || TextUtils.isEmpty(info.signalType))
            return;
        ApiFactory.getMessageAPI().signal_read(info.signalType)
                .map(ResponseHandler.filterResponse())
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(mResp -> {
                            if (CollectionUtils.isNotResponse(mResp)) {

                            }
                        }
                        , error -> {
                            Logger.e(error.toString());
                        });
    }

    /**
     * Optional hook for webUrlFormat: refreshCountView runs after the projectList route and
     * refreshRed after the financeNews route.
     */
    public interface RefreshCallback {
        void refreshCountView();

        void refreshRed();
    }
}
