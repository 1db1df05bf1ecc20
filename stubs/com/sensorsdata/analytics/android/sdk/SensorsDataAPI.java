// Stand-in for the Sensors Data Android SDK (not served by any registry here): an analytics service that keeps the events it is given in memory and sends nothing.
package com.sensorsdata.analytics.android.sdk;

import android.content.Context;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.exceptions.InvalidDataException;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;

public class SensorsDataAPI {
    public enum DebugMode {
        DEBUG_OFF, DEBUG_ONLY, DEBUG_AND_TRACK
    }

    /** One event kept in memory: name and a copy of its properties. */
    public static final class Event {
        public final String name;
        public final JSONObject properties;

        Event(String name, JSONObject properties) {
            this.name = name;
            this.properties = properties;
        }
    }

    private static final SensorsDataAPI INSTANCE = new SensorsDataAPI();

    private final List<Event> events = new ArrayList<>();
    private final Set<Class<?>> ignoredFragments = new HashSet<>();
    private final Map<View, JSONObject> viewProperties = new WeakHashMap<>();
    private JSONObject superProperties = new JSONObject();
    private String anonymousId = UUID.randomUUID().toString();
    private String loginId;
    private boolean enabled = true;
    private boolean trackFragmentAppViewScreen;

    public static SensorsDataAPI sharedInstance() {
        return INSTANCE;
    }

    /**
     * This stub ignores every argument and returns the shared instance; in the Sensors Data SDK
     * this call initializes the SDK with the server URL and debug mode.
     */
    public static SensorsDataAPI sharedInstance(Context context, String serverUrl, String configureUrl, DebugMode debugMode) {
        return INSTANCE;
    }

    /**
     * This stub reads only the disabled flag; the server URL, auto-track event types and log
     * switch set on the options have no effect here, unlike in the SDK.
     */
    public static void startWithConfigOptions(Context context, SAConfigOptions options) {
        synchronized (INSTANCE) {
            INSTANCE.enabled = options == null || !options.disabled;
        }
    }

    public static void enableSDK() {
        synchronized (INSTANCE) {
            INSTANCE.enabled = true;
        }
    }

    public synchronized void track(String eventName, JSONObject properties) {
        if (eventName == null || eventName.isEmpty()) {
            throw new InvalidDataException("event name is empty");
        }
        record(eventName, properties);
    }

    public void trackViewScreen(String url, JSONObject properties) {
        JSONObject p = copy(properties);
        try {
            p.put("$url", url);
        } catch (Exception ignored) {
        }
        record("$AppViewScreen", p);
    }

    public void trackViewScreen(Object fragment) {
        if (fragment == null || ignoredFragments.contains(fragment.getClass())) return;
        JSONObject p = new JSONObject();
        try {
            p.put("$screen_name", fragment.getClass().getCanonicalName());
        } catch (Exception ignored) {
        }
        record("$AppViewScreen", p);
    }

    /**
     * This stub never reads the flag set here, and trackViewScreen(Object) records fragment page
     * views whether or not this is called, while the SDK tracks them only after it.
     */
    public synchronized void trackFragmentAppViewScreen() {
        trackFragmentAppViewScreen = true;
    }

    public synchronized void ignoreAutoTrackFragment(Class<?> fragment) {
        if (fragment != null) ignoredFragments.add(fragment);
    }

    public synchronized String getDistinctId() {
        return loginId != null ? loginId : anonymousId;
    }

    public void showUpWebView(android.webkit.WebView webView, boolean isSupportJellyBean, JSONObject properties) {
        // Nothing is bridged to pages: no data leaves the app.
    }

    public synchronized void setViewProperties(View view, JSONObject properties) {
        if (view != null && properties != null) viewProperties.put(view, properties);
    }

    public synchronized void login(String loginId) {
        if (loginId == null || loginId.isEmpty()) {
            throw new InvalidDataException("login id is empty");
        }
        this.loginId = loginId;
    }

    public synchronized void logout() {
        loginId = null;
    }

    public synchronized void identify(String distinctId) {
        if (distinctId == null || distinctId.isEmpty()) {
            throw new InvalidDataException("distinct id is empty");
        }
        anonymousId = distinctId;
    }

    public synchronized void registerSuperProperties(JSONObject properties) {
        if (properties == null) return;
        java.util.Iterator<String> keys = properties.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                superProperties.put(key, properties.get(key));
            } catch (Exception ignored) {
            }
        }
    }

    public synchronized void clearSuperProperties() {
        superProperties = new JSONObject();
    }

    /** Events kept so far (read-only view). */
    public synchronized List<Event> getEvents() {
        return Collections.unmodifiableList(new ArrayList<>(events));
    }

    synchronized void record(String eventName, JSONObject properties) {
        if (!enabled) return;
        JSONObject p = copy(superProperties);
        if (properties != null) {
            java.util.Iterator<String> keys = properties.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                try {
                    p.put(key, properties.get(key));
                } catch (Exception ignored) {
                }
            }
        }
        try {
            p.put("distinct_id", getDistinctId());
        } catch (Exception ignored) {
        }
        events.add(new Event(eventName, p));
    }

    /** Used by the auto-track helpers. */
    public static void recordAuto(String eventName, JSONObject properties) {
        INSTANCE.record(eventName, properties);
    }

    public synchronized JSONObject getViewProperties(View view) {
        return view == null ? null : viewProperties.get(view);
    }

    private static JSONObject copy(JSONObject src) {
        if (src == null) return new JSONObject();
        try {
            return new JSONObject(src.toString());
        } catch (Exception e) {
            return new JSONObject();
        }
    }
}
