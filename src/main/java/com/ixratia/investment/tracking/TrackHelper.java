/*
 * Builds analytics event properties as org.json JSONObject maps and passes them either to the
 * SensorsTracker singleton or straight to SensorsDataAPI as "$AppClick" events. Each public static
 * method follows the same path: it returns early on some missing inputs, fills a fresh JSONObject
 * with fixed and caller-supplied keys, then makes one tracker call. Most methods catch
 * JSONException or Exception and only print or log it, so a bad property drops that one event and
 * the caller's flow continues. The class keeps no mutable state, so calls need no order. The
 * string constants supply the property keys and the page and event values that callers pass in.
 */
package com.ixratia.investment.tracking;

import com.orhanobut.logger.Logger;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataTrackViewOnClick;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Only static members are declared, so callers use the methods without creating an instance.
 */
public class TrackHelper {
    /**
     * Property keys used only inside this class; the shared public keys are declared at the bottom
     * of the class.
     */
    private static final String EVENT_VALUE_KEY = "event_value";
    private static final String PAGE_KEY = "page";
    private static final String END_TIME_KEY = "end_time";

    /**
     * Holds the same text as SEARCH_EDITTEXT_ACTIVATED and SEARCH_INPUT_ACTIVATED, so events
     * tagged with any of the three carry the same value.
     */
    public static final String SOURCE_OF_ACTIVATED = "search_edittext_activated";

    public static void trackInvestorSelector(String method) {
        SensorsTracker.getInstance().trackInvestorSelect(method);
    }

