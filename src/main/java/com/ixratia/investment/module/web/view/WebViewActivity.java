/*
 * Hosts a bridge-enabled WebView that loads a URL passed in the launch intent and lets the loaded
 * page drive native features: sharing, picking, cropping and uploading pictures, editing tags,
 * emailing a document and changing the toolbar. initOnCreate reads the intent extras and creates
 * the presenter, initView builds the WebView with its clients and the progress bar, and initData
 * normalizes the URL, syncs cookies and starts the load. The code needs that order, because
 * initView uses the presenter when a cid is present and initData uses the WebView. After that, the
 * page talks to the activity through the bridge callback and through EventBus codes handled in
 * eventBusListener. Share state (weiXinShare, shareTarget, useShareUrl and the pending WeChat
 * code) is shared across the click handler, the bridge callback and the event handler.
 */
package com.ixratia.investment.module.web.view;
import com.ixratia.investment.utils.ToastUtils;

import com.orhanobut.logger.Logger;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.ixratia.investment.R;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.bean.CommonTag;
import com.ixratia.investment.bean.CompanyDataData;
import com.ixratia.investment.bean.JTTableData;
import com.ixratia.investment.bean.SubmitUrl;
import com.ixratia.investment.bean.WebWeiXinShare;
import com.ixratia.investment.c.DownloadIntentHandler;
import com.ixratia.investment.c.IntentCallback;
import com.ixratia.investment.c.JsBridge;
import com.ixratia.investment.c.WeChatCallback;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.link.UrlRouter;
import com.ixratia.investment.companydata.CompanyDataView;
import com.ixratia.investment.companydata.upload.ReportPresenter;
import com.ixratia.investment.module.common.view.activity.PictureActivity;
import com.ixratia.investment.module.main.view.MainActivity;
import com.ixratia.investment.module.me.investor.accountInfo.AccountBaseInfoActivity;
import com.ixratia.investment.module.me.investor.speedFinancing.LocalBridgeWebView;
import com.ixratia.investment.module.me.investor.speedFinancing.WBBridgePluginCallback;
import com.ixratia.investment.module.project.profile.view.activity.CompanyProfileV2Activity;
import com.ixratia.investment.module.project.startup.view.BasicInfoActivity;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.ImageUtils;
import com.ixratia.investment.utils.JsonUtils;
import com.ixratia.investment.utils.ActivityStackManager;
import com.ixratia.investment.utils.ReflectUtils;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.share.ShareManager;
import com.ixratia.investment.utils.share.model.ShareInfo;
import com.ixratia.investment.utils.CollectionUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.ResourceUtils;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.NameTagsLinearViewGroup;
import com.ixratia.investment.widget.dialog.GeneralDialog;
import com.ixratia.investment.widget.dialog.InformationDialog;
import com.ixratia.investment.widget.dialog.ShareFragment;
import com.ixratia.investment.widget.dialog.WebChooseDialog;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.reflect.TypeToken;
import com.welrorix.data.tags.activity.IndustryEditActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 通用显示网页Activity
 */
