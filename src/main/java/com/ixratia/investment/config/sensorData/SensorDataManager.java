/*
 * Single-instance wrapper around the Sensors Analytics SDK that sends click, page-view, push,
 * investor-selection and subscriber events. init must run first: it creates the SDK instance and
 * identifies the user by account id when logged in, otherwise by device id. Every track helper
 * funnels into track. track drops the event while init has not run or when given null json.
 * Otherwise it adds shared app and user-role properties to the payload before sending.
 */
package com.ixratia.investment.config.sensorData;

import android.content.Context;

import com.ixratia.investment.utils.ClickUtils;
import com.ixratia.investment.utils.CollectionUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.ViewUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.exceptions.InvalidDataException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 神策数据上传管理
 */
public enum SensorDataManager {
    INSTANCE;

    private static final String sensorsUrl = "http://tracker.example/global/sensors/sa";
    //可视化埋点
    private static final String vtrackConfigUrl = "http://tracker.example/global/sensors/api/vtrack/config/Android.json";

    /**
     * Null until init runs; track checks this, so earlier calls are dropped rather than failing.
     */
    private SensorsDataAPI mSensorsDataAPI;
    private static final String clickEvent = "Tou_Click";
    private static final String pushEvent = "Push";
    private static final String pageViewEvent = "Tou_ViewPage";
    private static final String investorSelectEvent = "Investor_Select";
    private static final String subscriberEvent = "Subscriber";


    //DebugMode.DEBUG_OFF 关闭Debug模式

    public void init(Context context) {
        mSensorsDataAPI = SensorsDataAPI.sharedInstance(context, sensorsUrl, vtrackConfigUrl, SensorsDataAPI.DebugMode.DEBUG_OFF);
        //使用 Try Catch 以免出错
        try {
            // If identify rejects the id with InvalidDataException, the error is only logged, and
            // the SDK instance created above stays in place for tracking.
            String id = UserManager.getInstance().isLogin() ? UserManager.getInstance().getUserId() : CollectionUtils.getDeviceId(context);
            mSensorsDataAPI.identify(id);
        } catch (InvalidDataException e) {
            com.orhanobut.logger.Logger.e(e.toString());
        }
    }

    void trackSubscriber(JSONObject json) {
        track(subscriberEvent, json);
    }

    /**
     * Sends {"tags": tags}; a JSONException while building it drops the event with a stack trace.
     */
    void trackInvestorSelector(String tags) {
        try {
            JSONObject json = new JSONObject();
            json.put("tags", tags);
            track(investorSelectEvent, json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    void trackPush(JSONObject json) {
        track(pushEvent, json);
    }

    void trackClick(JSONObject json) {
        track(clickEvent, json);
    }

    void trackPage(JSONObject json) {
        track(pageViewEvent, json);
    }



    private void track(String event, JSONObject json) {
        //使用 Try Catch 以免出错
        if (mSensorsDataAPI == null || json == null) {
            return;
        }
        try {
            // Common properties are written into the caller's own JSONObject, so the passed object
            // is changed, and any existing keys with the same names are overwritten.
            addCommonProperties(json);
            mSensorsDataAPI.track(event, json);
        } catch (JSONException | InvalidDataException e) {
            e.printStackTrace();
        }
    }

    /**
     * The version is read through ViewUtils.getContext() because no Context is passed in; the role
     * and login flags are read from UserManager at send time, not at init.
     */
    private static void addCommonProperties(JSONObject json) throws JSONException {
        json.put("app_name", "sampleapp-Android-Tou");
        json.put("app_version", ClickUtils.getAPPVersionName(ViewUtils.getContext()));
        json.put("is_entrepreneur", UserManager.getInstance().isStartupEnd());
        json.put("is_investor", UserManager.getInstance().hasInverstorRole());
        json.put("is_login", UserManager.getInstance().isLogin());
    }

}
