/*
 * Shows one web page in landscape, with the URL and title passed in as intent extras. initOnCreate
 * sets up a bridge-aware WebViewClient and a WebChromeClient. The client intercepts
 * investor-certification links, login hosts for signed-out users, "krtou" scheme links and
 * app-launching schemes. The chrome client drives a ProgressBar built in code and asks the user
 * before granting geolocation. Cookies are synced before the first load. The exit and refresh
 * labels are handled in onClick, and onDestroy detaches and destroys the WebView. The url field
 * drives both the first load and the refresh button, so an empty url leaves the page blank and
 * makes refresh do nothing.
 */
package com.ixratia.investment.module.project.profile.view.activity;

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
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.c.JsBridge;
import com.ixratia.investment.link.UrlRouter;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.module.me.investor.speedFinancing.LocalBridgeWebView;
import com.ixratia.investment.utils.ReflectUtils;
import com.ixratia.investment.utils.UserManager;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

public class ShareStructureActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.web_rl)
    RelativeLayout mWebContentRl;
    @BindView(R.id.lb_webview)
    LocalBridgeWebView mWebView;
    @BindView(R.id.web_title)
    TextView mTitleTv;
    @BindView(R.id.tv_refresh)
    TextView refreshTextview;
    @BindView(R.id.tv_exit)
    TextView exitTextview;
    private String url;
    private String title;
    private ProgressBar progressBar;

    /**
     * The extra keys "url" and "title" must match the keys read in initOnCreate. A null title
     * leaves the layout's title text in place, and a null url skips loading.
     */
    public static Intent getActivityIntent(Context context, String title, String url) {
        Intent intent = new Intent(context, ShareStructureActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        return intent;
    }

    /**
     * Called before the first loadUrl so the session cookies that UserManager sets are in the
     * shared CookieManager. It also allows third-party cookies for this WebView, and flush
     * persists the store so the first page request can send those cookies.
     */
    private void syncCookie() {
        CookieManager cookieManager = CookieManager.getInstance();
        UserManager.getInstance().setCookie();
        cookieManager.setAcceptThirdPartyCookies(mWebView, true);
        cookieManager.flush();
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            mTitleTv.setText(title);
        }
        // A transparent background lets the container behind show through until the page paints.
        mWebView.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        JsBridge jsBridge = new JsBridge();
        // Page scripts can call the methods that JsBridge exposes under the JavaScript name
        // "kr36".
        mWebView.addJavascriptInterface(jsBridge, "kr36");
        mWebView.setWebViewClient(new BridgeWebViewClient(mWebView) {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // progressBar is assigned further down in initOnCreate but before loadUrl, so it
                // is set by the time any page callback fires.
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Network image loading is switched back on once the page finishes.
                view.getSettings().setBlockNetworkImage(false);
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (!TextUtils.isEmpty(url) && url.endsWith("m/#/investor/apply")) { // 投资认证
                    certifiedInvestor();
                    return true;
                } else if (!UserManager.getInstance().isLogin() && (url.startsWith("https://passport.venture-news.example/") || url.startsWith("https://passport.data-platform.example/"))) { // 登录页
                    certifiedInvestor(0);
                    return true;
                } else if (url.startsWith(AppConstants.INVESTOR_APPLY_FULL_URL)) {   // 页面内的 投资人认证
                    certifiedInvestor();
                    return true;
                } else if ("about:blank".equals(url)) {
                    return false;
                } else {
                    // krtou scheme links go to UrlRouter.webUrlFormat. If it reports no jump, the
                    // URL falls through to the checks below instead of being consumed.
                    if (!TextUtils.isEmpty(Uri.parse(url).getScheme()) && Uri.parse(url).getScheme().startsWith("krtou")) {
                        boolean jump = UrlRouter.webUrlFormat(url, ShareStructureActivity.this, 1024, null, 0L);
                        if (jump) {
                            return true;
                        }
                    }

                    try {
                        if (url.startsWith("baidubox")) { //处理baiduboxapp:// 协议
                            return true;
                        } else if (url.startsWith("weixin://") || url.startsWith("alipays://") || url.startsWith("mailto:") || url.startsWith("tel:")) {// 处理intent协议
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            startActivity(intent);
                            return true;
                        }
                    } catch (Exception e) {
                        return true;
                    }
                    // All other URLs go to BridgeWebViewClient's own handling.
                    return super.shouldOverrideUrlLoading(view, url);
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load instead of proceeding.
                handler.cancel();
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin,
                                                           GeolocationPermissions.Callback callback) {
                // The dialog decides the permission with retain set to false, so the choice is not
                // remembered. Dismissing the dialog counts as a denial.
                new AlertDialog.Builder(ShareStructureActivity.this)
                        .setMessage(origin + " 请求获取您的位置信息")
                        .setPositiveButton("允许", (d, w) -> callback.invoke(origin, true, false))
                        .setNegativeButton("拒绝", (d, w) -> callback.invoke(origin, false, false))
                        .setOnCancelListener(d -> callback.invoke(origin, false, false))
                        .show();
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // At 100 the bar hides. onPageStarted shows it again for the next navigation, so
                // reloads restart it.
                if (newProgress >= 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setProgress(newProgress);
                }
            }
        });
        TrackHelper.trackWebView(mWebView);
        progressBar = new ProgressBar(this);
        // Sets the ProgressBar field mOnlyIndeterminate to false by reflection; otherwise the
        // default style ignores setIndeterminate(false) and the bar cannot show determinate
        // progress.
        ReflectUtils.setFieldValue(progressBar, "mOnlyIndeterminate", Boolean.FALSE);
        progressBar.setIndeterminate(false);
        progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.custom_progress_horizontal));
        progressBar.setIndeterminateDrawable(getResources().getDrawable(android.R.drawable.progress_indeterminate_horizontal));
        // A full-width strip 5 pixels high.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 5, Gravity.CENTER_VERTICAL);
        progressBar.setLayoutParams(params);
        mWebContentRl.addView(progressBar);
        if (!TextUtils.isEmpty(url)) {
            syncCookie();
            // Runs after syncCookie so the cookies and whatever initUA sets up for this URL are
            // both in place before the first request.
            mWebView.initUA(url);
            {
                mWebView.loadUrl(url);
                // The same URL is also passed to the Sensors Data JavaScript hook right after the
                // real load.
                JSHookAop.loadUrl(mWebView, url);
            }
        }
        exitTextview.setOnClickListener(this);
        refreshTextview.setOnClickListener(this);
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_share_structure;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Both labels share this listener. The click is reported to SensorsDataAutoTrackHelper
        // after the switch for either view.
        switch (v.getId()) {
            case R.id.tv_exit:
                finish();
                break;
            case R.id.tv_refresh:
                if (!TextUtils.isEmpty(url)) {
                    mWebView.reload();
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    @Override
    protected void onDestroy() {
        // The WebView is detached from its parent before destroy, and its history and child views
        // are cleared. Setting the field to null makes a repeated call skip this block.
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
}
