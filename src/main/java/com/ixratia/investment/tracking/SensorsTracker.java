/*
 * Wraps the Sensors Analytics SDK behind one lazily created instance whose constructor starts the
 * SDK, so the first getInstance call, including one made through InsightTracker, also initializes
 * analytics. Event helpers pair a fixed event name with a JSON property set and funnel through
 * trackEvent, which drops null properties and swallows SDK exceptions. Collection starts disabled
 * while the user agreement still has to be shown, and it resumes through enableDataCollect. init,
 * registerSuperProperties, logout and clearSuperProperties tie the SDK's user id and shared
 * properties to the user held by UserManager.
 */
package com.ixratia.investment.tracking;

import com.orhanobut.logger.Logger;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.ResourceUtils;
import com.gyf.immersionbar.SupportRequestBarManagerFragment;
import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

public class SensorsTracker {
    /**
     * Created on the first getInstance; creating it starts the SDK with
     * ResourceUtils.getContext(), so that context must be available by then.
     */
    private static SensorsTracker instance;

    /**
     * 事件名
     */
    private static final String TOU_CLICK_EVENT = "Tou_Click";
    private static final String PUSH_EVENT = "Push";
    private static final String SEARCH_EVENT = "Search";
    private static final String TOU_VIEW_PAGE_EVENT = "Tou_ViewPage";
    private static final String INVESTOR_SELECT_EVENT = "Investor_Select";
    private static final String SUBSCRIBER_EVENT = "Subscriber";
    private static final String TOU_ACTIVITY_END_EVENT = "Tou_Activity_End";
    private static final String APPLY_INVESTOR_EVENT = "ApplyInvestor";
    private static final String CLICK_EVENT = "Click";
    private static final String CLICK_INVESTMENT_EVENT = "ClickInvestment";
    private static final String CLICK_NEWS_EVENT = "ClickNews";
    private static final String CLICK_SET_EVENT = "ClickSet";
    private static final String CLICK_HOTSPOT_EVENT = "ClickHotspot";
    private static final String CLICK_AD_EVENT = "ClickAd";
    private static final String VIEW_COM_EVENT = "ViewCom";
    private static final String LOGIN_EVENT = "Login";
    /**
     * Holds the same event name as APPLY_INVESTOR_EVENT, so trackApplyInvestor and
     * trackApplyInvestorAlias record events under an identical name.
     */
    private static final String APPLY_INVESTOR_ALIAS_EVENT = "ApplyInvestor";
    private static final String SHARE_EVENT = "SHARE";

    /**
     * Uses the same double-checked pattern as InsightTracker, so only the first caller runs the
     * constructor and its SDK setup.
     */
    public static SensorsTracker getInstance() {
        if (instance == null) {
            synchronized (SensorsTracker.class) {
                if (instance == null) instance = new SensorsTracker();
            }
        }
        return instance;
    }

    /**
     * Runs on the first getInstance. Reporting goes to AppConstants.ASSET_ROOT_URL, SDK logging is
     * off, and fragment page views are tracked automatically except for
     * SupportRequestBarManagerFragment.
     */
    private SensorsTracker() {
        SAConfigOptions saConfigOptions = new SAConfigOptions(AppConstants.ASSET_ROOT_URL);
        // 自动采集的事件类型
        saConfigOptions.setAutoTrackEventType(11)
                .enableLog(false);
        // 是否需要展示隐私弹窗
        if (UserManager.getInstance().needShowUserAgreement()) {
            // Collection stays off until the agreement no longer needs showing; enableDataCollect
            // is what turns it back on.
            saConfigOptions.disableSDK(true);
        }
        // Starting must come before the sharedInstance calls below, which configure the SDK this
        // call creates.
        SensorsDataAPI.startWithConfigOptions(ResourceUtils.getContext(), saConfigOptions);
        SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen();
        SensorsDataAPI.sharedInstance().ignoreAutoTrackFragment(SupportRequestBarManagerFragment.class);
    }

