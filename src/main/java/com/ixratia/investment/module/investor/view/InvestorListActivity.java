/*
 * Shows a paged, pull-to-refresh list of investors and narrows it by industry and other filter
 * choices. Every load goes through buildRequest, which turns the selection lists held in fields
 * into FiltersBean entries on one InvestorListReq and hands that to InvestorPresenter. The
 * presenter answers through the InvestorListView callbacks, mainly investments, which fills the
 * adapter and advances pageNumber. A refresh, from the swipe gesture or a new industry choice,
 * resets pageNumber to 1, while scrolling to the last item asks for the next page. The industry
 * popup reports choices back through onSelectIndustry.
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
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.filter.view.util.FilterUtils;
import com.ixratia.investment.investor.InvestorListView;
import com.ixratia.investment.investor.adapter.InvestorAdapter;
import com.ixratia.investment.investor.presenter.InvestorPresenter;
import com.ixratia.investment.module.filter.view.IndustryFilterPop;
import com.ixratia.investment.module.profile.investor.view.UserProfileActivity;
import com.ixratia.investment.service.AppIntentService;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.ArrowRotationUtils;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.WrapContentLinearLayoutManager;
import com.ixratia.investment.widget.dialog.GuideInvestorDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import razerdp.basepopup.BasePopupWindow;

/**
 * Serves as the click listener for the bound views and for the adapter, and as the callback target
 * of both the presenter and the industry popup.
 */
public class InvestorListActivity extends BaseActivity implements InvestorListView, View.OnClickListener, ScreenAutoTracker, IndustryFilterPop.IndustrySelectListener {

