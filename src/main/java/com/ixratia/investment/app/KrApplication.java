package com.ixratia.investment.app;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

import com.igexin.sdk.PushManager;
import com.ixratia.investment.config.net.util.NetWorkReceiver;
import com.ixratia.investment.tracking.SensorsTracker;
import com.ixratia.investment.widget.refresh.WelroRixClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.squareup.leakcanary.RefWatcher;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;

/**
 * The Application. getBaseApplication() is the app-wide context (utils.ViewUtils and
 * utils.ResourceUtils read it).
 *
 * Backend setting: the system property {@value #BACKEND_PROPERTY} (a base such as
 * "http://127.0.0.1:8080"). When it is set, every host in UrlConfig is rewritten to that base
 * before AppConstants first loads, so the API, H5 and asset URLs all go to that one server, and
 * so does the image host of the uploads (see withBackend); when it is not set the app keeps its
 * own hosts.
 */
public class KrApplication extends Application {

    /** System property naming the backend base URL, e.g. "http://127.0.0.1:8080". */
    public static final String BACKEND_PROPERTY = "krtou.backend";
    /** The image host of InvestorMiscApi's absolute upload URLs. */
    private static final String IMAGE_HOST = "v0.api.upyun.com";
    private static String backendBase;

    private static KrApplication baseApplication;
    private static boolean backendApplied;
    private static boolean sdkInitialized;
    private static boolean dataDirectorySuffixSet;

    static {
        applyBackendSetting();
        // SmartRefreshLayout 2 has no header of its own: every layout that sets none pulls (and autoRefreshes) with the
        // app's header.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new WelroRixClassicsHeader(context));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        baseApplication = this;
        // Manifest receivers no longer get CONNECTIVITY_ACTION from API 24 on.
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(new NetWorkReceiver(), filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(new NetWorkReceiver(), filter);
        }
        // UserManager syncs the WebView cookies through CookieSyncManager.getInstance(), which needs the instance made.
        android.webkit.CookieSyncManager.createInstance(this);
    }

    public static KrApplication getBaseApplication() {
        return baseApplication;
    }

    /**
     * Rewrites the UrlConfig hosts to the base named by {@value #BACKEND_PROPERTY}. Runs once, and
     * must run before AppConstants initialises (AppConstants copies UrlConfig once).
     */
    static synchronized void applyBackendSetting() {
        if (backendApplied) {
            return;
        }
        backendApplied = true;
        String base = System.getProperty(BACKEND_PROPERTY);
        if (TextUtils.isEmpty(base)) {
            return;
        }
        while (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        backendBase = base;
        UrlConfig.NEW_DISCOVERY_URL = rehost(UrlConfig.NEW_DISCOVERY_URL, base);
        UrlConfig.OBSERVATION_URL = rehost(UrlConfig.OBSERVATION_URL, base);
        UrlConfig.NEWS_PROJECT_URL = rehost(UrlConfig.NEWS_PROJECT_URL, base);
        UrlConfig.RONG_HOST_URL = rehost(UrlConfig.RONG_HOST_URL, base);
        UrlConfig.CLOUD_HOST_URL = rehost(UrlConfig.CLOUD_HOST_URL, base);
        UrlConfig.HUODONG_HOST_URL = rehost(UrlConfig.HUODONG_HOST_URL, base);
        UrlConfig.VERSION_JSON_URL = rehost(UrlConfig.VERSION_JSON_URL, base);
        UrlConfig.RONG_COMPANY_URL = rehost(UrlConfig.RONG_COMPANY_URL, base);
        UrlConfig.ASSET_PROD_BASE_URL = rehost(UrlConfig.ASSET_PROD_BASE_URL, base);
        UrlConfig.SENSORS_PROD_SA_URL = rehost(UrlConfig.SENSORS_PROD_SA_URL, base);
        UrlConfig.SENSORS_PROD_CONFIG_URL = rehost(UrlConfig.SENSORS_PROD_CONFIG_URL, base);
    }

    /**
     * The app's Retrofit; with the setting, its client sends the requests for the image host too
     * (their absolute URLs bypass the base URL) to the backend.
     */
    static Retrofit withBackend(Retrofit retrofit) {
        if (backendBase == null) {
            return retrofit;
        }
        OkHttpClient client = ((OkHttpClient) retrofit.callFactory()).newBuilder().addInterceptor(chain -> {
            Request request = chain.request();
            return chain.proceed(!IMAGE_HOST.equals(request.url().host()) ? request
                    : request.newBuilder().url(rehost(request.url().toString(), backendBase)).build());
        }).build();
        return retrofit.newBuilder().client(client).build();
    }

    /** Replaces scheme and host of url with base, keeping the path and query. */
    private static String rehost(String url, String base) {
        int start = url.indexOf("://");
        int pathStart = start < 0 ? -1 : url.indexOf('/', start + 3);
        return base + (pathStart < 0 ? "/" : url.substring(pathStart));
    }

    /**
     * Starts the SDKs the app uses: Sensors analytics and GeTui push. Runs only after the consent
     * dialog (LogoActivity) and is called again on every MainActivity resume, so it works once.
     */
    public static synchronized void initSDK() {
        if (sdkInitialized || baseApplication == null) {
            return;
        }
        sdkInitialized = true;
        SensorsTracker.getInstance();
        PushManager.getInstance().initialize(baseApplication);
    }

    /**
     * WebView needs a data directory of its own in every process but the main one (API 28+).
     */
    public static synchronized void initDataDirectorySuffix() {
        if (dataDirectorySuffixSet || baseApplication == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return;
        }
        dataDirectorySuffixSet = true;
        String processName = Application.getProcessName();
        if (!TextUtils.isEmpty(processName) && !baseApplication.getPackageName().equals(processName)) {
            try {
                WebView.setDataDirectorySuffix(processName);
            } catch (IllegalStateException ignored) {
                // A WebView was already created in this process.
            }
        }
    }

    /** No leak watching in this build: the disabled watcher ignores every watch call. */
    public static RefWatcher getRefWatcher(Context context) {
        return RefWatcher.DISABLED;
    }
}
