/*
 * Hosts the discovery page in a JS-bridge web view and answers the page's native calls. initView
 * builds the presenter and web view, then init installs the web view clients and loads the bundled
 * page, or a hosted page when the local file is missing. Messages from the page arrive in callback
 * and are dispatched to the presenter, the snackbar, a shared preferences store or an EventBus
 * badge event. The presenter reports back through successful, fail and dismiss. The pageFinished
 * and urlLoaded flags gate refresh so that it reloads only once, after a first page has loaded.
 */
package com.ixratia.investment.module.discover.discoverlist;

import android.app.Activity;
import android.graphics.Bitmap;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseFragment;
import com.ixratia.investment.bean.BridgeFailJson;
import com.ixratia.investment.bean.CompanyDataData;
import com.ixratia.investment.bean.JsLocalStorageEntity;
import com.ixratia.investment.bean.JsRedDotEntity;
import com.ixratia.investment.bean.JsRequestEntity;
import com.ixratia.investment.config.event.EventMessage;
import com.ixratia.investment.config.web.WebUrlHelper;
import com.ixratia.investment.module.me.investor.speedFinancing.BridgeWebviewActivity;
import com.ixratia.investment.module.me.investor.speedFinancing.BridgeWebviewPresenter;
import com.ixratia.investment.module.me.investor.speedFinancing.IBWebview;
import com.ixratia.investment.module.me.investor.speedFinancing.LocalBridgeWebView;
import com.ixratia.investment.module.me.investor.speedFinancing.LocalHtmlZipUtil;
import com.ixratia.investment.module.me.investor.speedFinancing.WBBridgePluginCallback;
import com.ixratia.investment.module.searchTwo.SearchActivityTwo;
import com.ixratia.investment.utils.JsonUtils;
import com.ixratia.investment.utils.ClickUtils;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.PreferenceHelper;
import com.ixratia.investment.utils.ReflectUtils;
import com.ixratia.investment.utils.CollectionUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.dialog.LoadDataDialog;
import com.baiiu.tsnackbar.Prompt;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.net.URLDecoder;

import org.greenrobot.eventbus.EventBus;

