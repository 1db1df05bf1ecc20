/*
 * Shows a paged list of organisations, filtered to those active in the last three months or the
 * last year and by industry, and opens organisation or company detail screens on click. Most loads
 * go through buildRequest, which turns the current selections and currentPage into the reused
 * JTRequest given to ActiveOrgPresenter; start loads from scratch and loadMore appends. The
 * presenter answers through activeOrgListResp, showErrorPage, showEmptyPage and showErrorInfo,
 * each of which stops the refresh spinner. Filter popups call back onActiveSelect and
 * onSelectIndustry, which store the choice and reload from page 1. Each response advances
 * currentPage.
 */
package com.ixratia.investment.module.org.view;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.ixratia.investment.bean.JTInfoBean;
import com.ixratia.investment.bean.JTRequest;
import com.ixratia.investment.bean.OrgTableBean;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.org.detail.ActiveOrgPresenter;
import com.ixratia.investment.org.list.ActiveOrgAdapter;
import com.ixratia.investment.org.OrgListView;
import com.ixratia.investment.module.filter.view.ActiveOrgFilterPop;
import com.ixratia.investment.module.filter.view.IndustryFilterPop;
import com.ixratia.investment.module.project.profile.view.activity.CompanyProfileV2Activity;
import com.ixratia.investment.utils.ArrowRotationUtils;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ToastUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.WrapContentLinearLayoutManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import razerdp.basepopup.BasePopupWindow;

