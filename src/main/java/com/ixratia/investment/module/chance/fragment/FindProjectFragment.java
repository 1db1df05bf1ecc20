/*
 * Shows a project-search screen: a view pager of project-list tabs (three for users with the
 * investor role, two otherwise), a keyword box, a row of radio buttons per tab and a filter icon.
 * initData registers for events, builds the pager and wires the search box, and initViewPager
 * picks the starting tab, wires the radio buttons and requests the investor's preferred
 * industries. Filter state lives in three maps keyed by the key of the checked radio button, as
 * computed by getFilterKey: the filter dialog for that key, whether it holds active filters, and
 * the conditions built when the dialog reports back through getFilterData. industryDicts is filled
 * by the network loaders and handed to each filter dialog when it opens. onDestroyView clears the
 * maps, cancels pending requests and unregisters from EventBus.
 */
package com.ixratia.investment.module.chance.fragment;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import android.os.Bundle;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.config.rx.SubscriptionUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.app.AppUrls;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.JTApiResponse;
import com.ixratia.investment.base.container.NoBarContainerActivity;
import com.ixratia.investment.base.BaseFragment;
import com.ixratia.investment.base.list.TabFragmentAdapter;
import com.ixratia.investment.bean.AddressBean;
import com.ixratia.investment.bean.FilterDataBean;
import com.ixratia.investment.bean.FilterView;
import com.ixratia.investment.bean.FiltersBean;
import com.ixratia.investment.bean.InvestorPreference;
import com.ixratia.investment.bean.JTRequest;
import com.ixratia.investment.bean.JTResultDataReference;
import com.ixratia.investment.config.router.JumpViewUtil;
import com.ixratia.investment.config.rx.SubscriptionUtils;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.filter.view.util.FilterUtils;
import com.ixratia.investment.module.filter.view.FilterFragment;
import com.ixratia.investment.module.me.investor.speedFinancing.BridgeWebviewActivity;
import com.ixratia.investment.service.AppIntentService;
import com.ixratia.investment.utils.CommonUtils;
import com.ixratia.investment.utils.ToastUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.widget.PagerSlidingTabStrip;
import com.ixratia.investment.widget.dialog.GuideInvestorDialog;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.skateboard.zxinglib.CaptureActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

