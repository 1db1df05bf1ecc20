/*
 * Shows an organisation's current investment projects as a refreshable, paged list.
 * BaseListFragment handles the list and paging, and CurrentProjectsPresenter loads the data.
 * onCreate reads the organisation id from the fragment arguments and copies it into the presenter,
 * and the id then goes into click events and screen tracking. A click on a row tagged with a
 * CurrentProject records an analytics event and opens that company's profile page. When nothing at
 * all is loaded, an empty-state message is shown.
 */
package com.ixratia.investment.module.profile.serviceorg;

import android.os.Bundle;
import android.view.View;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.BaseListFragment;
import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.bean.CurrentProject;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.module.project.profile.view.activity.CompanyProfileV2Activity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 更多机构介绍页--机构在投项目
 */
public class ServiceOrgMoreCurrentProjectsFragment extends
        BaseListFragment<List<CurrentProject>, CurrentProject, CurrentProjectsPresenter> implements
        View.OnClickListener, ScreenAutoTracker {

    /**
     * Argument key for the organisation id; it must map to a positive int, or onCreate closes the
     * host activity.
     */
    public static final String AGENCY_ID_KEY = "AGENCYID";

    @Override
    protected BaseRefreshLoadMoreAdapter<CurrentProject> createAdapter() {
        // The fragment passes itself as the click listener, so row clicks reach onClick below.
        return new CurrentProjectAdapter(getContext(), this);
    }

    @Override
    public CurrentProjectsPresenter providePresenter() {
        return new CurrentProjectsPresenter();
    }

    /**
     * Starts loading through the presenter; the null check skips the call when no presenter is
     * set.
     */
    public void initData() {
        if (presenter != null) {
            presenter.start();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bundle.getInt yields 0 for a missing key, so absent arguments and a missing id both end
        // up as 0 and fail the check below.
        int orgId = getArguments() != null ? getArguments().getInt(AGENCY_ID_KEY) : 0;
        if (orgId <= 0) {
            getActivity().finish();
            return;
        }
        presenter.orgId = orgId;
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_content:
                // Rows carry their CurrentProject as the view tag; clicks on views with any other
                // tag do nothing here.
                if (v.getTag() instanceof CurrentProject) {
                    CurrentProject currentProject = (CurrentProject) v.getTag();
                    // A JSONException only skips the analytics event; the profile page still opens
                    // below.
                    try {
                        JSONObject object = new JSONObject();
                        object.put("$url", getScreenUrl());
                        object.put("$element_id", "investment_ing");
                        object.put("company_id", currentProject.getCid());
                        object.put("current_intermediary_id", presenter.orgId);
                        TrackHelper.setViewProperties(v, object);
                        TrackHelper.trackClick(object);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    startActivity(CompanyProfileV2Activity.instance(getContext(), currentProject.getCid() + "", "others"));
                }
                break;
        }
        // Runs for every click, whichever id matched, so the auto-tracking hook records each one.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void showContent(List<CurrentProject> tCircleInvestEvents, boolean isRefresh) {
        super.showContent(tCircleInvestEvents, isRefresh);
        // The empty state needs both an empty adapter and an empty or null result. For example, a
        // first load returning an empty list shows the message. A later page returning empty while
        // rows are already shown changes nothing.
        if (adapter.getItemCount() == 0 && (tCircleInvestEvents == null || tCircleInvestEvents.size() == 0)) {
            adapter.setEmpty(true, "暂无相关数据");
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public String getScreenUrl() {
        return "welrorix://service/investment_ing";
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        JSONObject object = new JSONObject();
        // Tracking properties for this screen carry only the organisation id held by the
        // presenter.
        object.put("current_intermediary_id", presenter.orgId);
        return object;
    }
}
