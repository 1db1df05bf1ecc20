/*
 * Shows a paged list of investment events and narrows it through three filter controls: a stage
 * popup, an investment-type popup and a filter dialog. Each filter callback saves its selection in
 * a field. Stage and dialog changes rebuild a full list of FiltersBean conditions for
 * ChanceFeedPresenter, while a type change sets presenter.recordType and reloads. EventBus events,
 * registered from onViewCreated until onDestroyView, drive reloads, filter-chip updates, scroll
 * locking and scroll-to-top. One onClick handler takes the header controls, the retry button and
 * item clicks passed back by the adapter, and reads each item's bound data from its view tag.
 */
package com.ixratia.investment.module.chance.fragment;
import com.ixratia.investment.utils.ToastUtils;

import com.annimon.stream.Stream;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.base.list.BaseListFragment;
import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.bean.AddressBean;
import com.ixratia.investment.bean.CollectProjectBean;
import com.ixratia.investment.bean.FeedBasicData;
import com.ixratia.investment.bean.FeedInsertData;
import com.ixratia.investment.bean.FeedItem;
import com.ixratia.investment.bean.FilterDataBean;
import com.ixratia.investment.bean.FiltersBean;
import com.ixratia.investment.bean.HotTrackTableBean;
import com.ixratia.investment.bean.JTInfoBean;
import com.ixratia.investment.bean.OrgProjectsInfo;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.module.chance.InvestmentTypeFilterPop;
import com.ixratia.investment.module.chance.home.ChanceFeedPresenter;
import com.ixratia.investment.module.filter.view.InvestmentEventFilterFragment;
import com.ixratia.investment.module.org.view.OrgDetailActivity;
import com.ixratia.investment.module.project.profile.view.activity.CompanyProfileV2Activity;
import com.ixratia.investment.module.project.tags.view.OrgProjectsFilterFragment;
import com.ixratia.investment.module.project.view.StageFilterPop;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.ToastUtils;
import com.ixratia.investment.utils.ArrowRotationUtils;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ResourceUtils;
import com.welrorix.data.tags.adapter.HotTrackAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import razerdp.basepopup.BasePopupWindow;

/**
 * The generic arguments mean the presenter delivers List<HotTrackTableBean> pages, and the adapter
 * shows HotTrackTableBean rows. The implemented interfaces let the popups and the filter dialog
 * call back into this fragment.
 */
public class ChoiceInfoListFragment extends BaseListFragment<List<HotTrackTableBean>, HotTrackTableBean, ChanceFeedPresenter> implements View.OnClickListener, ScreenAutoTracker, StageFilterPop.StageSelectCallback, InvestmentTypeFilterPop.InvestmentTypeListener, InvestmentEventFilterFragment.FilterSelectCallback {
    /**
     * Created on the first showProjectFilter call and kept, so the same dialog instance and its
     * selections are shown again each time.
     */
    private OrgProjectsFilterFragment projectFilterFragment;
    /**
     * Created on the first filter-icon click and reused afterwards, with this fragment as its
     * selection callback.
     */
    private InvestmentEventFilterFragment eventFilterFragment;
    public static final String SHOW_CONTACT_KEY = "SHOW_CONTACT";
    /**
     * Compared with FeedItem.type in the tv_content click, so news-flash items open their news URL
     * instead of a company profile.
     */
    public static final String NEWS_FLASH_DATA_KEY = "NEWS_FLASH_DATA";
    /**
     * Last stage picked in the stage popup. It is also the key into phaseOptionsMap, and a nonzero
     * value colours the stage header blue when the popup closes.
     */
    private int stageIndex;
    /**
     * Investment type from 0 to 3. It is preset from the "input" argument and mapped to
     * presenter.recordType by updateInvestmentType.
     */
    private int investmentTypeIndex;
    /**
     * These four selections persist between callbacks. applySearchCondition reads all of them, so
     * changing one filter keeps the others in the rebuilt query.
     */
    private List<AddressBean> regionAddresses;
    private List<AddressBean> countryAddresses;
    private List<FilterDataBean.IndustryDict> industryDicts;
    private List<String> investmentPhases;

