/*
 * Shows an organisation's industry preferences as a pie chart rendered by a web page in a WebView.
 * setOrgIndustryPreferenceData rebuilds the title header, shows a loading overlay and calls
 * loadChart. loadChart shows the empty layout for an empty list. Otherwise it installs the WebView
 * client, syncs cookies, serialises the chart option to JSON and loads CHARTS_URL with that JSON
 * URL-encoded as the option parameter. onPageFinished hides the overlay, and destroyWebView
 * detaches and destroys the WebView.
 */
package com.ixratia.investment.module.org.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.base.BaseView;
import com.ixratia.investment.bean.TagInfoBean;
import com.ixratia.investment.bean.WebViewChartData;
import com.ixratia.investment.binding.OrgItemTitleBinding;
import com.ixratia.investment.binding.ViewOrgIndustryPreferenceBinding;
import com.ixratia.investment.link.UrlRouter;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.UserManager;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class OrgIndustryPreferenceView extends BaseView<ViewOrgIndustryPreferenceBinding> {

    public OrgIndustryPreferenceView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return 0;
    }

    @Override
    public void initView() {

    }

    public void destroyWebView() {
        if (binding.preferenceWebView == null) return;

        if (binding.preferenceWebView != null) {
            // The WebView is taken out of its parent before destroy, so the hierarchy never holds
            // a destroyed view.
            ViewParent parent = binding.preferenceWebView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(binding.preferenceWebView);
            }

            binding.preferenceWebView.removeAllViews();
            binding.preferenceWebView.destroy();
        }
    }


    public OrgIndustryPreferenceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OrgIndustryPreferenceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOrgIndustryPreferenceData(List<TagInfoBean> data) {
        // Removes the previous header first, so repeated calls do not stack titles.
        binding.rootLayout.removeAllViews();
        binding.rootLayout.addView(initLayout());
        // The overlay stays visible until onPageFinished or the empty path in loadChart hides it.
        binding.loadingBinding.loadingLayout.setVisibility(View.VISIBLE);
        loadChart(data);
    }

    @SuppressLint("DefaultLocale")
    private View initLayout() {
        OrgItemTitleBinding titleBinding = OrgItemTitleBinding.inflate(LayoutInflater.from(getContext()));
        titleBinding.titleContent.setText("行业偏好");
        titleBinding.amountNum.setVisibility(View.GONE);
        titleBinding.moreIcon.setVisibility(View.GONE);
        titleBinding.titleDivider.setVisibility(View.VISIBLE);

        return titleBinding.getRoot();
    }


    private void setupWebView() {
        // A new client is installed on every non-empty load, replacing the previous one.
        binding.preferenceWebView.setWebViewClient(new BridgeWebViewClient(binding.preferenceWebView) {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                //当页面加载结束的时候可以进行缓存的连接
                webView.getSettings().setBlockNetworkImage(false);
                // Hides the loading overlay that setOrgIndustryPreferenceData showed.
                binding.loadingBinding.loadingLayout.setVisibility(View.GONE);
                super.onPageFinished(webView, s);
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // 证书无效时不继续加载
                sslErrorHandler.cancel();
            }

            // Checks run in order: the investor-apply suffix, passport pages when not logged in,
            // the INVESTOR_APPLY_FULL_URL prefix, about:blank, krtou-scheme routing, external
            // schemes, and finally the bridge client. Each true return keeps the URL out of the
            // WebView. The casts require the view's context to be a BaseActivity.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //投资人认证页面  url 为 m/#/investor/apply
                if (!TextUtils.isEmpty(url) && url.endsWith("m/#/investor/apply")) {
                    ((BaseActivity) context).certifiedInvestor();
                    return true;
                }
                //未登陆只有跳转登录
                if (!UserManager.getInstance().isLogin() && (url.startsWith("https://passport.36kr.com/") || url.startsWith("https://passport.welrorix.com/"))) {
                    ((BaseActivity) context).certifiedInvestor(0);
                    return true;
                }
                if (url.startsWith(AppConstants.INVESTOR_APPLY_FULL_URL)) {
                    ((BaseActivity) context).certifiedInvestor();
                    return true;
                }
                if ("about:blank".equals(url)) {
                    // about:blank is left for the WebView to load itself.
                    return false;
                } else if (!TextUtils.isEmpty((Uri.parse(url)).getScheme()) && Uri.parse(url).getScheme().startsWith("krtou")) {
                    // When UrlRouter does not handle a krtou URL, it falls through to the checks
                    // below.
                    if (UrlRouter.webUrlFormat(url, (BaseActivity) context, 1024, null, 0)) {
                        return true;
                    }
                }
                try {
                    if (url.startsWith("baidubox")) {
                        // baidubox URLs are consumed and not loaded.
                        return true;
                    } else if (url.startsWith("weixin://")
                            || url.startsWith("alipays://")
                            || url.startsWith("mailto:")
                            || url.startsWith("tel:")) {
                        // These schemes are handed to the system. If no app handles them,
                        // startActivity throws, and the catch still consumes the URL.
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                        context.startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                    return true;
                }
                // Anything not matched above is left to BridgeWebViewClient.
                return super.shouldOverrideUrlLoading(view, url);
            }
        });

        syncCookies();
    }


    private void syncCookies() {
        CookieManager cookieManager = CookieManager.getInstance();
        UserManager.getInstance().setCookie();
        // Allows third-party cookies for this WebView, and flush writes the cookie store to disk.
        cookieManager.setAcceptThirdPartyCookies(binding.preferenceWebView, true);
        cookieManager.flush();
    }

    private void loadChart(List<TagInfoBean> data) {
        // With no tags, the WebView is neither set up nor loaded; only the empty layout shows.
        if (AppUtils.isListEmpty(data)) {
            showViews(binding.emptyLayout);
            hideViews(binding.loadingBinding.loadingLayout);
            return;
        }

        hideViews(binding.emptyLayout);
        setupWebView();

        // Builds the chart option with the legend hidden and one pie series of customType "ring".
        // The label formatter string and font size 12 are passed to the chart page unchanged.
        WebViewChartData chartData = new WebViewChartData();
        WebViewChartData.Legend legend = new WebViewChartData.Legend();
        legend.show = false;
        chartData.legend = legend;
        WebViewChartData.Series series = new WebViewChartData.Series();
        chartData.series = series;
        series.customType = "ring";
        series.type = "pie";
        WebViewChartData.Series.LabelData labelData = new WebViewChartData.Series.LabelData();
        labelData.formatter = "{b}\n{d}%";
        labelData.fontSize = 12;
        chartData.series.label = labelData;

        List<WebViewChartData.Series.Data> dataList = new ArrayList<>();
        // One slice per tag, named by the tag and sized by its count. For example, tags A(3) and
        // B(1) give two slices, A and B.
        for (TagInfoBean item : data) {
            WebViewChartData.Series.Data itemData = new WebViewChartData.Series.Data();
            itemData.name = item.getName();
            itemData.value = item.getCount();
            dataList.add(itemData);
        }

        chartData.series.data = dataList;

        // Gson leaves out null fields by default, so unset option parts are absent from the JSON.
        String str = new Gson().toJson(chartData);
        String encodeChartInfo = "";
        try {
            // Encoding keeps the JSON's quotes, braces and the newline intact as one query value.
            // If it failed, option would be sent empty.
            encodeChartInfo = URLEncoder.encode(str, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        String urlStr = AppConstants.CHARTS_URL;
        String lastStr = "?option=" + encodeChartInfo;
        String pieUrl = urlStr + lastStr;
        // The user agent is initialised with the bare chart URL, not the full URL with the option.
        binding.preferenceWebView.initUA(AppConstants.CHARTS_URL);
        binding.preferenceWebView.loadUrl(pieUrl);
        // Passes the same URL to the Sensors Data JS-bridge hook after the load starts.
        JSHookAop.loadUrl(binding.preferenceWebView, pieUrl);
    }

}
