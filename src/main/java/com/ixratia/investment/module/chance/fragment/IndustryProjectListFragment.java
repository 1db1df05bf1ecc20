/*
 * Lazily loaded, paged project list for one industry tab, with a filter popup whose choices become
 * a JSON search condition for the presenter. The six filter lists hold the current selections:
 * they are handed to the popup when it opens and overwritten in getFilterData, which then rebuilds
 * the JSON and passes it to the presenter. The presenter receives the tab id and name when it is
 * created, and the tab position as its type only once views are bound. Project taps, both plain
 * and hot, and the filter button all require login.
 */
package com.ixratia.investment.module.chance.fragment;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.ixratia.investment.R;
import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.LazyBaseRefreshListFragment;
import com.ixratia.investment.bean.AddressBean;
import com.ixratia.investment.bean.FilterDataBean;
import com.ixratia.investment.bean.MainProjectDataBean;
import com.ixratia.investment.bean.TrackHotProjectBean;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.module.chance.home.TrackProjectPresenter;
import com.ixratia.investment.module.filter.view.HomeProjectFilterPop;
import com.ixratia.investment.module.main.adapter.MainProjectAdapter;
import com.ixratia.investment.module.project.profile.view.activity.CompanyProfileV2Activity;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.ViewUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * 行业项目列表
 */
public class IndustryProjectListFragment extends LazyBaseRefreshListFragment<List<MainProjectDataBean>, MainProjectDataBean, TrackProjectPresenter> implements View.OnClickListener, HomeProjectFilterPop.FilterResultListener {
    //类型
    public int tabPosition;
    /**
     * Copied into the presenter, tabId as trackId, so both fields have to be set before the
     * presenter is created.
     */
    public String tabId;
    public String tabName;
    /**
     * One JSON object is reused for every search, so the presenter is handed the same instance
     * after each rebuild.
     */
    private JSONObject filterJson;
    /**
     * Current selection for each filter group; the lists are replaced in place rather than
     * reassigned, so the references given to the popup stay valid.
     */
    private List<FilterDataBean.FilterDict> featureFilters = new ArrayList<>();
    private List<AddressBean> addressFilters = new ArrayList<>();
    private List<FilterDataBean.FilterDict> phaseFilters = new ArrayList<>();
    private List<FilterDataBean.FilterDict> countryFilters = new ArrayList<>();
    private List<FilterDataBean.FilterDict> financingFilters = new ArrayList<>();
    private List<FilterDataBean.FilterDict> hasBpFilters = new ArrayList<>();

    /**
     * Rebuilds the search condition from the current selections and leaves out any group with
     * nothing selected.
     */
    private JSONObject buildSearchJson() {
        if (filterJson == null) {
            filterJson = new JSONObject();
        } else {
            // Clearing first stops a filter the user removed from surviving in the reused object.
            filterJson.clear();
        }
        if (!AppUtils.isListEmpty(featureFilters)) {
            // Single-choice groups send only the first selected value; for example, phase
            // selections [A, B] give projectPhaseItem = A's value.
            filterJson.put("featureScreeningItem", featureFilters.get(0).value);
        }
        if (!AppUtils.isListEmpty(phaseFilters)) {
            filterJson.put("projectPhaseItem", phaseFilters.get(0).value);
        }
        if (!AppUtils.isListEmpty(addressFilters)) {
            // Address is the only group sent as a list, and it keeps every selected value in
            // order.
            List<String> addresses = Stream.of(addressFilters).map(new Function<AddressBean, String>() {
                @Override
                public String apply(AddressBean addressBean) {
                    return addressBean.value;
                }
            }).toList();
            filterJson.put("addressItem", addresses);
        }
        if (!AppUtils.isListEmpty(financingFilters)) {
            filterJson.put("financingItem", financingFilters.get(0).value);
        }
        if (!AppUtils.isListEmpty(hasBpFilters)) {
            filterJson.put("hasBpItem", hasBpFilters.get(0).value);
        }
        if (!AppUtils.isListEmpty(countryFilters)) {
            // The country value is the only one converted to an int before it is sent.
            filterJson.put("countryItem", AppUtils.toInt(countryFilters.get(0).value));
        }
        return filterJson;
    }

    private void showFilterPop() {
        // The popup receives the live lists, showing the current selections when it opens.
        HomeProjectFilterPop popWindow = new HomeProjectFilterPop(getActivity(), featureFilters, phaseFilters, addressFilters, countryFilters, financingFilters, hasBpFilters);
        // This fragment receives the chosen filters through getFilterData.
        popWindow.setPopCallBack(this);
        popWindow.setPopupGravity(Gravity.BOTTOM);
        popWindow.showPopupWindow();
    }

    @Override
    protected void initBoundViews(Bundle savedInstanceState) {
        super.initBoundViews(savedInstanceState);
        listPresenter.trackId = tabId;
        listPresenter.tabName = tabName;
        // The presenter's type is assigned only here, from tabPosition.
        listPresenter.type = tabPosition;
        ViewUtils.homeTabRecyclerViewListener(mRecyclerView);
    }

