/*
 * Shows a paged investor list that the user narrows with a filter fragment and two popups, and
 * loads more rows while scrolling. Each picker writes its choices into the activity's selection
 * lists. buildRequest turns those lists into FiltersBean conditions on one reused InvestorListReq,
 * and the presenter runs it. The presenter answers through investments, showErrorPage,
 * showEmptyPage and the toast methods. currentPage is shared state between the two directions:
 * refreshes reset it to 1, and each delivered page sets it to the returned page plus one.
 */
package com.ixratia.investment.module.investor.view;
import com.ixratia.investment.utils.ToastUtils;

import com.annimon.stream.Stream;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.bean.AddressBean;
import com.ixratia.investment.bean.FilterDataBean;
import com.ixratia.investment.bean.FiltersBean;
import com.ixratia.investment.bean.InvestorFilterDataBean;
import com.ixratia.investment.bean.InvestorListBean;
import com.ixratia.investment.bean.InvestorListReq;
import com.ixratia.investment.filter.view.util.FilterUtils;
import com.ixratia.investment.investor.InvestorListView;
import com.ixratia.investment.investor.adapter.InvestorAdapter;
import com.ixratia.investment.investor.presenter.InvestorPresenter;
import com.ixratia.investment.module.filter.view.ActiveFilterPop;
import com.ixratia.investment.module.filter.view.FinancingFilterFragment;
import com.ixratia.investment.module.filter.view.IndustryFilterPop;
import com.ixratia.investment.module.profile.investor.view.UserProfileActivity;
import com.ixratia.investment.service.AppIntentService;
import com.ixratia.investment.utils.ArrowRotationUtils;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ResourceUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class MoreInvestorListActivity extends BaseActivity implements InvestorListView,
        View.OnClickListener, FinancingFilterFragment.MoreInvestorCallBack,
        IndustryFilterPop.IndustrySelectListener, ActiveFilterPop.ActiveSelectListener {

    public static final String SOURCE_KEY = "source";
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tv_filter)
    TextView filterTv;
    @BindView(R.id.tv_filter_tag)
    TextView tv_filter_tag;
    @BindView(R.id.iv_arrow_tag)
    ImageView iv_arrow_tag;
    @BindView(R.id.tv_filter_text)
    TextView tv_filter_text;
    @BindView(R.id.iv_arrow)
    ImageView iv_arrow;
    @BindView(R.id.rl_filter_area)
    RelativeLayout filterArea;

    //行业标签
    private List<FilterDataBean.IndustryDict> industryList;
    WrapContentLinearLayoutManager layoutManager;
    InvestorAdapter adapter;
    InvestorPresenter presenter;
    /**
     * Created lazily by the first buildRequest, then reused and re-configured on every later
     * build.
     */
    private InvestorListReq req;
    /**
     * Emptied and refilled by every buildRequest call, then handed to the request through
     * setFilters.
     */
    private final List<FiltersBean> filters = new ArrayList<>();
    /**
     * Page number the next built request asks for. Refreshes set it to 1 and investments advances
     * it.
     */
    private int currentPage = 1;
    /**
     * Sort condition on is_info_completed with asc set to "false". It is passed to the presenter
     * before every start or loadMore.
     */
    private FiltersBean defaultSort = new FiltersBean().setFieldName("is_info_completed").setAsc("false");
    /**
     * These selection lists are refilled in place by the picker callbacks and read by
     * buildRequest. An empty list adds no filter condition.
     */
    public List<InvestorFilterDataBean.DataValue> specialLabelList = new ArrayList<>();
    public List<InvestorFilterDataBean.DataValue> activeList = new ArrayList<>();
    public List<InvestorFilterDataBean.DataValue> replyRateList = new ArrayList<>();
    public List<String> positionList = new ArrayList<>();
    public List<InvestorFilterDataBean.DataValue> focusPhaseList = new ArrayList<>();
    public List<AddressBean> addressList = new ArrayList<>();

    /**
     * Besides the ids bound in the annotation, tv_retry and rl_member clicks also arrive here,
     * because initView hands this activity to the adapter as its listener and error-retry
     * listener.
     */
    @OnClick({R.id.img_apply_name_back, R.id.tv_filter, R.id.tv_filter_tag, R.id.tv_filter_text, R.id.iv_arrow_tag, R.id.iv_arrow})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_apply_name_back:
                finish();
                break;
            case R.id.tv_retry:
                presenter.start();
                break;
            case R.id.rl_member:
                // The row view carries its InvestorBean as its tag.
                InvestorListBean.InvestorBean bean = (InvestorListBean.InvestorBean) v.getTag();
                startActivity(UserProfileActivity.getIntent(this, AppUtils.toInt(bean.id), ""));
                // After opening the profile, the row is flagged as browsed and passed to updata so
                // the list can redraw it.
                if (adapter != null && !AppUtils.isListEmpty(adapter.getList())) {
                    int index = adapter.getList().indexOf(bean);
                    adapter.getList().get(index).hasBrowsed = true;
                    adapter.updata(bean);
                }
                break;
            case R.id.tv_filter:
                // Passes the current selection lists to the fragment. The user's choices come back
                // through getMoreInvestorFilterData.
                FinancingFilterFragment instance = FinancingFilterFragment.instance("more_investor", specialLabelList, positionList, replyRateList, focusPhaseList, addressList);
                instance.setMoreInvestorCallBack(this);
                instance.show(getSupportFragmentManager());
                break;
            case R.id.tv_filter_text:
            case R.id.iv_arrow:
                showActiveFilter();
                break;
            case R.id.tv_filter_tag:
            case R.id.iv_arrow_tag:
                showIndustryFilter();
                break;
        }
    }

    public static Intent getIntent(Context context) {
        return new Intent(context, MoreInvestorListActivity.class);
    }

    /**
     * Highlights the activity label and arrow while the popup is open. Choices are delivered to
     * onSelectActive. On dismiss, the label returns to grey when activeList is empty or its first
     * entry's key is "不限", and stays blue otherwise.
     */
    private void showActiveFilter(){
        tv_filter_text.setTextColor(ResourceUtils.getColor(R.color.color_3e74ca));
        iv_arrow.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_filter_arrow_down_48_3e74ca));
        ArrowRotationUtils.rotateArrow(iv_arrow, false);
        ActiveFilterPop activeFilterPop = new ActiveFilterPop(this);
        activeFilterPop.setChooseTagDataList(activeList);
        activeFilterPop.setActivePopCallBack(this);
        activeFilterPop.showPopupWindow(filterArea);
        activeFilterPop.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ArrowRotationUtils.rotateArrow(iv_arrow, true);
                // onSelectActive may already have emptied activeList when an "all" entry was
                // chosen, so the empty check covers that case as well as no selection.
                if (AppUtils.isListEmpty(activeList) || "不限".equals(activeList.get(0).toolWeightKey)) {
                    tv_filter_text.setTextColor(ResourceUtils.getColor(R.color.color_525975));
                    iv_arrow.setImageDrawable(getDrawable(R.drawable.icon_filter_arrow_down_48));
                } else {
                    tv_filter_text.setTextColor(ResourceUtils.getColor(R.color.color_3e74ca));
                    iv_arrow.setImageDrawable(getDrawable(R.drawable.icon_filter_arrow_down_48_3e74ca));
                }
            }
        });
    }

    /**
     * Same open-and-dismiss styling as showActiveFilter, but for the industry label. Choices are
     * delivered to onSelectIndustry, and the grey state applies when industryList is empty or
     * starts with "全部".
     */
    private void showIndustryFilter(){
        tv_filter_tag.setTextColor(ResourceUtils.getColor(R.color.color_3e74ca));
        iv_arrow_tag.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_filter_arrow_down_48_3e74ca));
        ArrowRotationUtils.rotateArrow(iv_arrow_tag, false);
        IndustryFilterPop industryFilterPop = new IndustryFilterPop(this);
        industryFilterPop.setChooseTagDataList(industryList);
        industryFilterPop.setIndustryPopCallBack(this);
        industryFilterPop.showPopupWindow(filterArea);
        industryFilterPop.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ArrowRotationUtils.rotateArrow(iv_arrow_tag, true);
                if (AppUtils.isListEmpty(industryList) || "全部".equals(industryList.get(0).tagName)) {
                    tv_filter_tag.setTextColor(ResourceUtils.getColor(R.color.color_525975));
                    iv_arrow_tag.setImageDrawable(getDrawable(R.drawable.icon_filter_arrow_down_48));
                } else {
                    tv_filter_tag.setTextColor(ResourceUtils.getColor(R.color.color_3e74ca));
                    iv_arrow_tag.setImageDrawable(getDrawable(R.drawable.icon_filter_arrow_down_48_3e74ca));
                }
            }
        });
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_more_investor_list;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        // The order matters: the view is attached and the request and sort are set before init and
        // the first start. At this point no selections exist, so the first request carries only
        // the is_active filter.
        presenter = new InvestorPresenter(true);
        presenter.attachView(this);
        presenter.setReq(buildRequest());
        presenter.setSortBeans(defaultSort);
        presenter.init();
        presenter.start();
        // Starts the service action that fetches the filter dictionaries when the local investor
        // filter data is empty.
        if (FilterUtils.checkFilterDataEmpty("investor")) {
            AppIntentService.start("com.ixratia.investment.service.action.filter.dict");
        }
    }

    @Override
    public void initView() {
        // The scroll listener below also reads this layout manager to find the last visible row.
        layoutManager = new WrapContentLinearLayoutManager(MoreInvestorListActivity.this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new InvestorAdapter(MoreInvestorListActivity.this, this);
        recyclerView.setAdapter(adapter);
        adapter.setErrorRetryListener(MoreInvestorListActivity.this);

        // Posted so the spinner is set once the layout has been attached. A pull-to-refresh
        // rebuilds the request from page 1 with the current selections.
        swipeRefreshLayout.post(() -> swipeRefreshLayout.setRefreshing(true));
        swipeRefreshLayout.setOnRefreshListener(() -> {
            currentPage = 1;
            presenter.setReq(buildRequest());
            presenter.setSortBeans(defaultSort);
            presenter.start();
        });


        // Loads the next page once the last adapter position becomes visible. Nothing happens
        // while a refresh is showing.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                if ((lastVisibleItem + 1) == adapter.getItemCount()) {
                    if (swipeRefreshLayout.isRefreshing()) {
                        return;
                    }
                    // presenter.loaded keeps more scroll events from queuing a second delayed
                    // load. The flag is cleared right after loadMore is called, not when its
                    // result arrives. The request built after the delay uses currentPage as
                    // advanced by investments: for example, after page 1 is delivered, currentPage
                    // is 2, so page 2 is asked for.
                    if (!presenter.loaded) {
                        presenter.loaded = true;
                        recyclerView.postDelayed(() -> {
                            presenter.setReq(buildRequest());
                            presenter.setSortBeans(defaultSort);
                            presenter.loadMore(false);
                            presenter.loaded = false;
                        }, 1000);
                    }
                }
            }
        });
    }

    /**
     * Builds one condition for the given fieldName and reads only the list that belongs to it, so
     * callers pass null for the others. A fieldName with no case returns a bean with no fields
     * set.
     */
    private FiltersBean buildFilter(List<FilterDataBean.IndustryDict> industryDicts,
                                    List<AddressBean> addressBeans, List<InvestorFilterDataBean.DataValue> specialLabelList, List<InvestorFilterDataBean.DataValue> activeList
            , List<InvestorFilterDataBean.DataValue> replyRateList, List<String> positionList, List<InvestorFilterDataBean.DataValue> focusPhaseList, String fieldName) {
        FiltersBean bean = new FiltersBean();
        switch (fieldName) {
            case "address":
                bean.setFieldName(fieldName);
                bean.setOperator("CONTAIN_ANY");
                List<String> addressList = new ArrayList<>();
                // Sends the label of each selected address.
                for (int i = 0; i < addressBeans.size(); i++) {
                    addressList.add(addressBeans.get(i).label);
                }
                bean.setFieldValues(addressList);
                break;
            case "focus_industry":
                bean.setFieldName(fieldName);
                // Industries are matched by their name sub-field against the selected tag names.
                bean.subFieldName = "name";
                bean.setOperator("IN");
                List<String> industryNames = Stream.of(industryDicts).map(v -> v.tagName).toList();
                bean.setFieldValues(industryNames);
                break;
            case "special_label":
                bean.setFieldName(fieldName);
                bean.setOperator("CONTAIN_ANY");
                List<String> specialLabels = Stream.of(specialLabelList).map(v -> v.toolWeightValue).toList();
                bean.setFieldValues(specialLabels);
                break;
            case "last_sensors_time":
                bean.setFieldName(fieldName);
                bean.setOperator("BETWEEN");
                List<String> activeTimes = Stream.of(activeList).map(v -> v.toolWeightValue).toList();
                bean.setFieldValues(activeTimes);
                break;
            case "reply_rate":
            case "reply_speed":
                bean.setFieldName(fieldName);
                // Only the first entry's key is read. "消息回复率高" selects reply_rate, any other
                // non-empty key selects reply_speed, and an empty key keeps the fieldName passed
                // in. The value list is just [1].
                String key = replyRateList.get(0).toolWeightKey;
                if (!TextUtils.isEmpty(key)) {
                    if ("消息回复率高".equals(key)) {
                        bean.setFieldName("reply_rate");
                    } else {
                        bean.setFieldName("reply_speed");
                    }
                }
                bean.setOperator("IN");
                List<Integer> replyValues = new ArrayList<>();
                replyValues.add(1);
                bean.setFieldValues(replyValues);
                break;
            case "contact_user":
                bean.setFieldName(fieldName);
                bean.setOperator("NCONTAINS");
                List<Integer> uidList = new ArrayList<>();
                uidList.add(UserManager.getInstance().getUID());
                bean.setFieldValues(uidList);
                break;
            case "focus_phase":
                bean.setFieldName(fieldName);
                bean.setOperator("IN");
                List<Integer> listPhase = new ArrayList<>();
                // Only the first selected key is used, and it is mapped to a fixed code list. For
                // example, "成长期" gives [30, 35, 37, 40]. A key outside the three cases sends an
                // empty value list.
                if (focusPhaseList.size() > 0 && !TextUtils.isEmpty(focusPhaseList.get(0).toolWeightKey)) {
                    String name = focusPhaseList.get(0).toolWeightKey;
                    switch (name) {
                        case "早期":
                            listPhase.add(5);
                            listPhase.add(10);
                            listPhase.add(20);
                            listPhase.add(0);
                            break;
                        case "成长期":
                            listPhase.add(30);
                            listPhase.add(35);
                            listPhase.add(37);
                            listPhase.add(40);
                            break;
                        case "成熟期":
                            listPhase.add(45);
                            listPhase.add(50);
                            listPhase.add(55);
                            listPhase.add(60);
                            listPhase.add(70);
                            listPhase.add(90);
                            break;
                    }
                }
                bean.setFieldValues(listPhase);
                break;
            case "position":
                bean.setFieldName(fieldName);
                bean.setOperator("IN");
                // Position strings are sent as selected, without conversion.
                bean.setFieldValues(positionList);
                break;
        }
        return bean;
    }

    /**
     * Rebuilds the whole filter list from the current selections. The is_active IN [1] condition
     * comes first, followed by one condition for each non-empty selection, in a fixed order.
     */
    private InvestorListReq buildRequest() {
        filters.clear();
        FilterUtils.checkIndustryHasAll(industryList);
        FiltersBean activeFilterBean = new FiltersBean();
        activeFilterBean.setFieldName("is_active").setOperator("IN").setFieldValues(Collections.singletonList(1));
        filters.add(activeFilterBean);
        if (!AppUtils.isListEmpty(industryList)) {
            // focusPhaseList is passed here but is not read for focus_industry; the phase filter
            // is added separately below.
            FiltersBean investBusinessFilter = buildFilter(industryList, null, null, null, null, null, focusPhaseList, "focus_industry");
            filters.add(investBusinessFilter);
        }
        if (!AppUtils.isListEmpty(addressList)) {
            FiltersBean addressFilter = buildFilter(null, addressList, null, null, null, null, null, "address");
            filters.add(addressFilter);
        }
        if (!AppUtils.isListEmpty(specialLabelList)) {
            FiltersBean specialLabelFilter = buildFilter(null, null, specialLabelList, null, null, null, null, "special_label");
            filters.add(specialLabelFilter);
        }
        if (!AppUtils.isListEmpty(activeList)) {
            FiltersBean activeFilter = buildFilter(null, null, null, activeList, null, null, null, "last_sensors_time");
            filters.add(activeFilter);
        }
        // buildFilter reads replyRateList.get(0), so this non-empty check guards that access.
        if (!AppUtils.isListEmpty(replyRateList)) {
            FiltersBean replyRateFilter = buildFilter(null, null, null, null, replyRateList, null, null, "reply_rate");
            filters.add(replyRateFilter);
        }
        if (!AppUtils.isListEmpty(focusPhaseList)) {
            FiltersBean focusPhaseFilter = buildFilter(null, null, null, null, null, null, focusPhaseList, "focus_phase");
            filters.add(focusPhaseFilter);
        }
        if (!AppUtils.isListEmpty(positionList)) {
            FiltersBean positionFilter = buildFilter(null, null, null, null, null, positionList, null, "position");
            filters.add(positionFilter);
        }
        if (req == null) {
            req = new InvestorListReq();
        }
        // The page size of 20 matches the full-page test in investments, which decides whether
        // more pages may follow.
        return req.setCurrentPage(currentPage).setPageSize(20).setModuleInfoId("InsightInvestor").setRecordType().setFilters(filters);
    }

    /**
     * Used after any filter change. It restarts from page 1 and shows the spinner itself, because
     * the change did not come from a pull gesture.
     */
    private void refreshList() {
        this.currentPage = 1;
        presenter.setReq(buildRequest());
        presenter.setSortBeans(defaultSort);
        presenter.start();
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void showSuccessInfo(String msg) {
        TopToastUtils.showMessage(msg, "success", 0);
    }

    @Override
    public void showErrorInfo(String msg) {
        // Every failure or result callback stops the refresh spinner, so it cannot spin forever
        // after a load.
        swipeRefreshLayout.setRefreshing(false);
        TopToastUtils.showMessage(msg);
    }

    @Override
    public void showErrorPage(String msg) {
        swipeRefreshLayout.setRefreshing(false);
        // The error and empty flags are set opposite to each other, so the adapter shows only one
        // of the two states.
        adapter.setError(true, msg);
        adapter.setEmpty(false, msg);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showEmptyPage(String msg) {
        swipeRefreshLayout.setRefreshing(false);
        adapter.setEmpty(true, msg);
        adapter.setError(false, msg);
        adapter.notifyDataSetChanged();
    }


    /**
     * Clearing and re-adding keeps the same list objects that were handed to the fragment, instead
     * of replacing them. isDefault picks the plain or the selected filter icon, and refreshList
     * then reloads from page 1.
     */
    @Override
    public void getMoreInvestorFilterData(List<AddressBean> addressBeans, List<InvestorFilterDataBean.DataValue> specialLabelList, List<String> positionList,
                                          List<InvestorFilterDataBean.DataValue> replyRateList, List<InvestorFilterDataBean.DataValue> focusPhaseList, boolean isDefault) {
        this.addressList.clear();
        this.addressList.addAll(addressBeans);
        this.specialLabelList.clear();
        this.specialLabelList.addAll(specialLabelList);
        this.positionList.clear();
        this.positionList.addAll(positionList);
        this.replyRateList.clear();
        this.replyRateList.addAll(replyRateList);
        this.focusPhaseList.clear();
        this.focusPhaseList.addAll(focusPhaseList);
        if (isDefault) {
            filterTv.setBackground(ResourceUtils.getDrawable(R.drawable.icon_search_filter));
        } else {
            filterTv.setBackground(ResourceUtils.getDrawable(R.drawable.icon_search_filter_select));
        }
        refreshList();

    }

    /**
     * The footer state depends on whether a full page of 20 came back, meaning more may exist. The
     * next page is set to the returned page plus one. A refresh replaces the list and scrolls to
     * the top; a load-more appends to it.
     */
    @Override
    public void investments(List<InvestorListBean.InvestorBean> list, boolean isRefresh, int currentPage) {
        swipeRefreshLayout.setRefreshing(false);
        if (!AppUtils.isListEmpty(list) && list.size() >= 20) {
            adapter.bindFooter(0);
        } else {
            adapter.bindFooter(1);
        }
        this.currentPage = currentPage + 1;
        if (isRefresh) {
            recyclerView.scrollToPosition(0);
            adapter.setList(list);
        } else {
            adapter.addToLast(list);
        }
    }

    /**
     * The field is replaced with a new list when it is null or empty. Otherwise the existing list
     * is cleared and refilled. The label turns grey when the first chosen entry means all, and
     * blue otherwise.
     */
    @Override
    public void onSelectIndustry(List<FilterDataBean.IndustryDict> industryList) {
        if (AppUtils.isListEmpty(this.industryList)){
            this.industryList = new ArrayList<>();
        }
        this.industryList.clear();
        this.industryList.addAll(industryList);
        refreshList();
        if (checkHasAll(industryList)) {
            tv_filter_tag.setTextColor(ContextCompat.getColor(mContext, R.color.color_525975));
        } else {
            tv_filter_tag.setTextColor(ContextCompat.getColor(mContext, R.color.color_3E74CA));
        }
        // Writes the label text from the selection, with "投资偏好" given as the default text.
        AppUtils.setFieldStageText(tv_filter_tag, industryList, "投资偏好");
    }

    /**
     * Returns false for a null or empty list. Otherwise it returns whether the first entry is the
     * all entry.
     */
    public boolean checkHasAll(List<FilterDataBean.IndustryDict> investFieldList) {
        if (AppUtils.isListEmpty(investFieldList)) {
            return false;
        }
        return investFieldList.get(0).isAll();
    }

    /**
     * After copying the choices, an "all" first entry empties activeList. That way no
     * last_sensors_time condition is built, and the label falls back to "活跃度". In the other case,
     * the label shows the first key of the incoming list.
     */
    @Override
    public void onSelectActive(List<InvestorFilterDataBean.DataValue> activeList) {
        if (this.activeList == null){
            this.activeList = new ArrayList<>();
        }
        this.activeList.clear();
        this.activeList.addAll(activeList);
        checkTypeHasAll(this.activeList);
        refreshList();
        if(AppUtils.isListEmpty(this.activeList)){
            tv_filter_text.setText("活跃度");
        }else{
            tv_filter_text.setText(activeList.get(0).toolWeightKey);
        }
    }

    /**
     * Changes the given list in place, emptying it when its first entry is the all entry, and
     * returns that same list.
     */
    public List<InvestorFilterDataBean.DataValue> checkTypeHasAll(List<InvestorFilterDataBean.DataValue> dataValueList) {
        if (!AppUtils.isListEmpty(dataValueList)) {
            if (dataValueList.get(0).isAll()) {
                dataValueList.clear();
            }
        }
        return dataValueList;
    }
}
