/*
 * Hosts a JS-bridge web page in an activity and answers the page's bridge calls with native work.
 * Launch goes through toHere or an intent carrying "title" and "URL". init reads these extras,
 * then sets up pull-to-refresh, the web view with its page and chrome clients, and a thin progress
 * bar. Page calls arrive in callback, which decodes the JSON payload and dispatches by method,
 * often to BridgeWebviewPresenter, whose results come back through successful, fail, companyData
 * and the upload callbacks. Picked files and photos return through onActivityResult: request 10000
 * feeds the page's file chooser, while 2002 and 4 drive the pick, crop and upload path that ends
 * in loadFileSuccess calling a page function.
 */
package com.ixratia.investment.module.me.investor.speedFinancing;

import android.annotation.TargetApi;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.GeolocationPermissions;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.bean.BridgeFailJson;
import com.ixratia.investment.bean.CompanyDataData;
import com.ixratia.investment.bean.JsBridgeAddCalendarInfo;
import com.ixratia.investment.bean.JsLocalStorageEntity;
import com.ixratia.investment.bean.JsNativeFooterEntity;
import com.ixratia.investment.bean.JsRequestEntity;
import com.ixratia.investment.bean.ProjectFocus;
import com.ixratia.investment.module.web.model.UpLoadFormApiData;
import com.ixratia.investment.module.web.model.UploadFile;
import com.ixratia.investment.bean.WebWeiXinShare;
import com.ixratia.investment.c.WeChatCallback;
import com.ixratia.investment.companydata.UploadCallback;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.link.UrlRouter;
import com.ixratia.investment.module.common.view.activity.PictureActivity;
import com.ixratia.investment.module.project.profile.view.activity.CompanyProfileV2Activity;
import com.ixratia.investment.service.LocalHtmlInitializer;
import com.ixratia.investment.service.ObserCompanyService;
import com.ixratia.investment.service.UnreadService;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.ImageUtils;
import com.ixratia.investment.utils.PreferenceHelper;
import com.ixratia.investment.utils.ToastUtils;
import com.ixratia.investment.utils.JsonUtils;
import com.ixratia.investment.utils.ReflectUtils;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.share.ShareManager;
import com.ixratia.investment.utils.share.model.ShareInfo;
import com.ixratia.investment.utils.CollectionUtils;
import com.ixratia.investment.utils.ToastUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.NameTagsLinearViewGroup;
import com.ixratia.investment.widget.dialog.PermissionTipDialogFragment;
import com.ixratia.investment.widget.dialog.ShareFragment;
import com.ixratia.investment.widget.dialog.WebChooseDialog;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements the bridge plugin callback, presenter view, click, share, tracking, upload and dialog
 * listener interfaces itself, so the web view, presenter and dialogs all call back into this one
 * instance.
 */
public class BridgeWebviewActivity extends BaseActivity implements WBBridgePluginCallback, IBWebview, IBWebview.ShowLoading, View.OnClickListener, WeChatCallback, ScreenAutoTracker, UploadCallback, WebChooseDialog.Listener {

    @BindView(R.id.bridge_webview)
    protected LocalBridgeWebView bridge_webview;
    @BindView(R.id.srl_bridge_webview)
    SwipeRefreshLayout srl_bridge_webview;
    @BindView(R.id.content_rl)
    RelativeLayout content_rl;
    @BindView(R.id.card_view)
    View card_view;
    @BindView(R.id.iv_avatar)
    CompanyAvatar iv_avatar;
    @BindView(R.id.tv_description)
    TextView tv_description;
    @BindView(R.id.container_company_tags)
    NameTagsLinearViewGroup container_company_tags;
    @BindView(R.id.card_person_tv)
    TextView card_person_tv;
    @BindView(R.id.web_more)
    ImageView web_more;
    /**
     * Toast text used by the back method and by successful; a reply's "msg" replaces it until
     * successful shows it once and resets it to the default.
     */
    String successHint = "操作成功";
    /**
     * Latest page title from onReceivedTitle, used as the share title fallback; while still null,
     * getShareInfo turns it into the text "null".
     */
    private String mTitleString;
    /**
     * URL taken from the intent, kept so initWebView can load it again when event 1045 arrives.
     */
    private String init_url;
    /**
     * Share metadata sent by the page (initWeixinShare) or by event 88888; when it is null,
     * getShareInfo falls back to the title and a fixed description.
     */
    private WebWeiXinShare mWebWeiXinShare;

