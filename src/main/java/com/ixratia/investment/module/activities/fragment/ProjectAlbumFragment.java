/*
 * Hosts a web page of project albums in a WebView and connects it to native sharing. initView sets
 * up the WebView clients, the bridge handlers and a thin progress bar, and initData then syncs
 * cookies and loads startUrl. The page sends share data through "initWeixinShare" and asks for the
 * share dialog through "albumShareSuccess". The dialog's buttons come back to onClick, which
 * builds a ShareInfo from the page data, the presenter's dailyReport and the page title. When the
 * share data carries a "weChatShare/" id, a successful share posts that id to the server and
 * reloads the page, while a failure or a reset clears the pending id.
 */
package com.ixratia.investment.module.activities.fragment;
import com.ixratia.investment.utils.ToastUtils;

import com.orhanobut.logger.Logger;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.BaseBindingFragment;
import com.ixratia.investment.bean.CompanyDataData;
import com.ixratia.investment.bean.WebWeiXinShare;
import com.ixratia.investment.c.JsBridge;
import com.ixratia.investment.c.WeChatCallback;
import com.ixratia.investment.companydata.CompanyDataView;
import com.ixratia.investment.companydata.upload.ReportPresenter;
import com.ixratia.investment.link.UrlRouter;
import com.ixratia.investment.module.activities.view.AlbumListActivity;
import com.ixratia.investment.module.project.profile.view.PagerCompatibleWebView;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.utils.CollectionUtils;
import com.ixratia.investment.utils.JsonUtils;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.ReflectUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.utils.share.ShareManager;
import com.ixratia.investment.utils.share.model.ShareInfo;
import com.ixratia.investment.widget.dialog.ShareFragment;
import com.ixratia.investment.widget.dialog.WebChooseDialog;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.trello.rxlifecycle.android.FragmentEvent;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ProjectAlbumFragment extends BaseBindingFragment implements CompanyDataView, WebChooseDialog.Listener, View.OnClickListener, WeChatCallback, ScreenAutoTracker {

    @BindView(R.id.web_rl)
    FrameLayout mWebContentRl;
    @BindView(R.id.lb_webview)
    PagerCompatibleWebView mWebView;
    private ProgressBar progressBar;
    private WebChooseDialog chooseDialog;

    /**
     * When true, buildShareInfo uses share.shareUrl instead of the URL it is passed; each share
     * button sets it to false first.
     */
    private boolean useShareUrl = false;
    /**
     * Id for the pending server callback, set by buildShareInfo; wechatCallback clears it together
     * with the flag below on every outcome.
     */
    private String wechatCallbackId;
    private boolean awaitingWechatCallback;
    private String startUrl=AppConstants.ASSET_BASE_URL+ "m/#/find/projectAlbum/latest";
    /**
     * Latest data from the page's "initWeixinShare" call; it keeps its previous value when parsing
     * fails.
     */
    private WebWeiXinShare weixinShareInfo;
    private String pageTitle;
    /**
     * Created in onViewInflated; buildShareInfo and buildShareTitle read its dailyReport, so it
     * must exist before any share.
     */
    ReportPresenter albumPresenter;

    private void resetWechatState() {
        // Passing false clears the pending callback without making a network call.
        wechatCallback(false);
    }

    /**
     * Returns true, shows a toast and drops any pending callback when the current URL is empty or
     * starts with "file"; otherwise returns false and the share goes ahead.
     */
    private boolean blockLocalShare() {
        String currentUrl = mWebView.getUrl();
        if (!TextUtils.isEmpty(currentUrl) && !currentUrl.startsWith("file")) {
            return false;
        }
        TopToastUtils.showMessage("本地缓存网页，无法分享");
        resetWechatState();
        return true;
    }

    /**
     * Lets the user manager write its cookies, allows third-party cookies for this WebView and
     * flushes them so the next page load sends them.
     */
    private void syncCookies() {
        CookieManager cookieManager = CookieManager.getInstance();
        UserManager.getInstance().setCookie();
        cookieManager.setAcceptThirdPartyCookies(mWebView, true);
        cookieManager.flush();
    }

    public static ProjectAlbumFragment instance() {
        return new ProjectAlbumFragment();
    }

    private boolean isStartPageOrigin(String origin) {
        if (TextUtils.isEmpty(origin) || TextUtils.isEmpty(startUrl)) {
            return false;
        }
        String startHost = Uri.parse(startUrl).getHost();
        return startHost != null && startHost.equalsIgnoreCase(Uri.parse(origin).getHost());
    }


    @Override
    public View getContextView() {
        return mWebContentRl;
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(startUrl)) {
            return;
        }

        if (!startUrl.toLowerCase().startsWith("http://") && (!startUrl.toLowerCase().startsWith( "https://")) && (!startUrl.toLowerCase().startsWith("file://"))) {
            startUrl = "http://" + startUrl;
        }
        // Cookies and the user agent are set before loadUrl so the first request already carries
        // them.
        syncCookies();
        mWebView.initUA(startUrl);
        mWebView.loadUrl(startUrl);
        JSHookAop.loadUrl(mWebView, startUrl);
        // The load is still started while offline; the user only gets a toast.
        if (!NetworkUtils.hasInternet()) {
            TopToastUtils.showMessage(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败");
        }

    }

    @Override
    public void initView() {
        mWebView = (PagerCompatibleWebView) getContextView().findViewById(R.id.lb_webview);
        mWebView.requestDisallowInterceptTouchEvent(true);
        mWebView.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        // 注入js接口
        mWebView.addJavascriptInterface(new JsBridge(), "kr36");
        mWebView.setWebViewClient(new BridgeWebViewClient(mWebView) {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Turns images on once the page finishes: on API 19 and later by unblocking
                // network images, on earlier versions by enabling automatic image loading.
                if (Build.VERSION.SDK_INT >= 19) {
                    view.getSettings().setBlockNetworkImage(false);
                } else {
                    view.getSettings().setLoadsImagesAutomatically(true);
                }
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (!TextUtils.isEmpty(url) && (url.endsWith("m/#/investor/apply"))) {
                    isCertifiedInvestor();
                    return true;
                }
                if (!UserManager.getInstance().isLogin() && (url.startsWith("https://passport.xinglan.example/")
                        || (url.startsWith("https://passport.yunfan.example/")))) {
                    certifiedInvestor(0);
                    return true;
                }

                if (url.startsWith(AppConstants.INVESTOR_APPLY_FULL_URL)) {
                    isCertifiedInvestor();
                    return true;
                }
                if ("about:blank".equals(url)) {
                    return false;
                }
                if (!TextUtils.isEmpty(Uri.parse(url).getScheme())
                        && Uri.parse(url).getScheme().startsWith("krtou")) {
                    if (UrlRouter.webUrlFormat(url, getActivity(), 1024, null, 0L)) {
                        return true;
                    }
                }
                try {
                    if (url.startsWith("baidubox")) {
                        return true;
                    }
                    if (url.startsWith("weixin://") || url.startsWith("alipays://") || url.startsWith("mailto:")
                            || url.startsWith("tel:")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Every SSL error cancels the load, so no certificate error is ever accepted.
                handler.cancel();
            }
        });

        mWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // At 100 the bar is hidden; refreshWebView makes it visible again for the next
                // load.
                if (newProgress >= 100) {
                    progressBar.setVisibility(View.GONE);//加载完网页进度条消失
                } else {
                    progressBar.setProgress(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                pageTitle = title;
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // The last argument is false, so the grant is not remembered and the check runs
                // again on each prompt.
                callback.invoke(origin, isStartPageOrigin(origin), false);
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }
        });


        mWebView.registerHandler("initWeixinShare", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // A parse failure is ignored and the previous share info is kept.
                try {
                    weixinShareInfo = JsonUtils.parseJson(data, WebWeiXinShare.class);
                } catch (Exception e) {
                }
            }
        });

        mWebView.registerHandler("albumShareSuccess", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // The dialog is created once, on the first request, and reused after that; this
                // fragment is its listener, so its buttons arrive in onClick.
                if (chooseDialog == null) {
                    chooseDialog = new WebChooseDialog(getContext(), ProjectAlbumFragment.this, false, true);
                }
                chooseDialog.show();

            }
        });


        TrackHelper.trackWebView(mWebView);
        progressBar = new ProgressBar(getContext());
        // Reflection clears the bar's indeterminate-only flag so the determinate progress drawable
        // can be used.
        ReflectUtils.setFieldValue(progressBar, "mOnlyIndeterminate", false);
        progressBar.setIndeterminate(false);
        progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.custom_progress_horizontal));
        progressBar.setIndeterminateDrawable(getResources().getDrawable(android.R.drawable.progress_indeterminate_horizontal));
        // The bar is full width and 5 pixels high, and is added last so it sits over the top of
        // the web content.
        progressBar.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 5));
        mWebContentRl.addView(progressBar);

    }

    @Override
    public void loading(boolean show) {
        if (show) {
            showLoadDialog();
        } else {
            dismissLoadDialog();
        }
    }

    @Override
    public void initListener() {
    }

    @Override
    public void joinMyRefresh() {
    }

    @Override
    public boolean onBackPressed() {
        // Returns false after stepping back in the web history, and true when there is no page to
        // go back to.
        if (null != mWebView && mWebView.canGoBack()) {
            mWebView.goBack();
            return false;
        }
        return true;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_friend_hub:
                if (blockLocalShare()) {
                    break;
                }
                useShareUrl = false;
                // The shared URL is the page-supplied shareUrl when it is present, otherwise the
                // WebView's current URL.
                ShareManager.getInstance().shareToCircle(buildShareInfo(weixinShareInfo,
                        weixinShareInfo != null && !TextUtils.isEmpty(weixinShareInfo.shareUrl) ? weixinShareInfo.shareUrl : mWebView.getUrl()), this);
                break;
            case R.id.tv_wechat:
                if (blockLocalShare()) {
                    break;
                }
                useShareUrl = false;
                ShareManager.getInstance().shareToFriends(buildShareInfo(weixinShareInfo,
                        weixinShareInfo != null && !TextUtils.isEmpty(weixinShareInfo.shareUrl) ? weixinShareInfo.shareUrl : mWebView.getUrl()), this);
                break;
            case R.id.tv_copy_link:
                // Copying a link never waits for a callback, so any pending id is cleared first.
                resetWechatState();
                if (blockLocalShare()) {
                    break;
                }
                ShareManager.shareToCopy(weixinShareInfo != null && !TextUtils.isEmpty(weixinShareInfo.shareUrl) ? weixinShareInfo.shareUrl : mWebView.getUrl());
                TopToastUtils.showMessage("已复制到剪贴板", "success");
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void sendPicPath(String bitmap) {

    }

    @Override
    public void companyData(CompanyDataData companyDataData) {

    }

    @Override
    public void refreshWebView() {
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
        // The bar was hidden at 100 percent, so it is shown again before reloading.
        mWebView.reload();
    }

    @Override
    public void shareUrl() {
        ShareFragment.instance().show(getChildFragmentManager(), this, false);
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_project_album;
    }

    @Override
    public void onDestroy() {
        if (mWebView != null) {
            // The WebView is detached from its parent before destroy, then set to null so that
            // later checks such as onBackPressed see that it is gone.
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
    public void onStart() {
        super.onStart();
        // When the host is AlbumListActivity, this fragment registers itself as the selected page
        // on every start.
        if (getActivity() != null && getActivity() instanceof AlbumListActivity) {
            ((AlbumListActivity) getActivity()).setSelectedFragment(this);
        }
    }

    @Override
    protected void onViewInflated() {
        albumPresenter = new ReportPresenter(this);
        albumPresenter.init();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        mWebView.setVerticalScrollBarEnabled(true);
    }

    @Override
    public void onWeChatSuccess() {
        wechatCallback(true);
    }

    @Override
    public void onWeChatSuccess(String errCode, String errMsg) {
        wechatCallback(true);
    }

    @Override
    public void onWeChatFailure(String errMsg) {
        resetWechatState();
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        TopToastUtils.showMessage(errMsg);
    }

    private void wechatCallback(boolean load) {
        // A success reaches the server only while a callback is pending; every other call just
        // clears the state. The request is dropped when the fragment is destroyed.
        if (load && awaitingWechatCallback) {
            ApiFactory.getCompanyAPI().wechatCallback(wechatCallbackId, UserManager.getInstance().sidToken(wechatCallbackId))
                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(dataApiResponse -> {
                        // Code 0 reloads the page; other codes go through onWeChatFailure, which
                        // also resets the state. A null response only clears the state.
                        if (dataApiResponse != null) {
                            if (dataApiResponse.code == 0) {
                                mWebView.reload();
                            } else {
                                onWeChatFailure(dataApiResponse.msg);
                            }
                        }
                        awaitingWechatCallback = false;
                        wechatCallbackId = null;
                    }, e -> {
                        Logger.e(e.toString());
                        awaitingWechatCallback = false;
                        wechatCallbackId = null;
                        // The error message depends on whether the device is offline when the
                        // request fails.
                        ViewUtils.runInMainThread(() -> onWeChatFailure(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败"));
                    });
        } else {
            awaitingWechatCallback = false;
            wechatCallbackId = null;
        }
    }

    @Override
    public String getScreenUrl() {
        return "yunfan://activity_itemset";
    }
    /**
     * Reads the pending id from share.krtou: "weChatShare/abc" gives the id "abc" and marks a
     * callback as pending, while a bare "weChatShare/" leaves nothing pending.
     */
    private ShareInfo buildShareInfo(WebWeiXinShare share, String shareUrl) {
        String shareImage = "";
        String shareText = "";
        if (share != null && !TextUtils.isEmpty(share.krtou) && share.krtou.startsWith("weChatShare/")) {
            String callbackId = share.krtou.replace("weChatShare/", "");
            if (!TextUtils.isEmpty(callbackId)) {
                wechatCallbackId = callbackId;
                awaitingWechatCallback = true;
            }
        }
        ShareInfo shareInfo = new ShareInfo();
        shareInfo.title = buildShareTitle(share);
        shareInfo.url = appendSourceParam(useShareUrl && share != null ? share.shareUrl : shareUrl);
        shareInfo.logoUrl = share != null && !TextUtils.isEmpty(share.shareImg) ? share.shareImg : shareImage;
        // The text comes from the page's shareDesc first, then from dailyReport.brief when that
        // report has a url and a title and the WebView is showing its url, and otherwise from a
        // fixed default line.
        if (share != null && !TextUtils.isEmpty(share.shareDesc)) {
            shareText = share.shareDesc;
        } else if (!TextUtils.isEmpty(albumPresenter.dailyReport.url)&&
                !TextUtils.isEmpty(albumPresenter.dailyReport.title)&&
                mWebView.getUrl().equals(albumPresenter.dailyReport.url)){
            shareText =albumPresenter.dailyReport.brief;
        }else{
            shareText = "来云帆，看更多一级市场行业动态";
        }
        shareInfo.text = shareText;
        return shareInfo;
    }
    /**
     * The title comes from the page's shareTitle first, then from the received page title, then
     * from dailyReport.title under the same URL match; otherwise it stays empty.
     */
    private String buildShareTitle(WebWeiXinShare share) {
        String shareTitle = "";
        if (share != null && !TextUtils.isEmpty(share.shareTitle)) {
            shareTitle = share.shareTitle;
        } else if (!TextUtils.isEmpty(pageTitle)) {
            shareTitle += pageTitle;
        }else if (!TextUtils.isEmpty(albumPresenter.dailyReport.url)&&
                !TextUtils.isEmpty(albumPresenter.dailyReport.title)&&
                mWebView.getUrl().equals(albumPresenter.dailyReport.url)){
            shareTitle =albumPresenter.dailyReport.title;
        }
        return shareTitle;
    }
    private String appendSourceParam(String url) {
        if (CollectionUtils.isEmpty(url)) {
            return "";
        }
        return url.contains("?") ? url + "&ktm_source=android" : url + "?ktm_source=android";
    }
    @Override
    public JSONObject getTrackProperties() throws JSONException {
        return null;
    }
}
