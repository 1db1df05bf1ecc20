/*
 * Drives a data dashboard with two bridged WebViews, a five-entry function grid, a hot-track list
 * and three transaction-statistic rows, acting as the view for HotTrackPresenter. initBoundViews
 * builds the views, registers JavaScript handlers and starts both page loads; onLazyInit then
 * issues the first presenter requests and attaches the click listeners. The presenter answers
 * through the HotTrackView callbacks such as industryHotList, showSuccessPageTrackList and
 * transactionEventList. Industry data reaches the treemap page only once that page reports
 * initSuccess, so pageReady and industryList are shared between the presenter callback and that
 * handler. onDestroyView and onDestroy tear both WebViews down.
 */
package com.welrorix.data.tags.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.base.LazyMvpFragment;
import com.ixratia.investment.base.container.ContainerActivity;
import com.ixratia.investment.bean.FilterDataBean;
import com.ixratia.investment.bean.FiltersBean;
import com.ixratia.investment.bean.HotTrackTableBean;
import com.ixratia.investment.bean.HotTrackTableListData;
import com.ixratia.investment.bean.JTRequest;
import com.ixratia.investment.bean.SourceData;
import com.ixratia.investment.bean.SourceDataList;
import com.ixratia.investment.filter.view.util.FilterUtils;
import com.ixratia.investment.jsbridge.TreeDataJsInterface;
import com.ixratia.investment.module.chance.fragment.ChoiceInfoListFragment;
import com.ixratia.investment.module.me.investor.speedFinancing.LocalBridgeWebView;
import com.ixratia.investment.module.me.investor.speedFinancing.WBBridgePluginCallback;
import com.ixratia.investment.module.org.view.OrgAllActivity;
import com.ixratia.investment.module.project.profile.view.activity.CompanyProfileV2Activity;
import com.ixratia.investment.module.project.tags.view.NewTagInfoActivity;
import com.ixratia.investment.module.project.view.ProjectControlFragment;
import com.ixratia.investment.module.ranking.activity.RankingListActivity;
import com.ixratia.investment.module.searcher.SearchActivity;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.ixratia.investment.link.UrlRouter;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.TextViewUtil;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.UnTouchScrollview;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;
import com.welrorix.data.tags.activity.DictionaryActivity;
import com.welrorix.data.tags.activity.IndustryHotActivity;
import com.welrorix.data.tags.adapter.DataFunctionAdapter;
import com.welrorix.data.tags.adapter.HotTrackAdapter;
import com.welrorix.data.tags.item.TagItem;
import com.welrorix.data.tags.presenter.HotTrackPresenter;
import com.welrorix.data.tags.view.HotTrackView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements View.OnClickListener so the adapters given this fragment send item clicks back to
 * onClick, ScreenAutoTracker to supply the screen url used in every tracking call, and
 * WBBridgePluginCallback so both WebViews can register it as their UI plugin.
 */