    private ProgressBar mProgressBar;
    /**
     * Pending chooser callback from the single-Uri openFileChooser overloads; it must receive
     * exactly one value and then be cleared.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Pending chooser callback from onShowFileChooser; onActivityResultAboveL answers it once and
     * clears it.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;
    BridgeWebviewPresenter bridgeWebviewPresenter;
    /**
     * Reply function of the most recent bridge call, overwritten on every call to callback.
     */
    private CallBackFunction function;
    /**
     * Optional "from" extra; only "systemNotice" changes what getScreenUrl returns.
     */
    private String from;
    public WebChooseDialog webChooseDialog;
    /**
     * When true, a picked photo goes through toCropPic before upload; loadPic sets it false, so
     * request 2002 then uploads the file directly.
     */
    private boolean needCrop;
    /**
     * Path of the crop output file, set by toCropPic and read back under request 4 when the crop
     * result carries no bitmap; cleared after each save.
     */
    private Uri cropUri;
    /**
     * Calendar entries parsed from an addCalendar call, held while permission request 4 is pending
     * and cleared when permission is refused.
     */
    JsBridgeAddCalendarInfo[] jsBridgeAddCalendarInfos;

    /**
     * The extra keys must match the ones init reads; no "from" extra is set, so getScreenUrl
     * returns null for pages opened this way.
     */
    public static void toHere(Context context, String title, String url) {
        context.startActivity(new Intent(context, BridgeWebviewActivity.class)
                .putExtra("title", title)
                .putExtra("URL", url));
    }

    @Override
    public int provideLayoutId() {
        return R.layout.activity_bridge_webview;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        // The presenter is created before init so that it already exists when the page starts
        // sending bridge calls.
        bridgeWebviewPresenter = new BridgeWebviewPresenter(this, this);
        init();
    }