public class WebViewActivity extends BaseActivity implements CompanyDataView,
        IntentCallback, View.OnClickListener, WeChatCallback, WebChooseDialog.Listener,
        WBBridgePluginCallback {

    /**
     * Request code handed to cropBitmap; when the crop returns OK, onActivityResult decodes the
     * image, saves it as PNG into the presenter's file and uploads it.
     */
    public static final int REQUEST_CROP_CODE = 4;
    /**
     * Request code for the system picker opened for the page's file input; onActivityResult sends
     * the result to whichever file callback is pending.
     */
    public static final int REQUEST_FILE_CHOOSER_CODE = 10000;

    /**
     * Extra key for the Serializable report data read in initOnCreate; joinMyRefresh uses it and
     * does nothing when the extra was absent.
     */
    public static final String JTTABLE_DATA_KEY = "jttable_data";
    /**
     * When true, buildShareInfo leaves the share text unset, and buildShareTitle skips both the
     * page-supplied title and the daily report title.
     */
    public static final String UN_NEED_SHARE_TITLE_KEY = "UN_NEED_SHARE_TITLE";
    // 是否显示右边更多按钮
    public static final String SHOW_MORE_KEY = "showMore";
    public static final String SHOW_TITLE_KEY = "showTitle";
    /**
     * The address sent together with cidFromBpIn by sendEmail.
     */
    public static final String EMAIL_URL_KEY = "email_url";
    // 需要显示的url
    public static final String URL_KEY = "url_36kr";
    /**
     * Passed into WebChooseDialog when the more menu is first created.
     */
    public static final String JOIN_MY_REPORT_KEY = "join_my_report";
    /**
     * Defaults to true when absent and is passed into WebChooseDialog with joinMyReport.
     */
    public static final String SHOW_SHARE_KEY = "show_share";
    /**
     * Controls tvIdentity and toolbarBack at start, and gates event 1133, which can toggle
     * tvIdentity later.
     */
    public static final String HAS_IDENTITY_TAG_KEY = "hasIdentityTag";
    /**
     * A non-empty value makes initView ask the presenter for company data, which fills the footer
     * card in companyData.
     */
    public static final String CID_KEY = "cid";
    /**
     * When true, the send-to-email button is shown; its click calls sendEmail with the cid stored
     * under the next key.
     */
    public static final String FROM_BP_IN_KEY = "fromBpIn";
    public static final String CID_FROM_BP_IN_KEY = "cidFromBpIn";

    /**
     * Request code for PictureActivity; the result carries the chosen file path in the
     * PICTURE_PATH extra.
     */
    private static final int REQUEST_PICTURE_CODE = 1004;

    /**
     * Set to null in onDestroy, so delayed work such as the runnable in companyData checks for
     * null before use.
     */
    private LocalBridgeWebView webView;
    private RelativeLayout webContainer;
    private ProgressBar progressBar;

    private TextView titleView;
    private ImageView moreButton, backButton;
    /**
     * The bridge callback from the most recent bridge message; every callback() call replaces it,
     * and onWeChatSuccess() answers it with a code-0 JSON object.
     */
    private CallBackFunction jsCallback;
    /**
     * Share settings the page sent through initWeixinShare; the menu share actions and events 1049
     * and 1050 build their share info from it.
     */
    WebWeiXinShare weiXinShare;
    /**
     * Created in initOnCreate; it holds the upload target file and the daily report fields the
     * share builders read, and it is detached in onDestroy.
     */
    private ReportPresenter presenter;

    // web本地分享title
    private String webTitle;
    /**
     * Normalized in initData; finish compares it with the investor apply address to decide whether
     * to post a result.
     */
    private String url;
    private String cid;

    /**
     * Set with weChatCode either by buildShareInfo, from a share config whose krtou starts with
     * weChatShare/, or by event 1048. handleWeChatCallback reads the pair after a share and then
     * clears both.
     */
    private boolean waitingWeChatCallback;
    private String weChatCode;

    /**
     * Set by the menu share buttons and by events 1049 and 1050; event 88888 reads it to choose
     * the share target and then resets it to 0.
     */
    private int shareTarget;//0什么也没做，1微信好友，2朋友圈
    private boolean noShareTitle;

    /**
     * Stays null when no report data was passed; joinMyRefresh then has nothing to send.
     */
    private JTTableData jtTableData;

    /**
     * Footer card for the company; its tag holds the CompanyDataData set in companyData, and the
     * card is hidden again whenever the user goes back in page history.
     */
    @BindView(R.id.card_view)
    View card_view;

    @BindView(R.id.iv_avatar)
    CompanyAvatar iv_avatar;
    @BindView(R.id.container_company_tags)
    NameTagsLinearViewGroup container_company_tags;
    @BindView(R.id.card_person_tv)
    TextView card_person_tv;
    @BindView(R.id.tv_description)
    TextView tv_description;
    /**
     * Hidden in initView; it is shown after the first back step inside page history or by event
     * 1220, and a click finishes the activity directly.
     */
    @BindView(R.id.toolbar_close)
    ImageView toolbar_close;
    /**
     * Set only by event 1220; once set, back finishes the activity instead of going back in page
     * history.
     */
    private boolean closeOnBack = false;
    private boolean hasIdentityTag;
    private boolean fromBpIn;
    private String cidFromBpIn;
    private String emailUrl;
    /**
     * When false, updateShareButton keeps the more button invisible whatever the share config
     * says.
     */
    private boolean showMore = true;
    private boolean showTitle = true;
    private boolean joinMyReport = false;
    /**
     * True only on the event 1049 and 1050 paths; buildShareInfo then takes the page's own
     * shareUrl instead of the address passed in. The menu actions set it back to false.
     */
    private boolean useShareUrl = false;
    private boolean showShare = true;
    @BindView(R.id.tv_identity)
    TextView tvIdentity;
    /**
     * Created on first use and then reused, so the joinMyReport and showShare values it captured
     * at creation stay in effect.
     */
    private WebChooseDialog chooseDialog;

    @BindView(R.id.tv_send_to_email)
    TextView tv_send_to_email;


    // 选择文件按钮
    private ValueCallback<Uri> fileCallback; // 5.0以下这个
    /**
     * Set by onShowFileChooser; the older fileCallback is set by the openFileChooser overloads.
     * Each is cleared right after it gets its value, so the page gets exactly one answer per
     * request.
     */
    private ValueCallback<Uri[]> fileCallbackAboveL; // 5.0及以上这个

    /**
     * Sets only the URL; every other flag takes the default read in initOnCreate, for example
     * showMore and showShare true and noShareTitle false.
     */
    public static Intent getActivityIntent(Context context, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(URL_KEY, url);
        return intent;
    }

    public static Intent getActivityIntent(Context context, Class<?> zClass, String url) {
        return getActivityIntent(context, url);
    }

    /**
     * @param showShare 是否显示分享的标志
     */
    public static Intent getActivityIntentDisplay(Context context, String url, boolean showShare) {
        // Only the showShare flag is added; it reaches the more-menu dialog when the menu is first
        // opened.
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(URL_KEY, url);
        intent.putExtra(SHOW_SHARE_KEY, showShare);
        return intent;
    }

    /**
     * Carries report data that joinMyRefresh later sends through the presenter.
     */
    public static Intent getActivityIntent(Context context, String url, JTTableData data) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(URL_KEY, url);
        intent.putExtra(JTTABLE_DATA_KEY, data);
        return intent;
    }

    /**
     * With hasIdentityTag true, tvIdentity and toolbarBack are shown, and event 1133 can toggle
     * tvIdentity.
     */
    public static Intent instance(Context context, String url, boolean hasIdentityTag) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(URL_KEY, url);
        intent.putExtra(HAS_IDENTITY_TAG_KEY, hasIdentityTag);
        return intent;
    }


    /**
     * Used for a document opened with an email option: fromBpIn shows the email button, and
     * emailUrl and cidFromBpIn become the sendEmail arguments.
     */
    public static Intent instance(Context context, String url, String emailUrl, boolean fromBpIn, String cidFromBpIn) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(URL_KEY, url);
        intent.putExtra(EMAIL_URL_KEY, emailUrl);
        intent.putExtra(FROM_BP_IN_KEY, fromBpIn);
        intent.putExtra(CID_FROM_BP_IN_KEY, cidFromBpIn);
        return intent;
    }

    public static Intent getActivityIntent(Context context, String url, boolean noShareTitle) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(URL_KEY, url);
        intent.putExtra(UN_NEED_SHARE_TITLE_KEY, noShareTitle);
        return intent;
    }

    /**
     * 是否本地缓存网页，不让分享
     */
    private boolean isNativeUrl() {
        // Checks the page now displayed, not the launch URL. An empty address or one with a file
        // scheme counts as local. In that case a toast is shown and the pending WeChat code is
        // cleared through hideShareDialog, and the true result makes the caller skip sharing.
        String url = webView.getUrl();
        if (TextUtils.isEmpty(url) || url.startsWith("file")) {
            TopToastUtils.showMessage("本地缓存网页，无法分享");
            hideShareDialog();
            return true;
        }
        return false;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        if (requestCode != REQUEST_FILE_CHOOSER_CODE || fileCallbackAboveL == null)
            return;

        Uri[] results = null;

        // Check that the response is a good one
        if (resultCode == RESULT_OK && intent != null) {
            String dataString = intent.getDataString();
            ClipData clipData = intent.getClipData();

            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++)
                    results[i] = clipData.getItemAt(i).getUri();
            }

            if (dataString != null)
                results = new Uri[]{Uri.parse(dataString)};
        }
        // The callback gets a value even when it is null. The WebView expects onReceiveValue after
        // onShowFileChooser returned true, and clearing the field afterwards stops a stale
        // callback from being reused.
        fileCallbackAboveL.onReceiveValue(results);
        fileCallbackAboveL = null;
    }

    // 打开文件的Activity
    private void openImageChooserActivity() {
        // Opens the system content picker for openable files of any MIME type; the page's accept
        // filter is not applied here.
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("*/*");
        startActivityForResult(i, REQUEST_FILE_CHOOSER_CODE);
    }

    public static Intent openReportIntent(Context context, String url, boolean joinMyReport, JTTableData data) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(JOIN_MY_REPORT_KEY, joinMyReport);
        intent.putExtra(URL_KEY, url);
        intent.putExtra(JTTABLE_DATA_KEY, data);
        return intent;
    }


    /**
     * 提示设置常用邮箱弹框
     */
    private void showEmailDialog() {
        // Asks the user to set a usual email address first. The confirm button opens the account
        // info screen, and both buttons report the click to the analytics helper before returning.
        Dialog dialog = new GeneralDialog.Builder(mContext)
                .setTitle("去设置")
                .setMessage("请先设置常用邮箱")
                .setPositiveButton("确定", (dialog1, which) -> {
                    dialog1.dismiss();
                    startActivity(getActivityIntent(getBaseContext(), AccountBaseInfoActivity.class));
                    SensorsDataAutoTrackHelper.trackDialog(dialog1, which);
                }).setNegativeButton("取消", (dialog2, which) -> {
                    dialog2.dismiss();
                    SensorsDataAutoTrackHelper.trackDialog(dialog2, which);
                }).create();
        dialog.show();
    }


    /**
     * UserManager writes the session cookies first. On API 21 and up, third-party cookies are then
     * allowed for this WebView and flush persists the cookie store, so the load that follows sees
     * them.
     */
    private void syncCookie() {
        CookieManager instance = CookieManager.getInstance();
        UserManager.getInstance().setCookie();
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            instance.setAcceptThirdPartyCookies(webView, true);
            instance.flush();
        }
    }

    /**
     * Uri of the crop output file. It is set before cropping and read after the crop as a fallback
     * image source, then cleared once the bitmap has been saved.
     */
    private Uri photoUri;

    /**
     * 剪裁图片
     */
    private void toCropPic(Uri uri) {
        // Cropping needs an existing output file from ImageUtils; otherwise the user sees a
        // failure toast and no crop activity starts.
        File photoFile = ImageUtils.getPhotoFile();
        if (photoFile != null && photoFile.exists()) {
            photoUri = Uri.parse(photoFile.getPath());
            ResourceUtils.cropBitmap(this, uri, photoFile, REQUEST_CROP_CODE);
        } else {
            TopToastUtils.showMessage("获取图片失败");
        }
    }

    /**
     * True after event 1010 and false after event 1011 or a chooseFile message; when the picture
     * returns, it decides between cropping and a direct upload.
     */
    private boolean needCrop;


    @Override
    public int provideLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public View getContextView() {
        // The web container is the view the base class receives as this screen's content view.
        return webContainer;
    }

    @Override
    public void initData() {
        // With no URL there is nothing to show, so the activity finishes before touching the
        // WebView.
        url = getIntent().getStringExtra(URL_KEY);
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        if (!url.toLowerCase().startsWith("http://")
                && !url.toLowerCase().startsWith("https://")
                && !url.toLowerCase().startsWith("file://")) {
            url = "http://" + url;
        }
        // Cookies are synced before the first loadUrl, so the first request already carries them.
        syncCookie();
        webView.initUA(url);
        webView.loadUrl(url);
        // Tells the analytics SDK's JS hook about the load, so its bridge can attach to the page.
        JSHookAop.loadUrl(webView, url);
        // Only a toast is shown when offline; the load has already been started and is not
        // cancelled.
        if (!NetworkUtils.hasInternet()) {
            String errorText;
            if (!NetworkUtils.hasInternet()) {
                errorText = "似乎与互联网断开链接";
            } else {
                errorText = "网络请求失败";
            }
            TopToastUtils.showMessage(errorText);
        }
        // With weiXinShare still null here, updateShareButton makes the button visible when
        // showMore is true and leaves it invisible otherwise.
        moreButton.setVisibility(View.INVISIBLE);
        updateShareButton(weiXinShare);
    }

    @Override
    public void initListener() {
        // Back and more are wired by hand because they are not in the @OnClick id list; both still
        // go through onClick.
        backButton.setOnClickListener(this);
        moreButton.setOnClickListener(this);
    }

    @Override
    protected void initOnCreate(Bundle state) {
        // Each flag falls back to its default when the extra is missing: showMore, showTitle and
        // showShare default to true, and all other booleans to false.
        noShareTitle = getIntent().getBooleanExtra(UN_NEED_SHARE_TITLE_KEY, false);
        hasIdentityTag = getIntent().getBooleanExtra(HAS_IDENTITY_TAG_KEY, false);
        fromBpIn = getIntent().getBooleanExtra(FROM_BP_IN_KEY, false);
        cidFromBpIn = getIntent().getStringExtra(CID_FROM_BP_IN_KEY);
        emailUrl = getIntent().getStringExtra(EMAIL_URL_KEY);
        showMore = getIntent().getBooleanExtra(SHOW_MORE_KEY, true);
        showTitle = getIntent().getBooleanExtra(SHOW_TITLE_KEY, true);
        joinMyReport = getIntent().getBooleanExtra(JOIN_MY_REPORT_KEY, false);
        showShare = getIntent().getBooleanExtra(SHOW_SHARE_KEY, true);
        jtTableData = (JTTableData) getIntent().getSerializableExtra(JTTABLE_DATA_KEY);
        tvIdentity.setVisibility(hasIdentityTag ? View.VISIBLE : View.GONE);
        tv_send_to_email.setVisibility(fromBpIn ? View.VISIBLE : View.GONE);
        // toolbarBack comes from the base class and may be missing from this layout, hence the
        // null check.
        if (toolbarBack != null) {
            toolbarBack.setVisibility(getIntent().getBooleanExtra(HAS_IDENTITY_TAG_KEY, false) ?
                    View.VISIBLE : View.GONE);
        }
        // The presenter must exist before initView, which calls it when the intent has a cid.
        presenter = new ReportPresenter(this);
        presenter.init();
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void initView() {
        // Skips all view setup when the activity is already finishing.
        if (isFinishing()) {
            return;
        }
        webContainer = (RelativeLayout) findViewById(R.id.web_rl);

        titleView = (TextView) findViewById(R.id.web_title);
        moreButton = (ImageView) findViewById(R.id.web_more);
        backButton = (ImageView) findViewById(R.id.back);

        webView = (LocalBridgeWebView) findViewById(R.id.lb_webview);

        webView.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        // Registers this activity as the UI plugin, so named bridge messages from the page arrive
        // in callback(method, data, callBack).
        webView.registerUIPlugin(this);
        // Downloads started by the page go to DownloadIntentHandler, with this activity as its
        // IntentCallback.
        webView.setDownloadListener(new DownloadIntentHandler(this, this));
        // Exposes a JsBridge object to page scripts under the given name, next to the message
        // bridge.
        webView.addJavascriptInterface(new JsBridge(), "kr36");
        // The BridgeWebViewClient subclass keeps the bridge's own handling running, because each
        // override calls super where the page load should continue.
        webView.setWebViewClient(new BridgeWebViewClient(webView) {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The progress bar is shown at each page start; onProgressChanged hides it once
                // progress reaches 100.
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Unblocks network images when the page finishes, so images held back during the
                // load are fetched.
                view.getSettings().setBlockNetworkImage(false);
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Checks run in order, and a true result stops the WebView from loading the URL.
                // First come links to the investor application page. Then, for logged-out users,
                // the two passport hosts. Then the full application URL, then about:blank, which
                // the WebView loads itself.
                if (!TextUtils.isEmpty(url) && url.endsWith("m/#/investor/apply")) {
                    certifiedInvestor();
                    return true;
                }
                if (!UserManager.getInstance().isLogin() && (url.startsWith("https://passport.alpha.example/") || url.startsWith("https://passport.beta.example/"))) {
                    certifiedInvestor(0);
                    return true;
                }
                if (url.startsWith(AppConstants.INVESTOR_APPLY_FULL_URL)) {
                    certifiedInvestor();
                    return true;
                }
                if ("about:blank".equals(url)) {
                    return false;
                }

                // URLs whose scheme starts with krtou go to UrlRouter first; if the router does
                // not take them, they fall through to the later checks and finally to the bridge
                // client.
                if (!TextUtils.isEmpty(Uri.parse(url).getScheme()) && Uri.parse(url).getScheme().startsWith("krtou")) {
                    if (UrlRouter.webUrlFormat(url, WebViewActivity.this, 1024, null, 0L)) {
                        return true;
                    }
                }

                try {
                    // URLs with this prefix are swallowed: returning true means the WebView
                    // neither loads them nor hands them to another app.
                    if (url.startsWith("baidubox")) {
                        return true;
                    } else if (url.startsWith("weixin://") || url.startsWith("alipays://") || url.startsWith("mailto:") || url.startsWith("tel:")) {
                        // Messaging, payment, mail and phone schemes are handed to the system with
                        // ACTION_VIEW instead of being loaded in the page.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) { //防止crash (如果手机上没有安装处理某个scheme开头的url的APP, 会导致crash)
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the request, so the page with the error is not
                // shown.
                handler.cancel();
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // A finishing activity denies location at once. Otherwise a dialog decides, and
                // each button passes retain=false, so the site is asked again on its next request.
                if (isFinishing()) {
                    callback.invoke(origin, false, false);
                    return;
                }
                Dialog dialog = new GeneralDialog.Builder(mContext)
                        .setTitle("位置信息")
                        .setMessage(origin + " 请求获取您的位置信息")
                        .setPositiveButton("允许", (dialog1, which) -> {
                            dialog1.dismiss();
                            callback.invoke(origin, true, false);
                            SensorsDataAutoTrackHelper.trackDialog(dialog1, which);
                        }).setNegativeButton("拒绝", (dialog2, which) -> {
                            dialog2.dismiss();
                            callback.invoke(origin, false, false);
                            SensorsDataAutoTrackHelper.trackDialog(dialog2, which);
                        }).create();
                dialog.show();
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

            //进度
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // At 100 the bar is hidden without a last progress update; lower values only move
                // the bar.
                if (newProgress >= 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setProgress(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // When the activity's own title is this fixed string, page titles are ignored and
                // neither the header nor webTitle changes.
                if ("消息中心".equals(getTitle())) {
                    return;
                }
                // webTitle keeps the raw page title even when the header below shows nothing, so
                // buildShareTitle can still use it as a fallback.
                webTitle = title;
                if (titleView != null) {
                    String assetBaseUrl = AppConstants.ASSET_BASE_URL.replaceFirst("^http(s)?://", "");
                    if (TextUtils.isEmpty(title) || title.startsWith("https") || title.startsWith(assetBaseUrl)) {
                        titleView.setText("");
                    } else {
                        titleView.setText(title);
                        if (title.equals("样例AI")) {
                            Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.logo);
                            // The logo is drawn at half its size: a 64 px wide drawable gets
                            // bounds 32 px wide.
                            drawable.setBounds(0, 0, (int) (drawable.getMinimumWidth() * 0.5f), (int) (drawable.getMinimumHeight() * 0.5f));
                            titleView.setCompoundDrawables(drawable, null, null, null);
                        }
                    }
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Returning true tells the WebView the app is handling the chooser, which makes it
                // a duty to call onReceiveValue later in onActivityResult.
                fileCallbackAboveL = filePathCallback;
                openImageChooserActivity();
                return true;
            }

            // 旧版本系统的文件选择回调
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                fileCallback = valueCallback;
                openImageChooserActivity();
            }

            // These openFileChooser overloads are not overrides; older WebView versions call them
            // by signature. This one stores an untyped callback into the Uri-typed field.
            public void openFileChooser(ValueCallback valueCallback, String acceptType) {
                fileCallback = valueCallback;
                openImageChooserActivity();
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                fileCallback = valueCallback;
                openImageChooserActivity();
            }
        });
        // Lets the analytics helper track page views in this WebView.
        TrackHelper.trackWebView(webView);
        // The progress bar is made in code rather than in the layout; it exists before initData
        // starts a load, which onPageStarted relies on.
        progressBar = new ProgressBar(this);
        // 设置不是确定loding长度
        ReflectUtils.setFieldValue(progressBar, "mOnlyIndeterminate", false);
        progressBar.setIndeterminate(false);
        progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.custom_progress_horizontal));
        progressBar.setIndeterminateDrawable(getResources().getDrawable(android.R.drawable.progress_indeterminate_horizontal));
        // A full-width bar 5 pixels high, added on top of the web container.
        progressBar.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 5, Gravity.CENTER_VERTICAL));
        webContainer.addView(progressBar);
        card_view.setVisibility(View.GONE);
        toolbar_close.setVisibility(View.INVISIBLE);
        cid = getIntent().getStringExtra(CID_KEY);
        if (!TextUtils.isEmpty(cid)) {
            presenter.getNativeFooterCompanyData(cid);
        }
    }

    @Override
    public void intentCallBack() {
        if (closeOnBack) {
            finish();
            return;
        }

        if (webView != null && webView.canGoBack()) {
            // Once the user has gone back inside the page, the close button lets them leave in one
            // tap, and the company card is hidden because it may belong to the later page.
            if (toolbar_close != null) toolbar_close.setVisibility(View.VISIBLE);
            webView.goBack();
            card_view.setVisibility(View.GONE);
        } else {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Handles the file chooser first. Any other request code answers a pending file callback
        // with null, so the page's file input is not left waiting. Non-OK results then stop before
        // the picture and crop handling.
        super.onActivityResult(requestCode, resultCode, intent);

        //选择文件时的回调
        if (requestCode == REQUEST_FILE_CHOOSER_CODE) {
            //如果为空直接返回
            if (fileCallback == null && fileCallbackAboveL == null)
                return;

            // The single Uri is only for the older callback; the newer one is handed to
            // onActivityResultAboveL, which can return several items.
            Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
            if (fileCallbackAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, intent);
            } else if (fileCallback != null) {
                fileCallback.onReceiveValue(result);
                fileCallback = null;
            }
        } else {
            if (fileCallback != null) {
                fileCallback.onReceiveValue(null);
                fileCallback = null;
            } else if (fileCallbackAboveL != null) {
                fileCallbackAboveL.onReceiveValue(null);
                fileCallbackAboveL = null;
            }
        }
        if (resultCode != RESULT_OK) {
            return;
        }

        if (requestCode == REQUEST_PICTURE_CODE) {
            // The picture screen returns a file path; needCrop, set by the event that opened it,
            // decides whether to crop or upload the file as is.
            String path = intent.getStringExtra("PICTURE_PATH");
            if (needCrop) {
                photoUri = ImageUtils.getUri(path);
                toCropPic(ImageUtils.getUri(path));
            } else {
                presenter.upLoadFile(new File(path));
            }
        } else if (requestCode == REQUEST_CROP_CODE) {
            // Shows the loader, then works off the main thread. It takes the bitmap from the data
            // extra, falls back to reading photoUri through the content resolver and then as a
            // file path, and on success saves it as PNG into the presenter's file.
            loading(true);
            Observable.just(null)
                    .map(o -> {
                        Bitmap bitmap = intent.getParcelableExtra("data");
                        if (bitmap == null && photoUri != null) {
                            try (InputStream in = getContentResolver().openInputStream(photoUri)) {
                                bitmap = BitmapFactory.decodeStream(in);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        if (bitmap == null && photoUri != null) {
                            bitmap = ImageUtils.getBitmap(photoUri.getPath());
                        }
                        // With no bitmap from any source, the chain returns false, and the
                        // subscriber only hides the loader.
                        if (bitmap == null) {
                            TopToastUtils.showMessage("获取图片失败");
                            return false;
                        }
                        boolean saved = false;
                        FileOutputStream outputStream = null;
                        try {
                            outputStream = new FileOutputStream(presenter.getFile());
                            saved = bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            try {
                                if (outputStream != null) {
                                    outputStream.close();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        // The bitmap is recycled only after compress has written it, and photoUri
                        // is cleared so a later crop cannot reuse an old source.
                        bitmap.recycle();
                        photoUri = null;
                        return saved;
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(o -> {
                                // The upload starts on the main thread only when the PNG was
                                // written; otherwise the loader shown before the chain is hidden
                                // here.
                                if (Boolean.TRUE.equals(o)) {
                                    presenter.upLoadFile(presenter.getFile());
                                } else {
                                    loading(false);
                                }
                            },
                            throwable -> {
                            });
        }
    }

    /**
     * Receives clicks from the four bound views and from back and more. The remaining ids are not
     * in this layout's bound list; they arrive when share views that were given this activity as
     * their listener are tapped.
     */
    @OnClick({R.id.card_view, R.id.tv_identity, R.id.tv_send_to_email, R.id.toolbar_close})
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_send_to_email:
                //展示loading动画
                showLoadDialog();
                // sendEmail hides this loader when the request completes.
                sendEmail();
                break;
            case R.id.back:
                intentCallBack();
                break;
            case R.id.web_more:
                // Menu shares use the address passed in by the click handler, not the page's own
                // shareUrl.
                useShareUrl = false;
                if (chooseDialog == null) {
                    chooseDialog = new WebChooseDialog(this, this, joinMyReport, showShare);
                }
                chooseDialog.show();
                break;
            case R.id.toolbar_close:
                finish();
                break;
            case R.id.tv_friend_hub:
                if (isNativeUrl()) {
                    break;
                }
                useShareUrl = false;
                shareTarget = 2;
                // The shared address is the page's shareUrl when weiXinShare has a non-empty one,
                // and the current page URL otherwise. With weiXinShare null, the inner expression
                // is null, isEmpty is true, and webView.getUrl() is used.
                ShareManager.getInstance().shareToCircle(buildShareInfo(this.weiXinShare, TextUtils.isEmpty(
                        weiXinShare != null && !TextUtils.isEmpty(weiXinShare.shareUrl) ? weiXinShare.shareUrl : null) ? webView.getUrl() : weiXinShare.shareUrl), this);
                break;
            case R.id.tv_copy_link:
                hideShareDialog();
                if (isNativeUrl()) {
                    break;
                }
                // The copied link skips addKtmSource, so it carries no ktm_source parameter,
                // unlike links that are shared.
                ShareManager.shareToCopy(
                        weiXinShare != null && !TextUtils.isEmpty(weiXinShare.shareUrl) ? weiXinShare.shareUrl : webView.getUrl());

                TopToastUtils.showMessage("已复制到剪贴板", "success");
                break;
            case R.id.tv_cancel:
                hideShareDialog();
                break;
            case R.id.card_view:
                // Ignores a rapid second tap, so the profile screen is not opened twice.
                if (AppUtils.isFastDoubleClick()) {
                    break;
                }
                // The tag is set in companyData; logged-out users are sent to the investor flow
                // instead of the company profile.
                if (v.getTag() instanceof CompanyDataData) {
                    if (!UserManager.getInstance().isLogin()) {
                        certifiedInvestor();
                    } else {
                        startActivity(CompanyProfileV2Activity.instance(this, ((CompanyDataData) v.getTag()).ccid, "H5"));
                    }
                }
                break;
            case R.id.tv_identity:
                // 埋点属性
                try {
                    // Attaches an element id to this click for the analytics tracker before the
                    // activity closes.
                    JSONObject properties = new JSONObject();
                    properties.put("$element_id", "jump_identity");
                    TrackHelper.setViewProperties(v, properties);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                finish();
                break;
            case R.id.tv_wechat:
                if (isNativeUrl()) {
                    break;
                }
                useShareUrl = false;
                shareTarget = 1;
                // Same address choice as the moments share, but it targets friends and records
                // shareTarget 1.
                ShareManager.getInstance().shareToFriends(buildShareInfo(this.weiXinShare, TextUtils.isEmpty(weiXinShare != null && !TextUtils.isEmpty(weiXinShare.shareUrl) ? weiXinShare.shareUrl : null) ? webView.getUrl() : weiXinShare.shareUrl), this);
                break;
            default:
                break;
        }
        // Every click is reported to the analytics helper, including cases that stopped early with
        // break.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {

            // 先从父布局移除再销毁
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) {
                parent.removeView(webView);
            }

            webView.setTag(null);
            webView.clearHistory();
            webView.removeAllViews();
            webView.destroy();
            webView = null;

        }
        if (presenter != null) {
            // Detaches the presenter so its pending results no longer reach this activity.
            presenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public void finish() {
        // super.finish runs first, and the checks below only add side effects. While a user
        // agreement is pending, nothing more is done. Leaving the investor apply page posts a
        // certification result. When no main activity is in the stack, one is started with this
        // intent's extras.
        super.finish();
        if (UserManager.getInstance().needShowUserAgreement()) {
            return;
        }
        if (AppConstants.INVESTOR_APPLY_URL.equals(url)) {
            EventBus.getDefault().post(new CallResult(CERTIFICATION_INVESTOR_CODE));
        }
        if (!ActivityStackManager.get().hasMain()) {
            startActivity(getActivityIntent(this, MainActivity.class).putExtras(getIntent()));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed and goes through the same path as the toolbar back
        // button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            intentCallBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        Logger.d(level);
        ActivityManager.MemoryInfo memory = getMemoryInfo();
        boolean lowMemory = memory.lowMemory;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(String info) {
        if (info.startsWith("chooseFile")) {
            needCrop = false;
            presenter.setFile(ImageUtils.getPhotoFile());
            PictureActivity.startPictureActivity(this, REQUEST_PICTURE_CODE);
        } else if (info.startsWith("thumbsUp")) {

        }
    }

    private ActivityManager.MemoryInfo getMemoryInfo() {
        // Fills a MemoryInfo snapshot from the system ActivityManager.
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(memoryInfo);
        return memoryInfo;
    }

    @Override
    public void callback(UIPluginMethod method, String data, CallBackFunction callBack) {
        if (method == null) {
            return;
        }
        // 解码JS上送信息
        String decodedData;
        try {
            decodedData = URLDecoder.decode(data, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            decodedData = data;
        }
        jsCallback = callBack;
        switch (method) {
            case showTagEdit:
                // Tag editing parses the raw data, not the decoded copy, as a list of CommonTag;
                // event 6030 below is the path that sends a tag list back to the page through
                // closeTagEdit.
                if (!TextUtils.isEmpty(data)) {
                    try {
                        startActivity(IndustryEditActivity.getIntent(WebViewActivity.this, JsonUtils.parseListJson(data, new TypeToken<List<CommonTag>>() {
                        }.getType()), IndustryEditActivity.FROM_PREFERENCE));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case investPreferenceChange:
                //编辑了投资偏好
                EventBus.getDefault().post(new CallResult(1014));
                EventBus.getDefault().post(new CallResult(6038));
                break;
            case albumShareSuccess:
                // The page can open the same more menu as the toolbar button, and its shares use
                // the address the click handler passes in.
                useShareUrl = false;
                if (chooseDialog == null) {
                    chooseDialog = new WebChooseDialog(this, this, joinMyReport, showShare);
                }
                chooseDialog.show();
                break;
            case orderPaySuccess:
                EventBus.getDefault().post(new CallResult(1253));
                break;
            case initWeixinShare: //微信分享
                if (!TextUtils.isEmpty(decodedData)) {
                    try {
                        // A parse exception leaves the previous weiXinShare in place; the button
                        // is updated in either case.
                        weiXinShare = JsonUtils.parseJson(decodedData, WebWeiXinShare.class);
                    } catch (Exception e) {
                    }
                    updateShareButton(weiXinShare);
                }
                break;
            default:
                break;
        }
    }

    private void updateShareButton(WebWeiXinShare weiXinShare) {
        // Visibility depends on showMore first, then on the page's shareButton value.
        if (!showMore) {
            moreButton.setVisibility(View.INVISIBLE);
        } else {
            // The button is visible when there is no config or no shareButton value, or when
            // "show" ends with the given value, as it does for "show" itself; any other value
            // hides it.
            moreButton.setVisibility(weiXinShare == null || TextUtils.isEmpty(weiXinShare.shareButton) || "show".endsWith(weiXinShare.shareButton) ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * 微信分享
     */
    private ShareInfo buildShareInfo(WebWeiXinShare webWeiXinShare, String shareUrl) {
        // Builds the share payload and may arm the WeChat callback: krtou "weChatShare/abc" stores
        // "abc" as weChatCode and sets waitingWeChatCallback, while "weChatShare/" alone changes
        // nothing.
        ShareInfo shareInfo = new ShareInfo();
        if (webWeiXinShare != null && !TextUtils.isEmpty(webWeiXinShare.krtou) && webWeiXinShare.krtou.startsWith("weChatShare/")) {
            String code = webWeiXinShare.krtou.replace("weChatShare/", "");
            if (!TextUtils.isEmpty(code)) {
                weChatCode = code;
                waitingWeChatCallback = true;
            }
        }
        shareInfo.title = buildShareTitle(webWeiXinShare);

        // 由H5触发的分享使用H5提供的shareUrl，否则使用传入的地址
        String url;
        // With useShareUrl set, the page's shareUrl is taken even if it is empty, and addKtmSource
        // then turns an empty value into an empty string.
        if (useShareUrl && webWeiXinShare != null) {
            url = webWeiXinShare.shareUrl;
        } else {
            url = shareUrl;
        }
        shareInfo.url = addKtmSource(url);
        // The logo stays an empty string when the page gave no share image.
        shareInfo.logoUrl = webWeiXinShare != null && !TextUtils.isEmpty(webWeiXinShare.shareImg) ?
                webWeiXinShare.shareImg : "";
        // When noShareTitle is set, the text is left unset. Otherwise the page's description comes
        // first. Next comes the daily report brief, when the current page is the report URL stored
        // by companyData. Last comes a fixed default line.
        if (!noShareTitle) {
            if (webWeiXinShare == null || TextUtils.isEmpty(webWeiXinShare.shareDesc)) {
                if (!TextUtils.isEmpty(presenter.dailyReport.url)
                        && !TextUtils.isEmpty(presenter.dailyReport.title)
                        && webView.getUrl().equals(presenter.dailyReport.url)) {
                    shareInfo.text = presenter.dailyReport.brief;
                } else {
                    shareInfo.text = "来样例，看更多一级市场行业动态";
                }
            } else {
                shareInfo.text = webWeiXinShare.shareDesc;
            }
        }
        return shareInfo;
    }

    private String addKtmSource(String shareUrl) {
        if (CollectionUtils.isEmpty(shareUrl))
            return "";

        if (shareUrl.contains("?")) {
            shareUrl += "&ktm_source=android";
        } else {
            shareUrl += "?ktm_source=android";
        }
        return shareUrl;
    }

    private String buildShareTitle(WebWeiXinShare webWeiXinShare) {
        // The title is chosen in order. First the page's shareTitle, unless noShareTitle is set.
        // Then the page title from onReceivedTitle. Then the daily report title when the current
        // page is the report URL and noShareTitle is not set. When none applies, the title is an
        // empty string.
        String title = "";
        if (webWeiXinShare != null && !TextUtils.isEmpty(webWeiXinShare.shareTitle) && !noShareTitle) {
            title = webWeiXinShare.shareTitle;
        } else if (!TextUtils.isEmpty(webTitle)) {
            title = webTitle + "";
        } else if (!TextUtils.isEmpty(presenter.dailyReport.url) && !TextUtils.isEmpty(presenter.dailyReport.title)
                && webView.getUrl().equals(presenter.dailyReport.url) && !noShareTitle) {
            title = presenter.dailyReport.title;
        }
        return title;
    }

    private void handleWeChatCallback(boolean success) {
        // A failed share, or no pending code, only clears the state. After a successful share with
        // a pending code, the code and a token derived from it are sent to the server.
        if (!success || !waitingWeChatCallback) {
            waitingWeChatCallback = false;
            weChatCode = null;
            return;
        }
        // The request is bound to the activity's DESTROY event, so a response that arrives after
        // destroy does not touch the WebView.
        ApiFactory.getCompanyAPI()
                .wechatCallback(weChatCode, UserManager.getInstance().sidToken(weChatCode))
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Code 0 reloads the page so it shows the result. Other codes go to
                    // onWeChatFailure, and a null response just clears the state.
                    if (response != null) {
                        if (response.code == 0) {
                            // 回调成功后刷新页面
                            webView.reload();
                        } else {
                            onWeChatFailure(response.msg);
                        }
                    }
                    waitingWeChatCallback = false;
                    weChatCode = null;
                }, e -> {
                    Logger.e(e.toString());
                    waitingWeChatCallback = false;
                    weChatCode = null;
                    // On a request error, the message depends on connectivity at that moment:
                    // offline gives the disconnected text, and otherwise the request-failed text
                    // is shown.
                    ResourceUtils.runInMainThread(() -> onWeChatFailure(!NetworkUtils.hasInternet()
                            ? "似乎与互联网断开链接"
                            : "网络请求失败"));
                });
    }

    private void hideShareDialog() {
        // Only clears the pending WeChat code and flag by passing a failure into
        // handleWeChatCallback.
        handleWeChatCallback(false);
    }

    /**
     * 分享的时候调用
     */
    @Override
    public void shareUrl() {
        // Shows the share sheet, with this activity receiving its share results.
        ShareFragment.instance().show(getSupportFragmentManager(), this, false);
    }

    @Override
    public void companyData(CompanyDataData data) {
        // Ignored when the activity is finishing or no data came back.
        if (isFinishing() || data == null) {
            return;
        }
        // 延迟读取当前页面地址
        webView.postDelayed(() -> {
            if (webView == null) {
                return;
            }
            presenter.dailyReport.url = webView.getUrl();
        }, 1000);
        card_view.setTag(data);
        // The company id is converted to an int for the avatar.
        iv_avatar.setAvatar(1, data.logo, data.name, AppUtils.toInt(data.ccid));
        container_company_tags.setListSigns(false, data.name, data.signs, false);
        // brief + "" shows "null" for a missing brief, but the next line hides the view in that
        // case, because TextUtils.isEmpty(null) is true.
        tv_description.setText(data.brief + "");
        tv_description.setVisibility(TextUtils.isEmpty(data.brief) ? View.GONE : View.VISIBLE);
        card_view.setVisibility(View.VISIBLE);
    }

    @Override
    public void loading(boolean show) {
        // Loader changes are ignored once the activity is finishing.
        if (isFinishing()) {
            return;
        }
        if (show) {
            showLoadDialog();
        } else {
            dismissLoadDialog();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void eventBusListener(CallResult callResult) {
        if (callResult == null) {
            return;
        }
        switch (callResult.code) {
            case 1010:
                // 选择图片后裁剪
                needCrop = true;
                presenter.setFile(ImageUtils.getPhotoFile());
                PictureActivity.startPictureActivity(this, REQUEST_PICTURE_CODE);
                break;
            case 1011:
                // 选择图片直接上传
                needCrop = false;
                presenter.setFile(ImageUtils.getPhotoFile());
                PictureActivity.startPictureActivity(this, REQUEST_PICTURE_CODE);
                break;
            case 1026:
                // Values that are not a String are ignored, and no company card is requested.
                if (callResult.values instanceof String) {
                    String cid = (String) callResult.values;
                    presenter.getNativeFooterCompanyData(cid);
                }
                break;
            case 1048:
                // 分享跳转到微信转发或微信群
                if (callResult.values instanceof String) {
                    String code = (String) callResult.values;
                    if (TextUtils.isEmpty(code)) {
                        return;
                    }
                    weChatCode = code;
                    waitingWeChatCallback = true;
                }
                ShareFragment.instance().show(getSupportFragmentManager(), this, false);
                break;
            case 1049:
                // Shares started this way use the page's own shareUrl from weiXinShare, because
                // useShareUrl is set before buildShareInfo runs.
                shareTarget = 1;
                useShareUrl = true;
                ShareManager.getInstance().shareToFriends(buildShareInfo(this.weiXinShare, webView.getUrl()), this);
                break;
            case 1050:
                shareTarget = 2;
                useShareUrl = true;
                ShareManager.getInstance().shareToCircle(buildShareInfo(this.weiXinShare, webView.getUrl()), this);
                break;
            case 1100:
                // 延迟提示消息
                ResourceUtils.postDelayed(() -> {
                    if (!isFinishing() && webContainer != null) {
                        Object message = callResult.values;
                        if (message instanceof String) {
                            TopToastUtils.showMessage((String) message);
                        }
                    }
                }, 500L);
                break;
            case 1133:
                // Only activities opened with the identity tag flag react, and only to a Boolean
                // value.
                if (hasIdentityTag) {
                    Object value = callResult.values;
                    if (value instanceof Boolean) {
                        boolean status = (boolean) value;
                        tvIdentity.setVisibility(status ? View.VISIBLE : View.GONE);
                    }
                }
                break;
            case 1201:
                // 显示或隐藏返回按钮
                Object o = callResult.values;
                if (o instanceof Boolean) {
                    boolean isShow = (boolean) o;
                    backButton.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
                }
                break;
            case 1206:
                // The isFinishing check stops a repeated event from running finish's side effects
                // twice.
                if (isFinishing()) {
                    return;
                }
                finish();
                break;
            case 1220:
                // 返回时直接关闭页面
                closeOnBack = true;
                backButton.setVisibility(View.GONE);
                toolbar_close.setVisibility(View.VISIBLE);
                break;
            case 1230:
                // A rapid repeat is ignored. On confirm, the stored submit URLs are cleared before
                // the basic info screen opens, and a finishing activity only reports the click.
                if (isFastDoubleClick()) {
                    return;
                }
                Dialog dialog = new InformationDialog.Builder(mContext).setConfirmListener((confirmDialog, which) -> {
                    if (isFinishing()) {
                        SensorsDataAutoTrackHelper.trackDialog(confirmDialog, which);
                        return;
                    }
                    SubmitUrl.instance().clear();
                    startActivity(new Intent(mContext, BasicInfoActivity.class));
                    confirmDialog.dismiss();
                    SensorsDataAutoTrackHelper.trackDialog(confirmDialog, which);
                }).create();
                if (dialog != null) {
                    dialog.show();
                }
                break;
            case 1274:
                if (isFinishing()) {
                    return;
                }
                // Finishes first and then posts code 1018 with the string "1" for other screens.
                finish();
                EventBus.getDefault().post(new CallResult(1018, String.valueOf(1)));
                break;
            case 6030:
                // 标签编辑完成后通知H5
                if (callResult.getValues() != null) {
                    // The values are treated as a List, serialized to JSON and passed to the
                    // page's closeTagEdit handler; the page's reply is ignored.
                    List values = (List) callResult.getValues();
                    webView.callHandler("closeTagEdit", JSON.toJSONString(values), response -> {
                    });
                }
                break;
            case 6042:
                // The value must be a numeric string and is used as a requested-orientation
                // constant; a value that is not a number throws NumberFormatException.
                int orientation = Integer.parseInt((String) callResult.getValues());
                Log.d("OrientationChange: ", "New orientation: " + orientation);
                setRequestedOrientation(orientation);
                break;
            case 66666:
                // The reload happens only while the activity is alive and the WebView still
                // exists.
                if (isFinishing()) {
                    return;
                }
                if (webView == null) {
                    return;
                }
                webView.reload();
                break;
            case 88888:
                // H5返回的分享信息
                if (!isShowing) {
                    return;
                }
                String result = callResult.remark;
                if (!TextUtils.isEmpty(result)) {
                    synchronized (this) {
                        WebWeiXinShare webWeiXinShare = JsonUtils.parseJson(callResult.remark, WebWeiXinShare.class);
                        if (webWeiXinShare != null && !result.contains("shareButton")) {
                            webWeiXinShare.shareButton = "show";
                        }
                        switch (shareTarget) {
                            case 1:
                                ShareManager.getInstance().shareToFriends(buildShareInfo(webWeiXinShare, webView.getUrl()), this);
                                break;
                            case 2:
                                ShareManager.getInstance().shareToCircle(buildShareInfo(webWeiXinShare, webView.getUrl()), this);
                                break;
                            default:
                                break;
                        }
                        shareTarget = 0;
                        updateShareButton(webWeiXinShare);
                    }
                } else {
                    updateShareButton(null);
                }
                break;
            default:
                break;
        }

    }

    @Override
    public void onWeChatSuccess(String code, String result) {
        handleWeChatCallback(true);
    }

    @Override
    public void onWeChatSuccess() {
        handleWeChatCallback(true);
        if (jsCallback != null) {
            jsCallback.onCallBack("{\"code\":0}");
        }
    }

    @Override
    public void onWeChatFailure(String message) {
        // The pending code is cleared even when the activity is finishing; only the toast is
        // skipped.
        hideShareDialog();
        if (isFinishing()) {
            return;
        }
        TopToastUtils.showMessage(message);
    }

    @Override
    public void joinMyRefresh() {
        // Copies id, report_type and publish_time into the reportId, reportType and publishTime
        // fields before the object goes to the presenter, then closes the menu.
        if (jtTableData != null) {
            jtTableData.reportId = jtTableData.id;
            jtTableData.reportType = jtTableData.report_type;
            jtTableData.publishTime = jtTableData.publish_time;
            presenter.joinMyRefreshNet(jtTableData);
            if (chooseDialog != null) {
                chooseDialog.dismiss();
            }
        }
    }

    @Override
    public void sendPicPath(String result) {
        // 把上传结果回传给H5
        String filePathResult = "javascript:androidUploadFileCallback(" + JSONObject.quote(String.valueOf(result)) + ")";
        if (webView != null) {
            webView.loadUrl(filePathResult);
            JSHookAop.loadUrl(webView, filePathResult);
        }
    }

    @Override
    public void refreshWebView() {
        webView.reload();
    }

    /**
     * 发送到常用邮箱
     */
    public void sendEmail() {
        // Without a usual email address, the user is asked to set one, and no request is made.
        if (TextUtils.isEmpty(UserManager.getInstance().getEmail())) {
            showEmailDialog();
            return;
        }
        // Sends the BP company id, the document address and a fixed source tag. The loader is
        // hidden on both success and error, and code 0 confirms which address the mail went to.
        ApiFactory.getCompanyAPI()
                .sendToEmail(cidFromBpIn, emailUrl, "crm")
                .compose(RxSchedulers.switchSchedulers())
                .map(ResponseHandler.filterResponse())
                .subscribe(response -> {
                    dismissLoadDialog();
                    if (response.code == 0) {
                        TopToastUtils.showMessage("已发送至" + UserManager.getInstance().getEmail(), "success");
                    } else {
                        TopToastUtils.showMessage(response.msg);
                    }
                }, throwable -> {
                    dismissLoadDialog();
                    Logger.e(throwable.toString());
                    String errorText = "";
                    if (!NetworkUtils.hasInternet()) {
                        errorText = "似乎与互联网断开链接";
                    } else {
                        errorText = "网络请求失败";
                    }
                    TopToastUtils.showMessage(errorText);
                });
    }
}
