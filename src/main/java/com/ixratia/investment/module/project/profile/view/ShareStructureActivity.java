/*
 * Shows an equity-structure web page on a landscape screen whose title and URL arrive as intent
 * extras built by getActivityIntent. initOnCreate wires the JavaScript bridge and a WebViewClient
 * that sends investor-certification, login and app-scheme URLs to native code or other apps. It
 * also sets a chrome client that asks the user before granting location and drives a progress bar
 * built in code, then syncs cookies and loads the URL. The refresh and exit buttons share onClick,
 * onDestroy tears the web view down, and the remaining lifecycle methods wrap their super calls in
 * APM trace markers.
 */
package com.ixratia.investment.module.project.profile.view;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.GeolocationPermissions;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.app.AppUrls;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.config.router.JumpViewUtil;
import com.ixratia.investment.module.me.investor.speedFinancing.LocalBridgeWebView;
import com.ixratia.investment.utils.ReflectUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.c.JsBridge;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.huawei.agconnect.apms.instrument.AppInstrumentation;
import com.huawei.agconnect.apms.instrument.Instrumented;
import com.huawei.agconnect.apms.instrument.TraceManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 股权架构
 */
@Instrumented
public class ShareStructureActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Extra keys written by getActivityIntent and read in initOnCreate.
     */
    private static final String URL = "url";
    private static final String TITLE = "title";
    private String pageUrl;
    private String pageTitle;
    @BindView(R.id.web_rl) RelativeLayout mWebContentRl;
    @BindView(R.id.lb_webview) LocalBridgeWebView mWebView;
    @BindView(R.id.web_title) TextView mTitleTv;
    @BindView(R.id.tv_refresh) TextView refreshTextview;
    @BindView(R.id.tv_exit) TextView exitTextview;
    /**
     * Built in initOnCreate; shown at each page start and hidden at full progress.
     */
    private ProgressBar progressBar;

    /**
     * Callers start the screen with this intent; a null or empty url leaves the page unloaded and
     * the refresh button inert.
     */
    public static Intent getActivityIntent(Context context, String title, String url) {
        Intent intent = new Intent(context, ShareStructureActivity.class);
        intent.putExtra(URL, url);
        intent.putExtra(TITLE, title);
        return intent;
    }

    /**
     * Writes the session cookies, lets this web view accept third-party cookies and flushes the
     * store so the first load carries them.
     */
    private void syncCookie() {
        CookieManager cookieManager = CookieManager.getInstance();
        UserManager.getInstance().setCookie();
        cookieManager.setAcceptThirdPartyCookies(mWebView, true);
        cookieManager.flush();
    }


    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        // Landscape is forced before any view setup.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        pageUrl = getIntent().getStringExtra(URL);
        pageTitle = getIntent().getStringExtra(TITLE);
        // An empty title keeps the layout's own text.
        if (!TextUtils.isEmpty(pageTitle)) {
            mTitleTv.setText(pageTitle);
        }

        // 透明背景
        mWebView.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        // Page JavaScript reaches JsBridge as window.kr36.
        mWebView.addJavascriptInterface(new JsBridge(), "kr36");
        mWebView.setWebViewClient(new BridgeWebViewClient(mWebView) {
            @Override
            public void onPageFinished(WebView view, String url) {
                //处理图片加载问题
                view.getSettings().setBlockNetworkImage(false);
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Every new page, including a reload, shows the bar again; onProgressChanged hides
                // it at 100.
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
                handler.cancel();// 证书错误时中止加载
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Rules run in order and the first match wins; returning true keeps the URL out of
                // the web view.
                if (!TextUtils.isEmpty(url) && url.endsWith("m/#/investor/apply")) {
                    certifiedInvestor();
                    return true;
                }

                // Logged-out users get the native flow with argument 0 instead of the passport
                // page.
                if (!UserManager.getInstance().isLogin() && (url.startsWith("https://passport.36kr.com/") || url.startsWith("https://passport.welrorix.com/"))) {
                    certifiedInvestor(0);
                    return true;
                }
                if (url.startsWith(AppUrls.INVESTOR_CERTIFY_URL)) {//认证投资者
                    certifiedInvestor();
                    return true;
                }
                if ("about:blank".equals(url)) {
                    return false;
                }
                //处理自定义scheme
                Uri uri = Uri.parse(url);
                String strUri = uri.getScheme();
                // krtou schemes go to the router with this activity; unhandled ones continue to
                // the rules below.
                if (!TextUtils.isEmpty(strUri) && strUri.startsWith("krtou")) {

                    if (JumpViewUtil.webUrlFormat(url, ShareStructureActivity.this, 1024, null, 0L)) {
                        return true;
                    }
                }
                try {

                    // baidubox links are ignored.
                    if (url.startsWith("baidubox")) {
                        return true;
                    }

                    if (url.startsWith("weixin://") //微信
                            || url.startsWith("alipays://") //支付宝
                            || url.startsWith("mailto:") //邮件
                            || url.startsWith("tel:")) {//电话
                        // If no app handles the intent, startActivity throws and the catch returns
                        // true, leaving the page as it is.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }

                } catch (Exception e) {
                    return true;
                }

                // Other URLs get the bridge client's default handling.
                return super.shouldOverrideUrlLoading(view, url);
            }
        });

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // Asks the user every time: Allow grants, while Deny or cancelling refuses.
                // Passing false for retain means the answer is not remembered, and each path
                // invokes the callback once.
                new AlertDialog.Builder(ShareStructureActivity.this)
                        .setMessage(origin + " 请求获取您的位置信息")
                        .setPositiveButton("允许", (d, w) -> callback.invoke(origin, true, false))
                        .setNegativeButton("拒绝", (d, w) -> callback.invoke(origin, false, false))
                        .setOnCancelListener(d -> callback.invoke(origin, false, false))
                        .show();
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
                // At 100 the bar hides; below that it shows the percentage.
                if (i >= 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setProgress(i);
                }
            }

            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
            }
        });
        TrackHelper.trackWebView(mWebView);
        // 标题栏progressbar
        progressBar = new ProgressBar(this);
        // Reflection clears the only-indeterminate flag so the determinate progress from
        // onProgressChanged is drawn.
        ReflectUtils.setFieldValue(progressBar, "mOnlyIndeterminate", false);
        progressBar.setIndeterminate(false);
        progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.custom_progress_horizontal));
        progressBar.setIndeterminateDrawable(getResources().getDrawable(android.R.drawable.progress_indeterminate_horizontal));
        // Full width and 5 pixels high.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 5, Gravity.CENTER_VERTICAL);
        progressBar.setLayoutParams(params);
        mWebContentRl.addView(progressBar);
        // Only a non-empty URL is loaded, after cookies and the user agent are set.
        if (!TextUtils.isEmpty(pageUrl)) {
            syncCookie();
            mWebView.initUA(pageUrl);
            mWebView.loadUrl(pageUrl);
            SensorsDataAutoTrackHelper.loadUrl2(mWebView, pageUrl);
        }
        // Both buttons are handled by onClick below.
        exitTextview.setOnClickListener(this);
        refreshTextview.setOnClickListener(this);
    }

    @Override protected int provideLayoutId() {
        return R.layout.activity_share_structure;
    }

    @Override
    protected void onDestroy() {
        // Detaches, clears and destroys the web view, then nulls the field.
        if (mWebView != null) {
            ViewGroup parent = (ViewGroup) mWebView.getParent();
            if (parent != null) {
                parent.removeView(mWebView);
            }
            mWebView.setTag(null);
            mWebView.clearHistory();
            mWebView.removeAllViews();
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Exit closes the screen; refresh reloads only when a URL was given, since otherwise
        // nothing was loaded.
        switch (v.getId()) {
            case R.id.tv_exit:
                finish();
                break;
            case R.id.tv_refresh:
                if(!TextUtils.isEmpty(pageUrl)) {
                    mWebView.reload();
                }
                break;
        }
        // The click is reported to Sensors analytics after it is handled.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Trace markers bracket super.onCreate so the base setup is timed.
        TraceManager.startActivityTrace(ShareStructureActivity.class.getName());
        super.onCreate(savedInstanceState);
        AppInstrumentation.onActivityCreateEnd();
    }

    @Override
    protected void onRestart() {
        // Restart, resume and start each wrap the super call in begin and end markers.
        AppInstrumentation.onActivityRestartBegin(ShareStructureActivity.class.getName());
        super.onRestart();
        AppInstrumentation.onActivityRestartEnd();
    }

    @Override
    protected void onResume() {
        AppInstrumentation.onActivityResumeBegin(ShareStructureActivity.class.getName());
        super.onResume();
        AppInstrumentation.onActivityResumeEnd();
    }

    @Override
    protected void onStart() {
        AppInstrumentation.onActivityStartBegin(ShareStructureActivity.class.getName());
        super.onStart();
        AppInstrumentation.onActivityStartEnd();
    }
}
