/*
 * Hosts an AI chat web page in a fragment and loads a fixed page under AI_CHAT_NEW_URL when the
 * view is created. The embedded LocalBridgeWebView sends UI plugin calls to callback, which turns
 * them into EventBus result codes or opens the tag editor. A custom WebViewClient shows and hides
 * the loading image and sends app-scheme, payment, mail and phone links out of the web view.
 * Clicks start shares to WeChat circle or friends, or copy the link. WeChat failures appear as top
 * toasts. The loading-image methods need the rootView set in onCreateView, while loadUrl and
 * loadData do nothing before it runs.
 */
package com.welrorix.data.tags.fragment;
import com.ixratia.investment.utils.ToastUtils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ixratia.investment.R;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.bean.CommonTag;
import com.ixratia.investment.c.JsBridge;
import com.ixratia.investment.c.WeChatCallback;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.link.UrlRouter;
import com.ixratia.investment.module.me.investor.speedFinancing.LocalBridgeWebView;
import com.ixratia.investment.module.me.investor.speedFinancing.WBBridgePluginCallback;
import com.ixratia.investment.utils.JsonUtils;
import com.ixratia.investment.utils.share.ShareManager;
import com.ixratia.investment.utils.share.model.ShareInfo;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.dialog.ShareFragment;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.reflect.TypeToken;
import com.welrorix.data.tags.activity.IndustryEditActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AIWebViewFragment extends Fragment implements View.OnClickListener, WeChatCallback, WBBridgePluginCallback {
    private LocalBridgeWebView bridgeWebView;
    private final String title = "小鲸AI";
    private ImageView loadingImage;
    private View rootView;
    private Context context;
    private WebView webView;

    @Override
    public void callback(UIPluginMethod method, String data, CallBackFunction function) {
        // A null method is ignored, and methods not listed fall to default and do nothing.
        if (method == null)
            return;
        switch (method) {
            case orderPaySuccess:
                // Tells bus subscribers about the payment with result code 1253.
                EventBus.getDefault().post(new CallResult(1253));
                break;
            case showTagEdit:
                if (!TextUtils.isEmpty(data)) {
                    try {
                        // The anonymous TypeToken subclass keeps the full List<CommonTag> type at
                        // runtime for parseListJson, which a plain List.class could not carry.
                        Type type = new TypeToken<List<CommonTag>>() {
                        }.getType();
                        List<CommonTag> items = JsonUtils.parseListJson(data, type);
                        startActivity(IndustryEditActivity.getIntent(getContext(), items, IndustryEditActivity.FROM_PREFERENCE));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case investPreferenceChange:
                // Posts two separate result codes in turn, 1014 and then 6038, so each group of
                // subscribers is told.
                EventBus.getDefault().post(new CallResult(1014));
                EventBus.getDefault().post(new CallResult(6038));
                break;
            default:
                break;
        }
    }

    public void dismissLoadDialog() {
        // Needs rootView, so it works only after onCreateView has run.
        rootView.findViewById(R.id.iv_web_loading).setVisibility(View.GONE);
    }

    public void loadData(String data, String mimeType, String encode) {
        if (bridgeWebView != null)
        {
            bridgeWebView.loadData(data,mimeType,encode);
            // After the real load, the same arguments are passed to the JSHookAop helper.
            JSHookAop.loadData(bridgeWebView, data, mimeType, encode);
        }
    }

    public void loadUrl(String url) {
        if (bridgeWebView != null)
        {
            bridgeWebView.loadUrl(url);
            // After the real load, the same URL is passed to the JSHookAop helper, as in loadData.
            JSHookAop.loadUrl(bridgeWebView, url);
        }
    }

    @Override
    public void onClick(@NonNull View v) {
        switch (v.getId()) {
            case R.id.tv_friend_hub: {
                // The share runs 100 ms after the click through ViewUtils.postDelayed, with
                // isCircle set to true for this button and false for tv_wechat. No WeChat callback
                // is passed.
                ViewUtils.postDelayed(() -> toShare(true, null), 100);
                break;
            }
            case R.id.tv_wechat: {
                ViewUtils.postDelayed(() -> toShare(false, null), 100);
                break;
            }
            case R.id.web_more:
                // Opens the share sheet and passes this fragment to it.
                showShareDialog();
                break;
            case R.id.tv_copy_link:
                // Copies AI_CHAT_NEW_URL to the clipboard and confirms with a success toast.
                ShareManager.shareToCopy(AppConstants.AI_CHAT_NEW_URL);
                TopToastUtils.showMessage("已复制到剪贴板", "success");
                break;
            default:
                break;
        }
        // Every click, whether or not it matched a case, is reported to Sensors Data auto tracking
        // after the switch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        context = getContext();
        rootView = inflater.inflate(R.layout.activity_web, container, false);
        // Reuses the activity_web layout and hides its header bar.
        rootView.findViewById(R.id.web_header).setVisibility(View.GONE);
        bridgeWebView = rootView.findViewById(R.id.lb_webview);
        bridgeWebView.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        // Registering this fragment as the UI plugin target is what routes page calls into
        // callback. addJavascriptInterface exposes a JsBridge object to page scripts under the
        // global name kr36.
        bridgeWebView.registerUIPlugin(this);
        bridgeWebView.addJavascriptInterface(new JsBridge(), "kr36");
        bridgeWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Finishing a page hides the loading image, and each navigation start shows it
                // again.
                dismissLoadDialog();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                showLoadDialog();
            }

            @Override
            public void onReceivedSslError(WebView arg0, SslErrorHandler arg1, SslError arg2) {
                //证书无效时中止加载
                arg1.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the web view load about:blank itself.
                if ("about:blank".equals(url)) {
                    return false;
                }

                // URLs whose scheme starts with krtou go to UrlRouter first. The load is cancelled
                // only if the router reports it handled the URL; otherwise the URL falls through
                // to the checks below.
                if (!TextUtils.isEmpty(Uri.parse(url).getScheme()) && Uri.parse(url).getScheme().startsWith("krtou")) {

                    if (UrlRouter.webUrlFormat(url, getActivity(), 1024, null, 0L)) {
                        return true;
                    }
                }
                try {
                    // Returning true without starting anything drops baidubox links entirely.
                    if (url.startsWith("baidubox")) {
                        return true;
                    } else if (url.startsWith("weixin://") /*微信*/
                            || url.startsWith("alipays://") /*支付宝*/
                            || url.startsWith("mailto:") /*邮箱*/
                            || url.startsWith("tel:") /*电话*/) {
                        // Hands the link to whichever app handles ACTION_VIEW for it, such as a
                        // dialer for tel:. Returning true stops the web view from trying to load
                        // the link itself.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) { //防止crash (如果手机上没有安装处理某个scheme开头的url的APP, 会导致crash)
                    return true;
                }
                // All other URLs follow the default WebViewClient behaviour.
                return super.shouldOverrideUrlLoading(view, url);
            }
        });

        // The initial page is the chat base URL with "/40" appended, and it is reported to
        // JSHookAop like any other load.
        String url = AppConstants.AI_CHAT_NEW_URL + "/40";
        bridgeWebView.loadUrl(url);
        JSHookAop.loadUrl(bridgeWebView, url);
        return rootView;
    }

    public void showLoadDialog() {
        // Needs rootView, so it works only after onCreateView has run.
        rootView.findViewById(R.id.iv_web_loading).setVisibility(View.VISIBLE);
    }

    public void showShareDialog() {
        ShareFragment.instance().show(getParentFragmentManager(), this, false, 0);
    }

    public void toShare(boolean isCircle, WeChatCallback weChatCallback) {
        // The share card uses a fixed title, text and logo, and links to AI_SHARE_URL. isCircle
        // chooses between shareToCircle and shareToFriends.
        ShareInfo shareInfo = new ShareInfo();
        shareInfo.title = "小鲸AI";
        shareInfo.text = "你的创投AI助手";
        shareInfo.logoUrl = "https://static.example/minipro/title_logo.png";
        shareInfo.url = AppConstants.AI_SHARE_URL;

        if (isCircle) {
            ShareManager.getInstance().shareToCircle(shareInfo, weChatCallback);
        } else {
            ShareManager.getInstance().shareToFriends(shareInfo, weChatCallback);
        }
    }


    /**
     * Both success callbacks do nothing; only a failure is shown, through its message in a top
     * toast.
     */
    @Override
    public void onWeChatSuccess(String method, String args) {
    }

    @Override
    public void onWeChatSuccess() {

    }

    @Override
    public void onWeChatFailure(String message) {
        TopToastUtils.showMessage(message);
    }
}