    /**
     * Filled in initFilterOptions for keys 1 to 3 only. Any other stage index, including 0, looks
     * up null and removes the phase condition.
     */
    private final Map<Integer, List<String>> phaseOptionsMap = new HashMap<>();

    /**
     * Rebuilds the whole condition list from the saved selections on each call. For example: one
     * country, no regions, two industries and stage 1 give three filters, address CONTAIN_ANY,
     * industry_v2 EQ with two tag names, and latest_investment_phase IN [0, 5, 10, 20].
     */
    private void applySearchCondition(){
        List<FiltersBean> searchCondition = new ArrayList<>();
        // When both address lists are non-empty, only the region list is sent, under
        // "address_china". The country list is then left out of the query.
        if (!AppUtils.isListEmpty(regionAddresses) && !AppUtils.isListEmpty(countryAddresses)) {
            searchCondition.add(buildFilter(null, regionAddresses, null, "address_china"));
        } else {
            if (!AppUtils.isListEmpty(countryAddresses))
                searchCondition.add(buildFilter(null, countryAddresses, null, "address_country"));
            if (!AppUtils.isListEmpty(regionAddresses))
                searchCondition.add(buildFilter(null, regionAddresses, null, "address"));
        }
        if (!AppUtils.isListEmpty(industryDicts)) {
            searchCondition.add(buildFilter(null, null, industryDicts, "industry_v2"));
        }
        if(!AppUtils.isListEmpty(investmentPhases)){
            searchCondition.add(buildFilter(investmentPhases, null, null, "latest_investment_phase"));
        }
        // Sets the list to its loading state before the new conditions are handed to the
        // presenter.
        adapter.setLoading();
        presenter.setSearchCondition(searchCondition);
    }

    /**
     * Shows the "sorry, nothing found" empty state and returns true only when the adapter holds no
     * rows. Otherwise it leaves the list alone and returns false.
     */
    private boolean showEmptyIfNoData() {
        if (adapter.getListSize() == 0) {
            adapter.setEmpty(true, "抱歉，没有找到您要的内容");
            adapter.notifyDataSetChanged();
            return true;
        }
        return false;
    }

