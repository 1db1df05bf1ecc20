/*
 * A WebView subclass that connects named JavaScript bridge messages from the loaded page to one
 * native WBBridgePluginCallback, and lets native code fire DOM events back into the page.
 * registerUIPlugin applies the WebView settings, registers a fixed chain of named handlers, then
 * stores the callback. Each handler forwards the payload and response function with a
 * UIPluginMethod tag. Handlers read the callback field when a message arrives, so a later call to
 * callback() redirects every registered handler. Scroll changes are sorted into page-end, page-top
 * or plain scroll for an optional listener. The trigger methods run javascript: URLs that call
 * window.triggerDomEvent.
 */
package com.ixratia.investment.module.me.investor.speedFinancing;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebSettings;

import com.ixratia.investment.utils.AppUtils;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

/**
 * 本地 BridgeWebView
 *
 */
public class LocalBridgeWebView extends BridgeWebView {
  /**
   * Read by every registered handler each time a message arrives. While it is null, incoming
   * messages are dropped and their response function is never invoked.
   */
  private WBBridgePluginCallback callback;
  /**
   * Optional scroll listener. It can be set directly or through setOnScrollChangeListenerInView,
   * and onScrollChanged returns early while it is null.
   */
  public OnScrollChangeListener listener;

  public LocalBridgeWebView(Context context) {
    // The context passes through getFixedContext before reaching the superclass. That helper must
    // be static because it runs before the instance exists.
    super(getFixedContext(context));
  }

  public LocalBridgeWebView(Context context, AttributeSet attrs) {
    super(getFixedContext(context), attrs);
  }