    public static final String SOURCE_KEY = "source";
    @BindView(R.id.tv_filter)
    TextView filterTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rl_filter_area)
    RelativeLayout filterArea;
    @BindView(R.id.tv_filter_text)
    TextView tv_filter_text;
    @BindView(R.id.iv_arrow)
    ImageView iv_arrow;
    InvestorPresenter presenter;
    InvestorAdapter adapter;
    WrapContentLinearLayoutManager layoutManager;
    /**
     * Cleared and refilled on every buildRequest call so that dropped selections disappear; the
     * same list instance is handed to the request each time.
     */
    private final List<FiltersBean> filters = new ArrayList<>();
    private  InvestorListReq request;
    /**
     * Page to request next: 1 after any refresh, otherwise one past the page number the last
     * investments callback reported.
     */
    private int pageNumber = 1;

    /**
     * Selection lists read by buildRequest; each non-empty list adds exactly one filter and an
     * empty one adds none.
     */
    public List<InvestorFilterDataBean.DataValue> specialLabels = new ArrayList<>();
    public List<InvestorFilterDataBean.DataValue> lastSensorsTimes = new ArrayList<>();
    public List<InvestorFilterDataBean.DataValue> replyRates = new ArrayList<>();
    public List<InvestorFilterDataBean.DataValue> contactUsers = new ArrayList<>();
    public List<InvestorFilterDataBean.DataValue> focusPhases = new ArrayList<>();
    public List<AddressBean> addresses = new ArrayList<>();
    /**
     * Chosen industries; stays null until onSelectIndustry first runs.
     */
    private List<FilterDataBean.IndustryDict> industries;





    /**
     * Always starts with the default is_active IN [1], then appends filters in a fixed order:
     * industry, address, special label, last active time, reply, contact user, phase. For example,
     * with industries [A, B] and one phase chosen, filters becomes is_active, focus_industry [A,
     * B], focus_phase. The InvestorListReq is created once and then updated in place with the
     * current page and filters on each call.
     */
    private InvestorListReq buildRequest() {
        filters.clear();
        FilterUtils.checkIndustryHasAll(industries);// 筛选中检查是否含有"全部"
        //默认
        FiltersBean filtersBean = new FiltersBean();
        filtersBean.fieldName = "is_active";
        filtersBean.setOperator("IN");
        List<Integer> activeValues = new ArrayList<>();
        activeValues.add(1);
        filtersBean.setFieldValues(activeValues);
        filters.add(filtersBean);

        if (!AppUtils.isListEmpty(industries)) {
            // focusPhases is passed here too, but the focus_industry branch of buildFilter reads
            // only the industry list.
            filters.add(buildFilter(industries, null, null, null, null, null, focusPhases, "focus_industry"));
        }
        if (!AppUtils.isListEmpty(addresses)) {
            filters.add(buildFilter(null, addresses, null, null, null, null, null, "address"));
        }
        if (!AppUtils.isListEmpty(specialLabels)) {
            filters.add(buildFilter(null,  null, specialLabels, null, null, null, null, "special_label"));
        }
        if (!AppUtils.isListEmpty(lastSensorsTimes)) {
            filters.add(buildFilter(null,  null, null, lastSensorsTimes, null, null, null, "last_sensors_time"));
        }
        if (!AppUtils.isListEmpty(replyRates)) {
            filters.add(buildFilter(null,  null, null, null, replyRates, null, null, "reply_rate"));
        }
        if (!AppUtils.isListEmpty(contactUsers)) {
            filters.add(buildFilter(null,  null, null, null, null, contactUsers, null, "contact_user"));
        }
        if (!AppUtils.isListEmpty(focusPhases)) {
            filters.add(buildFilter(null,  null, null, null, null, null, focusPhases, "focus_phase"));
        }

        if (request == null) {
            request = new InvestorListReq();
        }
        // The page size of 20 is the same threshold that investments uses to decide which footer
        // to bind.
        return request.setCurrentPage(pageNumber)
                .setPageSize(20)
                .setModuleInfoId("InsightInvestor")
                .setRecordType()
                .setFilters(filters);
    }

    /**
     * Turns the arrow to its open state, shows a fresh popup anchored to filterArea and seeded
     * with the current industries, and on dismissal turns the arrow back. The label then goes grey
     * when nothing is chosen or "全部" (all) leads the list, and blue otherwise.
     */
    private void showFilterPop() {
        ArrowRotationUtils.rotateArrow(iv_arrow,false);
        IndustryFilterPop industryFilterPop = new IndustryFilterPop(this);
        industryFilterPop.setUrl(getScreenUrl());
        industryFilterPop.setChooseTagDataList(industries);
        industryFilterPop.setIndustryPopCallBack(this);
        industryFilterPop.showPopupWindow(filterArea);
        industryFilterPop.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ArrowRotationUtils.rotateArrow(iv_arrow,true);
                if (AppUtils.isListEmpty(industries) || ("全部".equals(industries.get(0).tagName))) {
                    tv_filter_text.setTextColor(ViewUtils.getColor(R.color.color_525975));
                    iv_arrow.setImageDrawable(getDrawable(R.drawable.icon_filter_arrow_down_48));

                } else {
                    tv_filter_text.setTextColor(ViewUtils.getColor(R.color.color_3e74ca));
                    iv_arrow.setImageDrawable(getDrawable(R.drawable.icon_filter_arrow_down_48_3e74ca));

                }
            }
        });
    }

    public static Intent getIntent(Context context) {
        return new Intent(context, InvestorListActivity.class);
    }

    /**
     * Performs the same reload as the swipe gesture, but also turns the spinner on, since no
     * gesture started it; pageNumber is reset before buildRequest reads it.
     */
    private void refreshList() {
        pageNumber = 1;
        presenter.setReq(buildRequest());
        presenter.start();
        swipeRefreshLayout.setRefreshing(true);
    }
    /**
     * 检查是否含有"全部"
     */
    public boolean checkHasAll(List<FilterDataBean.IndustryDict> industryDicts) {
        // An empty list counts as having no "all" entry; otherwise only the first entry is tested,
        // through isAll.
        if (AppUtils.isListEmpty(industryDicts)) {
            return false;
        }
        return industryDicts.get(0).isAll();
    }



    @Override
    protected int provideLayoutId() {
        return R.layout.activity_investor_list;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        // The first page is requested here with whatever filters exist at start; the presenter is
        // attached and given its request before init and start run.
        presenter = new InvestorPresenter(false);
        presenter.attachView(this);
        presenter.setReq(buildRequest());
        presenter.init();
        presenter.start();
        //筛选字典数据加载
        if (FilterUtils.checkFilterDataEmpty("investor")) {
            AppIntentService.start("com.ixratia.investment.service.action.filter.dict");
        }
    }
    @Override
    public void initView() {
        layoutManager = new WrapContentLinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter receives this activity as its listener, and error retry also reports back
        // here.
        adapter = new InvestorAdapter(this, this);
        recyclerView.setAdapter(adapter);
        adapter.setErrorRetryListener(this);

        // Posted so that the spinner is set once the layout has been attached, which covers the
        // first load started in initOnCreate.
        swipeRefreshLayout.post(() -> swipeRefreshLayout.setRefreshing(true));
        // The gesture already shows the spinner, so unlike refreshList this only resets the page
        // and restarts the presenter.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            pageNumber = 1;
            presenter.setReq(buildRequest());
            presenter.start();
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerViewP, int dx, int dy) {
                super.onScrolled(recyclerViewP, dx, dy);
                // Fires when the last item is visible: with 20 items, a last visible position of
                // 19 gives 20, which equals the adapter count.
                int itemCount = layoutManager.findLastVisibleItemPosition() + 1;
                if (itemCount == adapter.getItemCount()) {
                    // Skipped while a refresh is running, so a next-page load cannot interleave
                    // with page 1.
                    if (swipeRefreshLayout.isRefreshing()) {
                        return;
                    }

                    // presenter.loaded guards the 1-second delay, so further scroll events in that
                    // window queue no extra loads. It is cleared right after loadMore is called,
                    // not when the page arrives.
                    if (!presenter.loaded) {
                        presenter.loaded = true;
                        recyclerViewP.postDelayed(() -> {
                            presenter.setReq(buildRequest());
                            presenter.loadMore(false);
                            presenter.loaded = false;
                        }, 1000);
                    }
                }
            }
        });
    }

    @Override
    public String getScreenUrl() {
        return "welrorix://active_investor";
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        return null;
    }

    @Override
    public void investments(List<InvestorListBean.InvestorBean> investors, boolean isRefresh, int pageNumber) {
        swipeRefreshLayout.setRefreshing(false);
        if (!AppUtils.isListEmpty(investors) && investors.size() >= 20) {
            adapter.bindFooter(0);
        } else {
            adapter.bindFooter(1);
        }
        //设置下次加载起始页
        this.pageNumber = pageNumber + 1;
        if (isRefresh) {
            recyclerView.scrollToPosition(0);
            adapter.setList(investors);
        } else {
            adapter.addToLast(investors);
        }
    }

    /**
     * tv_retry and rl_member are not in the annotation list; they are handled here for views whose
     * listener is this activity, such as the ones the adapter receives it for.
     */
    @OnClick({R.id.tv_filter, R.id.iv_arrow, R.id.tv_filter_text, R.id.img_apply_name_back})
    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_filter:
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "more_sort");
                // When isStartUPValue is true, the tap is only tracked; otherwise the guide dialog
                // of type 6 is shown.
                if (UserManager.getInstance().isStartUPValue()) {
                    break;
                }
                // 新手引导
                GuideInvestorDialog.instance().setType(6)
                        .showDialog(getSupportFragmentManager());
                break;
            // Restarts the presenter with the request it already holds, without rebuilding it.
            case R.id.tv_retry:
                presenter.start();
                break;
            case R.id.tv_filter_text:
            case R.id.iv_arrow:
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "industry_sort");
                showFilterPop();
                break;
            case R.id.img_apply_name_back:
                finish();
                break;
            case R.id.rl_member:
                // The tapped row carries its InvestorBean as the view tag, and its id is converted
                // to int for both tracking and the profile screen.
                InvestorListBean.InvestorBean investorBean = (InvestorListBean.InvestorBean) view.getTag();
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "org_manager", "investor_id", AppUtils.toInt(investorBean.id));
                startActivity(UserProfileActivity.getIntent(this,AppUtils.toInt(investorBean.id),""));
                break;
            default:
                break;
        }
        // Every case breaks out of the switch, so each click that reaches onClick is reported
        // here.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    /**
     * Only the list that matches type is read, and the others may be null. An unrecognised type
     * returns a FiltersBean with no field name, operator or values set.
     */
    private FiltersBean buildFilter(List<FilterDataBean.IndustryDict> industryDicts,List<AddressBean> addresses,
                                    List<InvestorFilterDataBean.DataValue> specialLabels,List<InvestorFilterDataBean.DataValue> lastSensorsTimes,
                                    List<InvestorFilterDataBean.DataValue> replyRates,List<InvestorFilterDataBean.DataValue> contactUsers,
                                    List<InvestorFilterDataBean.DataValue> focusPhases,String type) {
        String operator;
        FiltersBean filtersBean = new FiltersBean();
        switch (type) {
            case "address":
                filtersBean.fieldName = type;
                operator = "1";
                filtersBean.setOperator(operator);
                List<String> addressLabels = new ArrayList<>();
                for (int i = 0, size = addresses.size(); i < size; i++) {
                    AddressBean addressBean = addresses.get(i);
                    addressLabels.add(addressBean.label);
                }
                filtersBean.setFieldValues(addressLabels);
                break;
            case "focus_industry":
                filtersBean.fieldName = type;
                filtersBean.subFieldName = "name";
                operator = "IN";
                filtersBean.setOperator(operator);
                filtersBean.setFieldValues(Stream.of(industryDicts)
                        .map(t -> t.tagName)
                        .toList());
                break;
            case "contact_user":
                filtersBean.fieldName = type;
                operator = "2";
                filtersBean.setOperator(operator);
                List<Integer> uidList = new ArrayList<>();
                // contact_user ignores the selected entries and filters on the current user's UID
                // alone.
                uidList.add(UserManager.getInstance().getUID());
                filtersBean.setFieldValues(uidList);
                break;
            case "special_label":
                filtersBean.fieldName = type;
                operator = "1";
                filtersBean.setOperator(operator);
                filtersBean.setFieldValues(Stream.of(specialLabels)
                        .map(t -> t.toolWeightValue)
                        .toList());
                break;
            case "last_sensors_time":
                filtersBean.fieldName = type;
                operator = "BETWEEN";
                filtersBean.setOperator(operator);
                filtersBean.setFieldValues(Stream.of(lastSensorsTimes)
                        .map(t -> t.toolWeightValue)
                        .toList());
                break;
            // Only the first entry's key decides the field: "消息回复率高" selects reply_rate, any other
            // non-empty key selects reply_speed, and an empty key keeps type. The value list is
            // always [1]. replyRates must be non-empty, which buildRequest checks before calling.
            case "reply_speed":
            case "reply_rate":
                filtersBean.fieldName = type;
                String key = replyRates.get(0).toolWeightKey;
                if (!TextUtils.isEmpty(key)) {
                    if ("消息回复率高".equals(key)) {
                        filtersBean.fieldName = "reply_rate";
                    } else {
                        filtersBean.fieldName = "reply_speed";
                    }
                }
                operator = "IN";
                filtersBean.setOperator(operator);
                List<Integer> replyValues = new ArrayList<>();
                replyValues.add(1);
                filtersBean.setFieldValues(replyValues);
                break;
            case "focus_phase":
                filtersBean.fieldName = type;
                operator = "IN";
                filtersBean.setOperator(operator);
                List<Integer> phaseValues = new ArrayList<>();
                // The first entry's key picks a fixed code list; for example, "成长期" gives [30, 35,
                // 37, 40]. An unknown or empty key, or no entries at all, leaves the value list
                // empty.
                if (focusPhases.size() > 0 && !TextUtils.isEmpty(focusPhases.get(0).toolWeightKey)) {
                    String value = focusPhases.get(0).toolWeightKey;
                    switch (value) {
                        case "早期":
                            phaseValues.add(5);
                            phaseValues.add(10);
                            phaseValues.add(20);
                            phaseValues.add(0);
                            break;
                        case "成长期":
                            phaseValues.add(30);
                            phaseValues.add(35);
                            phaseValues.add(37);
                            phaseValues.add(40);
                            break;
                        case "成熟期":
                            phaseValues.add(45);
                            phaseValues.add(50);
                            phaseValues.add(55);
                            phaseValues.add(60);
                            phaseValues.add(70);
                            phaseValues.add(90);
                            break;
                    }
                }
                filtersBean.setFieldValues(phaseValues);
                break;
        }
        return filtersBean;
    }


    @Override
    public void onSelectIndustry(List<FilterDataBean.IndustryDict> industryDicts) {
        if (AppUtils.isListEmpty(industries)) {
            industries = new ArrayList<>();
        }
        industries.clear();
        industries.addAll(industryDicts);
        refreshList();
        if (checkHasAll(industryDicts)) {
            tv_filter_text.setTextColor(ContextCompat.getColor(mContext, R.color.color_525975));
        } else {
            tv_filter_text.setTextColor(ContextCompat.getColor(mContext, R.color.color_3E74CA));
        }
        AppUtils.setFieldStageText(tv_filter_text, industryDicts);
    }

    @Override
    public void showEmptyPage(String message) {
        swipeRefreshLayout.setRefreshing(false);
        adapter.setEmpty(true, message);
        adapter.setError(false, message);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showErrorInfo(String message) {
        swipeRefreshLayout.setRefreshing(false);
        TopToastUtils.showMessage(message);
    }

    @Override
    public void showErrorPage(String message) {
        swipeRefreshLayout.setRefreshing(false);
        adapter.setError(true, message);
        adapter.setEmpty(false, message);
        adapter.notifyDataSetChanged();

    }

    @Override
    public void showSuccessInfo(String message) {
        TopToastUtils.showMessage(message, "success", 0);

    }
}