public class DataFragment extends LazyMvpFragment<HotTrackPresenter> implements View.OnClickListener, ScreenAutoTracker, HotTrackView,
                                                                                WBBridgePluginCallback {

    @BindView(R.id.recyclerView_track)
    RecyclerView recyclerView_track;
    /**
     * Treemap page at TREEMAP_URL; it receives industry data through the updateTreeData JavaScript
     * handler and calls back into initSuccess and openFindProject.
     */
    @BindView(R.id.wb_industry_hot)
    LocalBridgeWebView webView;
    /**
     * Card page that the invest and finance radio buttons switch between INVESTMENT_CARD_URL and
     * FINANCING_CARD_URL; its toDetail handler opens a detail page.
     */
    @BindView(R.id.wb_financing)
    LocalBridgeWebView financeWebView;
    @BindView(R.id.nscrollview_data)
    UnTouchScrollview unTouchScrollview;
    /**
     * Made visible by industryHotList when new data is handed over, and hidden only when the page
     * answers the updateTreeData call.
     */
    @BindView(R.id.progressBar)
    MaterialProgressBar wb_industry_loading;
    @BindView(R.id.financeProgressBar)
    MaterialProgressBar finance_loading;
    @BindView(R.id.rv_function_entrys)
    RecyclerView rvFunctionEntrys;
    @BindView(R.id.rb_top_one)
    RadioButton rbTopOne;//一级市场
    @BindView(R.id.rb_top_two)
    RadioButton rbTopTwo;//二级市场
    @BindView(R.id.rb_industry_hot)
    RadioButton rb_industry_hot;//行业热度
    @BindView(R.id.rb_financing_count)
    RadioButton rb_financing_count;//完成融资数量
    @BindView(R.id.rb_financing_amount)
    RadioButton rb_financing_amount;//完成融资总额
    @BindView(R.id.rb_transaction_amount)
    RadioButton rbTransactionAmount;//交易金额
    @BindView(R.id.rb_transaction_event)
    RadioButton rbTransactionEvent;//交易事件
    /**
     * Checking this reloads financeWebView with INVESTMENT_CARD_URL, the same page it loads first
     * in initWebViews; rb_financing_finance loads FINANCING_CARD_URL instead.
     */
    @BindView(R.id.rb_financing_invest)
    RadioButton rb_financing_invest;
    @BindView(R.id.rb_financing_finance)
    RadioButton rb_financing_finance;
    @BindView(R.id.hot_industry_more)
    TextView moreHotIndustry;
    @BindView(R.id.hot_track_more)
    TextView hotTrackMore;
    @BindView(R.id.financing_more)
    TextView financingMore;

    /**
     * The stock, purchase and list rows open the investment event list with input 1, 2 and 3, and
     * show the entries labelled equity_investment, merge and list from the transaction statistics.
     */
    @BindView(R.id.li_stock)
    LinearLayout li_stock;
    @BindView(R.id.li_purchase)
    LinearLayout li_purchase;
    @BindView(R.id.li_list)
    LinearLayout li_list;
    @BindView(R.id.tv_stock_number)
    TextView tvStockNumber;
    @BindView(R.id.tv_purchase_number)
    TextView tvPurchaseNumber;
    @BindView(R.id.tv_list_number)
    TextView tvListNumber;
    @BindView(R.id.tv_stock_company)
    TextView tvStockCompany;
    @BindView(R.id.tv_purchase_company)
    TextView tvPurchaseCompany;
    @BindView(R.id.tv_list_company)
    TextView tvListCompany;
    @BindView(R.id.tv_stock_proportion)
    TextView tvStockProportion;
    @BindView(R.id.tv_purchase_proportion)
    TextView tvPurchaseProportion;
    @BindView(R.id.tv_list_proportion)
    TextView tvListProportion;

    private HotTrackAdapter trackListAdapter;
    /**
     * Starts at 0, so the first getIndustryList("hot_value") answer from onLazyInit is cached as
     * hotIndustryList.
     */
    private int sortType;//0行业热度，1完成融资数，2完融资额
    /**
     * Latest list handed over by the presenter or by a sort button; kept so the initSuccess
     * handler can push it if it arrived before the page was ready.
     */
    private List<HotTrackTableBean> industryList;
    /**
     * Per-sort caches filled by updateIndustryTree; a non-empty cache lets the matching sort
     * button redraw the treemap without a new request.
     */
    private List<HotTrackTableBean> hotIndustryList;
    private List<HotTrackTableBean> financeCountList;
    private List<HotTrackTableBean> financeAmountList;
    private int clientType;

    private List<FilterDataBean.IndustryDict> industryDictList;

    @Override
    protected HotTrackPresenter providePresenter() {
        return new HotTrackPresenter();
    }

    @Override
    protected void initBoundViews(Bundle savedInstanceState) {
        // initView reads the @BindView fields, so it runs after the super call.
        super.initBoundViews(savedInstanceState);
        initView();
    }

    private void initView() {
        clientType = UserManager.getInstance().getChangedClient();
        // The order of this list fixes the grid positions 0 to 4 that onClick maps to
        // destinations, so reordering it changes where each entry leads.
        List<TagItem> functionList = Arrays.asList(
                new TagItem("全部项目", R.drawable.icon_data_all_project),
                new TagItem("行业领域", R.drawable.icon_data_industry),
                new TagItem("投资机构", R.drawable.icon_data_org),
                new TagItem("热门榜单", R.drawable.icon_data_ranklist),
                new TagItem("融资并购", R.drawable.icon_data_financing)
        );
        // Both WebViews start loading here, on view creation, while the presenter requests wait
        // for onLazyInit.
        initWebViews();

        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 5);
        rvFunctionEntrys.setLayoutManager(layoutManager);
        // The adapter gets this fragment as its click listener; onClick handles the
        // ll_item_function case by casting the view tag to an int position.
        DataFunctionAdapter functionAdapter = new DataFunctionAdapter(getActivity(), this);
        rvFunctionEntrys.setAdapter(functionAdapter);
        functionAdapter.addList(functionList);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView_track.setLayoutManager(manager);
        // This adapter also reports to onClick, which handles the li_tag_detail, tv_news and
        // tv_project_index cases by the type of the view tag.
        trackListAdapter = new HotTrackAdapter(getContext(), this, 1);
        recyclerView_track.setAdapter(trackListAdapter);

        ViewUtils.homeTabNestedScrollViewListener(unTouchScrollview);
        setupListeners();
    }

    private void setupListeners() {
        // Each listener fires on both check and uncheck; tracking runs either way, but data work
        // runs only when isChecked, so unchecking the previous button loads nothing.
        rbTransactionAmount.setOnCheckedChangeListener((buttonView, isChecked) -> {
            TrackHelper.trackClick(getScreenUrl(), "$element_id", "finance_mount");
            if (isChecked) {
                // The amount button asks with false and the event button with true; onLazyInit
                // starts with true.
                presenter.getTransactionHot(false);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });
        rbTransactionEvent.setOnCheckedChangeListener((buttonView, isChecked) -> {
            TrackHelper.trackClick(getScreenUrl(), "$element_id", "finance_event");
            if (isChecked) {
                presenter.getTransactionHot(true);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });
        rb_industry_hot.setOnCheckedChangeListener((buttonView, isChecked) -> {
            TrackHelper.trackClick(getScreenUrl(), "$element_id", "hot_sort");
            if (isChecked) {
                // sortType is set before the cache check because updateIndustryTree stores any
                // incoming list into the cache chosen by sortType.
                sortType = 0;
                // An empty cache means this sort has no data yet, so a request goes out; otherwise
                // the cached list is replayed through industryHotList, which shows the spinner and
                // pushes it to the page.
                if (AppUtils.isListEmpty(hotIndustryList)) {
                    presenter.getIndustryList("hot_value");
                } else {
                    industryHotList(hotIndustryList);
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });
        rb_financing_count.setOnCheckedChangeListener((buttonView, isChecked) -> {
            TrackHelper.trackClick(getScreenUrl(), "$element_id", "num_sort");
            if (isChecked) {
                sortType = 1;
                if (AppUtils.isListEmpty(financeCountList)) {
                    presenter.getIndustryList("finance_count");
                } else {
                    industryHotList(financeCountList);
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });
        rb_financing_amount.setOnCheckedChangeListener((buttonView, isChecked) -> {
            TrackHelper.trackClick(getScreenUrl(), "$element_id", "mount_sort");
            if (isChecked) {
                sortType = 2;
                if (AppUtils.isListEmpty(financeAmountList)) {
                    presenter.getIndustryList("finance_amount");
                } else {
                    industryHotList(financeAmountList);
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });
        rb_financing_invest.setOnCheckedChangeListener((buttonView, isChecked) -> {
            TrackHelper.trackClick(getScreenUrl(), "$element_id", "rb_financing_invest");
            if (isChecked) {
                financeWebView.loadUrl(AppConstants.INVESTMENT_CARD_URL);
                JSHookAop.loadUrl(financeWebView, AppConstants.INVESTMENT_CARD_URL);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });
        rb_financing_finance.setOnCheckedChangeListener((buttonView, isChecked) -> {
            TrackHelper.trackClick(getScreenUrl(), "$element_id", "rb_financing_finance");
            if (isChecked) {
                financeWebView.loadUrl(AppConstants.FINANCING_CARD_URL);
                JSHookAop.loadUrl(financeWebView, AppConstants.FINANCING_CARD_URL);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });

        // One request object is shared by both market buttons and mutated in place, so each button
        // resets orders and moduleInfoId before sending it.
        JTRequest trequest = HotTrackFragment.getJtRequest(true);
        rbTopOne.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                showLoadDialog();
                TrackHelper.trackClick("welrorix://industry", "$element_id", "primary_market");
                // The primary market clears the orders, while the secondary market sets a single
                // descending differ_range order.
                trequest.setOrders(null);
                trequest.setModuleInfoId("InsightIndustryTrack");
                // The request is stored on the presenter before loading; the true first argument
                // matches the call in onLazyInit.
                presenter.setReq(trequest);
                presenter.loadMoreHotTrackList(true, trequest);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });

        rbTopTwo.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                showLoadDialog();
                TrackHelper.trackClick("welrorix://industry", "$element_id", "secondary_market");
                trequest.setOrders(Collections.singletonList(new FiltersBean().setFieldName("differ_range").setAsc("false")));
                trequest.setModuleInfoId("InsightSecondaryMarketHot");
                presenter.setReq(trequest);
                presenter.loadMoreHotTrackList(true, trequest);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });
    }

    /**
     * Becomes true once the treemap page calls initSuccess, or at once when there is no network;
     * industryHotList only pushes data while it is true, otherwise initSuccess pushes the stored
     * industryList later.
     */
    private boolean pageReady;
    /**
     * Set when the page was loaded without network; the next updateIndustryTree reloads the
     * WebView once before sending data, then clears it.
     */
    private boolean pendingReload;

    private void initWebViews() {
        // Without network the page may never report initSuccess, so pageReady is forced on and a
        // reload is queued for when data arrives.
        if (!NetworkUtils.hasInternet()) {
            pageReady = true;
            pendingReload = true;
        }
        webView.registerUIPlugin(this);
        webView.addJavascriptInterface(new TreeDataJsInterface(), "updateTreeData");
        // Any list already received is pushed now; if nothing is cached for the current sortType
        // yet, updateIndustryTree stores null and returns before sending.
        webView.registerHandler("initSuccess", (data, function) -> {
                    pageReady = true;
                    updateIndustryTree(industryList);
                }
        );
        // Opens project search filtered by the industry name the page sends; a fast double click
        // or needLogin() ends the handler first.
        webView.registerHandler("openFindProject", (data, function) -> {
            if (isFastDoubleClick()) {
                return;
            }
            if (needLogin()) {
                return;
            }
            // The JSON payload is parsed into SourceData; a null result or an empty name does
            // nothing.
            SourceData sourceData = new Gson().fromJson(data, SourceData.class);
            if (sourceData != null && !TextUtils.isEmpty(sourceData.name)) {
                ArrayList<FilterDataBean.IndustryDict> industrys = new ArrayList<>();
                // The filter carries "-2" as both ids and only the name filled;
                // trackHotIndustryClick looks for exactly that pair to resolve the real id by
                // name.
                FilterDataBean.IndustryDict dicts = new FilterDataBean.IndustryDict("-2", "-2", sourceData.name);
                industrys.add(dicts);
                Bundle bundle = new Bundle();
                bundle.putSerializable("info", industrys);
                startActivity(ContainerActivity.newInstance(getContext(), "找项目", ProjectControlFragment.class.getName(), bundle));
                trackHotIndustryClick(industrys);
            }
        });

        financeWebView.registerUIPlugin(this);
        financeWebView.registerHandler("toDetail", (data, function) -> {
            SourceData sourceData = new Gson().fromJson(data, SourceData.class);
            // SourceData.data is appended to INVEST_INFO_URL as is and the result opened in
            // WebViewActivity.
            String url = AppConstants.INVEST_INFO_URL + sourceData.data;
            startActivity(WebViewActivity.getActivityIntent(getContext(), url));
        });
        webView.setWebViewClient(new BridgeWebViewClient(webView) {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // A URL ending with the investor apply path, or starting with
                // INVESTOR_APPLY_FULL_URL below, runs checkCertifiedInvestor instead of loading.
                if (!TextUtils.isEmpty(url) && url.endsWith("m/#/investor/apply")) {
                    checkCertifiedInvestor();
                    return true;
                }
                //跳转到登陆页 判断是否是合格投资人
                if (!UserManager.getInstance().isLogin()
                        && (url.startsWith("https://passport.site-one.example/") || url.startsWith("https://passport.site-two.example/"))) {
                    // Reached only when the user is logged out and the URL starts with one of the
                    // two passport hosts.
                    certifiedInvestor(0);
                    return true;
                }
                if (url.startsWith(AppConstants.INVESTOR_APPLY_FULL_URL)) {
                    checkCertifiedInvestor();
                    return true;
                }

                // about:blank returns false so the WebView loads it itself, skipping the base
                // client's handling.
                if ("about:blank".equals(url)) {
                    return false;
                }
                // A scheme starting with krtou is consumed only if UrlRouter.webUrlFormat reports
                // it handled; otherwise it falls through to the checks below.
                if (!TextUtils.isEmpty(Uri.parse(url).getScheme())
                        && Uri.parse(url).getScheme().startsWith("krtou")
                        && UrlRouter.webUrlFormat(url, getActivity(), 1024, null, 0L)) {
                    return true;
                }
                try {
                    // baidubox URLs are swallowed without being opened anywhere.
                    if (url.startsWith("baidubox")) {
                        return true;
                    }
                    if (url.startsWith("weixin://")
                            || url.startsWith("alipays://")
                            || url.startsWith("mailto:")
                            || url.startsWith("tel:")) {
                        // These schemes are handed to the system. If startActivity throws, for
                        // example because no app handles the scheme, the catch consumes the URL so
                        // the WebView does not try to load it itself.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                    return true;
                }
                // Any other URL is left to BridgeWebViewClient's default handling.
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load instead of proceeding.
                handler.cancel();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Network images are allowed again once the page finishes, undoing any blocking
                // set while it loaded.
                view.getSettings().setBlockNetworkImage(false);
                super.onPageFinished(view, url);
            }
        });
        // Cookie setup runs before the first loadUrl so its state applies to the first requests of
        // both pages.
        syncCookies();
        webView.initUA(AppConstants.TREEMAP_URL);
        webView.loadUrl(AppConstants.TREEMAP_URL);
        // Each loadUrl in this class is followed by JSHookAop.loadUrl with the same WebView and
        // URL.
        JSHookAop.loadUrl(webView, AppConstants.TREEMAP_URL);
        financeWebView.loadUrl(AppConstants.INVESTMENT_CARD_URL);
        JSHookAop.loadUrl(financeWebView, AppConstants.INVESTMENT_CARD_URL);
    }

    /**
     * Called from onLazyInit rather than initView, so the header links and transaction rows only
     * react once the first data requests have been issued.
     */
    private void initListener() {
        moreHotIndustry.setOnClickListener(this);
        hotTrackMore.setOnClickListener(this);
        li_stock.setOnClickListener(this);
        li_purchase.setOnClickListener(this);
        li_list.setOnClickListener(this);
        financingMore.setOnClickListener(this);
    }

    @Override
    protected void onLazyInit() {
        // First loads: hot-value industry data to match the default sortType 0, transaction events
        // to match the true flag of rbTransactionEvent, and the first hot-track page.
        presenter.getIndustryList("hot_value");
        presenter.getTransactionHot(true);
        // A fresh request object, separate from the one the market buttons share and mutate.
        JTRequest trequest = HotTrackFragment.getJtRequest(true);
        presenter.loadMoreHotTrackList(true, trequest);
        initListener();
    }

    private void syncCookies() {
        CookieManager cookieManager = CookieManager.getInstance();
        UserManager.getInstance().setCookie();
        // setAcceptThirdPartyCookies works per WebView, so it is set on both before flush writes
        // the cookie store.
        cookieManager.setAcceptThirdPartyCookies(webView, true);
        cookieManager.setAcceptThirdPartyCookies(financeWebView, true);
        cookieManager.flush();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Login is checked before the double-click guard, so a logged-out tap only triggers
        // needLogin's handling.
        if (needLogin()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        if (isFastDoubleClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        switch (v.getId()) {
            case R.id.hot_industry_more:
                startActivity(new Intent(getContext(), IndustryHotActivity.class));
                break;
            case R.id.hot_track_more:
                openDictionary(1);
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "more_hot_track");
                break;
            case R.id.financing_more:
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "financing_more");
                startActivity(WebViewActivity.getActivityIntent(getContext(), AppConstants.INVEST_FINANCE_LIST_URL));
                break;
            // li_list, li_purchase and li_stock map to input 3, 2 and 1 for
            // ChoiceInfoListFragment.
            case R.id.li_list:
                openInvestEventList(3);
                break;
            case R.id.li_purchase:
                openInvestEventList(2);
                break;
            case R.id.li_stock:
                openInvestEventList(1);
                break;
            // The int tag is the entry's position in functionList; for example tag 3, the fourth
            // entry, opens RankingListActivity.
            case R.id.ll_item_function:
                int position = (int) v.getTag();
                if (position == 0) {
                    TrackHelper.trackClick(getScreenUrl(), "$element_id", "companies");
                    getActivity().startActivity(ContainerActivity.newInstance(getActivity(), "全部项目", ProjectControlFragment.class.getName()));
                } else if (position == 1) {
                    openDictionary(0);
                    TrackHelper.trackClick(getScreenUrl(), "$element_id", "industry");
                } else if (position == 2) {
                    startActivity(OrgAllActivity.instance(getActivity()));
                    TrackHelper.trackClick(getScreenUrl(), "$element_id", "investment_org");
                } else if (position == 3) {
                    startActivity(new Intent(getContext(), RankingListActivity.class));
                    TrackHelper.trackClick(getScreenUrl(), "$element_id", "ranking_list");
                } else if (position == 4) {
                    startActivity(WebViewActivity.getActivityIntent(getContext(), AppConstants.INVEST_FINANCE_LIST_URL));
                    TrackHelper.trackClick(getScreenUrl(), "$element_id", "financing_list");
                }
                break;
            // Hot-track rows carry their HotTrackTableBean as tag: loadType 1 opens the first
            // industry tag, loadType 0 the first track, and an empty id ends the click after
            // recording it.
            case R.id.li_tag_detail:
                if (v.getTag() instanceof HotTrackTableBean) {
                    HotTrackTableBean bean = (HotTrackTableBean) v.getTag();
                    if (bean.loadType == 1 && !AppUtils.isListEmpty(bean.industry_tag)) { //行业标签
                        List<HotTrackTableBean.Industry> industryList = bean.industry_tag;
                        // Only the first element is used; its id is both the tracking value and
                        // the key passed to NewTagInfoActivity.
                        if (TextUtils.isEmpty(industryList.get(0).id)) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        TrackHelper.trackClick(getScreenUrl(), "$element_id", "hot_track", "industry_tag",
                                industryList.get(0).id);
                        startActivity(NewTagInfoActivity.getIntent(getContext(), industryList.get(0).name,
                                industryList.get(0).id));
                    }
                    if (bean.loadType == 0 && !AppUtils.isListEmpty(bean.track_name)) { //赛道
                        List<HotTrackTableBean.LastReceivers> industryList1 = bean.track_name;
                        if (TextUtils.isEmpty(industryList1.get(0).id)) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        TrackHelper.trackClick(getScreenUrl(), "$element_id", "hot_track", "industry_tag",
                                industryList1.get(0).id);
                        startActivity(NewTagInfoActivity.getIntent(getContext(), industryList1.get(0).name,
                                industryList1.get(0).id));
                    }
                }
                break;
            case R.id.tv_news:
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "tag_news");
                // The tag must be a String URL; any other tag only records the tracking event.
                if (v.getTag() instanceof String) {
                    startActivity(WebViewActivity.getActivityIntentDisplay(getContext(), (String) v.getTag(), false));
                }
                break;
            case R.id.tv_project_index:
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "company");
                // A non-LastReceivers tag only records the tracking event; otherwise its id opens
                // the company profile.
                if (v.getTag() instanceof HotTrackTableBean.LastReceivers) {
                    HotTrackTableBean.LastReceivers bean = (HotTrackTableBean.LastReceivers) v.getTag();
                    startActivity(CompanyProfileV2Activity.instance(getContext(), bean.id));
                }
                break;
            case R.id.rl_search:
                startActivity(BaseActivity.getActivityIntent(getContext(), SearchActivity.class));
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * Wraps ChoiceInfoListFragment in ContainerActivity with the chosen input; values 1 to 3 come
     * from the three transaction rows.
     */
    private void openInvestEventList(int input) {
        Bundle b = new Bundle();
        b.putInt("input", input);
        startActivity(ContainerActivity.newInstance(getActivity(), "投资事件", ChoiceInfoListFragment.class.getName(), b));
    }


    /**
     * Empty: UI plugin callbacks from either WebView are ignored.
     */
    @Override
    public void callback(UIPluginMethod uiPluginMethod, String result, CallBackFunction callback) {
    }

    @Override
    public void industryHotList(List<HotTrackTableBean> list) {
        // Reached from the presenter and from the sort buttons with a cached list; the list is
        // stored either way, and if the page is not ready yet initSuccess pushes it later.
        wb_industry_loading.setVisibility(View.VISIBLE);
        industryList = list;
        if (pageReady) updateIndustryTree(industryList);
    }

    /**
     * Stores the list in the cache for the current sortType, converts each entry into a name and
     * value pair, and sends the result as JSON to the page. For sortType 1 with two entries the
     * payload is a SourceData of type 1 whose data holds two pairs built from industry_name and
     * finance_count.
     */
    private void updateIndustryTree(List<HotTrackTableBean> list) {
        if (sortType == 0) {//行业热度
            hotIndustryList = list;
        } else if (sortType == 1) {//完成融资数
            financeCountList = list;
        } else if (sortType == 2) {//完融资额
            financeAmountList = list;
        }
        // sortList is the cache just written, so it is the same list as the argument; a null or
        // empty list returns before anything is sent, leaving the spinner shown by industryHotList
        // visible.
        List<HotTrackTableBean> sortList = null;//0行业热度，1完成融资数，2完融资额
        if (sortType == 0) {//行业热度
            sortList = hotIndustryList;
        } else if (sortType == 1) {//完成融资数
            sortList = financeCountList;
        } else if (sortType == 2) {//完融资额
            sortList = financeAmountList;
        }
        if (AppUtils.isListEmpty(sortList)) {
            return;
        }
        List<SourceDataList> lists = new ArrayList<>();
        for (int i = 0; i < sortList.size(); i++) {
            if (sortType == 0) {//行业热度
                lists.add(new SourceDataList(TextViewUtil.getTextIsEmpty(sortList.get(i).industry_name),
                        TextViewUtil.getTextIsEmptyReturnInt(sortList.get(i).hot_value)));
            } else if (sortType == 1) {//完成融资数
                lists.add(new SourceDataList(TextViewUtil.getTextIsEmpty(sortList.get(i).industry_name),
                        TextViewUtil.getTextIsEmptyReturnInt(sortList.get(i).finance_count)));
            } else {//完融资额
                // For amounts, entries whose finance_amount is null are skipped, so the page can
                // receive fewer pairs than the list holds.
                if (list.get(i).finance_amount != null) {
                    lists.add(new SourceDataList(TextViewUtil.getTextIsEmpty(sortList.get(i).industry_name),
                            TextViewUtil.getTextIsEmptyReturnInt(list.get(i).finance_amount.value)));
                }
            }
        }
        SourceData sourceData = new SourceData();
        sourceData.type = sortType;
        // data is itself a JSON string, so the outer JSON carries the encoded array as a string
        // field next to type.
        sourceData.data = new Gson().toJson(lists);
        String sourceList = new Gson().toJson(sourceData);

        // A page first loaded without network is reloaded once, right before the first data send.
        if (pendingReload) {
            webView.reload();
            pendingReload = false;
        }
        // The spinner is hidden only when the page answers through this callback.
        webView.callHandler("updateTreeData", sourceList, data -> {
            wb_industry_loading.setVisibility(View.GONE);
        });
    }

    @Override
    public void showSuccessPageTrackList(List<HotTrackTableBean> list) {
        // An empty result shows the adapter's empty state with a fixed not-found message; both
        // branches dismiss the load dialog opened by the market buttons.
        if (list.size() > 0) {
            trackListAdapter.setList(list);
        } else {
            trackListAdapter.setEmpty(true, "抱歉，没有找到您想要的内容");
            trackListAdapter.notifyDataSetChanged();
        }
        dismissLoadDialog();
    }

    @Override
    public void showErrorPage(String desc, String code) {

    }

    @Override
    public void showSuccessInfo(String str) {

    }

    @Override
    public void showErrorInfo(String err) {

    }

    @Override
    public void showErrorPageTrackMessage(String str, String code) {
        // Clears the list and shows str as the empty text; the fixed not-found message counts as
        // an empty result, any other message sets the error state.
        trackListAdapter.clear();
        trackListAdapter.setEmpty(true, str);
        if ("抱歉，没有找到您想要的内容".equals(str)) {
            trackListAdapter.setError(false, str);
        } else {
            trackListAdapter.setError(true, str);
        }
        trackListAdapter.notifyDataSetChanged();
        dismissLoadDialog();
    }

    //交易数据统计
    @Override
    public void transactionEventList(HotTrackTableListData.AggParamsList list, boolean isEvent) {
        // The rows are updated only when tradingmarket has entries; an empty list leaves the
        // previous values on screen.
        if (!AppUtils.isListEmpty(list.tradingmarket)) {
            showTransactionStats(list.tradingmarket, isEvent);
        }
    }

    @Override
    protected void onVisibilityChanged(boolean isVisibility) {
        super.onVisibilityChanged(isVisibility);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tells the treemap page it is shown again whenever the fragment resumes; onPause sends
        // the matching disappear signal.
        webView.triggerJSDomViewAppear();
    }

    @Override
    public void onPause() {
        super.onPause();
        webView.triggerJSDomViewWillDisappear();
    }

    @Override
    public void onDestroyView() {
        // Released before super.onDestroyView, whose unbind sets both WebView fields to null.
        if (webView != null) {
            // The WebView is detached from its parent before destroy. financeWebView is released
            // the same way below.
            ViewGroup parentView = (ViewGroup) webView.getParent();
            if (parentView != null) {
                parentView.removeView(webView);
            }
            webView.callback(null);
            webView.removeAllViews();
            webView.setOnScrollChangeListenerInView(null);
            webView.destroy();
        }
        if (financeWebView != null) {
            ViewGroup financeParent = (ViewGroup) financeWebView.getParent();
            if (financeParent != null) {
                financeParent.removeView(financeWebView);
            }
            financeWebView.removeAllViews();
            financeWebView.destroy();
        }
        super.onDestroyView();
        presenter.detachView();
    }

    @Override
    public void onDestroy() {
        // Each block below runs only for a WebView field that is still non-null and sets it to
        // null afterwards, so this method never destroys the same view twice.
        super.onDestroy();
        presenter.detachView();
//有WebView注册页面关闭时需要释放
        if (webView != null) {
            ViewGroup parentView = (ViewGroup) webView.getParent();
            if (parentView != null) {
                parentView.removeView(webView);
            }
            webView.setTag(null);
            webView.clearHistory();
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
        if (financeWebView != null) {
            ViewGroup parentView = (ViewGroup) financeWebView.getParent();
            if (parentView != null) {
                parentView.removeView(financeWebView);
            }
            financeWebView.setTag(null);
            financeWebView.clearHistory();
            financeWebView.removeAllViews();
            financeWebView.destroy();
            financeWebView = null;
        }
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_data_layout;
    }

    private void openDictionary(int type) {//0行业分类，1热点赛道字典
        startActivity(DictionaryActivity.instance(getContext(), type));
    }

    private void trackHotIndustryClick(List<FilterDataBean.IndustryDict> industryDicts) {
        // Finds the first entry with "-2" as both id and tagId, looks its tagName up in
        // FilterUtils.getIndustryData(), and tracks the id of the first base entry with that name.
        // For the single entry built in openFindProject with name X, the base entry whose tagName
        // equals X supplies the tracked id; an unmatched name tracks nothing.
        List<FilterDataBean.IndustryDict> baseDicts = FilterUtils.getIndustryData();
        if (industryDictList == null) {
            industryDictList = new ArrayList<>();
        }
        for (FilterDataBean.IndustryDict dict : industryDicts) {
            // Entries where either id differs from "-2" are skipped.
            if (!"-2".equals(dict.tagId) || !"-2".equals(dict.id)) {
                continue;
            }
            for (FilterDataBean.IndustryDict baseDict : baseDicts) {
                if (dict.tagName.equals(baseDict.tagName)) {
                    TrackHelper.trackClick(getScreenUrl(), "$element_id", "hot_industry", "industry_tag", baseDict.id);
                    break;
                }
            }
            // Ends the outer loop after the first qualifying entry, whether or not a base entry
            // matched.
            break;
        }
    }

    @Override
    public String getScreenUrl() {
        return "welrorix://industry";
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        // Returns null, so no extra properties are supplied for the screen event.
        return null;
    }

    /**
     * Sets the unit labels on all three rows first, 件 for events and 亿 for amounts, then fills
     * each row from the entry labelled equity_investment, merge or list; other labels are ignored,
     * and a later entry with the same label overwrites an earlier one.
     */
    private void showTransactionStats(List<HotTrackTableListData.TransactionHot> hotList, boolean isEvent) {
        String count;
        String value;
        if (isEvent) {
            tvStockCompany.setText("件");
            tvPurchaseCompany.setText("件");
            tvListCompany.setText("件");
        } else {
            tvStockCompany.setText("亿");
            tvPurchaseCompany.setText("亿");
            tvListCompany.setText("亿");
        }
        for (HotTrackTableListData.TransactionHot transactionHot : hotList) {
            // Events use count and value as given; amounts format sumValue through
            // AppUtils.formatMoney and take valueStr as the proportion.
            if (isEvent) {
                count = transactionHot.count;
                value = transactionHot.value;
            } else {
                count = AppUtils.formatMoney(String.valueOf(transactionHot.sumValue), false);
                value = transactionHot.valueStr;
            }
            if ("equity_investment".equals(transactionHot.label)) { //股权投资
                // An empty count is shown as 0.
                tvStockNumber.setText(TextUtils.isEmpty(count) ? "0" : count);
                tvStockProportion.setText(value);
                setProportionColor(tvStockProportion, value);
            } else if ("merge".equals(transactionHot.label)) { //并购
                tvPurchaseNumber.setText(TextUtils.isEmpty(count) ? "0" : count);
                tvPurchaseProportion.setText(value);
                setProportionColor(tvPurchaseProportion, value);
            } else if ("list".equals(transactionHot.label)) { //上市
                tvListNumber.setText(TextUtils.isEmpty(count) ? "0" : count);
                tvListProportion.setText(value);
                setProportionColor(tvListProportion, value);
            }
        }
    }

    private void setProportionColor(TextView tv, String value) {
        // Colours a proportion by its first character: "-3.2%" gets color_25B24F and "12%" gets
        // color_FA6E6E; a null or empty value keeps the current colour.
        if (TextUtils.isEmpty(value)) {
            return;
        }
        if ("-".equals(value.substring(0, 1))) {
            tv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_25B24F));
        } else {
            tv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FA6E6E));
        }
    }

}