  public LocalBridgeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(getFixedContext(context), attrs, defStyleAttr);
  }

  /**
   * On API 21 and 22 only, this returns a context created from an empty Configuration. On every
   * other level it returns the given context unchanged. All three constructors use it, so the view
   * never receives the raw context on those two levels.
   */
  public static Context getFixedContext(Context context) {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M ? context.
        createConfigurationContext(new Configuration())
      : context;
  }

  /**
   * 配置 WebView
   */
  private void initWebView() {
    // Called only from registerUIPlugin, and only when a non-null callback is given. Constructing
    // the view alone leaves these settings at their defaults.
    WebSettings webSetting = getSettings();
    // 支持缩放
    webSetting.setBuiltInZoomControls(true);
    // 隐藏缩放控件
    webSetting.setDisplayZoomControls(false);
    // Lets page scripts open new windows without a user gesture.
    webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
    // 启用 JavaScript
    webSetting.setJavaScriptEnabled(true);
    // 自适应手机屏幕
    webSetting.setUseWideViewPort(true);
    // Together with the wide viewport, this zooms the page out so its layout width fits the screen
    // on first load.
    webSetting.setLoadWithOverviewMode(true);
    // 不读缓存
    webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
    // 启用缓存
    webSetting.setAppCacheEnabled(true);
    // 启用 DOM 存储
    webSetting.setDomStorageEnabled(true);
    // 启用数据库
    webSetting.setDatabaseEnabled(true);
    // 支持缩放
    webSetting.setSupportZoom(true);
    //设置文件可以访问
    webSetting.setAllowFileAccess(true);
    // Form data and geolocation are only enabled here, and only take effect once this method has
    // run.
    webSetting.setSaveFormData(true);
    webSetting.setGeolocationEnabled(true);
    //图片阻塞，等页面加载完之后再加载图片
    webSetting.setBlockNetworkImage(true);
    //设置Http/Https混合模式
    webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
  }

  // 设置业务层接口
  public LocalBridgeWebView callback(WBBridgePluginCallback callback) {
    // Returns this so it can end a register chain. Passing null makes every registered handler
    // ignore its messages.
    this.callback = callback;
    return this;
  }

  // 给 webview 的 UA 添加自定义标识
  public void initUA(String url) {
    WebSettings webSetting = getSettings();
    // The custom prefix is added only for a non-empty URL containing one of the three markers; any
    // other URL leaves the agent untouched. Each call reads the current agent string, so repeated
    // matching calls stack the prefix again.
    if (!TextUtils.isEmpty(url) && (url.contains("welrorix.com") || url.contains("36kr.com")
        || url.contains("com.ixratia.investment"))) {
      webSetting.setUserAgentString(AppUtils.getUA(getContext()) + " " + webSetting.getUserAgentString());
    }
  }

  // 注册滑动事件
  @Override
  protected void onScrollChanged(int l, int t, int oldl, int oldt) {
    super.onScrollChanged(l, t, oldl, oldt);
    // Without a listener there is nothing to classify. The superclass call above still runs first.
    if (listener == null) return;

    // Content height is in CSS units, so scaling it gives the pixel height to compare with the
    // bottom edge of the viewport. For example, content 1000 at scale 2.0 gives 2000, and view
    // height 800 plus scrollY 1200 also gives 2000. The difference is under 1, so onPageEnd fires.
    // The end test comes first, so a page exactly as tall as the view at scrollY 0 reports end,
    // not top.
    if (Math.abs(getContentHeight() * getScale() - (getHeight() + getScrollY())) < 1) {
      listener.onPageEnd(l, t, oldl, oldt);
    } else if (getScrollY() == 0) {
      listener.onPageTop(l, t, oldl, oldt);
    } else {
      listener.onScrollChanged(l, t, oldl, oldt);
    }
  }

  /**
   * The null path registers only the toast handler and clears the callback. It skips the settings,
   * and any handler registered earlier stays in place but drops messages.
   */
  public void registerUIPlugin(WBBridgePluginCallback callback) {
    if (callback == null) {
      registerToast().callback(null);
      return;
    }
    // Settings, including JavaScript, are applied before the handlers are registered. The callback
    // is stored last, at the end of the chain.
    initWebView();
    registerToast()
        .registerError()
        .registerSuccess()
        .registerLoading()
        .registerBack()
        .registerSetTitle()
        .registerPulldownRefreshEnd()
        .registerRequest()
        .registerAPIRequest()
        // 注册默认处理器
        .registerHandler(new DefaultHandler())
        .registerPopUp()
        .registeropenBp()
        .registerRedDot()
        .registerGetItem()
        .registerSetItem()
        .registerRemoveItem()
        .registerNativeFooter()
        .registerShowDialog()
        .registerDismissDialog()
        .registerGetFindUID()
        .registerChanceRedDot()
        .registerWatchCabinRedDot()
        .registerRefreshData()
        .registerDiscoverNativeFooterShow()
        .registerDiscoverNativeFooterDismiss()
        .registerChanceFilterView()
        .registerChanceInvestmentView()
        .registerDiscoverNativeAddCalendar()
        .registerDiscoverNativeAndroidUploadImg()
        .registerDiscoverNativeInvestPreferenceChange()
        .registerDiscoverNativeInitWeixinShare()
        .registerNativeOrderPaySuccess()
        .registerCancelButton()
        .registerNativeAlbumShareSuccess()
        .registerNativeTagEdit()
        .callback(callback);
  }

  /**
   * 设置默认处理器
   */
  public LocalBridgeWebView registerHandler(BridgeHandler handler) {
    // Overload with a single argument that sets the handler for messages that name no registered
    // handler. It returns this so it can sit inside the registration chain.
    setDefaultHandler(handler);
    return this;
  }

  // 注册 webview 各种事件
  /** toast	toast	the message information */
  public LocalBridgeWebView registerToast() {
    // Pattern shared by every register method below: the page-side name must match this string
    // exactly. The lambda checks the callback at call time, forwards the payload and response
    // function with its tag, and returns this for chaining.
    registerHandler("UI.toast", (data, function) -> {
      if (callback != null) {
        callback.callback(WBBridgePluginCallback.UIPluginMethod.toast, data, function);
      }
    });
    return this;
  }

  /** error	error	the message */
  public LocalBridgeWebView registerError() {
    registerHandler("UI.error", (data, function) -> {
      if (callback != null) {
        callback.callback(WBBridgePluginCallback.UIPluginMethod.error, data, function);
      }
    });
    return this;
  }

  /** success	success	the message information */
  public LocalBridgeWebView registerSuccess() {
    registerHandler("UI.success", (data, function) -> {
      if (callback != null) {
        callback.callback(WBBridgePluginCallback.UIPluginMethod.success, data, function);
      }
    });
    return this;
  }

  /** 通知下拉Loading加载状态	loading	show or hide */
  public LocalBridgeWebView registerLoading() {
    registerHandler("UI.loading", (data, function) -> {
      if (callback != null) {
        callback.callback(WBBridgePluginCallback.UIPluginMethod.loading, data, function);
      }
    });
    return this;
  }

  /**
   *  popUp
   */
  public LocalBridgeWebView registerPopUp() {
    registerHandler("UI.popUp", (data, function) -> {
      if (callback != null) {
        callback.callback(WBBridgePluginCallback.UIPluginMethod.back, data, function);
      }
    });
    return this;
  }

  /** back	back	back the upside WebViewController */
  public LocalBridgeWebView registerBack() {
    registerHandler("UI.back", (data, function) -> {
      if (callback != null) {
        callback.callback(WBBridgePluginCallback.UIPluginMethod.back, data, function);
      }
    });
    return this;
  }

  /**
   *  setTitle
   */
  public LocalBridgeWebView registerSetTitle() {
    registerHandler("UI.setTitle", (data, function) -> {
      if (callback != null) {
        callback.callback(WBBridgePluginCallback.UIPluginMethod.setTitle, data, function);
      }
    });
    return this;
  }

  /**
   *  pulldowndown loading finished
   */
  public LocalBridgeWebView registerPulldownRefreshEnd() {
    registerHandler("UI.pullDownRefreshEnd", (data, function) -> {
      if (callback != null) {
        callback.callback(WBBridgePluginCallback.UIPluginMethod.pullDownRefreshEnd, data, function);
      }
    });
    return this;
  }

  /** 通知小红点	reddot	d status*/
  public LocalBridgeWebView registerRedDot() {
    registerHandler("UI.redDot", (data, function) -> {
      if (callback != null) {
        callback.callback(WBBridgePluginCallback.UIPluginMethod.reddot, data, function);
      }
    });
    return this;
  }

  /** 根据 URL 请求数据	Request	the request message */
  public LocalBridgeWebView registerRequest() {
    // Unlike most handlers, this name has no "UI." prefix, so the page must call it as plain
    // "Request".
    registerHandler("Request", (data, function) -> {
      if (callback != null) {
        callback.callback(WBBridgePluginCallback.UIPluginMethod.Request, data, function);
      }
    });
    return this;
  }

  /**
   * APIRequest.request
   */
  public LocalBridgeWebView registerAPIRequest() {
    registerHandler("APIRequest.request", (data, function) -> {
      if (callback != null) {
        callback.callback(WBBridgePluginCallback.UIPluginMethod.APIRequest, data, function);
      }
    });
    return this;
  }

  /**
   * 通知发现页头红点
   */
  public LocalBridgeWebView registerChanceRedDot() {
    registerHandler("UI.chanceRedDot", (data, function) -> {
      if (callback != null) {
        callback.callback(WBBridgePluginCallback.UIPluginMethod.chancereddot, data, function);
      }
    });
    return this;
  }

  /**
   * 通知投资组合页头红点
   */
  public LocalBridgeWebView registerWatchCabinRedDot() {
    registerHandler("UI.watchCabinRedDot", (data, function) -> {
      if (callback != null) {
        callback.callback(WBBridgePluginCallback.UIPluginMethod.watchcabinreddot, data, function);
      }
    });
    return this;
  }

  /**
   * 通知刷新数据
   */
  public LocalBridgeWebView registerRefreshData() {
    registerHandler("UI.refreshData", (data, function) -> {
      if (callback != null) {
        callback.callback(WBBridgePluginCallback.UIPluginMethod.refreshData, data, function);
      }
    });
    return this;
  }

  /**
   * 显示原生的footer
   */
  public LocalBridgeWebView registerDiscoverNativeFooterShow() {
    registerHandler("UI.discoverNativeFooterShow", (data, function) -> {
      if (callback != null) {
        callback.callback(WBBridgePluginCallback.UIPluginMethod.discoverNativeFooterShow, data, function);
      }
    });
    return this;
  }

  /**
   * 隐藏原生的footer
   */
  public LocalBridgeWebView registerDiscoverNativeFooterDismiss() {
    registerHandler("UI.discoverNativeFooterDismiss", (data, function) -> {
      if (callback != null) {
        callback.callback(WBBridgePluginCallback.UIPluginMethod.discoverNativeFooterDismiss, data, function);
      }
    });
    return this;
  }

  /**
   * 跳转到原生的找项目
   */
  public LocalBridgeWebView registerChanceFilterView() {
    registerHandler("UI.chanceFilterView", (data, function) -> {
      if (callback != null) {
        callback.callback(WBBridgePluginCallback.UIPluginMethod.chanceFilterView, data, function);
      }
    });
    return this;
  }

  /**
   * 跳转到原生的投资偏好设置
   */
  public LocalBridgeWebView registerChanceInvestmentView() {
    registerHandler("UI.chanceInvestmentView", (data, function) -> {
      if (callback != null) {
        callback.callback(WBBridgePluginCallback.UIPluginMethod.chanceInvestmentView, data, function);
      }
    });
    return this;
  }

  /**
   * Set Item
   */
  public LocalBridgeWebView registerSetItem() {
    // The three LocalStorage names only forward to the callback. Where and how items are stored
    // depends on the callback's handling of these tags.
    registerHandler("LocalStorage.setItem", (data, function) -> {
      if (callback != null) {
        callback.callback(WBBridgePluginCallback.UIPluginMethod.setitem, data, function);
      }
    });
    return this;
  }

  /**
   * Get Item
   */
  public LocalBridgeWebView registerGetItem() {
    registerHandler("LocalStorage.getItem", (data, function) -> {
      if (callback != null) {
        callback.callback(WBBridgePluginCallback.UIPluginMethod.getitem, data, function);
      }
    });
    return this;
  }

  /**
   * removeItem
   */
  public LocalBridgeWebView registerRemoveItem() {
    registerHandler("LocalStorage.removeItem", (data, function) -> {
      if (callback != null) {
        callback.callback(WBBridgePluginCallback.UIPluginMethod.removceitem, data, function);
      }
    });
    return this;
  }

  /**
   * 原生的footer
   */
  public LocalBridgeWebView registerNativeFooter() {
    registerHandler("UI.nativeFooter", (data, function) -> {
      if (callback != null) {
        callback.callback(WBBridgePluginCallback.UIPluginMethod.nativeFooter, data, function);
      }
    });
    return this;
  }

  /**
   * 关闭原生的dialog
   */
  public LocalBridgeWebView registerDismissDialog() {
    registerHandler("UI.dismissDialog", (data, function) -> {
      if (callback != null) {
        callback.callback(WBBridgePluginCallback.UIPluginMethod.dismissDialog, data, function);
      }
    });
    return this;
  }

  /**
   * 显示原生的dialog
   */
  public LocalBridgeWebView registerShowDialog() {
    registerHandler("UI.showDialog", (data, function) -> {
      if (callback != null) {
        callback.callback(WBBridgePluginCallback.UIPluginMethod.showDialog, data, function);
      }
    });
    return this;
  }

  /** Utils.openInSafari	openbp	br info */
  public LocalBridgeWebView registeropenBp() {
    // The page-side name and the tag differ: "Utils.openInSafari" arrives at the callback as
    // openInWebpage.
    registerHandler("Utils.openInSafari", (data, function) -> {
      if (callback != null) {
        callback.callback(WBBridgePluginCallback.UIPluginMethod.openInWebpage, data, function);
      }
    });
    return this;
  }

  /**
   * 拿到find页的uid
   */
  public LocalBridgeWebView registerGetFindUID() {
    registerHandler("Request.getFindUID", (data, function) -> {
      if (callback != null) {
        callback.callback(WBBridgePluginCallback.UIPluginMethod.getFindUID, data, function);
      }
    });
    return this;
  }

  /**
   * android 上传图片
   */
  public LocalBridgeWebView registerDiscoverNativeAndroidUploadImg() {
    // Registered under a bare name with no namespace prefix, like the other Discover handlers that
    // follow.
    registerHandler("androidUploadImg", (data, function) -> {
      if (callback != null) {
        callback.callback(WBBridgePluginCallback.UIPluginMethod.androidUploadImg, data, function);
      }
    });
    return this;
  }

  /**
   * 调用原生的日历
   */
  public LocalBridgeWebView registerDiscoverNativeAddCalendar() {
    registerHandler("UI.addCalendar", (data, function) -> {
      if (callback != null) {
        callback.callback(WBBridgePluginCallback.UIPluginMethod.addCalendar, data, function);
      }
    });
    return this;
  }

  /**
   * 投资偏好变更
   */
  public LocalBridgeWebView registerDiscoverNativeInvestPreferenceChange() {
    registerHandler("investPreferenceChange", (data, function) -> {
      if (callback != null) {
        callback.callback(WBBridgePluginCallback.UIPluginMethod.investPreferenceChange, data, function);
      }
    });
    return this;
  }

  /**
   * 获取微信分享的数据
   */
  public LocalBridgeWebView registerDiscoverNativeInitWeixinShare() {
    registerHandler("initWeixinShare", (data, function) -> {
      if (callback != null) {
        callback.callback(WBBridgePluginCallback.UIPluginMethod.initWeixinShare, data, function);
      }
    });
    return this;
  }

  /**
   * 订单支付成功后通知原生
   */
  public LocalBridgeWebView registerNativeOrderPaySuccess() {
    registerHandler("orderPaySuccess", (data, function) -> {
      if (callback != null) {
        callback.callback(WBBridgePluginCallback.UIPluginMethod.orderPaySuccess, data, function);
      }
    });
    return this;
  }

  /**
   * 取消按钮
   */
  public LocalBridgeWebView registerCancelButton() {
    registerHandler("UI.cancelButton", (data, function) -> {
      if (callback != null) {
        callback.callback(WBBridgePluginCallback.UIPluginMethod.cancelButton, data, function);
      }
    });
    return this;
  }

  /**
   * 相册分享成功
   */
  public LocalBridgeWebView registerNativeAlbumShareSuccess() {
    registerHandler("albumShareSuccess", (data, function) -> {
      if (callback != null) {
        callback.callback(WBBridgePluginCallback.UIPluginMethod.albumShareSuccess, data, function);
      }
    });
    return this;
  }

  /**
   * 标签箱 - 修改标签
   */
  public LocalBridgeWebView registerNativeTagEdit() {
    registerHandler("showTagEdit", (data, function) -> {
      if (callback != null) {
        callback.callback(WBBridgePluginCallback.UIPluginMethod.showTagEdit, data, function);
      }
    });
    return this;
  }

  /**
   * Same effect as assigning the public listener field. Passing null turns off scroll reporting.
   */
  public void setOnScrollChangeListenerInView(LocalBridgeWebView.OnScrollChangeListener listener) {
    this.listener = listener;
  }

  /**
   * Exactly one method is called per scroll change, chosen in onScrollChanged in this order: end,
   * then top, then plain scroll.
   */
  public interface OnScrollChangeListener {

    /**
     * Called when the bottom of the scaled content is within one pixel of the viewport bottom.
     */
    void onPageEnd(int l, int t, int oldl, int oldt);

    /**
     * Called when scrollY is 0 and the end test did not match.
     */
    void onPageTop(int l, int t, int oldl, int oldt);

    /**
     * Called for every other position, passing the raw new and old scroll offsets.
     */
    void onScrollChanged(int l, int t, int oldl, int oldt);
  }

  // 给 JS 端注入相关事件
  /**
   * Release the event
   */
  public void triggerJSDomListenRedPoint() {
    // Pattern shared by every trigger method: it loads a javascript: URL that calls
    // window.triggerDomEvent with one event name. It only has an effect if the current page
    // defines that function.
    String urlString = "javascript:window.triggerDomEvent('listenRedPoint');";
    loadUrl(urlString);
    // Passes the same URL to the analytics SDK's hook after the real loadUrl has run.
    JSHookAop.loadUrl(this, urlString);
  }

  /**
   * Release the event
   */
  public void triggerJSDomListenInvestmentTab() {
    String urlString = "javascript:window.triggerDomEvent('listenInvestmentTab');";
    loadUrl(urlString);
    JSHookAop.loadUrl(this, urlString);
  }

  /**
   * Release the event
   */
  public void triggerJSDomViewWillDisappear() {
    String urlString = "javascript:window.triggerDomEvent('viewWillDisappear');";
    loadUrl(urlString);
    JSHookAop.loadUrl(this, urlString);
  }

  /**
   * Release the event
   */
  public void triggerJSDomViewAppear() {
    String urlString = "javascript:window.triggerDomEvent('viewDidAppear');";
    loadUrl(urlString);
    JSHookAop.loadUrl(this, urlString);
  }

  /**
   * Release the event
   */
  public void triggerJSDomScrollLoadMore() {

    String urlString = "javascript:window.triggerDomEvent('scrollLoadMore');";
    loadUrl(urlString);
    JSHookAop.loadUrl(this, urlString);
  }

  /**
   * Release the event
   */
  public void triggerJSDomPulldownRefresh() {
    String urlString = "javascript:window.triggerDomEvent('pullDownRefreshStart');";
    loadUrl(urlString);
    JSHookAop.loadUrl(this, urlString);
  }

  /**
   * Release the event
   */
  public void triggerJSDomCloseModalStart() {
    String urlString = "javascript:window.triggerDomEvent('closeModalStart');";
    loadUrl(urlString);
    JSHookAop.loadUrl(this, urlString);
  }

  public void triggerJSDomAddAdress() {
    // Same pattern, firing the 'addAddress' event.
    String urlString = "javascript:window.triggerDomEvent('addAddress');";
    loadUrl(urlString);
    JSHookAop.loadUrl(this, urlString);
  }

  /**
   * Release the event
   */
  public void triggerScreenRefreshStart() {
    // Same pattern, firing 'screenRefreshStart'; this is the only trigger method whose name lacks
    // the JSDom part.
    String urlString = "javascript:window.triggerDomEvent('screenRefreshStart');";
    loadUrl(urlString);
    JSHookAop.loadUrl(this, urlString);
  }
}