    /**
     * Shared sink for every named event. A null properties object sends nothing, and any exception
     * from the SDK is printed and swallowed, so analytics failures never reach the calling code.
     */
    private void trackEvent(String pEventName, JSONObject properties) {
        if (SensorsDataAPI.sharedInstance() != null && properties != null) {
            try {
                SensorsDataAPI.sharedInstance().track(pEventName, properties);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * 开启 WebView 打通，并附带当前用户的 uid
     *
     * @param webView webView
     */
    void showUpWebViewWithUid(WebView webView) {
        // Attaches the SDK's current distinct id as uid, so the web page's events can be tied to
        // the same user; any failure is printed and ignored.
        try {
            JSONObject jsonObject = new JSONObject();
            //获取当前用户的 distinct_id
            String uid = SensorsDataAPI.sharedInstance().getDistinctId();
            jsonObject.put("uid", uid);
            SensorsDataAPI.sharedInstance().showUpWebView(webView, true, jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 为指定 View 设置自定义属性
     */
    void setViewProperties(View view, JSONObject properties) {
        // Nothing is set when properties are null.
        if (SensorsDataAPI.sharedInstance() != null && properties != null) {
            SensorsDataAPI.sharedInstance().setViewProperties(view, properties);
        }
    }

    void trackFragmentViewScreen(android.app.Fragment fragment) {
        if (SensorsDataAPI.sharedInstance() != null && fragment != null) SensorsDataAPI.sharedInstance().trackViewScreen(fragment);
    }

    void trackFragmentViewScreen(Fragment fragment) {
        if (SensorsDataAPI.sharedInstance() != null && fragment != null) SensorsDataAPI.sharedInstance().trackViewScreen(fragment);
    }

    /**
     * A null or empty url skips the page-view event, while properties are passed through as given,
     * even when null.
     */
    void trackViewScreen(String url, JSONObject properties) {
        if (SensorsDataAPI.sharedInstance() != null && !TextUtils.isEmpty(url)) {
            SensorsDataAPI.sharedInstance().trackViewScreen(url, properties);
        }
    }

    /**
     * 设置<WebView> 中的 JS SDK 开启打通功能。
     */
    void showWebView(WebView webView) {
        // A null view is ignored; unlike showUpWebViewWithUid, no uid properties are attached.
        if (webView == null) return;
        SensorsDataAPI.sharedInstance().showUpWebView(webView, false, null);
    }

    void trackClick(JSONObject properties) {
        trackEvent(CLICK_EVENT, properties);
    }

    void trackUserShare(JSONObject properties) {
        trackEvent(SHARE_EVENT, properties);
    }

    void trackApplyInvestor(JSONObject properties) {
        trackEvent(APPLY_INVESTOR_EVENT, properties);
    }

    void trackActivityEnd(JSONObject properties) {
        trackEvent(TOU_ACTIVITY_END_EVENT, properties);
    }

    /**
     * Builds a single-property payload from tags; a JSONException drops the event.
     */
    void trackInvestorSelect(String tags) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("tags", tags);
            trackEvent(INVESTOR_SELECT_EVENT, properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    void trackTouClick(JSONObject properties) {
        trackEvent(TOU_CLICK_EVENT, properties);
    }

    void trackSubscriber(JSONObject properties) {
        trackEvent(SUBSCRIBER_EVENT, properties);
    }

    void trackTouViewPage(JSONObject properties) {
        trackEvent(TOU_VIEW_PAGE_EVENT, properties);
    }

    void trackSearch(JSONObject properties) {
        trackEvent(SEARCH_EVENT, properties);
    }

    void trackPush(JSONObject properties) {
        trackEvent(PUSH_EVENT, properties);
    }

    void trackApplyInvestorAlias(JSONObject properties) {
        trackEvent(APPLY_INVESTOR_ALIAS_EVENT, properties);
    }

    void trackLogin(JSONObject properties) {
        trackEvent(LOGIN_EVENT, properties);
    }


    /**
     * Links the SDK identity to the stored user id only when a user is logged in; any failure is
     * only logged.
     */
    public void init() {
        if (!UserManager.getInstance().isLogin()) return;
        try {
            String uId = UserManager.getInstance().getUserId();
            SensorsDataAPI.sharedInstance().login(uId);
        } catch (Exception e) {
            Logger.e(e.toString());
        }
    }

    /**
     * Counterpart to the disableSDK call in the constructor.
     */
    public void enableDataCollect() {
        SensorsDataAPI.enableSDK();
    }

    /**
     * The SDK attaches these properties to every later event until clearSuperProperties is called.
     */
    public void registerSuperProperties() {
        try {
            JSONObject superProperties = new JSONObject();
            superProperties.put("investor_type", UserManager.getInstance().getSensorDataInvestorType());
            // A role of -1 or lower leaves investor_subdivision_type out; for example, role 0 is
            // sent and role -1 is not.
            if (UserManager.getInstance().getInvestorRole() > -1)
                superProperties.put("investor_subdivision_type", UserManager.getInstance().getInvestorRole());
            //创业者
            if (UserManager.getInstance().isStartUPValue()) {
                // Startup users are sent as 2 and everyone else as 0.
                superProperties.put("entrepreneur", 2);
            } else {
                superProperties.put("entrepreneur", 0);
            }
            //临时身份信息
            int temporaryIdentity = UserManager.getInstance().getTemporaryIdentity();
            superProperties.put("TemporaryIdentity" ,temporaryIdentity);
            //终端
            if (UserManager.getInstance().getChangedClient() == 2) {
                superProperties.put("terminal_type", 2);
            } else {
                superProperties.put("terminal_type", 0);
            }
            // A JSONException from any put above jumps past this call, so none of the properties
            // are registered.
            SensorsDataAPI.sharedInstance().registerSuperProperties(superProperties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Counterpart to the login call in init; super properties are left in place unless
     * clearSuperProperties is also called.
     */
    public void logout() {
        SensorsDataAPI.sharedInstance().logout();
    }

    public void clearSuperProperties() {
        SensorsDataAPI.sharedInstance().clearSuperProperties();
    }
}
