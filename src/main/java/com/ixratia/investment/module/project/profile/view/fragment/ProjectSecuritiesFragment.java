/*
 * Shows a bond information web page for one legal entity inside a NestedScrollWebView. A thin
 * progress bar sits on top of the page, and a JS bridge lets the page call back into the app. The
 * constructor builds the URL from legal_id and saves both values in the arguments. onViewInflated
 * creates the ReportPresenter, and initView configures the WebView and requests the footer data
 * for the legalId. initView uses reportPresenter, so onViewInflated must run before it. initData
 * then syncs cookies and loads the URL. shouldOverrideUrlLoading sends investor-application,
 * login, app-scheme and external links away from the WebView. companyData, sendPicPath and
 * onDestroy all check whether the WebView still exists.
 */
package com.ixratia.investment.module.project.profile.view.fragment;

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
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.BaseBindingFragment;
import com.ixratia.investment.bean.CompanyDataData;
import com.ixratia.investment.bean.JTResultDataDetail;
import com.ixratia.investment.c.JsBridge;
import com.ixratia.investment.link.UrlRouter;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.companydata.CompanyDataView;
import com.ixratia.investment.companydata.upload.ReportPresenter;
import com.ixratia.investment.module.me.investor.speedFinancing.BridgeWebviewActivity;
import com.ixratia.investment.module.project.profile.view.NestedScrollWebView;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.ReflectUtils;
import com.ixratia.investment.utils.ToastUtils;
import com.ixratia.investment.utils.UserManager;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

public class ProjectSecuritiesFragment extends BaseBindingFragment implements CompanyDataView {
    @BindView(R.id.lb_webview)
    NestedScrollWebView mWebView;
    @BindView(R.id.web_rl)
    FrameLayout mWebContentRl;

    /**
     * Created in onViewInflated and null until then.
     */
    ReportPresenter reportPresenter;
    /**
     * Created near the end of initView. The chrome client reads it on progress events, so it must
     * exist before initData starts a load.
     */
    private ProgressBar progressBar;
    /**
     * Set by the data constructor, or restored from the arguments in onCreate.
     */
    private String url, legalId;

    public ProjectSecuritiesFragment() {
    }

    /**
     * companyDetail.value must be non-null. For example, legal_id 42 gives ASSET_BASE_URL +
     * "m/#/bondInfo?id=42". Both are also kept in the arguments, so a fragment the framework
     * rebuilds through the no-argument constructor (rotation, process restore) gets them back in
     * onCreate.
     */
    public ProjectSecuritiesFragment(JTResultDataDetail companyDetail) {
        this.legalId = companyDetail.value.legal_id;
        this.url = AppConstants.ASSET_BASE_URL + "m/#/bondInfo?id=" + legalId;
        Bundle args = new Bundle();
        args.putString("legalId", legalId);
        args.putString("url", url);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Overwrites the fields with the saved copies, so a rebuilt instance ends up with the same
        // URL as the original.
        if (getArguments() != null) {
            legalId = getArguments().getString("legalId");
            url = getArguments().getString("url");
        }
    }

    @Override
    protected void onViewInflated() {
        // This fragment is passed as the CompanyDataView the presenter works with.
        reportPresenter = new ReportPresenter(this);
        reportPresenter.init();
    }