    @Override
    protected void isParentInvisible() {
        super.isParentInvisible();
        setAutoRefreshDataBool(false);
        // When the parent is hidden, automatic refresh is turned off and logged-out users are
        // blocked from loading more pages.
        noLoadMore = !UserManager.getInstance().isLogin();
    }

    @Override
    protected BaseRefreshLoadMoreAdapter<MainProjectDataBean> createAdapter() {
        // createFooterHolder returns the adapter itself, so the footer settings below apply to the
        // list's footer.
        BaseRefreshLoadMoreAdapter projectAdapter = new MainProjectAdapter(getContext(), this, true).createFooterHolder();
        projectAdapter.gravity = Gravity.CENTER_HORIZONTAL;
        projectAdapter.setFooterViewColor(R.color.transparent);
        return projectAdapter;
    }

    @Override
    public void getFilterData(List<FilterDataBean.FilterDict> featureFilters, List<FilterDataBean.FilterDict> phaseFilters, List<AddressBean> addressFilters, List<FilterDataBean.FilterDict> countryFilters, List<FilterDataBean.FilterDict> financingFilters, List<FilterDataBean.FilterDict> hasBpFilters, boolean isClear) {
        // Each group is emptied and refilled with the popup's result, so a group with no selection
        // ends up empty and is left out of the JSON.
        this.featureFilters.clear();
        this.featureFilters.addAll(featureFilters);
        this.phaseFilters.clear();
        this.phaseFilters.addAll(phaseFilters);
        this.addressFilters.clear();
        this.addressFilters.addAll(addressFilters);
        this.countryFilters.clear();
        this.countryFilters.addAll(countryFilters);
        this.financingFilters.clear();
        this.financingFilters.addAll(financingFilters);
        this.hasBpFilters.clear();
        this.hasBpFilters.addAll(hasBpFilters);
        // The adapter shows the filter as active unless the popup reported a clear.
        if (adapter != null) {
            ((MainProjectAdapter) adapter).changeFilterState(!isClear);
        }
        // The presenter receives the rebuilt condition only after every list has been replaced.
        listPresenter.setSearchCondition(buildSearchJson());
    }


    @SensorsDataInstrumented
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Both ids share this branch, and the type of the tag picks the path: a regular
            // project is tracked with is_hot 0 and marked as browsed, while a hot project is
            // tracked with is_hot 1 and its reason and is not marked.
            case R.id.hot_name:
            case R.id.project_item_root_view:
                // Returning early skips the tracking call at the end of the method, so it is made
                // here first.
                if (needLogin()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                if (view.getTag() instanceof MainProjectDataBean) {
                    MainProjectDataBean data = (MainProjectDataBean) view.getTag();
                    TrackHelper.trackClick("sampleapp://home", "$element_id", "company", "current_tab_name", tabName, "current_company_id", data.cid, "current_tab_id", tabId, "is_hot", 0);
                    startActivity(CompanyProfileV2Activity.instance(getContext(), data.cid, "investment_list"));
                    if (adapter != null && !AppUtils.isListEmpty(adapter.getList())) {
                        // Marks the list's own copy of the tapped project as browsed, then redraws
                        // that row through updata.
                        adapter.getList().get(adapter.getList().indexOf(data)).projectBrowsed = true;
                        adapter.updata(data);
                    }
                } else if (view.getTag() instanceof TrackHotProjectBean) {
                    TrackHotProjectBean data = (TrackHotProjectBean) view.getTag();
                    TrackHelper.trackClick("sampleapp://home", "$element_id", "company", "current_tab_name", tabName, "current_company_id", data.id, "current_tab_id", tabId, "is_hot", 1, "hot_reason", data.reason);
                    startActivity(CompanyProfileV2Activity.instance(getContext(), data.id, "investment_list"));
                }
                break;
            case R.id.iv_filter:
                // Opening the filter also needs login and records the click before leaving.
                if (needLogin()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                showFilterPop();
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onDestroyView() {
        // The banner is stopped while the adapter is still reachable, before the base class tears
        // down the views.
        if (adapter != null) {
            ((MainProjectAdapter) adapter).changeBannerState(false);
        }
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (adapter != null) {
            ((MainProjectAdapter) adapter).changeBannerState(false);
        }
    }

    @Override
    public void showContent(List<MainProjectDataBean> data, boolean isRefresh) {
        // The footer's login flag is set before the base class draws the new page.
        adapter.getFooterHolder().needLogin = !UserManager.getInstance().isLogin();
        super.showContent(data, isRefresh);
    }

    @Override
    public TrackProjectPresenter providePresenter() {
        TrackProjectPresenter trackProjectPresenter = new TrackProjectPresenter();
        // type is not set here. initBoundViews assigns it from tabPosition.
        trackProjectPresenter.trackId = tabId;
        trackProjectPresenter.tabName = tabName;
        return trackProjectPresenter;
    }

    @Override
    public int setPageSize() {
        // Each load asks for 20 items per page.
        return 20;
    }

    @Override
    protected void onVisibilityChanged(boolean isVisible) {
        super.onVisibilityChanged(isVisible);
        // The banner runs only while the fragment is visible.
        if (adapter != null) {
            ((MainProjectAdapter) adapter).changeBannerState(isVisible);
        }
    }
}