    /**
     * Logs the raw value first, so the duration shows in the log even if building the JSON fails.
     */
    public static void trackEnd(long activityTime) {
        Logger.i("activity running = " + activityTime);
        try {
            JSONObject jsonObject = new JSONObject();
            // Stored as a long under "end_time", with no unit conversion in this method.
            jsonObject.put(END_TIME_KEY, activityTime);
            SensorsTracker.getInstance().trackActivityEnd(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a single-key {"page": page} map through trackTouViewPage, the same call that
     * searchList and profilePage use with more keys.
     */
    public static void trackPage(String page) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(PAGE_KEY, page);
            SensorsTracker.getInstance().trackTouViewPage(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void trackApplyInvestor(String source) {
        // A null or "" source sends nothing, so callers without a known entry point produce no
        // apply event.
        if (TextUtils.isEmpty(source)) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(SOURCE_KEY, source);
            // The target value is fixed, so every apply event from this method carries the same
            // target whatever the source.
            jsonObject.put(TARGET_KEY, "apply_invertor_1");
            SensorsTracker.getInstance().trackApplyInvestor(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The identity goes under the shared "source" key, not a dedicated one; null or empty input
     * sends nothing.
     */
    public static void trackNApply(String userIdentity) {
        if (TextUtils.isEmpty(userIdentity)) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(SOURCE_KEY, userIdentity);
            SensorsTracker.getInstance().trackApplyInvestorAlias(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * All three arguments must be non-empty or no event is sent.
     */
    public static void trackNShare(String channel, String pageType, String id) {
        if (TextUtils.isEmpty(channel) || TextUtils.isEmpty(pageType) || TextUtils.isEmpty(id)) {
            return;
        }

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(METHOD_KEY, channel);
            jsonObject.put(PAGE_KEY, pageType);
            // -1 is kept for any pageType outside the four known names, and the second switch then
            // adds no id key.
            int type = -1;
            switch (pageType) {
                case "company":
                    type = 0;
                    break;

                case "set":
                    type = 1;
                    break;

                case "news":
                    type = 2;
                    break;

                case "investment":
                    type = 3;
                    break;
            }

            // Maps the numeric type to the id key name. Example: pageType "news", id "42" gives
            // {"method": channel, "page": "news", "news_id": "42"}; pageType "video" gives only
            // method and page.
            switch (type) {
                case 0:
                    jsonObject.put("company_id", id);
                    break;

                case 1:
                    jsonObject.put("sets_id", id);
                    break;

                case 2:
                    jsonObject.put("news_id", id);
                    break;

                case 3:
                    jsonObject.put("investment_id", id);
                    break;

                default:
                    break;
            }

            // Goes through SensorsTracker.trackClick, unlike the trackClick helpers below, which
            // use trackTouClick or "$AppClick".
            SensorsTracker.getInstance().trackClick(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Only userIdentity is checked; method is put as given, and with org.json a null value removes
     * the key instead of storing null.
     */
    public static void trackNLogin(String userIdentity, String method) {
        if (TextUtils.isEmpty(userIdentity)) {
            return;
        }

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(SOURCE_KEY, userIdentity);
            jsonObject.put(METHOD_KEY, method);
            SensorsTracker.getInstance().trackLogin(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * No emptiness check here, unlike most neighbours, so a null or empty target still sends a
     * click with whatever the put leaves in the map.
     */
    public static void trackNClick(String targetId) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(TARGET_KEY, targetId);
            SensorsTracker.getInstance().trackClick(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only activityId is required; targetValue may be empty. Failures here go to Logger rather
     * than printStackTrace.
     */
    public static void trackInvitationClick(String targetValue, String activityId) {
        if (TextUtils.isEmpty(activityId)) {
            return;
        }

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(EVENT_VALUE_KEY, targetValue);
            jsonObject.put("activity_id", activityId);
            SensorsTracker.getInstance().trackTouClick(jsonObject);
        } catch (JSONException e) {
            Logger.e(e.toString());
        }
    }

    /**
     * A one-String call such as trackClick("x") binds to this overload, because Java tries
     * fixed-arity methods before the varargs trackClick(String, Object...). A bare null argument
     * needs a cast, since this and trackClick(JSONObject) both fit.
     */
    public static void trackClick(String eventValue) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(EVENT_VALUE_KEY, eventValue);
            SensorsTracker.getInstance().trackTouClick(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * trackClick("a", "b") binds here, not to the varargs overload; three or more Strings go to
     * trackClick(String, Object...) and become an "$AppClick" event instead.
     */
    public static void trackClick(String targetValue, String currentTag) {
        if (TextUtils.isEmpty(targetValue)) {
            return;
        }

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(EVENT_VALUE_KEY, targetValue);
            // The source key is added only when a tag is known, so events without a tag have no
            // source property at all.
            if (!TextUtils.isEmpty(currentTag)) {
                jsonObject.put(SOURCE_KEY, currentTag);
            }
            SensorsTracker.getInstance().trackTouClick(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * isNull is stored as a number under "empty_view" and its range is not checked; the int-type
     * overload below derives the page name instead.
     */
    public static void searchList(String targetValue, int isNull) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(PAGE_KEY, targetValue);
            jsonObject.put("empty_view", isNull);
            SensorsTracker.getInstance().trackTouViewPage(jsonObject);
        } catch (JSONException e) {
            Logger.e(e.toString());
        }
    }

    /**
     * Hot-word taps and typed searches differ only in event_value ("search_hot_words" here,
     * "search_words" in searchWords).
     */
    public static void searchHotWords(String keyWord) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(EVENT_VALUE_KEY, "search_hot_words");
            jsonObject.put("words", keyWord);
            SensorsTracker.getInstance().trackTouClick(jsonObject);
        } catch (JSONException e) {
            Logger.e(e.toString());
        }
    }

    /**
     * The page name comes from searchPage, e.g. searchList(2, 1) sends {"page":
     * "search_list_projectCollection", "empty_view": 1}.
     */
    public static void searchList(int type, int isNull) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(PAGE_KEY, searchPage(type));
            jsonObject.put("empty_view", isNull);
            SensorsTracker.getInstance().trackTouViewPage(jsonObject);
        } catch (JSONException e) {
            Logger.e(e.toString());
        }
    }

    public static void searchWords(String keyWord) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(EVENT_VALUE_KEY, "search_words");
            jsonObject.put("words", keyWord);
            SensorsTracker.getInstance().trackTouClick(jsonObject);
        } catch (JSONException e) {
            Logger.e(e.toString());
        }
    }

    /**
     * The page is always "taglist"; the second argument becomes the source and the first the tags
     * value, so argument order matters to callers.
     */
    public static void pageTagList(String followName, String targetValue) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(PAGE_KEY, "taglist");
            jsonObject.put(SOURCE_KEY, targetValue);
            jsonObject.put("tags", followName);
            SensorsTracker.getInstance().trackTouViewPage(jsonObject);
        } catch (JSONException e) {
            Logger.e(e.toString());
        }
    }

    /**
     * type is used as the page name, e.g. COMPANY_PROFILE or INVESTOR_PROFILE from the constants
     * below.
     */
    public static void profilePage(String type, String profileId, String source) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(PAGE_KEY, type);
            jsonObject.put("profile_id", profileId);
            jsonObject.put(SOURCE_KEY, source);
            SensorsTracker.getInstance().trackTouViewPage(jsonObject);
        } catch (JSONException e) {
            Logger.e(e.toString());
        }
    }


    public static void subscriberTag(String page, String tag, boolean isSubscriber) {
        // true maps to "submit" and false to "cancel"; the event goes through trackSubscriber, not
        // a click call.
        String eventValue = isSubscriber ? "submit" : "cancel";

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(PAGE_KEY, page);
            jsonObject.put("tag", tag);
            jsonObject.put(EVENT_VALUE_KEY, eventValue);
            SensorsTracker.getInstance().trackSubscriber(jsonObject);
        } catch (JSONException e) {
            Logger.e(e.toString());
        }
    }

    public static void clickBanner(int position, String bannerId) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(EVENT_VALUE_KEY, "banner");
            // The index is sent as text, e.g. position 0 becomes "0", and the bannerId goes under
            // "banner_url".
            jsonObject.put("banner_index", String.valueOf(position));
            jsonObject.put("banner_url", bannerId);
            SensorsTracker.getInstance().trackTouClick(jsonObject);
        } catch (JSONException e) {
            Logger.e(e.toString());
        }
    }

