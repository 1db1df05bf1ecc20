/*
 * Extends BridgeWebView so that page script can call native handlers and native code can fire
 * events in the page. registerUIPlugin is the entry point: it applies the WebView settings,
 * registers handlers under names such as "UI.toast" and "APIRequest.request", installs a default
 * handler and stores the callback. The trigger methods work in the other direction, running page
 * script that fires a named DOM event.
 */
package com.ixratia.investment.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;

import com.ixratia.investment.callback.BridgeCallback;
import com.ixratia.investment.utils.ClickUtils;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.DefaultHandler;

/**
 * @Description 本地实现的webview
 **/

public class LocalBridgeWebView extends BridgeWebView {

    BridgeCallback callback;

    public LocalBridgeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LocalBridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LocalBridgeWebView(Context context) {
        this(context, null);
    }

    public void registerUIPlugin(BridgeCallback callback) {
        configureSettings();

        // The chain works because each register method returns this; the callback is stored last.
        registerToast().
                registerError().
                registerSuccess().
                registerLoading().
                registerBack().
                registerSetTitle().
                registerPulldownRefreshEnd().
                registerRequest().
                registerAPIRequest().
                registerHandler(new DefaultHandler())
                .registerPopUp()
                .callback(callback);
    }

    private void configureSettings() {
        WebSettings settings = getSettings();
        settings.setBuiltInZoomControls(true);/*支持缩放*/
        settings.setDisplayZoomControls(false);/*隐藏缩放控件*/
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // JavaScript must be enabled for the bridge and for the trigger methods to run page
        // script.
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setSupportZoom(true);
        settings.setBlockNetworkImage(false);
        // The app's UA string is placed in front of the WebView's current one, separated by a
        // space: for "A" and "B" the result is "A B". A second call on the same view would prefix
        // it again, because getUserAgentString returns the string set here.
        String userAgent = ClickUtils.getUA(getContext()) + " " + settings.getUserAgentString();
        settings.setUserAgentString(userAgent);
        settings.setAllowFileAccess(true);
        settings.setSaveFormData(true);
        settings.setGeolocationEnabled(true);
        settings.setGeolocationDatabasePath("/data/data/com.ixratia.app/databases/");
    }

    /**
     * UI插件【Toast】
     */
    public LocalBridgeWebView registerToast() {
        // The page reaches each handler by this string name, and every handler is given this view.
        registerHandler("UI.toast", new UiToastHandler(this));
        return this;
    }

    /**
     * UI插件【显示错误提示信息】
     */
    public LocalBridgeWebView registerError() {
        registerHandler("UI.error", new UiErrorHandler(this));
        return this;
    }

    public LocalBridgeWebView registerSuccess() {
        registerHandler("UI.success", new UiSuccessHandler(this));
        return this;
    }

    public LocalBridgeWebView registerLoading() {
        registerHandler("UI.loading", new UiLoadingHandler(this));
        return this;
    }

    /**
     * UI插件【返回上一页 】
     */
    public LocalBridgeWebView registerBack() {
        registerHandler("UI.back", new UiBackHandler(this));
        return this;
    }

    /**
     * UI插件【动态设置标题 】
     */
    public LocalBridgeWebView registerSetTitle() {
        registerHandler("UI.setTitle", new UiSetTitleHandler(this));
        return this;
    }

    public LocalBridgeWebView registerPulldownRefreshEnd() {
        registerHandler("UI.pullDownRefreshEnd", new UiPullDownRefreshEndHandler(this));
        return this;
    }

    public LocalBridgeWebView registerPopUp() {
        registerHandler("UI.popUp", new UiPopUpHandler(this));
        return this;
    }

    public LocalBridgeWebView registerRequest() {
        registerHandler("Request", new RequestHandler(this));
        return this;
    }

    public LocalBridgeWebView registerAPIRequest() {
        registerHandler("APIRequest.request", new ApiRequestHandler(this));
        return this;
    }

    /**
     * Despite its name it takes no handler name. It replaces the default handler used for messages
     * sent without a name, and returns this so it can sit in the chain.
     */
    public LocalBridgeWebView registerHandler(BridgeHandler handler) {
        setDefaultHandler(handler);
        return this;
    }

    public LocalBridgeWebView callback(BridgeCallback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * 发送广播通知H5,调取h5方法
     */
    public void triggerJSDomAddAdress() {
        // Each trigger runs script in the loaded page and relies on that page defining
        // window.triggerDomEvent. The quoted string is the event name passed to it.
        loadUrl("javascript:window.triggerDomEvent('addAddress');");
    }

    public void triggerJSDomPulldownRefresh() {
        loadUrl("javascript:window.triggerDomEvent('pullDownRefreshStart');");
    }

    public void triggerJSDomViewDidAppear() {
        loadUrl("javascript:window.triggerDomEvent('viewDidAppear');");
    }

    public void triggerJSDomViewWillDisappear() {
        loadUrl("javascript:window.triggerDomEvent('viewWillDisappear');");
    }


}
