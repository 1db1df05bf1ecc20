/*
 * Shows a bond-information web page for one legal entity inside a fragment, and sends some page
 * navigations to native screens or other apps. The constructor builds the URL from the entity's
 * legal id and stores it in the arguments so onCreate can restore it. initData then syncs login
 * cookies, sets the user agent and loads the page. initView wires the JavaScript bridge, a
 * WebViewClient that decides which URLs stay in the page, a chrome client that drives a progress
 * bar built in code, and a handler the page calls to open shareholder lists. A ReportPresenter
 * created in onViewInflated fetches company data, and its callbacks drive the loading dialog and a
 * delayed record of the current page URL.
 */
package com.ixratia.investment.module.project.profile.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.GeolocationPermissions;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.app.AppUrls;
import com.ixratia.investment.base.BaseBindingFragment;
import com.ixratia.investment.bean.CompanyDataData;
import com.ixratia.investment.bean.JTResultDataDetail;
import com.ixratia.investment.config.router.JumpViewUtil;
import com.ixratia.investment.companydata.CompanyDataView;
import com.ixratia.investment.companydata.upload.ReportPresenter;
import com.ixratia.investment.module.me.investor.speedFinancing.BridgeWebviewActivity;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.ReflectUtils;
import com.ixratia.investment.utils.ToastUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.c.JsBridge;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ProjectSecuritiesFragment extends BaseBindingFragment implements CompanyDataView {
    private String pageUrl;
    @BindView(R.id.lb_webview) NestedScrollWebView mWebView;
    @BindView(R.id.web_rl) FrameLayout mWebContentRl;
    /**
     * Created in initView rather than bound from the layout; the chrome client's progress
     * callbacks dereference it, so pages should load only after initView has built it.
     */
    private ProgressBar progressBar;

    /**
     * Legal id of the entity; when it is empty, initView requests no company data.
     */
    private String legalId;
    /**
     * Created in onViewInflated and used by initView and by the delayed task in companyData.
     */
    ReportPresenter presenter;

    /**
     * Leaves both fields unset; they are filled only if arguments holding legalId and pageUrl are
     * supplied and then read in onCreate.
     */
    public ProjectSecuritiesFragment() {
    }

    /**
     * Has UserManager write the session cookies, lets this web view accept third-party cookies,
     * and flushes the cookie store so the first request in initData already carries them.
     */
    private void syncCookie() {
        CookieManager cookieManager = CookieManager.getInstance();
        UserManager.getInstance().setCookie();
        cookieManager.setAcceptThirdPartyCookies(mWebView, true);
        cookieManager.flush();
    }


    /**
     * Example: a legal_id of 42 gives WEB_BASE_URL + "m/#/bondInfo?id=42". The detail and its
     * value must be non-null, or this throws.
     */
    public ProjectSecuritiesFragment(JTResultDataDetail jtResultDataDetail) {
        legalId = jtResultDataDetail.value.legal_id;
        pageUrl = AppUrls.WEB_BASE_URL + "m/#/bondInfo?id=" + legalId;
        // 也存入 arguments：系统经无参构造重建时（旋转、进程恢复）在 onCreate 中取回
        Bundle args = new Bundle();
        args.putString("legalId", legalId);
        args.putString("pageUrl", pageUrl);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored values overwrite the fields; without arguments, the fields keep whatever a
        // constructor set.
        if (getArguments() != null) {
            legalId = getArguments().getString("legalId");
            pageUrl = getArguments().getString("pageUrl");
        }
    }

    @Override
    public void initView() {
        // Looks the web view up again inside the container that getContextView returns, so
        // mWebContentRl must already be bound.
        mWebView = getContextView().findViewById(R.id.lb_webview);
        // Asks the web view's ancestors not to intercept touch events, which leaves gestures to
        // the page.
        mWebView.requestDisallowInterceptTouchEvent(true);
        // 透明背景
        mWebView.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        // Page JavaScript can reach the JsBridge object as window.kr36.
        mWebView.addJavascriptInterface(new JsBridge(), "kr36");
        mWebView.setWebViewClient(new BridgeWebViewClient(mWebView) {

            @Override
            public void onPageFinished(WebView view, String url) {
                //处理图片加载问题
                if (android.os.Build.VERSION.SDK_INT >= 19) {
                    view.getSettings().setBlockNetworkImage(false);
                } else {
                    view.getSettings().setLoadsImagesAutomatically(true);
                }
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
                handler.cancel();// 证书错误时中止加载
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {


                // Checks run in order and the first match wins; returning true keeps the web view
                // from loading the URL and hands control to native code.
                if (!TextUtils.isEmpty(url) && url.endsWith("m/#/investor/apply")) {
                    isCertifiedInvestor();
                    return true;
                }
                // Applies only to logged-out users: passport login pages are replaced by the
                // native flow with argument 0, while logged-in users fall through and load them.
                if (!UserManager.getInstance().isLogin() && (url.startsWith("https://passport.36kr.com/") || url.startsWith("https://passport.welrorix.com/"))) {
                    certifiedInvestor(0);

                    return true;
                }
                if (url.startsWith(AppUrls.INVESTOR_CERTIFY_URL)) {//认证投资者
                    isCertifiedInvestor();
                    return true;
                }
                // Returning false lets the web view load the blank page itself.
                if ("about:blank".equals(url)) {
                    return false;
                }
                //处理自定义scheme
                Uri uri = Uri.parse(url);
                String strUri = uri.getScheme();
                // Schemes beginning with krtou go to the app router; when the router reports the
                // URL as unhandled, checking continues with the rules below.
                if (!TextUtils.isEmpty(strUri) && strUri.startsWith("krtou")) {

                    if (JumpViewUtil.webUrlFormat(url, getActivity(), 1024, null, 0L)) {
                        return true;
                    }
                }
                try {

                    // baidubox links are swallowed: nothing opens and the page stays as it is.
                    if (url.startsWith("baidubox")) {
                        return true;
                    }

                    if (url.startsWith("weixin://") //微信
                            || url.startsWith("alipays://") //支付宝
                            || url.startsWith("mailto:") //邮件
                            || url.startsWith("tel:")) {//电话
                        // Hands the URL to whatever app handles it; if none does, startActivity
                        // throws, the catch below returns true and the page stays put.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }

                } catch (Exception e) {
                    return true;
                }

                // Every other URL gets BridgeWebViewClient's default handling.
                return super.shouldOverrideUrlLoading(view, url);
            }
        });

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                //第二个参数：只有与 ASSET_BASE_URL 同源的页面才同意定位权限；第三个：不让内核记住
                callback.invoke(origin, com.ixratia.investment.module.project.profile.view.fragment.ProjectSecuritiesFragment.isAssetOrigin(origin), false);
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
                // At 100 the bar is hidden; below that it shows the percentage, so 40 fills 40 of
                // the default maximum of 100.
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
        progressBar = new ProgressBar(getContext());
        // Clears ProgressBar's private only-indeterminate flag through reflection so that,
        // together with setIndeterminate(false), setProgress draws a horizontal fill.
        ReflectUtils.setFieldValue(progressBar, "mOnlyIndeterminate", false);
        progressBar.setIndeterminate(false);
        progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.custom_progress_horizontal));
        progressBar.setIndeterminateDrawable(getResources().getDrawable(android.R.drawable.progress_indeterminate_horizontal));
        // Full width and 5 pixels high; because it is added to the FrameLayout after the web view,
        // it draws on top of it.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 5);
        progressBar.setLayoutParams(params);
        mWebContentRl.addView(progressBar);
        // Skipped when there is no legal id, since the request is keyed by it.
        if (!TextUtils.isEmpty(legalId)) {
            presenter.getNativeFooterCompanyData(legalId);
        }

        // Called from the page with a bond code as data: code 600000 opens WEB_BASE_URL +
        // "/m/#/bondInfo/shareholderList?currentCode=600000" in a new bridge web screen.
        mWebView.registerHandler("openShareholderList", (data, function) -> {
            Log.e("chromium", data);
            String bondsCode = data;
            String openBondInfoShareholderList = AppUrls.WEB_BASE_URL
                    + "/m/#/bondInfo/shareholderList?currentCode=" + bondsCode;
            BridgeWebviewActivity.toHere(getContext(), "股东详情", openBondInfoShareholderList);
        });
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        // With no URL, nothing is loaded and cookies are not synced.
        if (TextUtils.isEmpty(pageUrl)) {
            return;
        }
        if (!pageUrl.toLowerCase().startsWith("http://") && !pageUrl.toLowerCase().startsWith("https://")
                && !pageUrl.toLowerCase().startsWith("file://")) {
            pageUrl = "http://" + pageUrl;
        }
        // Cookies and the user agent are set before loadUrl so the first request already uses
        // them.
        syncCookie();
        mWebView.initUA(pageUrl);
        mWebView.loadUrl(pageUrl);
        SensorsDataAutoTrackHelper.loadUrl2(mWebView, pageUrl);
        // When offline, the load is still attempted and a disconnection toast is shown as well.
        if (!NetworkUtils.hasInternet()) {
            ToastUtils.showMessage(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败");
        }
    }

    @Override
    public View getContextView() {
        return mWebContentRl;
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_project_securities;
    }

    @Override
    protected void onViewInflated() {
        // Creating the presenter here gives initView a presenter to call.
        presenter = new ReportPresenter(this);
        presenter.init();
    }


    /**
     * A null result is ignored and nothing is recorded.
     */
    @Override public void companyData(CompanyDataData companyDataData) {
        if (companyDataData == null) {
            return;
        }
        // 延迟记录 WebView 当前地址
        mWebView.postDelayed(() -> {
            WebView webView = mWebView;
            if (webView == null) return;
            presenter.dailyReport.url = webView.getUrl();
        }, 1000L);
    }

    @Override
    public void loading(boolean islLoading) {
        // True shows the base class's loading dialog; false dismisses it.
        if (islLoading) {
            showLoadDialog();
        } else {
            dismissLoadDialog();
        }
    }


    @Override public void sendPicPath(String oss270ImageUrl) {
        // Passes the image URL to the page function as a single-quoted string: "a.png" gives
        // javascript:androidUploadFileCallback('a.png').
        String javascript = "javascript:androidUploadFileCallback('" + oss270ImageUrl + "')";
        // The web view is null once onDestroy has run, so late results are dropped.
        if (null != mWebView) {
            mWebView.loadUrl(javascript);
            SensorsDataAutoTrackHelper.loadUrl2(mWebView, javascript);
        }
    }


    @Override
    public void onDestroy() {
        // Detaches the web view from its parent, clears its history and children and destroys it,
        // then nulls the field so the delayed task and sendPicPath no longer touch it.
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
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scrollbars overlay the content inside the padded area instead of taking layout space.
        mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        mWebView.setVerticalScrollBarEnabled(true);
    }
}