    /**
     * Callback from the filter dialog. isEmpty picks the plain or highlighted filter icon.
     * addressBeans become the country list and unionAreaAddressBeans the region list, and then the
     * query is rebuilt.
     */
    @Override
    public void getFilterData(List<AddressBean> addressBeans, List<AddressBean> unionAreaAddressBeans,
                              List<FilterDataBean.IndustryDict> industryDicts, boolean isEmpty) {
        if (isEmpty) {
            mFilter.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_search_filter));
        } else {
            mFilter.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_search_filter_select));
        }
        countryAddresses = addressBeans;
        regionAddresses = unionAreaAddressBeans;
        this.industryDicts = industryDicts;
        applySearchCondition();
    }

    /**
     * Runs on the main thread. The early returns skip every event once the activity is finishing
     * or the fragment has no context, so views and the adapter are not touched during teardown.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusListener(CallResult result) {
        if (result == null) return;
        if (getActivity() == null || getActivity().isFinishing()) return;
        if (getContext() == null) {
            return;
        }
        switch (result.code) {
            // Only the visible fragment redraws its rows and shows the follow or unfollow toast.
            // Hidden instances ignore the event.
            case 1060:
                if (isFragmentVisible()) {
                    adapter.notifyDataSetChanged();
                    if (result.values instanceof Boolean) {
                        boolean isFocus = (boolean) result.values;
                        ToastUtils.showMessage(isFocus ? "关注成功" : "取消关注");
                    }
                }
                break;
            // Acts only while visible. It also requires a result tagged "Investments", the same
            // tag showProjectFilter passes when it creates the dialog, so results from other
            // screens' filter dialogs are ignored.
            case 1095:
                if (!isFragmentVisible()) {
                    return;
                }
                if (result.values instanceof OrgProjectsInfo) {
                    OrgProjectsInfo projectsInfo = (OrgProjectsInfo) result.values;
                    if (!projectsInfo.initInvestProjectDataBool && "Investments".equals(projectsInfo.from)) {//筛选条件变化
                        presenter.getChoiceInfoQueryInfo().seq = 0;
                        String labels = projectsInfo.tags;
                        String subLabels = projectsInfo.subs;
                        String phases = projectsInfo.phases;
                        String areas = projectsInfo.areas;
                        String feedType = projectsInfo.feedType;
                        String feedTypeString = projectsInfo.feedTypeString;
                        String areasString = projectsInfo.areasString;

                        // The chips get the display strings phasesString and areasString, while
                        // the query below gets the phases and areas codes. labels and subLabels
                        // serve both the chips and the query.
                        updateFilterTexts(labels, subLabels, projectsInfo.phasesString, areasString);
                        presenter.getChoiceInfoQueryInfo().tags = labels;
                        presenter.getChoiceInfoQueryInfo().subTags = subLabels;
                        presenter.getChoiceInfoQueryInfo().phases = phases;
                        presenter.getChoiceInfoQueryInfo().type = feedType;
                        presenter.getChoiceInfoQueryInfo().address = areas;

                        // The query is zeroed and reloaded from the start, so the list does not
                        // keep pages fetched under the old filters.
                        adapter.setLoading();
                        presenter.getChoiceInfoQueryInfo().seq = 0;
                        presenter.getList(true);
                    }
                }
                break;
            // Reloads from the start whatever the visibility, so every instance that receives it
            // refreshes.
            case 1204:
                adapter.setLoading();
                presenter.getList(true);
                break;
            // The Boolean is passed unchanged to setScrollEnabled. Any other payload type is
            // ignored.
            case 1209:
                if (result.values instanceof Boolean) {
                    boolean disableScroll = (boolean) result.values;
                    layoutManager.setScrollEnabled(disableScroll);
                }
                break;
            case 1218:
                showProjectFilter();
                break;
            // The visible list jumps to the top and posts 1208, the same event the scroll listener
            // posts when the user scrolls back to the top.
            case 1210:
                if (isFragmentVisible()) {
                    if(mRecyclerView!=null){
                        mRecyclerView.scrollToPosition(0);
                        EventBus.getDefault().post(new CallResult(1208));
                    }
                }
                break;
        }
    }

    /**
     * Passing this as the listener routes item child clicks into onClick. The value 3 is passed
     * through to HotTrackAdapter unchanged.
     */
    @Override
    protected BaseRefreshLoadMoreAdapter<HotTrackTableBean> createAdapter() {
        return new HotTrackAdapter(getContext(), this, 3);
    }

    /**
     * Returns a fragment with no arguments bundle, so initDataWithViews skips the preset-type
     * step. A preset type needs an "input" int set as an argument.
     */
    public static ChoiceInfoListFragment instance() {
        return new ChoiceInfoListFragment();
    }

    /**
     * First fully visible position recorded at the last scroll stop. It lets 1208 be posted only
     * when the list moves to the top, not on every stop already there.
     */
    private int lastFirstVisiblePosition;
    @BindView(R.id.tv_refresh_count)
    TextView tvRefreshCount;
    @BindView(R.id.tv_domain)
    TextView tvDomain;
    @BindView(R.id.iv_field_icon)
    ImageView ivFieldIcon;
    @BindView(R.id.ll_filter_text)
    LinearLayout llFilterText;
    @BindView(R.id.iv_filter)
    ImageView mFilter;

    @BindView(R.id.ll_filter)
    LinearLayout llFilter;
    @BindView(R.id.tv_stage)
    TextView tvStage;
    @BindView(R.id.iv_stage_icon)
    ImageView ivStageIcon;

    /**
     * The same value is passed to the popups and the filter dialog through setUrl, and is used as
     * the page key in every TrackHelper.trackClick call here.
     */
    @Override
    public String getScreenUrl() {
        return "welrorix://chance/jssd";
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        return null;
    }

    /**
     * Only on an initial load does it show the new-items banner and, for logged-out users, footer
     * state 1. On every load it hides the loader and falls back to the empty state when no rows
     * arrived.
     */
    @Override
    public void showContent(List<HotTrackTableBean> list, boolean initData) {
        super.showContent(list, initData);
        if (initData) {
            showRefreshCount();
            if (!UserManager.getInstance().isLogin()) {
                showFooter(1);
            }
        }
        showLoadingIndicator(false);
        showEmptyIfNoData();
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_choice_list;
    }

    /**
     * Bundle.getInt returns 0 when "input" is missing, and 0 maps to type "all" and the default
     * label. initFilterOptions must run after this preset is read, as its own comment notes.
     */
    @Override
    protected void initDataWithViews(Bundle savedInstanceState) {
        super.initDataWithViews(savedInstanceState);
        if (getArguments() != null) {
            investmentTypeIndex = getArguments().getInt("input");
            updateInvestmentType();
            updateDomainText(investmentTypeIndex);
        }
        adapter.setErrorRetryListener(this);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Only scroll stops are checked. Positions seen while scrolling are ignored.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int pos = layoutManager.findFirstCompletelyVisibleItemPosition();
                    // Example: a stop at position 5 stores 5, and scrolling back to the top stops
                    // at 0, which differs from 5, so 1208 is posted once. A later stop still at 0
                    // posts nothing. Because the field starts at 0, a first stop at the top also
                    // posts nothing.
                    if (pos == 0 && pos != lastFirstVisiblePosition) {
                        EventBus.getDefault().post(new CallResult(1208));
                    }
                    lastFirstVisiblePosition = pos;
                }
            }
        });
        // The footer's login flag is set once here from the current login state.
        adapter.getFooterHolder().needLogin = !UserManager.getInstance().isLogin();
        initFilterOptions();
    }

    /**
     * Groups the phase codes into three stage buckets, keyed by the stage popup index.
     */
    private void initFilterOptions() {
        String[] earlyStage = {"0", "5", "10", "20"};
        String[] middleStage = {"30", "35", "37", "40"};
        String[] lateStage = {"45", "50", "55", "60", "70", "90"};

        phaseOptionsMap.put(1, Arrays.asList(earlyStage));
        phaseOptionsMap.put(2, Arrays.asList(middleStage));
        phaseOptionsMap.put(3, Arrays.asList(lateStage));
        // Runs after initDataWithViews has read the preset index, so a nonzero preset type is highlighted
        // from the start. The dismiss listener keeps the same colouring afterwards.
        if (investmentTypeIndex > 0) {
            tvDomain.setTextColor(getContext().getResources().getColor(R.color.color_3e74ca));
            ivFieldIcon.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_filter_arrow_down_48_3e74ca));
        }
    }

    @Override
    protected void setVisibleState(boolean visibleState) {
        super.setVisibleState(visibleState);
    }

    /**
     * The chip row is hidden, and 1217 posted, only when labels, phases and areas are each empty
     * or "全部" ("all"). subLabels is not part of that test. Otherwise 1216 is posted and the row is
     * rebuilt from scratch, so chips from earlier filters do not pile up.
     */
    private void updateFilterTexts(String labels, String subLabels, String phases, String areas) {
        if ((TextUtils.isEmpty(labels) || "全部".equals(labels))
                && (TextUtils.isEmpty(phases) || "全部".equals(phases))
                && (TextUtils.isEmpty(areas) || "全部".equals(areas))) {
            llFilterText.setVisibility(View.GONE);
            EventBus.getDefault().post(new CallResult(1217));
        } else {
            EventBus.getDefault().post(new CallResult(1216));
            llFilterText.setVisibility(View.VISIBLE);
            llFilterText.removeAllViews();
            // Each chip takes a quarter of the screen width after 60dp is set aside. For example,
            // on a 1080px-wide screen where dp(60) is 180 and dp(5) is 15: (1080 − 180) / 4 =
            // 225px per chip, and four chips with 15px margins on each side fill 1020px.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((AppUtils.getScreenWidth(getContext()) - ResourceUtils.dp(60)) / 4, ResourceUtils.dp(24));
            params.setMargins(ResourceUtils.dp(5), 0, ResourceUtils.dp(5), 0);
            addFilterTextView(params, labels);
            addFilterTextView(params, subLabels);
            addFilterTextView(params, phases);
            addFilterTextView(params, areas);
        }
    }

    /**
     * Empty and "全部" values add no chip. Each chip is inflated fresh but shares the one params
     * object built by the caller.
     */
    private void addFilterTextView(LinearLayout.LayoutParams params, String text) {
        if (!TextUtils.isEmpty(text) && !"全部".equals(text)) {
            TextView textView = (TextView) ResourceUtils.inflate(getContext(), R.layout.view_text_filter);
            textView.setText(text);
            textView.setLayoutParams(params);
            llFilterText.addView(textView);
        }
    }


    @Override
    public ChanceFeedPresenter providePresenter() {
        return new ChanceFeedPresenter();
    }

    /**
     * ButterKnife binds the three header views. Item views reach this method through the adapter,
     * and the retry button through setErrorRetryListener. Every exit path calls trackViewOnClick,
     * which the click instrumentation expects, so any new early return needs that call too.
     */
    @Override
    @OnClick({R.id.tv_stage, R.id.tv_domain, R.id.iv_filter})
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Retry is handled before the login check, so a logged-out user can still reload after an
        // error.
        if (v.getId() == R.id.tv_retry) {
            showLoadingIndicator(true);
            presenter.start();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // When needLogin() reports true, nothing but the tracking call runs for any of the cases
        // below.
        if (needLogin()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        switch (v.getId()) {
            case R.id.iv_filter:
                if (eventFilterFragment == null) {
                    eventFilterFragment = InvestmentEventFilterFragment.instance();
                    eventFilterFragment.setFilterSelectDataCallBack(this);
                    eventFilterFragment.setUrl(this.getScreenUrl());
                }
                eventFilterFragment.show(getActivity().getSupportFragmentManager());
                break;
            case R.id.tv_stage:
                showStageFilterPop();
                break;
            case R.id.tv_domain:
                showInvestmentTypePop();
                break;
            // Item cases read their data from the view tag. The instanceof checks make a click
            // whose tag is another type do nothing.
            case R.id.shadowLayout:
                if (v.getTag() instanceof FeedInsertData) {
                    FeedInsertData data = (FeedInsertData) v.getTag();
                    startActivity(WebViewActivity.getActivityIntent(getContext(), AppConstants.ASSET_BASE_URL + "m/#/projectAlbum/pgc/" + data.setId));
                    TrackHelper.trackClick(getScreenUrl(), "$element_id", "com_collection");
                }
                break;
            case R.id.rl_content://点击item
                if (v.getTag() instanceof HotTrackTableBean) {
                    HotTrackTableBean hotTrackTableBean = (HotTrackTableBean) v.getTag();
                    if (!AppUtils.isListEmpty(hotTrackTableBean.cid)) {
                        String ccid = hotTrackTableBean.cid.get(0).id;
                        startActivity(CompanyProfileV2Activity.instance(getContext(), ccid));
                    }
                }
                break;
            case R.id.project_item_root_view:
                // A null tag is ignored. Otherwise the company profile opens with the project's
                // ccid turned into a string.
                CollectProjectBean projectBean = (CollectProjectBean) v.getTag();
                if (projectBean != null) {
                    TrackHelper.trackClick(getScreenUrl(), "$element_id", "xm_gg");
                    startActivity(CompanyProfileV2Activity.instance(getContext(), String.valueOf(projectBean.getCcid())));
                }
                break;
            case R.id.tv_click:
                if (v.getTag() instanceof String) {
                    String pdfUrl = (String) v.getTag();
                    getContext().startActivity(WebViewActivity.getActivityIntent(getContext(), AppConstants.PDF_VIEWER_HTML_URL + pdfUrl));
                }
                break;
            case R.id.tv_link://原文连接
                String link = (String) v.getTag();
                // Rechecks login through the hosting activity, which is cast to BaseActivity,
                // before it opens the original link.
                if (((BaseActivity) getContext()).needLogin()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (!TextUtils.isEmpty(link)) {
                    TrackHelper.trackClick(getScreenUrl(), "$element_id", "rzsd_ywlj");
                    startActivity(WebViewActivity.getActivityIntent(getContext(), link));
                }
                break;
            case R.id.tv_focus://关注
                if (v.getTag() instanceof FeedItem) {
                    FeedItem item = (FeedItem) v.getTag();
                    // The company_id sent for tracking falls back to 0 when the item has no data.
                    TrackHelper.trackClick(getScreenUrl(), "$element_id", "follow", "company_id", item.data != null ? item.data.ccid : 0);
                    presenter.changeFocus(item);
                }
                break;
            case R.id.tv_content:
                if (v.getTag() instanceof FeedItem) {
                    FeedItem item = (FeedItem) v.getTag();
                    FeedBasicData data = item.data;
                    String signalType = AppUtils.getSignalTypeSensorDataString(item.type);
                    // News-flash items open their news URL and stop there. A missing URL makes the
                    // click do nothing.
                    if (NEWS_FLASH_DATA_KEY.equals(item.type)) {
                        if (data != null && !TextUtils.isEmpty(data.newsUrl)) {
                            TrackHelper.trackClick(getScreenUrl(), "tag", signalType);
                            startActivity(WebViewActivity.getActivityIntent(getContext(), data.newsUrl));
                        }
                        break;
                    }
                    if (data == null) {
                        break;
                    }
                    startActivity(CompanyProfileV2Activity.instance(getContext(), String.valueOf(data.ccid), "others"));
                    TrackHelper.trackClick(getScreenUrl(), "$element_id", "company", "company_id", data.ccid, "tag", signalType);
                } else if (v.getTag() instanceof FeedInsertData) {//研究内容
                    FeedInsertData data = (FeedInsertData) v.getTag();
                    startActivity(WebViewActivity.getActivityIntent(getContext(), data.link));
                    TrackHelper.trackClick(getScreenUrl(), "$element_id", "research");
                }
                break;
            case R.id.tv_more://研究内容/热门项目更多
                // The tag string picks which list page opens. Any other string does nothing.
                if (v.getTag() instanceof String) {
                    String type = (String) v.getTag();
                    if ("Report".equals(type)) {
                        TrackHelper.trackClick(getScreenUrl(), "$element_id", "research_more");
                        startActivity(WebViewActivity.getActivityIntent(getContext(), AppConstants.ASSET_BASE_URL + "m/#/find/industryReportList"));
                    } else if ("Porjects".equals(type)) {
                        TrackHelper.trackClick(getScreenUrl(), "$element_id", "com_collection_more");
                        startActivity(WebViewActivity.getActivityIntent(getContext(), AppConstants.ASSET_BASE_URL + "m/#/find/projectAlbum/latest"));
                    }
                }
                break;
            case R.id.tv_recent_invest_project://最新投资项目
                if (v.getTag() instanceof JTInfoBean) {
                    JTInfoBean jtInfoBean = (JTInfoBean) v.getTag();
                    // A tag with an empty id is ignored, and a type other than "1" or "2" falls
                    // through to the common tracking call.
                    if (TextUtils.isEmpty(jtInfoBean.id)) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    if ("1".equals(jtInfoBean.type)) {//公司
                        startActivity(CompanyProfileV2Activity.instance(getContext(), jtInfoBean.id));
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    if ("2".equals(jtInfoBean.type)) {//机构
                        startActivity(OrgDetailActivity.instance(getContext(), jtInfoBean.id));
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Fast repeat clicks are dropped. The dialog is built once with the "Investments" tag checked
     * by event 1095, and its tag list is reloaded whenever an earlier load left it without tags.
     */
    private void showProjectFilter() {
        if (AppUtils.isFastDoubleClick()) return;
        if (projectFilterFragment == null) {
            projectFilterFragment = OrgProjectsFilterFragment.instance(true, "Investments");
            projectFilterFragment.setAreaList();
            projectFilterFragment.setTagList();
            projectFilterFragment.setPhaseList();
        }
        if (!projectFilterFragment.hasTags()) {
            projectFilterFragment.setTagList();
        }
        projectFilterFragment.show(getActivity().getSupportFragmentManager());
    }

    /**
     * A new popup is built each time and preselects stageIndex. Its arrow turns when the popup
     * opens and turns back when it closes. On dismiss it reads stageIndex, which onStageSelect has
     * already updated, so the header colour matches the new choice.
     */
    private void showStageFilterPop() {
        StageFilterPop stageFilterPopView = new StageFilterPop(getContext());
        stageFilterPopView.setUrl(this.getScreenUrl());
        stageFilterPopView.setStagePopCallBack(this);
        stageFilterPopView.setOnBeforeShowCallback(new BasePopupWindow.OnBeforeShowCallback() {
            @Override
            public boolean onBeforeShow(View popupView, View anchorView, boolean contentOffset) {
                ArrowRotationUtils.rotateArrow(ivStageIcon, false);
                return true;
            }
        });

        stageFilterPopView.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ArrowRotationUtils.rotateArrow(ivStageIcon, true);
                if (stageIndex != 0) {
                    tvStage.setTextColor(getContext().getResources().getColor(R.color.color_3e74ca));
                    ivStageIcon.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_filter_arrow_down_48_3e74ca));
                } else {
                    tvStage.setTextColor(getContext().getResources().getColor(R.color.color_525975));
                    ivStageIcon.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_filter_arrow_down_48));
                }
            }
        });
        stageFilterPopView.setSelectPosition(stageIndex);
        stageFilterPopView.showPopupWindow(llFilter);
    }

    /**
     * Follows the same pattern as the stage popup. The dismiss listener colours the type header
     * from investmentTypeIndex, which onInvestmentType updates before the popup closes.
     */
    private void showInvestmentTypePop() {
        InvestmentTypeFilterPop investmentTypeFilterPopView = new InvestmentTypeFilterPop(getContext());
        investmentTypeFilterPopView.setUrl(this.getScreenUrl());
        investmentTypeFilterPopView.setInvestmentTypeCallBack(this);
        investmentTypeFilterPopView.setOnBeforeShowCallback((popupView, anchorView, contentOffset) -> {
            ArrowRotationUtils.rotateArrow(ivFieldIcon, false);
            return true;
        });

        investmentTypeFilterPopView.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ArrowRotationUtils.rotateArrow(ivFieldIcon, true);
                if (investmentTypeIndex != 0) {
                    tvDomain.setTextColor(getContext().getResources().getColor(R.color.color_3e74ca));
                    ivFieldIcon.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_filter_arrow_down_48_3e74ca));
                } else {
                    tvDomain.setTextColor(getContext().getResources().getColor(R.color.color_525975));
                    ivFieldIcon.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_filter_arrow_down_48));
                }
            }
        });
        investmentTypeFilterPopView.setSelectPosition(investmentTypeIndex);
        investmentTypeFilterPopView.showPopupWindow(llFilter);
    }

    /**
     * Shows the banner only when the presenter reports new items. It then clears the presenter's
     * count, so the next initial load does not show the same number again.
     */
    private void showRefreshCount() {
        if (presenter.hasNewFeed()) {
            tvRefreshCount.setText(String.format("新增 %d 条信息", presenter.getRefreshNum()));
            tvRefreshCount.setVisibility(View.VISIBLE);
            presenter.clearNewFeedNum();
            animateRefreshCount();
        }
    }

    /**
     * The banner is hidden and its animation cleared when the animation ends. After that, only a
     * later showRefreshCount can make it visible again.
     */
    private void animateRefreshCount() {
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.bottom_in_out_3000);
        tvRefreshCount.setAnimation(animation);
        animation.start();
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                tvRefreshCount.clearAnimation();
                tvRefreshCount.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // EventBus throws when an already registered subscriber registers again, so the
        // isRegistered check keeps repeated view creation safe. The matching unregister runs in
        // onDestroyView.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    /**
     * Example: index 2 selects the codes [30, 35, 37, 40], while index 0 gives null and removes
     * the phase condition. The other saved filters stay in the rebuilt query.
     */
    @Override
    public void onStageSelect(int index) {
        this.stageIndex = index;
        investmentPhases = phaseOptionsMap.get(index);
        applySearchCondition();
        AppUtils.setFieldFilterText(tvStage, index);
    }

    /**
     * Type changes go through presenter.recordType and getDataList, not through the FiltersBean
     * list. This path does not set the adapter's loading state.
     */
    @Override
    public void onInvestmentType(int index) {
        this.investmentTypeIndex = index;
        updateInvestmentType();
        presenter.getDataList(true);
        updateDomainText(index);
    }

    /**
     * Indexes 0 to 3 map to record-type strings. Any other index leaves recordType null.
     */
    private void updateInvestmentType() {
        String recordType = null;
        switch (investmentTypeIndex) {
            case 0:
                recordType = "all";
                break;
            case 1:
                recordType = "equity_investment";
                break;
            case 2:
                recordType = "merge";
                break;
            case 3:
                recordType = "list";
                break;
        }
        presenter.recordType = recordType;
    }

    /**
     * Index 0 shows the default "类型" (type) label. Indexes 1 to 3 show equity financing, M&A and
     * listing, and any other index leaves the text unchanged.
     */
    private void updateDomainText(int index) {
        if (index == 0) {
            tvDomain.setText("类型");
        } else if (index == 1) {
            tvDomain.setText("股权融资");
        } else if (index == 2) {
            tvDomain.setText("并购");
        } else if (index == 3) {
            tvDomain.setText("上市");
        }
    }

    /**
     * All three address names become the "address" field, using CONTAIN_ANY or, when the first
     * country label is "海外" (overseas), NCONTAINS. Each address becomes [parentValue, value], or
     * [value] when there is no parent. Industry filters use EQ on tag names, and phase filters use
     * IN. An unknown fieldName returns an empty FiltersBean.
     */
    private FiltersBean buildFilter(List<String> fieldValues, List<AddressBean> addressBeans, List<FilterDataBean.IndustryDict> industryDicts, String fieldName) {
        FiltersBean filtersBean = new FiltersBean();
        switch (fieldName) {
            case "address_china":
            case "address_country":
            case "address":
                filtersBean.fieldName = "address";
                filtersBean.setOperator("CONTAIN_ANY");

                if (!AppUtils.isListEmpty(addressBeans) && "address_country".equals(fieldName)) {
                    if ("海外".equals(addressBeans.get(0).label))
                        filtersBean.setOperator("NCONTAINS");
                }

                List<List<String>> addressValues = new ArrayList<>();
                // The address cases need a non-null addressBeans. applySearchCondition calls them
                // only with non-empty lists.
                for (int i = 0; i < addressBeans.size(); i++) {
                    AddressBean addressBean = addressBeans.get(i);
                    String parentValue = addressBean.parentValue;
                    List<String> newFieldValue = parentValue != null ? Arrays.asList(parentValue, addressBean.value) : Arrays.asList(addressBean.value);
                    addressValues.add(newFieldValue);
                }
                filtersBean.setFieldValues(addressValues);
                break;
            case "industry_v2":
            case "focus_industry":
                filtersBean.setOperator("EQ");
                filtersBean.fieldName = fieldName;
                // Only each industry's tagName is sent, in the order given.
                filtersBean.setFieldValues(Stream.of(industryDicts).map(industryDict1 -> industryDict1.tagName).toList());
                break;
            case "latest_investment_phase":
                filtersBean.setOperator("IN");
                filtersBean.fieldName = fieldName;
                filtersBean.setFieldValues(fieldValues);

        }
        return filtersBean;
    }
}
