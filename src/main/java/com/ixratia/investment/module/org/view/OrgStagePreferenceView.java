/*
 * Shows an organization's stage preference as a ring chart drawn by a web page inside the view's
 * WebView. setOrgStagePreferenceData rebuilds the title row, shows the loading layer and calls
 * loadChart. loadChart either shows the empty layout, or turns the stages into chart options,
 * URL-encodes them into the chart page's query and loads the page. The WebView client hides the
 * loading layer when the page finishes and sends special links to login, certification, the app's
 * router or system apps. destroyWebView detaches the WebView from its parent and destroys it.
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
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.app.AppUrls;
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

public class OrgStagePreferenceView extends BaseView<ViewOrgIndustryPreferenceBinding> {


    public OrgStagePreferenceView(Context context) {
        super(context);
    }

    public OrgStagePreferenceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OrgStagePreferenceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutResId() {
        return 0;
    }

    @Override
    public void initView() {

    }

    /**
     * The WebView is taken out of its parent and its child views are cleared before destroy() is
     * called.
     */
    public void destroyWebView() {
        if (null != binding.preferenceWebView) {
            if (null != binding.preferenceWebView) {
                ViewParent parent = binding.preferenceWebView.getParent();
                if (parent != null) {
                    ((ViewGroup) parent).removeView(binding.preferenceWebView);
                }
                binding.preferenceWebView.removeAllViews();
                binding.preferenceWebView.destroy();
            }
        }
    }

    /**
     * The loading layer is shown before loadChart runs. loadChart hides it at once for empty data;
     * otherwise it stays until the page finishes loading.
     */
    public void setOrgStagePreferenceData(List<TagInfoBean> stages) {
        binding.rootLayout.removeAllViews();
        binding.rootLayout.addView(initLayout());
        binding.loadingBinding.loadingLayout.setVisibility(VISIBLE);
        loadChart(stages);
    }

    @SuppressLint("DefaultLocale")
    private View initLayout() {
        OrgItemTitleBinding orgItemTitleBinding
                = OrgItemTitleBinding.inflate(LayoutInflater.from(getContext()));
        orgItemTitleBinding.titleContent.setText("阶段偏好");
        // This section's header never shows a count or a link, unlike the member and case
        // sections.
        orgItemTitleBinding.amountNum.setVisibility(View.GONE);
        orgItemTitleBinding.moreIcon.setVisibility(View.GONE);
        return orgItemTitleBinding.getRoot();
    }

    private void initWebView() {
        // A new client is installed each time loadChart runs with data, replacing any earlier one.
        binding.preferenceWebView.setWebViewClient(new BridgeWebViewClient(binding.preferenceWebView) {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Network images are allowed only once the page has finished, and the loading
                // layer is hidden at the same moment.
                view.getSettings().setBlockNetworkImage(false);
                binding.loadingBinding.loadingLayout.setVisibility(GONE);
                super.onPageFinished(view, url);
            }

            @Override // 捕捉 SSL 异常访问 H5
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书校验失败时不继续加载
                handler.cancel();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            // The checks run in order and the first match wins. First the investor-apply page,
            // then passport pages while logged out, then the certify URL. about:blank loads in
            // place. A krtou URL is consumed only if UrlRouter accepts it; otherwise it falls
            // through.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (!TextUtils.isEmpty(url) && url.endsWith("m/#/investor/apply")) {
                    ((BaseActivity) context).certifiedInvestor();
                    return true;
                } else if (!UserManager.getInstance().isLogin()
                    && (url.startsWith("https://passport.venture-app.example/")
                    || url.startsWith("https://passport.data-hub.example/"))) { //跳登录
                    ((BaseActivity) context).certifiedInvestor(0);
                    return true;
                } else if (url.startsWith(AppUrls.INVESTOR_CERTIFY_URL)) {//机构认证
                    ((BaseActivity) context).certifiedInvestor();
                    return true;
                } else if ("about:blank".equals(url)) {
                    // Returning false lets the WebView load about:blank itself.
                    return false;
                } else if (!TextUtils.isEmpty(Uri.parse(url).getScheme())
                    && Uri.parse(url).getScheme().startsWith("krtou")
                    && UrlRouter.webUrlFormat(url, (BaseActivity) context, 1024, null, 0)) {
                    return true;
                }

                // baidubox URLs are swallowed. Payment, mail and phone schemes are handed to the
                // system. If starting that activity throws, the URL is still consumed, so the
                // WebView does not try it itself.
                try {
                    if (url.startsWith("baidubox")) {
                        return true;
                    }
                    if (url.startsWith("weixin://") || url.startsWith("alipays://") || url.startsWith
                            ("mailto:") || url.startsWith("tel:")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        context.startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                    return true;
                }
                // URLs that match none of the checks above fall through to BridgeWebViewClient's
                // own handling.
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        // Cookies are set up on every non-empty loadChart call, since this runs from initWebView.
        setupCookies();
    }


    /**
     * UserManager.setCookie runs first. Then third-party cookies are allowed for this WebView, and
     * flush writes the cookie store to persistent storage.
     */
    private void setupCookies() {
        android.webkit.CookieManager cookieManager = android.webkit.CookieManager.getInstance();
        UserManager.getInstance().setCookie();
        cookieManager.setAcceptThirdPartyCookies(binding.preferenceWebView, true);
        cookieManager.flush();
    }

    private void loadChart(List<TagInfoBean> data) {
        // With no stages, the WebView is not touched: the empty layout replaces the loading layer,
        // and no client or cookies are set up.
        if (AppUtils.isListEmpty(data)) {
            showViews(binding.emptyLayout);
            hideViews(binding.loadingBinding.loadingLayout);
            return;
        }
        String url;
        hideViews(binding.emptyLayout);
        initWebView();
        // The options carry a hidden legend and a single series of type "pie" with customType
        // "ring". Its labels use the formatter "{b}\n{d}%" at font size 12.
        WebViewChartData webViewChartData = new WebViewChartData();

        WebViewChartData.Legend legendData = new WebViewChartData.Legend();
        legendData.show = false;
        webViewChartData.legend = legendData;

        WebViewChartData.Series seriesData = new WebViewChartData.Series();
        webViewChartData.series = seriesData;

        webViewChartData.series.customType = "ring";
        webViewChartData.series.type = "pie";

        WebViewChartData.Series.LabelData labelData = new WebViewChartData.Series.LabelData();
        labelData.formatter = "{b}\n{d}%";
        labelData.fontSize = 12;

        webViewChartData.series.label = labelData;

        List<WebViewChartData.Series.Data> seriesDataList = new ArrayList<>();
        // Each stage becomes one data point, with its name from getName and its value from
        // getCount. For example, stages A with 3 and B with 1 give data entries (A, 3) and (B, 1).
        for (TagInfoBean info : data) {
            WebViewChartData.Series.Data infoData = new WebViewChartData.Series.Data();
            infoData.name = info.getName();
            infoData.value = info.getCount();
            seriesDataList.add(infoData);
        }
        webViewChartData.series.data = seriesDataList;


        String builder = new Gson().toJson(webViewChartData);

        // If encoding throws, encode stays empty and the page is loaded with "?option=" followed
        // by nothing.
        String encode = "";
        try {
            encode = URLEncoder.encode(builder, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The user agent is set up for the chart base URL before the page loads. JSHookAop.loadUrl
        // is then called with the same WebView and URL.
        url = AppConstants.CHARTS_URL + "?option=" + encode;
        binding.preferenceWebView.initUA(AppConstants.CHARTS_URL);
        binding.preferenceWebView.loadUrl(url);
        JSHookAop.loadUrl(binding.preferenceWebView, url);
    }
}