    @Override
    public void initView() {
        // The WebView is looked up again inside getContextView, which is mWebContentRl, so
        // mWebContentRl must already be bound.
        mWebView = getContextView().findViewById(R.id.lb_webview);
        // Stops parent views from intercepting the WebView's touch events, so the page gets its
        // own scroll gestures.
        mWebView.requestDisallowInterceptTouchEvent(true);
        mWebView.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        // Page scripts can reach JsBridge as the global object kr36.
        mWebView.addJavascriptInterface(new JsBridge(), "kr36");
        mWebView.setWebViewClient(new BridgeWebViewClient(mWebView) {

            @Override
            public void onPageFinished(WebView view, String url) {
                //设置图片加载的阻塞
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    // Image loading is turned on once the page has finished. The KitKat branch
                    // unblocks network images, and older releases enable automatic image loading
                    // instead.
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
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any SSL error cancels the load, so a page with a certificate problem is not
                // shown.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The order of checks matters. A URL ending with the investor-apply path is handed
                // to isCertifiedInvestor whether or not the user is logged in. The two passport
                // login hosts are intercepted only when the user is logged out.
                if (!TextUtils.isEmpty(url) && (url.endsWith("m/#/investor/apply"))) {
                    isCertifiedInvestor();
                    return true;
                }
                if (!UserManager.getInstance().isLogin() && (url.startsWith("https://passport.first.example/") || url.startsWith("https://passport.second.example/"))) {
                    certifiedInvestor(0);
                    return true;
                }
                if (url.startsWith(AppConstants.INVESTOR_APPLY_FULL_URL)) {
                    isCertifiedInvestor();
                    return true;
                }
                // about:blank is left for the WebView to load itself.
                if ("about:blank".equals(url)) {
                    return false;
                }
                // A krtou-scheme link goes to UrlRouter. If the router does not take it, the link
                // falls through to the checks below.
                if (!TextUtils.isEmpty(Uri.parse(url).getScheme())
                        && Uri.parse(url).getScheme().startsWith("krtou")) {
                    if (UrlRouter.webUrlFormat(url, getActivity(), 1024, null, 0L)) {
                        return true;
                    }
                }
                try {
                    // baidubox links are consumed and nothing is opened.
                    if (url.startsWith("baidubox")) {
                        return true;
                    }
                    // App schemes open through ACTION_VIEW. If no app handles one, startActivity
                    // throws and the URL is still consumed, so the WebView does not try it.
                    if (url.startsWith("weixin://") || url.startsWith("alipays://")
                            || url.startsWith("mailto:") || url.startsWith("tel:")) {
                        // startActivity throws when no installed app handles the scheme. The catch
                        // below still returns true, so the URL is consumed either way.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                    return true;
                }
                // Everything else is handled by BridgeWebViewClient.
                return super.shouldOverrideUrlLoading(view, url);
            }
        });


        mWebView.setWebChromeClient(new WebChromeClient() {


            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // Geolocation is granted only to pages whose origin matches ASSET_BASE_URL.
                // Because retain is false, the decision is not remembered and the prompt comes
                // back on the next request.
                callback.invoke(origin, isAssetOrigin(origin), false);
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // At 100 the bar is hidden. Below that, the percentage is shown as determinate
                // progress.
                if (newProgress >= 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setProgress(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });
        TrackHelper.trackWebView(mWebView);
        // A ProgressBar built from code this way is indeterminate only. Clearing its private
        // mOnlyIndeterminate field through reflection lets setIndeterminate(false) and the
        // horizontal drawable show real progress.
        progressBar = new ProgressBar(getContext());
        ReflectUtils.setFieldValue(progressBar, "mOnlyIndeterminate", false);
        progressBar.setIndeterminate(false);
        progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.custom_progress_horizontal));
        progressBar.setIndeterminateDrawable(getResources().getDrawable(android.R.drawable.progress_indeterminate_horizontal));
        // The bar spans the full width at a height of 5 pixels and is added to the FrameLayout on
        // top of the WebView.
        progressBar.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 5));
        mWebContentRl.addView(progressBar);

        // Footer data is requested only when a legalId is known.
        if (!TextUtils.isEmpty(legalId)) {
            reportPresenter.getNativeFooterCompanyData(legalId);
        }