    @Override
    public void init() {
        // Hides the action bar's up arrow; going back is handled by toolbar_back and the back key
        // through goBack.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false);
        }
        Intent intent = getIntent();
        // A missing intent or an empty URL finishes the activity before any web view setup.
        if (intent == null) {
            finish();
            return;
        }
        String title = intent.getStringExtra("title");
        setTitle(title);
        // For the fixed message-center title, when UserManager reports a system-message dot, an
        // unread refresh is started 3000 ms later.
        if ("消息中心".equals(title)) {
            if (UserManager.getInstance().showSystemMsgDot()) {
                srl_bridge_webview.postDelayed(() -> UnreadService.start(), 3000);
            }
        }
        from = intent.getStringExtra("from");
        String url = intent.getStringExtra("URL");
        if (CollectionUtils.isEmpty(url)) {
            finish();
            return;
        }
        init_url = url;
        // The user agent is set from the URL before loading, so the first request already carries
        // it.
        bridge_webview.initUA(url);
        card_view.setVisibility(View.GONE);
        initRefreshView();
        initWebView();
        // The progress bar is built after loading starts; this works because the page callbacks
        // that use it are delivered later on the main thread, after init returns.
        initProgressBar();
    }

    private void initProgressBar() {
        mProgressBar = new ProgressBar(this);
        // Sets the ProgressBar's mOnlyIndeterminate field through reflection, so that
        // setIndeterminate(false) and setProgress work on a bar made with the default constructor.
        ReflectUtils.setFieldValue(mProgressBar, "mOnlyIndeterminate", Boolean.FALSE);
        mProgressBar.setIndeterminate(false);

        mProgressBar.setProgressDrawable(ContextCompat.getDrawable(this, R.drawable.custom_progress_horizontal));
        mProgressBar.setIndeterminateDrawable(ContextCompat.getDrawable(this, android.R.drawable.progress_indeterminate_horizontal));
        // The bar fills the width and is 5 pixels tall.
        mProgressBar.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 5, Gravity.CENTER_VERTICAL));
        content_rl.addView(mProgressBar);
    }

    private void initRefreshView() {
        // Swipe refresh starts disabled; a swipe forwards to the page's pull-down refresh handler,
        // and the page stops the spinner with pullDownRefreshEnd.
        srl_bridge_webview.setEnabled(false);
        srl_bridge_webview.setColorSchemeResources(R.color.black);
        srl_bridge_webview.setOnRefreshListener(() -> bridge_webview.triggerJSDomPulldownRefresh());
    }

    @TargetApi(19)
    private void initWebView() {
        String url = init_url;
        if (init_url.startsWith("file")) {
            web_more.setVisibility(View.GONE);
            if (!LocalHtmlZipUtil.hasFile(init_url)) {
                LocalHtmlInitializer.start();
                url = AppConstants.PROD_BASE_URL + init_url.substring(init_url.lastIndexOf("/") + 1);
            }
        }
        // Registering this activity as the UI plugin is what routes page bridge calls into
        // callback.
        bridge_webview.registerUIPlugin(this);
        // Cookies are synced before the load so the first request includes them.
        syncCookie();

        bridge_webview.loadUrl(url);
        // Reports the load to the analytics JS hook; every loadUrl in this class is paired with
        // such a call.
        JSHookAop.loadUrl(bridge_webview, url);
        bridge_webview.setWebViewClient(new BridgeWebViewClient(bridge_webview) {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Shown at each page start and hidden again by onProgressChanged at 100.
                mProgressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // After each load, asks the page for its share data.
                loadWeixinShare();
                // Turns image loading back on once the page has finished, using the setting that
                // fits the platform level.
                if (Build.VERSION.SDK_INT >= 19) {
                    view.getSettings().setBlockNetworkImage(false);

                } else {
                    view.getSettings().setLoadsImagesAutomatically(true);
                }
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Investor-apply URLs, whether matched by this path suffix or by
                // INVESTOR_APPLY_FULL_URL, are not loaded; certifiedInvestor handles them instead.
                if (!TextUtils.isEmpty(url) && url.endsWith("m/#/investor/apply")) {
                    certifiedInvestor();
                    return true;
                }
                // While the user is logged out, URLs on the two login hosts go to
                // certifiedInvestor(0) instead of loading in the page.
                if (!UserManager.getInstance().isLogin() && (url.startsWith("https://passport.newsportal.example/") || url.startsWith("https://passport.dataportal.example/"))) {
                    certifiedInvestor(0);
                    return true;
                }
                if (url.startsWith(AppConstants.INVESTOR_APPLY_FULL_URL)) {
                    certifiedInvestor();
                    return true;
                }
                // A blank page loads normally without reaching the scheme check.
                if ("about:blank".equals(url)) {
                    return false;
                }
                // URLs with the custom "krtou" scheme go to UrlRouter first; only if it declines
                // does the bridge client's default handling run.
                if (Uri.parse(url).getScheme().startsWith("krtou")) {
                    if (UrlRouter.webUrlFormat(url, BridgeWebviewActivity.this, 1024, null, 0L)) {
                        return true;
                    }
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any SSL error cancels the load; the page is never shown over a failed
                // certificate check.
                handler.cancel();
            }
        });
        bridge_webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // The user decides on each request; the third argument false means the answer is
                // not remembered, and dismissing the dialog counts as a refusal.
                new AlertDialog.Builder(BridgeWebviewActivity.this)
                        .setMessage(origin + " 请求获取您的位置信息")
                        .setPositiveButton("允许", (d, w) -> callback.invoke(origin, true, false))
                        .setNegativeButton("拒绝", (d, w) -> callback.invoke(origin, false, false))
                        .setOnCancelListener(d -> callback.invoke(origin, false, false))
                        .show();
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // At 100 the bar is hidden; below that it shows the current percentage.
                if (newProgress >= 100) {
                    mProgressBar.setVisibility(View.GONE);
                } else {
                    mProgressBar.setProgress(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The message-center title stays fixed and ignores page titles.
                if ("消息中心".equals(getTitle())) {
                    return;
                }
                mTitleString = title;
                if (toolbarTitle != null) {
                    String host = AppConstants.ASSET_BASE_URL.replaceFirst("^http(s)?://", "");
                    if (TextUtils.isEmpty(title) || title.startsWith("https") || title.startsWith(host)) {
                        toolbarTitle.setText("");
                    } else {
                        toolbarTitle.setText(title);
                    }
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                // Returning true means this activity has taken the callback; it must later receive
                // a value, even null, or the page's chooser stays stuck.
                uploadMessageAboveL = filePathCallback;
                openImageChooserActivity();
                return true;
            }

            // These openFileChooser overloads are not overrides; they keep the single-Uri callback
            // that onActivityResult answers.
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                uploadMessage = uploadMsg;
                openImageChooserActivity();
            }

            public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
                uploadMessage = uploadMsg;
                openImageChooserActivity();
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                uploadMessage = uploadMsg;
                openImageChooserActivity();
            }
        });
        TrackHelper.trackWebView(bridge_webview);
    }

    private void loadWeixinShare() {
        // Runs a script that passes the page's window.WEIXINSHARE object, stringified, to
        // window.kr36.loadWeixinShareInfo.
        bridge_webview.loadUrl("javascript:(function(){  return window.kr36.loadWeixinShareInfo(JSON.stringify(window.WEIXINSHARE));})()");
        JSHookAop.loadUrl(bridge_webview, "javascript:(function(){  return window.kr36.loadWeixinShareInfo(JSON.stringify(window.WEIXINSHARE));})()");
    }

    @TargetApi(21)
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        // Only answers results for request 10000 while a multi-Uri callback is pending.
        if (requestCode != 10000 || uploadMessageAboveL == null)
            return;
        Uri[] results = null;
        if (resultCode == RESULT_OK) {
            if (intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                // A multi-select result fills one Uri per clip item, but when the intent also has
                // a data string, the result is replaced by that single Uri, so three clip items
                // plus data deliver only the data Uri.
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
        }
        // A cancelled or empty pick delivers null, which closes the page's chooser without a file.
        uploadMessageAboveL.onReceiveValue(results);
        uploadMessageAboveL = null;
    }

    private void openImageChooserActivity() {
        // Offers any openable content of any MIME type; the 10000 request code is matched in
        // onActivityResult.
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("*/*");
        startActivityForResult(i, 10000);
    }

    private void syncCookie() {
        CookieManager cookieManager = CookieManager.getInstance();
        // UserManager writes its cookies first; third-party cookies are allowed for this web view,
        // then flush persists them before the page loads.
        UserManager.getInstance().setCookie();
        cookieManager.setAcceptThirdPartyCookies(bridge_webview, true);
        cookieManager.flush();
    }

    /**
     * Returns true after stepping back in web history and hiding the company card of the page just
     * left; with no history it finishes and returns false.
     */
    private boolean goBack() {
        if (bridge_webview != null && bridge_webview.canGoBack()) {
            bridge_webview.goBack();
            card_view.setVisibility(View.GONE);
            return true;
        } else {
            finish();
            return false;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Tells the page it is visible again on every resume; onPause sends the matching disappear
        // event.
        bridge_webview.triggerJSDomViewAppear();
    }

    @Override
    protected void onPause() {
        super.onPause();
        bridge_webview.triggerJSDomViewWillDisappear();
    }

    @Override
    public void callback(final UIPluginMethod method, String data, final CallBackFunction function) {
        // A null method returns at once and skips callbackAfter.
        if (method == null) return;

        String jsonData = data;
        // URL-decodes the payload; if decoding fails, the raw data is parsed as is.
        try {
            //对json字符串进行decode
            jsonData = URLDecoder.decode(data, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        JsRequestEntity jsRequestEntity = null;
        // A payload that cannot be parsed leaves jsRequestEntity null, and the request, download
        // and loading branches then do nothing.
        try {
            GsonBuilder builder = new GsonBuilder();
            Gson gson = builder.create();
            jsRequestEntity = gson.fromJson(jsonData, JsRequestEntity.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        this.function = function;
        switch (method) {
            case initWeixinShare:
                // A parse failure here leaves the previous share data in place.
                if (!TextUtils.isEmpty(jsonData)) {
                    try {
                        mWebWeiXinShare = JsonUtils.parseJson(jsonData, WebWeiXinShare.class);
                    } catch (Exception ignore) {
                    }
                }
                break;
            case androidUploadImg:
                loadPic();
                break;
            case APIRequest:
                if (jsRequestEntity != null)
                    bridgeWebviewPresenter.apiRequest(jsRequestEntity, function);
                break;
            case Request:
                if (jsRequestEntity != null) {
                    bridgeWebviewPresenter.request(jsRequestEntity, function);
                }
                break;
            case openInWebpage:
                if (jsRequestEntity != null) {
                    bridgeWebviewPresenter.download(jsRequestEntity.getUrl(), function);
                }
                break;
            case back:
                // Shows the current successHint, then finishes after 1500 ms so the toast can be
                // seen.
                ToastUtils.showMessage(successHint, "success");
                srl_bridge_webview.postDelayed(this::finish, 1500);
                break;
            case error:
                // The message is read from the raw payload, not the decoded one.
                ToastUtils.showMessage((JsonUtils.parseStrValue(data, "message")));
                break;
            case pullDownRefreshEnd:
                // Ends a pull-down refresh: starts the unread refresh, stops the spinner and
                // closes any loading dialog.
                UnreadService.start();
                srl_bridge_webview.setRefreshing(false);
                dismiss();
                break;
            case loading:
                if (jsRequestEntity != null && jsRequestEntity.isHide()) {
                    dismiss();
                }
                break;
            case getitem:
                // getitem, setitem and removceitem keep page key-value data in the
                // "WEB_LOCALSTORAGE" preference store; a missing or empty key sends no reply, and
                // an unknown key replies with "".
                if (!TextUtils.isEmpty(jsonData)) {
                    JsLocalStorageEntity jsLocalStorageEntity = null;
                    try {
                        GsonBuilder builder = new GsonBuilder();
                        Gson gson = builder.create();
                        jsLocalStorageEntity = gson.fromJson(jsonData, JsLocalStorageEntity.class);
                    } catch (Exception ignore) {
                    }
                    if (jsLocalStorageEntity != null && !TextUtils.isEmpty(jsLocalStorageEntity.key)) {
                        function.onCallBack(PreferenceHelper.get("WEB_LOCALSTORAGE").get(jsLocalStorageEntity.key, ""));
                    }
                }
                break;
            case removceitem:
                if (!TextUtils.isEmpty(jsonData)) {
                    JsLocalStorageEntity jsLocalStorageEntity = null;
                    try {
                        GsonBuilder builder = new GsonBuilder();
                        Gson gson = builder.create();
                        jsLocalStorageEntity = gson.fromJson(jsonData, JsLocalStorageEntity.class);
                    } catch (Exception ignore) {
                    }
                    if (jsLocalStorageEntity != null && !TextUtils.isEmpty(jsLocalStorageEntity.key)) {
                        // Written with commitSync, so the change is stored before the next bridge
                        // call is handled.
                        PreferenceHelper.get("WEB_LOCALSTORAGE").remove(jsLocalStorageEntity.key).commitSync();
                    }
                }
                break;
            case setitem:
                if (!TextUtils.isEmpty(jsonData)) {
                    JsLocalStorageEntity jsLocalStorageEntity = null;
                    try {
                        GsonBuilder builder = new GsonBuilder();
                        Gson gson = builder.create();
                        jsLocalStorageEntity = gson.fromJson(jsonData, JsLocalStorageEntity.class);
                    } catch (Exception ignore) {
                    }
                    if (jsLocalStorageEntity != null && !TextUtils.isEmpty(jsLocalStorageEntity.key)) {
                        PreferenceHelper.get("WEB_LOCALSTORAGE").put(jsLocalStorageEntity.key, String.valueOf(jsLocalStorageEntity.value)).commitSync();
                    }
                }
                break;
            case nativeFooter:
                JsNativeFooterEntity jsNativeFooterEntity = new GsonBuilder().create().fromJson(jsonData, JsNativeFooterEntity.class);
                // With a ccid present, the presenter fetches company data, which returns through
                // companyData and shows the card.
                if (jsNativeFooterEntity != null && !TextUtils.isEmpty(jsNativeFooterEntity.ccid)) {
                    bridgeWebviewPresenter.getNativeFooterCompanyData(jsNativeFooterEntity.ccid);
                }
                break;
            case getFindUID:
                // Builds the reply by string concatenation, so an id of 123 yields {"uid":123}.
                function.onCallBack("{\"uid\":" + UserManager.getInstance().getKrPlusId() + "}");
                break;
            case chancereddot:
                UnreadService.start();
                break;
            case refreshData:
                if (TextUtils.isEmpty(jsonData)) {
                    break;
                }
                try {
                    ProjectFocus projectFocus = JsonUtils.parseJson(jsonData, ProjectFocus.class);
                    // A ccid of 0 is ignored; otherwise two events are posted, the follow-state
                    // service is started with the add or delete action, and a toast reflects the
                    // new state.
                    if (projectFocus != null && projectFocus.ccid != 0) {
                        EventBus.getDefault().post(new CallResult(1057, projectFocus));
                        EventBus.getDefault().post(new CallResult(1060));
                        if (projectFocus.attention) {
                            ObserCompanyService.start("com.ixratia.investment.service.action.obseraddcompany", projectFocus.ccid);
                        } else {
                            ObserCompanyService.start("com.ixratia.investment.service.action.obserdeletecompany", projectFocus.ccid);
                        }
                        ToastUtils.showMessage(projectFocus.attention ? "关注成功" : "取消关注");
                    }
                } catch (Exception ignore) {
                }
                break;
            case addCalendar:
                try {
                    // The entries are kept until the result of permission request 4; on refusal
                    // permissionFail clears them.
                    jsBridgeAddCalendarInfos = new Gson().fromJson(jsonData, JsBridgeAddCalendarInfo[].class);
                    requestPermission(4, new String[]{"android.permission.WRITE_CALENDAR", "android.permission.READ_CALENDAR"});
                } catch (Exception ignore) {
                }
                break;
            case investPreferenceChange:
                EventBus.getDefault().post(new CallResult(1014));
                EventBus.getDefault().post(new CallResult(6038));
                break;
            default:
                break;
        }
        // Runs after every dispatched method, including ones with no matching case.
        callbackAfter();
    }

    @Override
    public void joinMyRefresh() {

    }

    /**
     * Empty hook that subclasses can override to act after each bridge call.
     */
    protected void callbackAfter() {
    }

    @Override
    public void successful(String jsonData, CallBackFunction function) {
        // An empty result sends no reply to the page.
        if (TextUtils.isEmpty(jsonData)) {
            return;
        }
        if (!CollectionUtils.isEmpty(JsonUtils.parseStrValue(jsonData, "link"))) {
            TextUtils.isEmpty(JsonUtils.parseStrValue(jsonData, "link"));
        }
        // The page gets the raw result before any toast logic runs.
        if (function != null) {
            function.onCallBack(jsonData);
        }
        // A "msg" value replaces successHint; it is shown only when "code" is nonzero, so
        // {"code":1,"msg":"done"} shows "done" and resets, while code 0 keeps "done" for a later
        // back call.
        if (!CollectionUtils.isEmpty(JsonUtils.parseStrValue(jsonData, "msg"))) {
            successHint = JsonUtils.parseStrValue(jsonData, "msg");
        }
        if (JsonUtils.parseIntValue(jsonData, "code") != 0) {
            ToastUtils.showMessage(successHint);
            successHint = "操作成功";
        }
    }

    @Override
    public void fail(final String msg, CallBackFunction function) {
        // Closes the loading dialog and refresh spinner, shows the message and replies with a
        // BridgeFailJson so the page learns of the failure.
        dismiss();
        ToastUtils.showMessage(msg);
        if (function != null) {
            function.onCallBack(JsonUtils.toJson(new BridgeFailJson(msg)));
        }
    }

    @Override
    public void refreshWebView() {
        bridge_webview.reload();
    }

    @Override
    public void showLoading() {
        showLoadDialog();
    }

    @Override
    public void shareUrl() {
        ShareFragment.instance().show(getSupportFragmentManager(), this, false);
    }

    @Override
    public void dismiss() {
        // Also stops the pull-to-refresh spinner, so every path that calls it ends a refresh.
        if (isShowingLoadDialog()) {
            dismissLoadDialog();
        }
        srl_bridge_webview.setRefreshing(false);
    }

    /**
     * Event 1045 runs initWebView again, which re-registers the plugin, re-syncs cookies, reloads
     * init_url and installs new clients; event 88888 replaces the share data only while this
     * screen is showing.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusListener(CallResult event) {
        if (event == null) return;
        switch (event.code) {
            case 1045:
                initWebView();
                break;
            case 88888:
                if (!isShowing)
                    return;
                mWebWeiXinShare = JsonUtils.parseJson(event.remark, WebWeiXinShare.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void onWeChatSuccess(String jsContext, String srId) {
    }

    @Override
    public void onWeChatSuccess() {
    }

    @Override
    public void onWeChatFailure(String msg) {
        ToastUtils.showMessage(msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // For request 10000 the pending chooser callback is answered, with null when the pick was
        // cancelled.
        if (requestCode == 10000) {
            if (uploadMessage == null && uploadMessageAboveL == null)
                return;
            Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
            if (uploadMessageAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, intent);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        } else {
            if (uploadMessage != null) {
                uploadMessage.onReceiveValue(null);
                uploadMessage = null;
            } else if (uploadMessageAboveL != null) {
                uploadMessageAboveL.onReceiveValue(null);
                uploadMessageAboveL = null;
            }
        }
        // The photo branches below run only for RESULT_OK.
        if (resultCode != RESULT_OK) return;
        if (requestCode == 2002) {
            // Request 2002 returns the picked photo path in the "PICTURE_PATH" extra.
            String photoPath = intent.getStringExtra("PICTURE_PATH");
            if (needCrop) {
                toCropPic(ImageUtils.getUri(photoPath));
            } else {
                bridgeWebviewPresenter.upLoadFile(new File(photoPath), this);
            }
        } else if (requestCode == 4) {
            // Request 4 is the crop result: the bitmap comes from the "data" extra, otherwise from
            // the cropUri stream, otherwise from its path; it is saved as PNG into the presenter's
            // file on an io thread, and the upload starts back on the main thread.
            showLoading();
            Observable.just(null).map(o -> {
                Bitmap bitmap = intent.getParcelableExtra("data");
                if (bitmap == null && cropUri != null) {
                    try (InputStream in = getContentResolver().openInputStream(cropUri)) {
                        bitmap = BitmapFactory.decodeStream(in);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if (bitmap == null) {
                        bitmap = ImageUtils.getBitmap(cropUri.getPath());
                    }
                }
                if (bitmap == null) {
                    ToastUtils.showMessage("获取图片失败");
                    return false;
                }
                boolean saved = false;
                FileOutputStream fos = null;
                try {
                    fos = new FileOutputStream(bridgeWebviewPresenter.getFile());
                    saved = bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        if (fos != null) {
                            fos.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                bitmap.recycle();
                cropUri = null;
                return saved;
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
                // Only a successful save starts the upload; otherwise the loading dialog is
                // closed.
                if (Boolean.TRUE.equals(o)) {
                    bridgeWebviewPresenter.upLoadFile(bridgeWebviewPresenter.getFile(), this);
                } else {
                    dismiss();
                }
            }, throwable -> {
                dismiss();
                ToastUtils.showMessage("获取图片失败");
            });
        } else if (requestCode == 10000) {
            if (uploadMessage == null && uploadMessageAboveL == null) {
                return;
            }
            Uri result = intent == null ? null : intent.getData();
            if (uploadMessageAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, intent);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The web view is removed from its parent, its plugin callback and scroll listener are
        // cleared and it is destroyed, and the presenter is cleared before the base class runs
        // onDestroy.
        if (bridge_webview != null) {
            ViewGroup parent = (ViewGroup) bridge_webview.getParent();
            if (parent != null) {
                parent.removeView(bridge_webview);
            }
            bridge_webview.callback(null);
            bridge_webview.removeAllViews();
            bridge_webview.setOnScrollChangeListenerInView(null);
            bridge_webview.destroy();
        }
        if (bridgeWebviewPresenter != null) {
            bridgeWebviewPresenter.deleteBp();
            bridgeWebviewPresenter.clear();
        }
        super.onDestroy();
    }

    @Override
    public void onFailure(String msg) {
        // Failure of the upload-form step closes the dialog and shows the message.
        dismissLoadDialog();
        ToastUtils.showMessage(msg);
    }

    @Override
    public void onSuccess(UpLoadFormApiData upLoadFormApiData) {
        // Passes the returned policy and signature to the presenter's second upload step, whose
        // result arrives in loadFileSuccess or loadFileFailure.
        bridgeWebviewPresenter.upLoadFile(upLoadFormApiData.policy, upLoadFormApiData.signature, this);
    }

    @Override
    public void loadFileSuccess(UploadFile file) {
        // Joins the fixed image host with the returned path and passes it to the page's
        // androidUploadFileCallback function.
        String url = "https://pic.dataportal.example" + file.url;
        String loadUrl = "javascript:androidUploadFileCallback('" + url + "')";
        if (bridge_webview != null) {
            bridge_webview.loadUrl(loadUrl);
            JSHookAop.loadUrl(bridge_webview, loadUrl);
        }
    }

    @Override
    public void loadFileFailure(String errorMsg) {
        dismissLoadDialog();
        ToastUtils.showMessage(errorMsg);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key first tries web history; when goBack finishes the activity instead, the key
        // still goes to the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (goBack()) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    @OnClick({R.id.card_view, R.id.toolbar_back, R.id.web_more})
    @SensorsDataInstrumented
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.card_view:
                // Opens the company profile from the CompanyDataData stored as the card's tag by
                // companyData, ignoring fast double clicks.
                if (!AppUtils.isFastDoubleClick() && view.getTag() instanceof CompanyDataData) {
                    startActivity(CompanyProfileV2Activity.instance(this, ((CompanyDataData) view.getTag()).ccid, "H5"));
                }
                break;
            case R.id.web_more:
                // Asks the page for fresh share data before showing the share dialog.
                loadWeixinShare();
                showShareDialog();
                break;
            // These ids are not in the @OnClick list, so they reach this method only when another
            // view forwards its click; each one is skipped for local file pages.
            case R.id.tv_copy_link:
                if (isNativeUrl())
                    break;
                ShareManager.shareToCopy(bridge_webview.getUrl());
                ToastUtils.showMessage("已复制到剪贴板", "success");
                break;
            case R.id.tv_friend_hub:
                if (isNativeUrl())
                    break;
                ShareManager.getInstance().shareToCircle(getShareInfo(2), this);
                break;
            case R.id.tv_wechat:
                if (isNativeUrl())
                    break;
                ShareManager.getInstance().shareToFriends(getShareInfo(3), this);
                break;
            case R.id.toolbar_back:
                goBack();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void toCropPic(Uri uri) {
        // Crops only into an existing photo file, records its path in cropUri for request 4, and
        // shows a failure toast otherwise.
        File file = ImageUtils.getPhotoFile();
        if (file != null && file.exists()) {
            cropUri = Uri.parse(file.getPath());
            ViewUtils.cropBitmap(this, uri, file, 4);
        } else {
            ToastUtils.showMessage("获取图片失败");
        }
    }

    public void loadPic() {
        // Resets needCrop, gives the presenter a fresh target file, then opens the picker with
        // request 2002.
        needCrop = false;
        bridgeWebviewPresenter.setFile(ImageUtils.getPhotoFile());
        PictureActivity.startPictureActivity(this, 2002);
    }

    /**
     * Adds ktm_source=android with the right separator: "a?x=1" becomes
     * "a?x=1&ktm_source=android", "a" becomes "a?ktm_source=android", and an empty URL returns "".
     */
    private String addKtmSource(String url) {
        if (CollectionUtils.isEmpty(url)) {
            return "";
        }
        if (url.contains("?")) {
            url += "&ktm_source=android";
        } else {
            url += "?ktm_source=android";
        }
        return url;
    }

    /**
     * Builds share data from the page's share object where its fields are set, falling back to the
     * page title, no logo and a fixed description; path, userName and share_type are set only when
     * a share object exists.
     */
    private ShareInfo getShareInfo(int share_type) {
        WebView webView = bridge_webview;
        String url = webView.getUrl();
        ShareInfo info = new ShareInfo();
        if (mWebWeiXinShare != null && !TextUtils.isEmpty(mWebWeiXinShare.shareTitle)) {
            info.title = mWebWeiXinShare.shareTitle;
        } else {
            info.title = mTitleString + "";
        }
        info.url = addKtmSource(url);
        info.logoUrl = (mWebWeiXinShare != null && !TextUtils.isEmpty(mWebWeiXinShare.shareImg)) ? mWebWeiXinShare.shareImg : null;
        if (mWebWeiXinShare != null && !TextUtils.isEmpty(mWebWeiXinShare.shareDesc)) {
            info.text = mWebWeiXinShare.shareDesc;
        } else {
            info.text = "来数港，看更多一级市场行业动态";
        }
        if (mWebWeiXinShare != null) {
            info.path = mWebWeiXinShare.path;
            info.userName = mWebWeiXinShare.userName;
            info.share_type = share_type;
        }
        return info;
    }

    public ShareInfo getShareEntity() {
        return getShareInfo(3);
    }

    @Override
    public void permissionSuccess(int code) {
    }

    /**
     * A refused calendar permission drops the pending entries and explains the permission through
     * a dialog.
     */
    @Override
    public void permissionFail(int code) {
        if (code == 4) {
            jsBridgeAddCalendarInfos = null;
            PermissionTipDialogFragment.instance().showPermission(getSupportFragmentManager(), "日历");
        }
    }

    @Override
    public void companyData(CompanyDataData companyDataData) {
        // The tag is set before the null check, so a null result clears it and card clicks are
        // then ignored.
        card_view.setTag(companyDataData);
        if (companyDataData == null) return;
        iv_avatar.setAvatar(1, companyDataData.logo, companyDataData.name, AppUtils.toInt(companyDataData.ccid));
        container_company_tags.setListSigns(false, companyDataData.name, companyDataData.signs, false);
        // String.valueOf turns a null brief into "null", but that text stays hidden because the
        // view is set to GONE.
        tv_description.setText(String.valueOf(companyDataData.brief));
        tv_description.setVisibility(TextUtils.isEmpty(companyDataData.brief) ? View.GONE : View.VISIBLE);
        card_view.setVisibility(View.VISIBLE);
    }

    public void showShareDialog() {
        // Created once and reused on later menu taps.
        if (webChooseDialog == null) {
            webChooseDialog = new WebChooseDialog(this, this);
        }
        webChooseDialog.show();
    }

    @Override
    public String getScreenUrl() {
        String url = null;
        // Only pages opened with from "systemNotice" report a screen URL; all others report null.
        if ("systemNotice".equals(from)) {
            url = "dataportal://message/detail/system";
        }
        return url;
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        return null;
    }

    /**
     * 当前网页是否为本地缓存网页（地址为空或以 file 开头），
     * 是则提示无法分享并返回 true，反之返回 false
     */
    private boolean isNativeUrl() {
        String url = bridge_webview.getUrl();
        if (!TextUtils.isEmpty(url) && !url.startsWith("file")) {
            return false;
        }
        ToastUtils.showMessage("本地缓存网页，无法分享");
        return true;
    }
}