    public static void pageSlidingMax(String page, int slidingMax) {
        try {
            JSONObject jsonObject = new JSONObject();
            // Page name and depth are joined with no separator, e.g. ("home", 3) gives "home3",
            // and this is the only property sent.
            jsonObject.put("value", page + slidingMax);
            SensorsTracker.getInstance().trackTouClick(jsonObject);
        } catch (JSONException e) {
            Logger.e(e.toString());
        }
    }

    public static void clickFeedBack(String page, String targetValue) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(EVENT_VALUE_KEY, "纠错");
            // The selector is the fixed event text with the page appended directly, e.g. page "X"
            // gives the fixed prefix followed by "X".
            jsonObject.put("selector", "纠错" + page);
            jsonObject.put("status", targetValue);
            SensorsTracker.getInstance().trackTouClick(jsonObject);
        } catch (JSONException e) {
            Logger.e(e.toString());
        }
    }

    /**
     * Reuses the "banner_url" key for the pop-up id, so banner and pop-up events differ only by
     * event_value.
     */
    public static void clickPopUp(String id) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(EVENT_VALUE_KEY, "pop_up");
            jsonObject.put("banner_url", id);
            SensorsTracker.getInstance().trackTouClick(jsonObject);
        } catch (JSONException e) {
            Logger.e(e.toString());
        }
    }

    /**
     * All three ids are passed through as given with no emptiness checks.
     */
    public static void clickContactInformation(String companyId, String crmId, String status) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(EVENT_VALUE_KEY, "查看联系方式");
            jsonObject.put("company_id", companyId);
            jsonObject.put("crm_id", crmId);
            jsonObject.put("status", status);
            SensorsTracker.getInstance().trackTouClick(jsonObject);
        } catch (JSONException e) {
            Logger.e(e.toString());
        }
    }

    /**
     * The page goes under the shared source key, beside a fixed event_value.
     */
    public static void clickExchangeContact(String page) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(EVENT_VALUE_KEY, "Exchange_Contact");
            jsonObject.put(SOURCE_KEY, page);
            SensorsTracker.getInstance().trackTouClick(jsonObject);
        } catch (JSONException e) {
            Logger.e(e.toString());
        }
    }


    public static void trackClickUseTime(String clickId, double useTime) {
    }

    /**
     * 神策自定义埋点
     *
     * @param name 埋点名称
     */
    public static void SimpleTrackClick(String page, String name) {
        // Builds the same "$url"/"$element_id" pair as activeTrackClick but never adds
        // current_tag; any exception, not only JSONException, is swallowed.
        try {
            JSONObject properties = new JSONObject();
            properties.put("$url", page);
            properties.put("$element_id", name);
            SensorsDataAPI.sharedInstance().track("$AppClick", properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * eventType is stored as "event_type", the key the trackPushReceive overloads fill from their
     * channel argument.
     */
    public static void trackPush(String pushId, String eventType) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("push_id", pushId);
            properties.put("event_type", eventType);
            SensorsTracker.getInstance().trackPush(properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Passes a null url, so the event carries only "key_word".
     */
    public static void trackSearch(String keyWords) {
        trackSearch(keyWords, null);
    }

    public static void trackSearch(String keyWords, String url) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("key_word", keyWords);

            // "$url" is added only for a non-empty url, so the one-argument overload and empty
            // urls send the same shape.
            if (!TextUtils.isEmpty(url)) {
                properties.put("$url", url);
            }

            SensorsTracker.getInstance().trackSearch(properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * objects must alternate String key, value. An odd count makes objects[i + 1] throw and a
     * non-String key throws ClassCastException; both are caught below, so the whole screen event
     * is dropped, not sent partly filled.
     */
    public static void trackViewScreen(String title, Object... objects) {
        try {
            JSONObject properties = new JSONObject();
            for (int i = 0; i < objects.length; i += 2) {
                String key = (String) objects[i];
                Object value = objects[i + 1];
                properties.put(key, value);
            }
            SensorsTracker.getInstance().trackViewScreen(title, properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes the caller's map through as is; no null check is done here.
     */
    public static void trackViewScreen(String title, JSONObject properties) {
        SensorsTracker.getInstance().trackViewScreen(title, properties);
    }

    /**
     * Both arguments must be non-null; otherwise it returns without attaching anything.
     */
    @SensorsDataTrackViewOnClick
    public static void sendClickSensorData(View view, final JSONObject properties) {
        if (view == null || properties == null) {
            return;
        }
        setViewProperties(view, properties);
    }

    /*设置自定义属性 到view*/
    public static void setViewProperties(View view, JSONObject properties) {
        if (view == null || properties == null) {
            return;
        }
        // Attaches the properties to the view through SensorsTracker rather than sending an event
        // now.
        SensorsTracker.getInstance().setViewProperties(view, properties);
    }


    /**
     * Supplies "" as pushTypeCode, so events from this overload never have "push_type_code".
     */
    public static void trackPushReceive(final String messageId, final String channel, final int marketTaskId, final int currentCompanyId, final int pushTaskId) {
        trackPushReceive(messageId, channel, marketTaskId, currentCompanyId, pushTaskId, "");
    }

    /**
     * 只有大于 0 的 id 和非空的 pushTypeCode 才会写入属性
     */
    public static void trackPushReceive(final String messageId, final String channel, final int marketTaskId, final int currentCompanyId, final int pushTaskId, final String
            pushTypeCode) {
        try {
            JSONObject properties = new JSONObject();
            // messageId is always written under "parameter", with no emptiness check, unlike the
            // ids below.
            properties.put("parameter", messageId);
            if (marketTaskId > 0) {
                properties.put("market_task_id", marketTaskId);
            }

            if (currentCompanyId > 0) {
                properties.put("current_company_id", currentCompanyId);
            }

            if (pushTaskId > 0) {
                properties.put("push_task_id", pushTaskId);
            }

            if (!TextUtils.isEmpty(pushTypeCode)) {
                properties.put("push_type_code", pushTypeCode);
            }

            // channel is written last and under "event_type", the key trackPush also uses for its
            // eventType argument.
            properties.put("event_type", channel);
            SensorsTracker.getInstance().trackPush(properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Two overloads cover androidx Fragment and the platform android.app.Fragment; each forwards
     * to SensorsTracker.trackFragmentViewScreen.
     */
    public static void trackViewScreen(Fragment fragment) {
        SensorsTracker.getInstance().trackFragmentViewScreen(fragment);
    }

    public static void trackViewScreen(android.app.Fragment fragment) {
        SensorsTracker.getInstance().trackFragmentViewScreen(fragment);
    }

    /**
     * Forwards to showUpWebViewWithUid, a different SensorsTracker call from the one trackWebView
     * uses.
     */
    public static void initWebView(WebView mOpenAccount) {
        SensorsTracker.getInstance().showUpWebViewWithUid(mOpenAccount);
    }

    /**
     * 原生立即触发式的点击埋点, 主要是提供JSONObject的参数，可以传入嵌套的数据，数组等
     *
     * @param properties 只有properties的元数据
     */
    public static void trackClick(JSONObject properties) {
        // A null map is ignored; otherwise it is sent as an "$AppClick" event unchanged, which is
        // how the varargs overload below sends its events.
        if (properties == null) {
            return;
        }

        SensorsDataAPI.sharedInstance().track("$AppClick", properties);
    }


    /**
     * 神策的自定义点击事件
     *
     * @param url        打点的url
     * @param properties 键与值交替排列的属性
     */
    public static void trackClick(String url, Object... properties) {
        try {
            JSONObject jsonObject = new JSONObject();

            // Skipping "$url" for an empty url means such events carry only the supplied pairs.
            if (!TextUtils.isEmpty(url)) {
                jsonObject.put("$url", url);
            }

            // Keys and values alternate as in trackViewScreen: e.g. ("page", "home", "pos", 2)
            // gives {"page": "home", "pos": 2}. An odd count or a non-String key throws and is
            // caught below, so nothing is sent.
            for (int i = 0; i < properties.length; i += 2) {
                String key = (String) properties[i];
                Object value = properties[i + 1];
                jsonObject.put(key, value);
            }

            trackClick(jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Passes a null target, so no "current_tag" is added.
     */
    public static void activeTrackClick(String url, String properties) {
        activeTrackClick(url, properties, null);
    }


    /**
     * 神策的自定义点击事件
     *
     * @param url        打点的url
     * @param properties 代表一个事件名字
     */
    public static void activeTrackClick(String url, String properties, String target) {
        try {
            JSONObject jsonObject = new JSONObject();
            // The url is written without an emptiness check, unlike trackClick(String, Object...).
            jsonObject.put("$url", url);
            jsonObject.put("$element_id", properties);

            if (!TextUtils.isEmpty(target)) {
                jsonObject.put("current_tag", target);
            }

            SensorsDataAPI.sharedInstance().track("$AppClick", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Delegates with a null url. A call such as autoTrackClick(view, "x") binds to the String-url
     * overload instead, because it is the more specific varargs match, so "x" becomes the url.
     */
    public static void autoTrackClick(View view, Object... properties) {
        autoTrackClick(view, null, properties);
    }

    // view 未使用，只转发到 trackClick
    public static void autoTrackClick(View view, String url, Object... properties) {
        trackClick(url, properties);
    }

    /**
     * Turns a search tab index 0 to 4 into its page name; any other value, e.g. 7 or -1, falls
     * back to the company list, the same as 0.
     */
    public static String searchPage(int type) {
        switch (type) {
            case 0:
                return SEARCH_LIST_COMPANY;
            case 1:
                return SearchLabel;
            case 2:
                return SEARCH_LIST_PROJECT_COLLECTION;
            case 3:
                return SEARCH_LIST_ORG;
            case 4:
                return SEARCH_LIST_INVESTOR;
            default:
                return SEARCH_LIST_COMPANY;
        }
    }

    /**
     * Forwards to SensorsTracker.showWebView.
     */
    public static void trackWebView(WebView webView) {
        SensorsTracker.getInstance().showWebView(webView);
    }

    public static final String BANNER = "banner";
    public static final String PUSH = "push";

    /*标签管理埋点*/
    public static final String TAG_MANAGE_PAGE = "tag_manage_page";

    /**
     * Page and source names shared with callers; none of them is read by the methods above, except
     * where noted.
     */
    public static final String SCAN_PAGE = "scan_page";

    /* 搜索页的埋点信息*/
    public static final String SEARCH_EDITTEXT_ACTIVATED = "search_edittext_activated";
    /**
     * Same text as SEARCH_EDITTEXT_ACTIVATED.
     */
    public static final String SEARCH_INPUT_ACTIVATED = "search_edittext_activated";

    public static final String SEARCH_LIST = "search_list";

    /**
     * These five are the names searchPage returns for search tabs 0 to 4, in the order of its
     * switch.
     */
    public static final String SEARCH_LIST_COMPANY = "search_list_company";
    public static final String SearchLabel = "search_list_label";
    public static final String SEARCH_LIST_PROJECT_COLLECTION = "search_list_projectCollection";
    public static final String SEARCH_LIST_ORG = "search_list_org";
    public static final String SEARCH_LIST_INVESTOR = "search_list_investor";


    /*项目详情页的埋点信息*/
    public static final String COMPANY_PROFILE = "company_profile";

    /*投资人档案页的的埋点信息*/
    public static final String INVESTOR_PROFILE = "investor_profile";
    public static final String ORG_PROFILE = "org_profile";
    public static final String INVESTOR_PROFILE_COMPANYS = "investor_profile_companys";
    public static final String INVESTOR_PROFILE_COMPANYS_FILTER = "investor_profile_companys_filter";
    public static final String ORG_PROFILE_COMPANYS = "org_profile_companys";
    public static final String ORG_PROFILE_INVESTORS = "org_profile_investors";
    public static final String LABEL_PROFILE = "label_profile";
    public static final String PROJECT_COLLECTION_PROFILE = "project_collection_profile"; // 收藏夹
    public static final String INVEST_HOT_PROFILE = "invest_hot_profile";

    //日历页面埋点
    public static final String CALENDAR_PROFILE = "calendar_profile";

    /**
     * Workflow stage labels, sent as plain text values; they pair with the INVESTOR_MINE_ and
     * WORKBENCH_ labels below.
     */
    public static final String WORKFLOW_PENDING = "待处理";
    public static final String WORKFLOW_TO_MEET = "待约见";
    public static final String WORKFLOW_TO_OBSERVE = "待观察";
    public static final String WORKFLOW_FOLLOWING = "跟进中";
    public static final String WORKFLOW_INVESTED = "已投资";
    public static final String WORKFLOW_ABANDONED = "放弃";

    public static final String PROJECT_NOTE_PAGE = "项目note页";
    /*投资人note 查看项目详情*/
    public static final String NOTE_PAGE_VIEW_PROJECT_DETAIL = "note页_查看项目详情";
    public static final String ADD_PROJECT_PAGE = "添加项目页";
    public static final String ADD_TO_WORKBENCH = "加入工作台";
    public static final String PROJECT_DETAIL_COLLECT_TO_WORKBENCH = "项目详情收藏至工作台";
    public static final String MEETING_INVITATION_CARD = "约见邀请卡";
    public static final String GET_CONTACT_CARD = "获取联系方式卡";
    public static final String MESSAGE_NOT_FOUND_CARD = "未找到消息卡";

    public static final String GET_NAME_CARD_CARD = "获取名片卡";

    public static final String SELF_ADD_PROJECT = "自主添加项目";
    public static final String CHAT_PLUS_AREA = "对话页加号区";

    public static final String INVESTOR_MINE_COLLECT_PENDING = "投资人_我的_收藏待处理";
    public static final String INVESTOR_MINE_TO_MEET = "投资人_我的_待约见";
    public static final String INVESTOR_MINE_TO_OBSERVE = "投资人_我的_待观察";
    public static final String INVESTOR_MINE_FOLLOWING = "投资人_我的_跟进中";
    public static final String INVESTOR_MINE_INVESTED = "投资人_我的_已投资";
    public static final String INVESTOR_MINE_ABANDONED = "投资人_我的_放弃";

    public static final String WORKBENCH_PENDING = "工作台_待处理";
    public static final String WORKBENCH_TO_MEET = "工作台_待约见";
    public static final String WORKBENCH_TO_OBSERVE = "工作台_待观察";
    public static final String WORKBENCH_FOLLOWING = "工作台_跟进中";
    public static final String WORKBENCH_INVESTED = "工作台_已投资";
    public static final String WORKBENCH_ABANDONED = "工作台_放弃";

    public static final String WORKBENCH_TOP_RIGHT_PLUS = "工作台_右上角加号";
    public static final String WORKBENCH_BOTTOM_RIGHT_PLUS = "工作台_右下角加号";
    public static final String WORKBENCH_ADD_NOTE = "工作台_添加note";
    public static final String WORKBENCH_VIEW_NOTE = "工作台_查看note";
    public static final String WORKBENCH_ADJUST_WORKFLOW = "工作台_调整工作流";

    /*埋点的基本Label*/
    public static final String SOURCE_KEY = "source"; //页面来源
    /**
     * These keys are read by the methods above, though they are declared at the end; being
     * compile-time constants, their position in the class does not matter. TARGET_KEY stays
     * private while the others are public.
     */
    public static final String METHOD_KEY = "method";
    private static final String TARGET_KEY = "target";
    public static final String SE_URL_KEY = "SE_URL";
    public static final String OTHER = "other";
}