        //股东详情
        mWebView.registerHandler("openShareholderList", (data, finishFunc) -> {
            Log.e("chromium", data);
            String webUrl = AppConstants.ASSET_BASE_URL + "/m/#/bondInfo/shareholderList?currentCode=" + data;
            BridgeWebviewActivity.toHere(getContext(), "股东详情", webUrl);
        });
    }

    /**
     * Scheme and host are compared case-insensitively, and the ports must be equal. A port that is
     * not written parses as -1. So an origin with the same scheme and host but an explicit port of
     * 8443, where the base URL has no port, compares 8443 with -1 and is refused. An empty origin
     * or an empty base URL returns false.
     */
    public static boolean isAssetOrigin(String origin) {
        if (TextUtils.isEmpty(origin) || TextUtils.isEmpty(AppConstants.ASSET_BASE_URL)) return false;
        Uri o = Uri.parse(origin);
        Uri b = Uri.parse(AppConstants.ASSET_BASE_URL);
        return o.getScheme() != null && o.getScheme().equalsIgnoreCase(b.getScheme())
                && o.getHost() != null && o.getHost().equalsIgnoreCase(b.getHost())
                && o.getPort() == b.getPort();
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_project_securities;
    }

    @Override
    public void initListener() {
    }

    /**
     * Called in initData before loadUrl, so the cookies are in place for the first request. flush
     * writes them to persistent storage.
     */
    private void syncCookies() {
        CookieManager cookieManager = CookieManager.getInstance();
        UserManager.getInstance().setCookie();
        cookieManager.setAcceptThirdPartyCookies(mWebView, true);
        cookieManager.flush();
    }

    @Override
    public void companyData(final CompanyDataData data) {
        // Null data is ignored.
        if (null == data) return;
        // After one second the page URL is copied into the presenter's dailyReport. The null check
        // is there because onDestroy may have cleared mWebView while the task was waiting.
        mWebView.postDelayed(() -> {
            if (mWebView == null) {
                return;
            }
            String url = mWebView.getUrl();
            reportPresenter.dailyReport.url = url;
        }, 1000);
    }

    @Override
    public void loading(boolean show) {
        if (show) {
            showLoadDialog();
        } else {
            dismissLoadDialog();
        }
    }

    /**
     * initView uses this container to find the WebView.
     */
    @Override
    public View getContextView() {
        return mWebContentRl;
    }

    @Override
    public void initData() {
        // Without a url (no-argument constructor and no arguments), nothing is loaded.
        if (TextUtils.isEmpty(url)) return;
        if (!url.toLowerCase().startsWith("http://") && !url.toLowerCase().startsWith("https://") && !url.toLowerCase().startsWith("file://")) {
            url = "http://" + url;
        }
        syncCookies();
        mWebView.initUA(url);
        String newUrl = url;
        mWebView.loadUrl(newUrl);
        // The same URL is passed to the Sensors JSHookAop.loadUrl hook right after the real load.
        JSHookAop.loadUrl(mWebView, newUrl);
        // When there is no connection the page is still requested, and a toast tells the user
        // about the network.
        if (!NetworkUtils.hasInternet()) {
            String reason = NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接";
            ToastUtils.showMessage(reason);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The vertical scrollbar is drawn over the content rather than taking layout width.
        mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        mWebView.setVerticalScrollBarEnabled(true);
    }

    @Override
    public void sendPicPath(String picPath) {
        // escape so the path stays inside the JS string literal
        String safePath = String.valueOf(picPath).replace("\\", "\\\\").replace("'", "\\'");
        // Backslashes are escaped before quotes, so the backslash added in front of a quote is not
        // doubled. For example, it's becomes it\'s, and a null path becomes the text null.
        String uploadCallbackScript = "javascript:androidUploadFileCallback('" + safePath + "')";
        // The WebView is null after onDestroy, and the callback is then dropped.
        if (mWebView != null) {
            mWebView.loadUrl(uploadCallbackScript);
            JSHookAop.loadUrl(mWebView, uploadCallbackScript);
        }
    }

    @Override
    public void onDestroy() {
        // The WebView is detached from its parent before it is destroyed. Setting the field to
        // null afterwards makes the delayed task in companyData and sendPicPath skip their work.
        if (mWebView != null) {
            ViewGroup viewGroup = (ViewGroup) mWebView.getParent();
            if (viewGroup != null) viewGroup.removeView(mWebView);
            mWebView.setTag(null);
            mWebView.clearHistory();
            mWebView.removeAllViews();
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }

}
