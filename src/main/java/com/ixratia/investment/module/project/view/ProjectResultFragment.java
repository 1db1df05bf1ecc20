/*
 * Paged list of project search results for one keyword, built on BaseListFragment with an
 * InsightProjectListPresenter. The host activity sets the keyword with setKeywords and then calls
 * refreshList, which rebuilds the request and reloads the list. Each request filters the _search
 * field by the keyword and uses four fixed sort orders. Tapping a row opens the company profile.
 */
package com.ixratia.investment.module.project.view;

import android.os.Bundle;
import android.view.View;

import com.ixratia.investment.R;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.base.list.BaseListFragment;
import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.bean.FiltersBean;
import com.ixratia.investment.bean.JTRequest;
import com.ixratia.investment.bean.JTTableData;
import com.ixratia.investment.feature.api2.presenter.InsightProjectListPresenter;
import com.ixratia.investment.module.project.adapter.ProjectControlAdapter;
import com.ixratia.investment.module.project.profile.view.activity.CompanyProfileV2Activity;
import com.ixratia.investment.utils.AppUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ProjectResultFragment extends BaseListFragment<List<JTTableData>, JTTableData, InsightProjectListPresenter>
        implements View.OnClickListener, ScreenAutoTracker {

    private ProjectControlAdapter controlAdapter;
    private String keywords;
    /**
     * A single FiltersBean is reused for every request. buildRequest overwrites its values each
     * time.
     */
    private FiltersBean keyFilter; // 过滤信息

    /**
     * Created on the first buildRequest and reused afterwards. Each call replaces its filters and
     * orders.
     */
    private JTRequest request;
    private List<FiltersBean> orders = new ArrayList<>(); // 排序信息

    /**
     * Needs initFilters to have run first, because keyFilter is dereferenced here. If keyWord is
     * null, the filter values become a one-element list holding null.
     */
    private JTRequest buildRequest(String keyWord) {
        if (request == null) {
            request = new JTRequest();
        }
        keyFilter.setFieldValues(Arrays.asList(keyWord));
        return request.setFilters(Collections.singletonList(keyFilter)).setOrders(orders);
    }

    /**
     * Sort priority: data_status ascending first, then sort_date, sort_time and id, each
     * descending.
     */
    private void initFilters() {
        keyFilter = new FiltersBean().setOperator("EQ").setFieldName("_search");
        orders.add(new FiltersBean().setFieldName("data_status").setAsc("true"));
        orders.add(new FiltersBean().setFieldName("sort_date").setAsc("false"));
        orders.add(new FiltersBean().setFieldName("sort_time").setAsc("false"));
        orders.add(new FiltersBean().setFieldName("id").setAsc("false"));
    }

    public static ProjectResultFragment instance() {
        return new ProjectResultFragment();
    }

    @Override
    protected void onViewInflated() {
        super.onViewInflated();
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_search_project;
    }

    @Override
    protected BaseRefreshLoadMoreAdapter<JTTableData> createAdapter() {
        controlAdapter = new ProjectControlAdapter(getContext(), this);
        return controlAdapter;
    }

    public String getKeywords() {
        return keywords;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Only views with the id root_project_info that carry a JTTableData tag open a profile.
        // The id is tracked as an int and passed to the profile screen unchanged, with
        // "search_list" as the source.
        if (v.getId() == R.id.root_project_info && v.getTag() instanceof JTTableData) {
            JTTableData dataEntity = (JTTableData) v.getTag();
            TrackHelper.trackClick(getScreenUrl(),
                    "$element_id","company",
                    "current_company_id", AppUtils.toInt(dataEntity.id));
            startActivity(CompanyProfileV2Activity.instance(getContext(), dataEntity.id, "search_list"));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Cleared before super.onCreate runs. Loading then waits for refreshList.
        autoStart = false;
        super.onCreate(savedInstanceState);
        initFilters();
        // initFilters must come before buildRequest because buildRequest reads keyFilter. keywords
        // is normally still null at this point.
        listPresenter.setJtRequest(buildRequest(keywords));
    }

    /**
     * Steps in order: the adapter gets the keyword, the loading state is shown, the request is
     * rebuilt with the current keyword, the presenter refreshes, and the list scrolls to the top.
     * controlAdapter is set only in createAdapter, so this must not run before the adapter exists.
     */
    public void refreshList() {
        controlAdapter.setKeyWord(keywords);
        adapter.setLoading();
        listPresenter.setJtRequest(buildRequest(keywords));
        listPresenter.onRefresh();
        mRecyclerView.scrollToPosition(0);
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    @Override
    public InsightProjectListPresenter providePresenter() {
        return new InsightProjectListPresenter();
    }

    @Override
    public void showContent(List<JTTableData> data, boolean append) {
        super.showContent(data, append);
        // A page of 20 or more rows binds footer 0, and a shorter or empty page binds footer 1.
        // For example, 20 rows give 0 and 7 rows give 1.
        if (!AppUtils.isListEmpty(data) && data.size() >= 20) {
            adapter.bindFooter(0);
        } else {
            adapter.bindFooter(1);
        }
    }

    @Override
    public String getScreenUrl() {
        return "welrorix://company_search_detail";
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        return null;
    }
}