public class DiscoverFragmentH5 extends BaseFragment implements View.OnClickListener, WebUrlHelper.WebUrlListener, IBWebview,
        IBWebview.ShowLoading, WBBridgePluginCallback {

    @BindView(R.id.srl_bridge_webview)
    SwipeRefreshLayout srl_bridge_webview;
    @BindView(R.id.content_rl)
    RelativeLayout content_rl;
    @BindView(R.id.empty_ll)
    LinearLayout empty_ll;
    @BindView(R.id.tv_retry)
    TextView tv_retry;
    @BindView(R.id.frag_dis_h5_ll)
    LinearLayout frag_dis_h5_ll;

    /**
     * Built in initProgressBar and shown or hidden by the web view clients as each page loads.
     */
    private ProgressBar progressBar;
    /**
     * Set by the first refresh that passes its guards; later refresh calls return early.
     */
    private boolean urlLoaded = false;
    LocalBridgeWebView webView;
    LoadDataDialog loadingDialog;
    BridgeWebviewPresenter presenter;
    public static final String COLUMN_TS = "_columnTs";

    public static final int REQUEST_CODE = 1024;

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_discover_h5;
    }

    @Override
    protected void initView() {
        com.baiiu.tsnackbar.LUtils.paddingContainer(context, rootView.findViewById(R.id.toolbar));
        // The fragment is passed as both the view and the loading callback, so presenter results
        // come back to successful, fail, showLoading and dismiss.
        presenter = new BridgeWebviewPresenter(DiscoverFragmentH5.this, DiscoverFragmentH5.this);
        // Created in code rather than in the layout; it replaces whatever the container held.
        // onDestroy detaches it from its parent and destroys it.
        webView = new LocalBridgeWebView(getContext());
        frag_dis_h5_ll.removeAllViews();
        frag_dis_h5_ll.addView(webView);
        init();
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadDataDialog(getContext());
        }
        loadingDialog.show();
    }

    @Override
    public void dismiss() {
        // The presenter can report back after the fragment has left its activity, so dialog and
        // refresh-view calls are skipped in that state.
        if (getActivity() == null || getActivity().isFinishing() || !isAdded()) return;

        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();

        if (srl_bridge_webview != null) srl_bridge_webview.setRefreshing(false);
    }

    @Override
    public void callback(UIPluginMethod method, String originJson, CallBackFunction function) {
        if (method == null) return;
        JsRequestEntity requestEntity = null;
        String decodeJson = null;
        try {
            // The page sends URL-encoded JSON. If decoding or parsing throws, requestEntity stays
            // null and the cases that need it do nothing.
            decodeJson = URLDecoder.decode(originJson, "UTF-8");
            requestEntity = new GsonBuilder().create().fromJson(decodeJson, JsRequestEntity.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        switch (method) {
            case Request:
                if (requestEntity != null) presenter.request(requestEntity, function);
                break;
            case APIRequest:
                if (requestEntity != null) presenter.apiRequest(requestEntity, function);
                break;
            case openInWebpage:
                // The presenter downloads the URL from the request entity.
                if (requestEntity != null) presenter.download(requestEntity.getUrl(), function); //下载文件
                break;
            case error:
                // Reads decodeJson, or the raw originJson when decoding failed.
                showError(JsonUtils.parseStrValue(decodeJson != null ? decodeJson : originJson, "message"));
                break;
            case loading:
                // Only a message with hide set closes the loader; any other loading message is
                // ignored here.
                if (requestEntity != null && requestEntity.isHide()) dismiss();
                break;
            case pullDownRefreshEnd:
                //下拉刷新结束
                dismiss();
                break;
            case reddot:
                if (!TextUtils.isEmpty(decodeJson)) {
                    JsRedDotEntity dotEntity = null;
                    try {
                        dotEntity = new GsonBuilder().create().fromJson(decodeJson, JsRedDotEntity.class);
                    } catch (Exception e) { }

                    if (dotEntity != null) {
                        // Forwarded as EventBus action 1023 by refreshCountView.
                        refreshCountView(dotEntity.isShow);
                    }
                }
                break;
            case getitem:
                if (!TextUtils.isEmpty(decodeJson)) {
                    JsLocalStorageEntity storageEntity = null;
                    try {
                        storageEntity = new GsonBuilder().create().fromJson(decodeJson, JsLocalStorageEntity.class);
                    } catch (Exception e) { }

                    if (storageEntity != null && !TextUtils.isEmpty(storageEntity.key)) {
                        // The "WEB_LOCALSTORAGE" preferences stand in for the page's localStorage.
                        // A missing key answers "". An empty or unparsable key gets no callback at
                        // all.
                        String value = PreferenceHelper.get("WEB_LOCALSTORAGE").get(storageEntity.key, "");
                        function.onCallBack(value);
                    }
                }
                break;
            case setitem:
                if (!TextUtils.isEmpty(decodeJson)) {
                    JsLocalStorageEntity storageEntity = null;
                    try {
                        storageEntity = new GsonBuilder().create().fromJson(decodeJson, JsLocalStorageEntity.class);
                    } catch (Exception e) { }

                    if (storageEntity != null && !TextUtils.isEmpty(storageEntity.key)) {
                        // String.valueOf turns a null value into the text "null". commitSync
                        // writes before returning, so a following getitem sees the new value.
                        PreferenceHelper.get("WEB_LOCALSTORAGE").put(storageEntity.key, String.valueOf(storageEntity.value)).commitSync();
                    }
                }
                break;
            case removceitem:
                if (!TextUtils.isEmpty(decodeJson)) {
                    JsLocalStorageEntity storageEntity = null;
                    try {
                        storageEntity = new GsonBuilder().create().fromJson(decodeJson, JsLocalStorageEntity.class);
                    } catch (Exception e) { }

                    if (storageEntity != null && !TextUtils.isEmpty(storageEntity.key)) {
                        PreferenceHelper.get("WEB_LOCALSTORAGE").remove(storageEntity.key).commitSync();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void fail(String msg, CallBackFunction function) {
        if (getActivity() == null || getActivity().isFinishing()) return;
        dismiss();
        // The snackbar is posted 500 ms after dismiss, and ClickUtils.isFastDoubleClick suppresses
        // it when failures come in quick succession. The bridge callback is still answered with a
        // BridgeFailJson.
        if (!ClickUtils.isFastDoubleClick()) srl_bridge_webview.postDelayed(()->showError(msg), 500L);
        if (function != null) function.onCallBack(JsonUtils.toJson(new BridgeFailJson(msg)));
    }

    final void showError(String msg) {
        com.baiiu.tsnackbar.TSnackbar.make(srl_bridge_webview, msg, Prompt.ERROR).show();
    }

    /**
     * Text for the success snackbar. A msg field in a reply overrides it until the next snackbar
     * resets it.
     */
    private String successMessage = "操作成功";
    boolean pageFinished = false;

    @Override
    public void successful(String msg, CallBackFunction function) {
        if (TextUtils.isEmpty(msg)) return;

        //把json中的'替换为\"
        if (!CollectionUtils.isEmpty(msg) && msg.contains("'")) msg = msg.replaceAll("'", "\\\\\"");
        // The page receives the quote-rewritten reply before any toast logic runs, whether or not
        // the reply parses.
        if (function != null) function.onCallBack(msg);
        try {
            // A non-empty msg field replaces the default text. Only codes 1 and 200 show a success
            // toast, and the text is reset to the default after it is shown. Parse errors are ignored.
            if (!CollectionUtils.isEmpty(JsonUtils.parseStrValue(msg, "msg")))
                successMessage = JsonUtils.parseStrValue(msg, "msg");

            int code = JsonUtils.parseIntValue(msg, "code");
            if (code == 1 || code == 200) {
                com.baiiu.tsnackbar.TSnackbar.make(srl_bridge_webview, successMessage, Prompt.SUCCESS).show();
                successMessage = "操作成功";
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void init() {
        // Order matters: pull-to-refresh is set up disabled and the web view clients are installed
        // before the first load, so the first page's callbacks reach them.
        resetFlags();
        initWebView();
        loadUrl(LocalHtmlZipUtil.getLocalUrl(LocalHtmlZipUtil.UrlType.founding));
        initProgressBar();
        refreshRed();
    }

    @Override
    public void companyData(CompanyDataData data) {
    }

    private void resetFlags() {
        // Stays disabled until onPageFinished, so a pull cannot start a reload before any page
        // exists.
        srl_bridge_webview.setEnabled(false);
        srl_bridge_webview.setColorSchemeResources(com.ixratia.investment.R.color.colorPrimaryDark);
        srl_bridge_webview.setOnRefreshListener(this::reloadFounding);
    }

    final void reloadFounding() {
        loadUrl(LocalHtmlZipUtil.getLocalUrl(LocalHtmlZipUtil.UrlType.founding));
    }

    private boolean isLocalFile(String localPath) {
        if (TextUtils.isEmpty(localPath)) return false;
        String extractPath = localPath.replaceFirst("file:///", "");
        extractPath = extractPath.replaceFirst("#/find", ""); //find本身带了#号
        File file = new File(extractPath);
        return file.exists();
    }

    private static final int WEB_REQUEST_CODE = 1024;

    private void initWebView() {
        webView.registerUIPlugin(this);
        webView.setWebViewClient(new BridgeWebViewClient(webView) {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // WebUrlHelper.webUrlFormat is offered each URL first and consumes it when it
                // returns true. Local H5 pages then open in a new BridgeWebviewActivity titled
                // from the URL. Anything else goes to the bridge client's default handling.
                if (WebUrlHelper.webUrlFormat(url, (Activity) context, WEB_REQUEST_CODE, DiscoverFragmentH5.this, "H5")) return true;
                if (LocalHtmlZipUtil.isLocalH5(url)) {
                    BridgeWebviewActivity.toHere(getActivity(), LocalHtmlZipUtil.getNextTitle(url), url);
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);

                if (ViewUtils.isExit(DiscoverFragmentH5.this)) return;

                srl_bridge_webview.setEnabled(true);
                // Unlocks refresh, which does nothing until a page has loaded at least once.
                pageFinished = true;
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                super.onPageStarted(webView, url, favicon);
                if (ViewUtils.isExit(DiscoverFragmentH5.this)) return;
                progressBar.setVisibility(View.VISIBLE);
                srl_bridge_webview.setRefreshing(false);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                if (ViewUtils.isExit(DiscoverFragmentH5.this)) return;
                // Shows the retry view. Only a later loadUrl with connectivity hides it again.
                empty_ll.setVisibility(View.VISIBLE);
                srl_bridge_webview.setRefreshing(false);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Values from 0 to 99 fill the bar. 100 or more hides it until onPageStarted shows
                // it again.
                if (newProgress >= 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setProgress(newProgress);
                }
            }
        });
        webView.setOnScrollChangeListenerInView(new LocalBridgeWebView.OnScrollChangeListener() {
            @Override
            public void onPageEnd(int l, int t, int oldl, int oldt) {
            }

            @Override
            public void onPageTop(int l, int t, int oldl, int oldt) {
                // Pull-to-refresh is on only while the page sits at its top; any scroll turns it
                // off, so swiping inside the page is not taken as a pull.
                srl_bridge_webview.setEnabled(true);
            }

            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                srl_bridge_webview.setEnabled(false);
            }
        });
    }

    private void loadUrl(String url) {
        // When the bundled page is not on disk, the hosted discovery page is loaded instead.
        if (!isLocalFile(url)) {
            url = "https://asset.investor.example/investor-app-prod/discovery.html";
        }
        // The empty view follows connectivity at call time, but the load is attempted either way.
        if (!NetworkUtils.hasInternet()) {
            empty_ll.setVisibility(View.VISIBLE);
        } else {
            empty_ll.setVisibility(View.GONE);
        }
        webView.loadUrl(url);
    }

    private void initProgressBar() {
        progressBar = new ProgressBar(getContext());
        // Clears the private mOnlyIndeterminate flag by reflection; while it is set,
        // setIndeterminate(false) is ignored and the bar could not show determinate progress.
        ReflectUtils.setFieldValue(progressBar, "mOnlyIndeterminate", false);
        progressBar.setIndeterminate(false);
        progressBar.setProgressDrawable(getResources().getDrawable(android.R.drawable.progress_horizontal));
        progressBar.setIndeterminateDrawable(getResources().getDrawable(android.R.drawable.progress_indeterminate_horizontal));
        // -1 is MATCH_PARENT, so the bar is full width and 5 px tall.
        progressBar.setLayoutParams(new FrameLayout.LayoutParams(-1, 5, Gravity.CENTER_VERTICAL));
        content_rl.addView(progressBar);
    }

    @Override
    @OnClick({R.id.tv_retry, R.id.search_view})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_retry:
                loadUrl(LocalHtmlZipUtil.getLocalUrl(LocalHtmlZipUtil.UrlType.founding));
                break;
            case R.id.search_view:
                startActivity(SearchActivityTwo.newInstance(context));
                break;
        }
    }

    @Override
    public void refresh() {
        // Loads the local page once, and only after some page has finished loading; every later
        // call returns here.
        if (webView == null || !pageFinished || urlLoaded) return;
        if (!urlLoaded) {
            urlLoaded = true;
            loadUrl(LocalHtmlZipUtil.getLocalUrl(LocalHtmlZipUtil.UrlType.founding));
        } else {
            webView.triggerJSDomPulldownRefresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Lets the page know it became visible or is about to be hidden; onPause sends the
        // matching disappear event.
        if (webView != null) webView.triggerJSDomViewAppear();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webView != null) webView.triggerJSDomViewWillDisappear();
    }


    @Override
    public void refreshRed() {
    }

    @Override
    public void refreshCountView() {
        refreshCountView(false);
    }

    // 发送小红点显示或隐藏的事件
    public void refreshCountView(boolean isShow) {
        // Action 1023 carries the badge flag. DiscoverFragmentThree also posts it, from its
        // project-set count.
        EventBus.getDefault().post(new EventMessage(1023, isShow));
    }

    @Override
    public void onDestroy() {
        // presenter.deleteBp runs before the web view is torn down, and presenter.clear runs after
        // the fragment's own teardown.
        presenter.deleteBp();

        if (webView != null) {
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) parent.removeView(webView);
            // Clears the web view's plugin callback before destroy.
            webView.callback(null);
            webView.removeAllViews();
            webView.setOnScrollChangeListenerInView(null);
            webView.destroy();
        }

        super.onDestroy();

        if (presenter != null) presenter.clear();
    }

    public void refreshTs() {
        if (presenter != null) presenter.refreshTs();
    }
}