public class FindProjectFragment extends BaseFragment implements View.OnClickListener, ScreenAutoTracker,
        FilterFragment.FilterDataCallback {
    /**
     * Argument key for a comma-separated phase list; initViewPager compares it with three known
     * lists to choose the starting page.
     */
    public static final String PHASES_ARG = "phases";

    @BindView(R.id.iv_filter)
    ImageView                    iv_filter;
    @BindView(R.id.ll_header)
    LinearLayout ll_header;

    @BindView(R.id.vp_container)
    ViewPager vpContainer;

    @BindView(R.id.tab_pager_slide)
    PagerSlidingTabStrip tabPagerSlide;

    @BindView(R.id.et_search)
    EditText et_search;

    @BindView(R.id.li_view)
    LinearLayout li_view;
    @BindView(R.id.iv_clear)
    ImageView    ivClear;

    @BindView(R.id.rb_hottest)
    RadioButton rb_hottest;

    @BindView(R.id.financing_radio)
    HorizontalScrollView financing_radio;

    @BindView(R.id.start_country)
    HorizontalScrollView start_country;
    @BindView(R.id.radio_01)
    RadioButton          radio_01;
    @BindView(R.id.radio_02)
    RadioButton          radio_02;
    @BindView(R.id.radio_03)
    RadioButton          radio_03;
    @BindView(R.id.radio_04)
    RadioButton          radio_04;
    @BindView(R.id.radio_05)
    RadioButton          radio_05;

    @BindView(R.id.start_01)
    RadioButton          startRadio_01;
    @BindView(R.id.start_02)
    RadioButton           startRadio_02;
    @BindView(R.id.start_03)
    RadioButton           startRadio_03;

    @BindView(R.id.start_04)
    RadioButton           startRadio_04;

    @BindView(R.id.recommend_button)
    LinearLayout          recommend_button;

    @BindView(R.id.tv_preference)
    TextView              tv_preference;

    @BindView(R.id.rb_newest)
    RadioButton           rb_newest;

    /**
     * Trimmed text of the search box, kept in step by the text watcher; it becomes the "_search"
     * condition in getFilterData.
     */
    private String                        searchKeyword;
    private String                        phases;

    private CompositeSubscription       subscriptions;
    private FindProjectListFragment financingFragment;
    private FindProjectListFragment startupFragment;
    private FindProjectListFragment recommendFragment;
    private List<Fragment> fragments;
    /**
     * Pager index of the last logical tab shown, set only by updateSearchHint: logical tab 1 gives
     * 0 and logical tab 2 gives 1, which matches the page order when the recommend tab is absent.
     */
    private int lastTabIndex;
    /**
     * Industry tags shown in the filter dialog; both loaders replace its contents, so the response
     * that arrives last wins.
     */
    private List<FilterDataBean.IndustryDict> industryDicts;
    /**
     * One filter dialog per filter key, created on first use and reused so that each radio-button
     * choice keeps its own selections.
     */
    private final Map<String, FilterFragment> filterFragments = new HashMap<>();
    /**
     * Whether the dialog for a key last reported any active filter; a missing entry counts as
     * false and shows the plain filter icon.
     */
    private final Map<String, Boolean> filterSelected = new HashMap<>();
    /**
     * Conditions built by getFilterData for each filter key, stored as a copy of the list that was
     * built.
     */
    private final Map<String, List<FiltersBean>> filtersByTab = new HashMap<>();
    /**
     * Logical tab index used by selectTab, getFilterKey and fragments lookup; starts at 0, is
     * moved to 1 in initViewPager for users without the investor role, and afterwards follows the
     * pager position.
     */
    private int currentTab = 0;
    /**
     * True only while the recommend tab is selected; passed to a newly created filter dialog.
     */
    private boolean recommendSelected = false;
    @Override
    public int provideLayoutId() {
        return R.layout.fragment_find_project;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The base class is set up first, so bound views are assumed to be ready before
        // initViewPager touches them below.
        super.initData(savedInstanceState);
        // The isRegistered guard avoids a second registration if initData runs again before
        // onDestroyView unregisters.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        if (getArguments()!=null)
            phases = getArguments().getString(PHASES_ARG);

        // Runs before the listeners are attached, so the tab chosen here does not go through the
        // text or editor listeners.
        initViewPager();

        // When the locally cached "investor" filter dictionary is empty, the intent service is
        // asked to load it.
        if (FilterUtils.checkFilterDataEmpty("investor")) {
            AppIntentService.start("com.ixratia.investment.service.action.filter.dict");
        }
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming means a box holding only spaces counts as empty: the clear icon is
                // hidden and the editor action below does nothing.
                searchKeyword = s.toString().trim();
                if (searchKeyword.length() > 0) {
                    ivClear.setVisibility(View.VISIBLE);
                } else {
                    ivClear.setVisibility(View.GONE);
                }
            }
        });
        et_search.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action with a non-empty keyword triggers a refresh; other
            // actions and empty input fall through.
            if (actionId == EditorInfo.IME_ACTION_SEARCH && !TextUtils.isEmpty(searchKeyword)) {
                ViewUtils.hideKeyboard(v);
                refreshCurrentList();
            }
            // Returning false leaves the action unconsumed, so the keyboard's default handling
            // still runs after the refresh.
            return false;
        });

    }

    private void initViewPager() {
        fragments = new ArrayList<>();
        List<String> tabs;
        // Investors get the recommend tab first, so its fragment must be added before the other
        // two to keep titles and pages aligned.
        if(UserManager.getInstance().hasInverstorRole()){
            tabs = Arrays.asList("推荐项目", "在融项目", "创业项目");
            fragments.add(createRecommendFragment());
        }else{
            tabs = Arrays.asList("在融项目", "创业项目");
        }
        fragments.add(createFinancingFragment());
        fragments.add(createStartupFragment());
        TabFragmentAdapter adapter = new TabFragmentAdapter(getChildFragmentManager(), tabs, fragments);
        vpContainer.setAdapter(adapter);
        tabPagerSlide.setViewPager(vpContainer);
        tabPagerSlide.setIndicatorWidth(ViewUtils.dip2px(ViewUtils.getContext(), 12.0F));
        // The limit equals the tab count, which keeps every list page alive while the user swipes.
        vpContainer.setOffscreenPageLimit(tabs.size());
        // Without the recommend tab, pager position 0 is the financing tab, so the logical index
        // starts at 1 for selectTab and the search hint.
        if(!UserManager.getInstance().hasInverstorRole()){
            currentTab = currentTab +1;
        }
        selectTab(currentTab, false);
        updateSearchHint(currentTab);
        vpContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // currentTab takes the raw pager position, while the shifted local position is
                // what drives the hint and the radio rows; for a non-investor, page 0 gives
                // currentTab 0 but logical tab 1.
                currentTab = position;
                if (!UserManager.getInstance().hasInverstorRole()) {
                    position = position + 1;
                }
                updateSearchHint(position);
                selectTab(position, true);
                FindProjectListFragment fragment = (FindProjectListFragment) fragments.get(currentTab);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });
        // The radio listeners are attached after the first selectTab, so its visibility changes
        // are not mixed with their callbacks.
        initListeners();
        //获取当前用户的投资者的喜好数据
        loadInvestorPreference();
        // Without a phases argument the first page is shown; any of the three listed phase strings
        // moves the pager to position 1, and any other value leaves the pager where it is.
        if (TextUtils.isEmpty(phases)) {
            vpContainer.setCurrentItem(0);
        } else {
            switch (phases) {
                case "NONE,SEED,ANGEL,PRE_A":
                case "A,A_PLUS,PRE_B,B":
                case "B_PLUS,C,C_PLUS,D,E,PRE_IPO":
                    vpContainer.setCurrentItem(1);
                    break;
            }
        }
    }

    private void refreshCurrentList() {

        // For non-investors lastTabIndex is used as the page index, because fragments then holds
        // only two entries.
        if(!UserManager.getInstance().hasInverstorRole()){
            Fragment second = fragments.get(this.lastTabIndex);
        }else{
            Fragment currentFragment = fragments.get(currentTab);
        }
    }

    private void initListeners() {
        // Opens the preference web page, and records the preference time only while
        // showPreferenceText is true.
        tv_preference.setOnClickListener(v -> {
            TrackHelper.trackClick(getScreenUrl(), "$element_id", "investment_preference");
            BridgeWebviewActivity.toHere(getActivity(), "投资偏好", AppUrls.INVESTOR_PREFERENCE_URL);
            if (UserManager.getInstance().showPreferenceText()) {
              UserManager.getInstance().savePreferenceSetTime();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // A click listener, not a checked-change listener, is used here, so the isChecked test
        // keeps the sort keys applied only when the button ends up checked.
        rb_newest.setOnClickListener(v -> {
            if (rb_newest.isChecked()){
                applyFilterSelection(recommendFragment,"time");
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        rb_hottest.setOnClickListener(v -> {
            if (rb_hottest.isChecked()){
               applyFilterSelection(recommendFragment,"hot_score");
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Checked-change listeners fire on both check and uncheck; only the newly checked button
        // applies its key, while the tracking call runs in both cases.
        radio_01.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked){
                applyFilterSelection(financingFragment,"5");
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });
        radio_02.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked){
                applyFilterSelection(financingFragment,"1");
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });
        radio_03.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked){
                applyFilterSelection(financingFragment,"2");
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });
        radio_04.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked){
                applyFilterSelection(financingFragment,"3");
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });
        radio_05.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked){
                applyFilterSelection(financingFragment,"4");
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });

        // The startup row uses keys "6" to "9", which do not overlap the financing keys "1" to "5"
        // or the recommend keys, so the shared maps never mix tabs.
        startRadio_01.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked){
                applyFilterSelection(startupFragment,"6");
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });
        startRadio_02.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked){
                applyFilterSelection(startupFragment,"7");
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });
        startRadio_03.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked){
                applyFilterSelection(startupFragment,"8");
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });
        startRadio_04.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked){
                applyFilterSelection(startupFragment,"9");
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });

    }

    /**
     * Hosts this fragment in a container activity that is given the fragment's class name.
     */
    public static void startActivity(Context context) {
        context.startActivity(NoBarContainerActivity.newInstance(context, FindProjectFragment.class.getName()));
    }

    /**
     * Delivered on the main thread; only events with code 1014 reload the preferred industries,
     * and any other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusListener(CallResult event) {
        if (event.code == 1014) {
            loadInvestorPreference();
        }
    }

    @Override
    public void getFilterData(List<FilterView> heatValue, List<FilterDataBean.FilterDict> financingPhases, List<FilterDataBean.IndustryDict> industryDicts,
                              List<FilterDataBean.FilterDict> trackPhases, List<AddressBean> addresses, List<FilterDataBean.FilterDict> valumns, List<FilterDataBean.FilterDict> bps, boolean filterListEmpty) {
        // The key is read from the radio buttons at callback time, so results are filed under
        // whichever button is checked when the dialog returns.
        String key = getFilterKey(currentTab);
        // filterListEmpty decides the icon and the selected flag on its own, whatever the lists
        // passed in contain.
        if (filterListEmpty) {
            iv_filter.setImageDrawable(ViewUtils.getDrawable(R.drawable.icon_search_filter));
            filterSelected.put(key, false);
        } else {
            iv_filter.setImageDrawable(ViewUtils.getDrawable(R.drawable.icon_search_filter_select));
            filterSelected.put(key, true);
        }
        // 将筛选项转换成条件
        List<FiltersBean> filters = new ArrayList<>();
        // Each non-empty list becomes one condition, in a fixed order; for example, if track
        // phases and addresses are selected and the keyword is "AI", three conditions are built:
        // focus_phase, address and _search.
        if (!CommonUtils.isListEmpty(trackPhases))
            filters.add(FilterUtils.buildCondition(trackPhases, null, null, null, "focus_phase", "company",currentTab));

        if (!CommonUtils.isListEmpty(addresses))
            filters.add(FilterUtils.buildCondition(null, null, addresses, null, "address", "company",currentTab));

        if (!CommonUtils.isListEmpty(industryDicts))
            filters.add(FilterUtils.buildCondition(null, industryDicts, null, null, "focus_industry", "company",currentTab));

        if (!CommonUtils.isListEmpty(financingPhases))
            filters.add(FilterUtils.buildCondition(financingPhases, null, null, null, "is_financing", "company",currentTab));

        if (!CommonUtils.isListEmpty(bps))
            filters.add(FilterUtils.buildCondition(bps, null, null, null, "has_bp", "company",currentTab));

        if (!CommonUtils.isListEmpty(valumns))
            filters.add(FilterUtils.buildCondition(valumns, null, null, null, "investment_amount_range", "company",currentTab));

        // The current keyword is folded into the same list, so the stored conditions hold the
        // search text as it was when the dialog returned.
        if (!TextUtils.isEmpty(searchKeyword))
            filters.add(FilterUtils.buildCondition(null, null, null, searchKeyword, "_search", "company",currentTab));

        // A new list is stored, so later changes to the local list do not reach the map entry.
        List<FiltersBean> cloneList = new ArrayList<>(filters);
        filtersByTab.put(key, cloneList);

        Fragment fragment = fragments.get(currentTab);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1888 with RESULT_OK is handled: the scanned string is read from the
        // capture activity's result extra and passed to JumpViewUtil.
        if (1888 == requestCode && resultCode == Activity.RESULT_OK) {
            String barcodeStr = data.getStringExtra(CaptureActivity.KEY_DATA);
            JumpViewUtil.sweepData(getContext(), barcodeStr);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.iv_clear, R.id.iv_back, R.id.iv_filter})
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Both early exits still call the tracking hook, as does the normal path at the end, so
        // each click is recorded once.
        if (CommonUtils.isFastDoubleClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // Assumes the host is a BaseActivity; when needLogin returns true, nothing else happens
        // for this click.
        if (((BaseActivity) getActivity()).needLogin()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        int id = v.getId();
        if (id == R.id.iv_back) {
            getActivity().finish();
        } else if (id == R.id.iv_clear) {
            et_search.setText("");
            ViewUtils.hideKeyboard(v);
            refreshCurrentList();
        } else if (id == R.id.iv_filter) {
            // Investors get the filter dialog; other users see the guide dialog of type 5 instead.
            if(UserManager.getInstance().hasInverstorRole()){
                int index = currentTab;
                String key = getFilterKey(index);
                FilterFragment filterFragment = filterFragments.get(key);
                // A dialog is created only the first time a key is used, with the current
                // recommend flag and industry list; later opens reuse it.
                if (filterFragment == null) {
                    filterFragment = FilterFragment.instance("company", recommendSelected, this.industryDicts, key);
                    filterFragment.setFilterSelectDataCallBack(this);
                    filterFragments.put(key, filterFragment);
                }
                // Tags and index are pushed on every open, so a reused dialog picks up industries
                // loaded after it was created and the current tab.
                filterFragment.setTagList(this.industryDicts, null, key);
                filterFragment.setIndex(index);
                filterFragment.show(getFragmentManager());
            }else{
                GuideInvestorDialog.instance().setType(5).showDialog(getChildFragmentManager());
            }


        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cached dialogs hold this fragment as their callback, so the maps are emptied and a
        // new view starts with no filter state.
        filterFragments.clear();
        filterSelected.clear();
        filtersByTab.clear();
        // Cancels pending preference and industry requests so their callbacks do not touch views
        // that are gone.
        SubscriptionUtils.unSubscribe(subscriptions);
        // Pairs with the registration in initData.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Each create method also stores its fragment in a field, so the radio listeners and selectTab
     * can pass it along.
     */
    private Fragment createFinancingFragment() {
        financingFragment = new FindProjectListFragment();
        return financingFragment;
    }

    private Fragment createRecommendFragment() {
        recommendFragment = new FindProjectListFragment();
        return recommendFragment;
    }

    private Fragment createStartupFragment() {
        startupFragment = new FindProjectListFragment();
        return startupFragment;
    }


    private void loadIndustryFilterData() {
        // Replaces the subscription holder with a new one on each call, without reusing or
        // checking the previous holder.
        subscriptions = new CompositeSubscription();
        List<FiltersBean> filtersBeans = new ArrayList<>();
        List<String> id = new ArrayList<>();
        id.add("1");
        // Asks for rows whose "_myIndustry" field is IN the single value "1".
        filtersBeans.add(new FiltersBean().setFieldName("_myIndustry").setOperator("IN").setFieldValues(id));

        List<FiltersBean> sortBeans = new ArrayList<>();
        // Results are sorted by id in ascending order.
        sortBeans.add(new FiltersBean().setFieldName("id").setIsAsc("true"));

        JTRequest jtRequest = new JTRequest("0", "50", "InsightIndustryHeatMap", "", "all", null, filtersBeans, sortBeans);

        Observable<JTApiResponse<JTResultDataReference>> observable = ApiFactory.getProfileAPI().researchReportReference(AppUrls.RESEARCH_REPORT_REFERENCE, jtRequest);

        SubscriptionUtils.addSubscription(subscriptions, observable.compose(RxSchedulers
                .<JTApiResponse<JTResultDataReference>>switchSchedulers())
                .subscribe(apiResponse -> {
                    JTResultDataReference resultDataReference = apiResponse.result;
                    // The table must be non-null and non-empty; otherwise industryDicts is left
                    // exactly as it was.
                    if (resultDataReference != null && resultDataReference.data != null
                            && !resultDataReference.data.tableData.isEmpty()) {
                        if (industryDicts == null) {
                            industryDicts = new ArrayList<>();
                        } else {
                            industryDicts.clear();
                        }
                        // A first entry with id and tag "-1" is added before the rows, so the
                        // dialog's list always starts with it; the rows follow in table order,
                        // carrying their own id and tag_id.
                        industryDicts.add(new FilterDataBean.IndustryDict("-1", "-1", "全部"));
                        int size = resultDataReference.data.tableData.size();
                        for (int i = 0; i < size; i++) {
                            String rowTagId = resultDataReference.data.tableData.get(i).tag_id;
                            String rowId = resultDataReference.data.tableData.get(i).id;
                            String industry_name = resultDataReference.data.tableData.get(i).industry_name;
                            industryDicts.add(new FilterDataBean.IndustryDict(rowId, rowTagId, industry_name));
                        }
                    }
                }, throwable -> {
                    // Failures only show the error message, and industryDicts is left untouched.
                    ToastUtils.showMessage(throwable.getMessage());
                }));


    }

    /**
     * 获取投资者偏好标签
     */
    private void loadInvestorPreference() {
        // An RxJava 1 CompositeSubscription that has been unsubscribed cancels anything added to
        // it, so a fresh one is made after onDestroyView or on the first call.
        if (subscriptions == null || subscriptions.isUnsubscribed()) {
            subscriptions = new CompositeSubscription();
        }
        SubscriptionUtils.addSubscription(subscriptions, ApiFactory.getProfileAPI().investorLabel("0").compose(RxSchedulers
                .<ApiResponse<InvestorPreference>>switchSchedulers())
                .subscribe(apiResponse -> {
                    InvestorPreference investorPreference = apiResponse.data;
                    // An empty or missing focus list leaves industryDicts as it was, so earlier
                    // tags stay in place.
                    if (investorPreference != null && investorPreference.getFocusIndustry() != null &&
                            !investorPreference.getFocusIndustry().isEmpty()) {
                        if (industryDicts == null) {
                            industryDicts = new ArrayList<>();
                        } else {
                            industryDicts.clear();
                        }
                        industryDicts.add(new FilterDataBean.IndustryDict("-1", "-1", "全部"));
                        int size = investorPreference.getFocusIndustry().size();
                        // Positions stand in for ids here: for focus industries ["x", "y"] the
                        // list becomes ("-1","-1") first, then ("0","0","x") and ("1","1","y").
                        for (int i = 0; i < size; i++) {
                            String industry_name =  investorPreference.getFocusIndustry().get(i);
                            industryDicts.add(new FilterDataBean.IndustryDict(String.valueOf(i), String.valueOf(i), industry_name));
                        }
                    }
                }, throwable -> {
                    ToastUtils.showMessage(throwable.getMessage());
                }));
    }

    /**
     * 页签切换
     *
     * @param index 下标
     */
    private void selectTab(int index, boolean filter) {
        // 每次切换页签，重置recommendSelected
        recommendSelected = false;
        // Each case shows only its own radio row and sets the filter icon from the checked
        // button's key; an out-of-range index changes nothing but resets recommendSelected.
        switch (index) {
            case 0://推荐
                recommendSelected = true;
                recommend_button.setVisibility(View.VISIBLE);
                financing_radio.setVisibility(View.GONE);
                start_country.setVisibility(View.GONE);
                if (rb_newest.isChecked()) {
                    updateFilterIcon(recommendFragment, "time", filter);
                }
                if (rb_hottest.isChecked()) {
                    updateFilterIcon(recommendFragment, "hot_score", filter);
                }
                break;
            case 1://融资
                financing_radio.setVisibility(View.VISIBLE);
                recommend_button.setVisibility(View.GONE);
                start_country.setVisibility(View.GONE);
                if (radio_01.isChecked()){
                    updateFilterIcon(financingFragment,"5",filter);
                }
                if (radio_02.isChecked()){
                    updateFilterIcon(financingFragment,"1",filter);
                }
                if (radio_03.isChecked()){
                    updateFilterIcon(financingFragment,"2",filter);
                }
                if (radio_04.isChecked()){
                    updateFilterIcon(financingFragment,"3",filter);
                }
                if (radio_05.isChecked()){
                    updateFilterIcon(financingFragment,"4",filter);
                }
                break;
            case 2://创业
                start_country.setVisibility(View.VISIBLE);
                financing_radio.setVisibility(View.GONE);
                recommend_button.setVisibility(View.GONE);
                if (startRadio_01.isChecked()){
                    updateFilterIcon(startupFragment,"6",filter);
                }
                if (startRadio_02.isChecked()){
                    updateFilterIcon(startupFragment,"7",filter);
                }
                if (startRadio_03.isChecked()){
                    updateFilterIcon(startupFragment,"8",filter);
                }
                if (startRadio_04.isChecked()){
                    updateFilterIcon(startupFragment,"9",filter);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds the hint from a fixed prefix, the tab title and a fixed suffix; an unknown tab gives
     * prefix plus suffix and leaves lastTabIndex unchanged.
     */
    private void updateSearchHint(int tab) {
        StringBuilder sb = new StringBuilder("输入关键词，在");
        switch (tab) {
            case 0:
                sb.append("推荐项目");
                break;
            case 1:
                sb.append("在融项目");
                this.lastTabIndex = 0;
                break;
            case 2:
                sb.append("创业项目");
                this.lastTabIndex = 1;
                break;
            default:
                break;
        }
        sb.append("中搜索");
        et_search.setHint(sb);
    }

    /**
     * 获取每个列表对应的筛选key
     *
     * @param index 下标
     * @return key
     */
    private String getFilterKey(int index) {
        // "time" is the fallback when no button in the group is checked, and the last checked
        // button tested wins; for tab 1 with radio_03 checked the key is "2".
        String key = "time";
        switch (index) {
            case 0://推荐 排序的key
                if (rb_newest.isChecked()) {
                    key = "time";
                }
                if (rb_hottest.isChecked()){
                    key = "hot_score";
                }
                break;
            case 1://融资
                if (radio_01.isChecked()){
                    key = "5";
                }
                if (radio_02.isChecked()){
                    key = "1";
                }
                if (radio_03.isChecked()){
                    key = "2";
                }
                if (radio_04.isChecked()){
                    key = "3";
                }
                if (radio_05.isChecked()){
                    key = "4";
                }
                break;
            case 2://创业
                if (startRadio_01.isChecked()){
                    key = "6";
                }
                if (startRadio_02.isChecked()){
                    key = "7";
                }
                if (startRadio_03.isChecked()){
                    key = "8";
                }
                if (startRadio_04.isChecked()){
                    key = "9";
                }
                break;
            default:
                break;
        }
        return key;
    }

    /**
     * Sets the icon from the stored selected flag for the key; a missing flag shows the plain
     * icon.
     */
    private void updateFilterIcon(FindProjectListFragment fragment, String key, boolean refreshCurrentList) {
        Boolean isFilter = filterSelected.get(key);

        if (isFilter != null && isFilter) {
            iv_filter.setImageDrawable(ViewUtils.getDrawable(R.drawable.icon_search_filter_select));
        } else {
            iv_filter.setImageDrawable(ViewUtils.getDrawable(R.drawable.icon_search_filter));
        }
    }

    /**
     * 根据标识更新筛选图标并取出对应的筛选条件
     *
     * @param fragment 目标fragment
     * @param key      标识
     */
    private void applyFilterSelection(FindProjectListFragment fragment, String key) {
        // Runs when a radio choice changes, so the icon shows whether the newly chosen key already
        // has active filters.
        Boolean isFilter = filterSelected.get(key);
        if (isFilter == null || !isFilter) {
            iv_filter.setImageDrawable(ViewUtils.getDrawable(R.drawable.icon_search_filter));
        } else {
            iv_filter.setImageDrawable(ViewUtils.getDrawable(R.drawable.icon_search_filter_select));
        }
        // Reads the conditions saved for this key by getFilterData; null if the dialog has never
        // reported for it.
        List<FiltersBean> filtersBeans = filtersByTab.get(key);
    }

    @Override
    public String getScreenUrl() {
        return "welrorix://home";
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        // Returning null adds no extra properties to the screen's tracking data.
        return null;
    }
}