public class ActiveOrgActivity extends BaseActivity implements OrgListView, View.OnClickListener, ActiveOrgFilterPop.OrgActiveSelectListener,
        IndustryFilterPop.IndustrySelectListener, ScreenAutoTracker {

    @BindView(R.id.toolbar_back)
    ImageView toolbar_back;

    @BindView(R.id.toolbar_title)
    TextView tvTitle;

    @BindView(R.id.rl_filter_area)
    RelativeLayout filterArea;

    @BindView(R.id.tv_active)
    TextView activeFilter;

    @BindView(R.id.tv_field)
    TextView fieldFilter;

    @BindView(R.id.iv_filter)
    ImageView moreFilter;

    @BindView(R.id.iv_active_icon)
    ImageView iv_active_icon;

    @BindView(R.id.iv_field_icon)
    ImageView iv_field_icon;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Kept as a field because the scroll listener asks it for the last visible position.
     */
    private WrapContentLinearLayoutManager layoutManager;
    private ActiveOrgPresenter presenter;
    private ActiveOrgAdapter adapter;

    private JTRequest request;

    //把选中的地区存在这里
    public List<AddressBean> selectedAddresses = new ArrayList<>();

    //选中的机构类型
    public List<InvestorFilterDataBean.DataValue> selectedOrgTypes = new ArrayList<>();

    //币种
    public List<InvestorFilterDataBean.DataValue> selectedCurrencies = new ArrayList<>();

    /**
     * Reused by every buildRequest call, which clears it first so only the current selections are
     * sent.
     */
    private List<FiltersBean> filters = new ArrayList<>();

    /**
     * Null until the first non-empty industry choice; buildRequest skips the industry filter while
     * it is null or empty.
     */
    private List<FilterDataBean.IndustryDict> selectedIndustries; //行业请求集合
    private int activeType;  //0 近三月  1 近一年
    private int currentPage = 1;  //第几页

    public static Intent getIntent(Context context) {
        return new Intent(context, ActiveOrgActivity.class);
    }

    /**
     * Handles one page of results. A page of 20 or more items selects footer state 0, and a
     * shorter or empty page selects 1. The field becomes the parameter plus one, so a response for
     * page 1 leaves currentPage at 2 for the next loadMore. A first page replaces the list and
     * scrolls to the top; later pages append.
     */
    @Override
    public void activeOrgListResp(List<OrgTableBean> orgList, boolean isFirstPage, int currentPage) {
        swipeRefreshLayout.setRefreshing(false);
        if (!AppUtils.isListEmpty(orgList) && orgList.size() >= 20) {
            adapter.bindFooter(0);
        } else {
            adapter.bindFooter(1);
        }
        this.currentPage = ++currentPage;
        if (isFirstPage) {
            recyclerView.scrollToPosition(0);
            adapter.setList(orgList);
        } else {
            adapter.addToLast(orgList);
        }

    }

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_active_org;
    }

    /**
     * Creates and attaches the presenter and issues the first load, then wires the RecyclerView,
     * adapter and swipe refresh. The activity is passed to the adapter as its click listener and
     * retry listener, so row, project and retry clicks all arrive in onClick.
     */
    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        presenter = new ActiveOrgPresenter();
        presenter.attachView(this);
        presenter.setReq(buildRequest());
        presenter.start();
        layoutManager = new WrapContentLinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ActiveOrgAdapter(this, this);
        recyclerView.setAdapter(adapter);
        adapter.setErrorRetryListener(this);
        // Pull to refresh restarts from page 1 with a freshly built request.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            currentPage = 1;
            presenter.setReq(buildRequest());
            presenter.start();
        });

        //recycle 上拉加载更多
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Adding 1 turns the position into a count: with 25 items, position 24 gives 25,
                // which equals getItemCount and means the last item is on screen; any other value
                // returns early.
                int lastItemIndex = layoutManager.findLastVisibleItemPosition() + 1;
                if (lastItemIndex != adapter.getItemCount()) {
                    return;
                }
                if (swipeRefreshLayout.isRefreshing()) {
                    adapter.notifyItemRemoved(adapter.getItemCount());
                    return;
                }
                // presenter.loaded stops repeated scroll events from scheduling several loads; it
                // is set before the delayed task and cleared inside it right after loadMore is
                // called.
                if (!presenter.loaded) {
                    presenter.loaded = true;
                    // After 1000 ms the request is rebuilt, which picks up the page number
                    // advanced by the last response, and that page is loaded and appended.
                    recyclerView.postDelayed(() -> {
                        //没下拉刷新，但又到底部了
                        presenter.setReq(buildRequest());
                        presenter.loadMore(false);
                        presenter.loaded = false;
                    }, 1000);
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    /**
     * Used by the filter callbacks; setRefreshing does not fire the refresh listener, so this
     * reloads by itself and turns the spinner on, which also makes onScrolled skip load-more while
     * it runs.
     */
    private void refreshList() {
        currentPage = 1;
        presenter.setReq(buildRequest());
        presenter.start();
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void onActiveSelect(int selectOrgActive) {
        this.activeType = selectOrgActive;
        // Any value other than 0 is labelled as the one-year option, but buildRequest adds no
        // activity filter or order field for values outside 0 and 1.
        this.activeFilter.setText(selectOrgActive == 0 ? "近三月" : "近一年");
        refreshList();
    }

    /**
     * Dispatches clicks by view id. The row and project cases check the view's tag type, because
     * the holder tags rows with OrgTableBean and project views with JTInfoBean. Every path,
     * including each break, reaches the analytics call at the end.
     */
    @Override
    @OnClick({2131298962, 2131299347, 2131299003, 2131297281, 2131297280, 2131297205})
    @SensorsDataInstrumented
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.tv_active:
            case R.id.iv_active_icon:
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "time_sort");
                showActivePopup();
                break;
            case R.id.tv_field:
            case R.id.iv_field_icon:
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "industry_sort");
                showIndustryPopup();
                break;
            // Retry reuses the presenter's current request without rebuilding it or resetting the
            // page.
            case R.id.tv_retry:
                presenter.start();
                break;
            case R.id.ll_org_list:
                if (v.getTag() instanceof OrgTableBean) {
                    OrgTableBean bean = (OrgTableBean) v.getTag();
                    if (bean == null || bean.is_deleted) {
                        ToastUtils.showMessage("该机构数据已失效");
                    } else {
                        TrackHelper.trackClick(getScreenUrl(), "$element_id", "org", "current_org_id",
                                Integer.valueOf(AppUtils.toInt(bean.id)));
                        // The id goes through AppUtils.toInt before becoming the string extra, the
                        // same integer form used in the tracking call above.
                        startActivity(OrgDetailActivity.instance(this, String.valueOf(AppUtils.toInt(bean.id))));
                    }
                    break;
                }
                // a tag of another type is handled like a recent project below
            case R.id.tv_recent_invest_project:
            case R.id.tv_recent_invest_project2:
            case R.id.tv_recent_invest_project3:
                if (v.getTag() instanceof JTInfoBean) {
                    JTInfoBean entity = (JTInfoBean) v.getTag();
                    // A project without an id opens nothing.
                    if (entity == null || TextUtils.isEmpty(entity.id)) break;
                    startActivity(CompanyProfileV2Activity.instance(this, entity.id));
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Switches the adapter to its error state and clears the empty flag, so only one of the two
     * shows, then redraws the whole list.
     */
    @Override
    public void showErrorPage(String error) {
        swipeRefreshLayout.setRefreshing(false);
        adapter.setEmpty(false, error);
        adapter.setError(true, error);
        adapter.notifyDataSetChanged();
    }

    /**
     * The mirror of showErrorPage: the empty state is set and the error flag cleared before a full
     * redraw.
     */
    @Override
    public void showEmptyPage(String error) {
        swipeRefreshLayout.setRefreshing(false);
        adapter.setEmpty(true, error);
        adapter.setError(false, error);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showSuccessInfo(String info) {

    }

    /**
     * Only shows the message; the adapter's data and state stay as they were.
     */
    @Override
    public void showErrorInfo(String msg) {
        swipeRefreshLayout.setRefreshing(false);
        ToastUtils.showMessage(msg);
    }

    //=================================生成请求===========================================

    private JTRequest buildRequest() {
        // Builds the query from the current selections: each filter names a field with the IN or
        // EQ operator, and one order entry sorts by the chosen window's investment count,
        // descending. Clearing first drops the filters of the previous build.
        filters.clear();

        //机构类型
        if (!AppUtils.isListEmpty(selectedOrgTypes)) {
            // Only the first selected organisation type is sent, as a one-item value list;
            // currencies below follow the same rule.
            FiltersBean filterBean = new FiltersBean().setFieldName("org_type").setOperator("IN")
                    .setFieldValues(Collections.singletonList(selectedOrgTypes.get(0).toolWeightValue));
            filters.add(filterBean);
        }

        if (!AppUtils.isListEmpty(selectedAddresses)) {
            FiltersBean addressFilters = new FiltersBean().setFieldName("province_code").setOperator("IN");
            // All selected regions are sent by their value field; two regions give a two-item
            // list.
            addressFilters.setFieldValues(Stream.of(selectedAddresses).map(new Function<AddressBean, String>() {
                @Override
                public String apply(AddressBean bean) {
                    return bean.value;
                }
            }).toList());
            filters.add(addressFilters);
        }

        //币种
        if (!AppUtils.isListEmpty(selectedCurrencies)) {
            FiltersBean filterBean = new FiltersBean().setFieldName("funds_currency").setOperator("IN")
                    .setFieldValues(Collections.singletonList(selectedCurrencies.get(0).toolWeightValue));
            filters.add(filterBean);
        }

        // ordersBean keeps no field name when activeType is neither 0 nor 1, and the activity
        // filter is skipped then too.
        FiltersBean ordersBean = new FiltersBean();
        if (activeType == 0) {
            filters.add(new FiltersBean().setFieldName("is_active_3").setOperator("EQ")
                    .setFieldValues(Collections.singletonList("1")));
            ordersBean.setFieldName("investment_num").setAsc("false");

        } else if (activeType == 1) {
            filters.add(new FiltersBean().setFieldName("is_active_1").setOperator("EQ")
                    .setFieldValues(Collections.singletonList("1")));
            ordersBean.setFieldName("investment_num_1").setAsc("false");

        }

        //主行业
        if (!AppUtils.isListEmpty(selectedIndustries) && !"-1".equals(selectedIndustries.get(0).tagId)) {
            // Skipped when the first industry's tagId is "-1"; otherwise the tagId of every
            // selected industry is sent and matched against the id subfield of primary_industry.
            FiltersBean selectedIndustryBean = new FiltersBean().setFieldName("primary_industry").setOperator("IN").setSubFieldName("id");
            List<String> ids = Stream.of(selectedIndustries).map(new Function<FilterDataBean.IndustryDict, String>() {
                @Override
                public String apply(FilterDataBean.IndustryDict industryDict) {
                    return industryDict.tagId;
                }
            }).toList();
            selectedIndustryBean.setFieldValues(ids);
            filters.add(selectedIndustryBean);
        }

        // Made on the first build; later builds reconfigure and return the same object,
        // overwriting its page, orders and filters.
        if (request == null) request = new JTRequest();
        return request.setCurrentPage((String.valueOf(currentPage)))
                .setModuleInfoId("InsightOrg")
                .setRecordType(null)
                .setOrders(Collections.singletonList(ordersBean))
                .setFilters(filters);
    }

    //=============================PopupWindow的弹出逻辑在这儿啦===========================================

    private void showActivePopup() {
        // The arrow turns when the popup opens and turns back in onDismiss; the popup opens with
        // the current activeType selected.
        ArrowRotationUtils.rotateArrow(iv_active_icon, false);
        ActiveOrgFilterPop activeOrgFilterPop = new ActiveOrgFilterPop(this);
        activeOrgFilterPop.setActiveOrgPopCallBack(this);
        activeOrgFilterPop.setSelectPos(this.activeType);
        activeOrgFilterPop.showPopupWindow(filterArea);
        activeOrgFilterPop.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ArrowRotationUtils.rotateArrow(iv_active_icon, true);
            }
        });
    }

    private void showIndustryPopup() {
        ArrowRotationUtils.rotateArrow(iv_field_icon, false);
        IndustryFilterPop industryFilterPop = new IndustryFilterPop(this);
        // The popup gets the current selection list, which is null before the first choice.
        industryFilterPop.setUrl(getScreenUrl());
        industryFilterPop.setChooseTagDataList(selectedIndustries);
        industryFilterPop.setIndustryPopCallBack(this);
        industryFilterPop.showPopupWindow(filterArea);
        industryFilterPop.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ArrowRotationUtils.rotateArrow(iv_field_icon, true);
                // The industry control is highlighted only while a selection exists whose first
                // tag is not named 全部; otherwise the default colour and arrow return.
                if (!AppUtils.isListEmpty(selectedIndustries) && !"全部".equals(selectedIndustries.get(0).tagName)) {
                    fieldFilter.setTextColor(ViewUtils.getColor(R.color.color_3e74ca));
                    iv_field_icon.setImageDrawable(getDrawable(R.drawable.icon_filter_arrow_down_48_3e74ca));
                } else {
                    fieldFilter.setTextColor(ViewUtils.getColor(R.color.color_525975));
                    iv_field_icon.setImageDrawable(getDrawable(R.drawable.icon_filter_arrow_down_48));
                }

            }
        });
    }

    /**
     * An empty result only resets the control's styling; the previous selection and the list stay
     * as they are, with no reload. A non-empty result replaces the selection, updates the label
     * and reloads from page 1.
     */
    @Override
    public void onSelectIndustry(List<FilterDataBean.IndustryDict> resultList) {
        if (AppUtils.isListEmpty(resultList)) {
            fieldFilter.setTextColor(ViewUtils.getColor(R.color.color_525975));
            iv_field_icon.setImageDrawable(getDrawable(R.drawable.icon_filter_arrow_down_48));
            return;
        }

        if (AppUtils.isListEmpty(selectedIndustries)) {
            // A new list is made when the field is null or empty; otherwise the same instance is
            // emptied and refilled.
            selectedIndustries = new ArrayList<>();
        }
        selectedIndustries.clear();
        selectedIndustries.addAll(resultList);
        AppUtils.setFieldStageText(fieldFilter, resultList);
        refreshList();
    }

    /**
     * Also used as the page identifier in click tracking and passed to the industry popup.
     */
    @Override
    public String getScreenUrl() {
        return "welrorix://active_org";
    }

    /**
     * Returning null attaches no extra properties to screen tracking.
     */
    @Override
    public JSONObject getTrackProperties() throws JSONException {
        return null;
    }
}
