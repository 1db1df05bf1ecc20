/*
 * Shows an organisation's past investment projects as a refreshable, paged list backed by
 * HistoryProjectsPresenter. instance builds the fragment with the organisation id in its
 * arguments. onCreate copies that id into the presenter's companyId field, which loading, click
 * events and screen tracking then use. Tapping a row opens the project's company profile. Tapping
 * an investor entry inside a row opens that investor organisation's detail page.
 */
package com.ixratia.investment.module.profile.serviceorg;

import android.os.Bundle;
import android.view.View;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.BaseListFragment;
import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.bean.HistoryProject;
import com.ixratia.investment.bean.HistoryProjectInvestor;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.module.org.view.OrgDetailActivity;
import com.ixratia.investment.module.project.profile.view.activity.CompanyProfileV2Activity;
import com.ixratia.investment.module.project.tags.view.IndustryProjectsFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 更多机构介绍页--机构历史项目
 */
public class ServiceOrgMoreHistoryProjectsFragment extends
        BaseListFragment<List<HistoryProject>, HistoryProject, HistoryProjectsPresenter> implements
        View.OnClickListener, ScreenAutoTracker {

    /**
     * Read back in onCreate; a value of 0 or below closes the host activity.
     */
    public static final String AGENCY_ID_KEY = "AGENCYID";

    /**
     * Creates the fragment with the id already in its arguments, which onCreate requires.
     */
    public static ServiceOrgMoreHistoryProjectsFragment instance(int agencyId) {
        ServiceOrgMoreHistoryProjectsFragment fragment = new ServiceOrgMoreHistoryProjectsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(AGENCY_ID_KEY, agencyId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BaseRefreshLoadMoreAdapter<HistoryProject> createAdapter() {
        // Passing this fragment as the listener routes both row clicks and investor clicks to
        // onClick.
        return new HistoryProjectAdapter(getContext(), this);
    }

    @Override
    public HistoryProjectsPresenter providePresenter() {
        return new HistoryProjectsPresenter();
    }

    /**
     * Starts loading through the presenter, if one is set.
     */
    public void initData() {
        if (presenter != null) {
            presenter.start();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing bundle or a missing key yields 0, which fails the check below.
        int orgId = getArguments() != null ? getArguments().getInt(AGENCY_ID_KEY) : 0;
        if (orgId <= 0) {
            getActivity().finish();
            return;
        }
        // The presenter keeps the organisation id in its companyId field, and tracking below reads
        // it from there.
        presenter.companyId = orgId;
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // view id used for the investor entries of a project
            case 1000:
                // Investor entries carry a HistoryProjectInvestor tag, and its org id is passed on
                // as a String.
                if (v.getTag() instanceof HistoryProjectInvestor) {
                    HistoryProjectInvestor investor = (HistoryProjectInvestor) v.getTag();
                    startActivity(OrgDetailActivity.instance(getContext(), String.valueOf(investor.getOrgid())));
                }
                break;
            case R.id.rl_vc_project:
                // Project rows carry their HistoryProject as the view tag; any other tag is
                // ignored.
                if (v.getTag() instanceof HistoryProject) {
                    HistoryProject historyProject = (HistoryProject) v.getTag();
                    // If building the event throws JSONException, it is only logged and the
                    // profile page still opens.
                    try {
                        JSONObject object = new JSONObject();
                        object.put("$url", getScreenUrl());
                        object.put("$element_id", "investment_past");
                        object.put("company_id", historyProject.getCid());
                        object.put("current_intermediary_id", presenter.companyId);
                        TrackHelper.setViewProperties(v, object);
                        TrackHelper.trackClick(object);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    startActivity(CompanyProfileV2Activity.instance(getContext(), historyProject.getCid() + "", "others"));
                }
                break;
        }
        // Called for every click, matched or not, so the auto-tracking hook records each one.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void showContent(List<HistoryProject> tCircleInvestEvents, boolean isRefresh) {
        super.showContent(tCircleInvestEvents, isRefresh);
        // The empty state is set only when nothing is displayed and this load brought nothing. An
        // empty later page with rows already shown leaves the list as it is.
        if (adapter.getItemCount() == 0 && (tCircleInvestEvents == null || tCircleInvestEvents.size() == 0)) {
            adapter.setEmpty(true, "暂无相关数据");
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public String getScreenUrl() {
        return "welrorix://service/investment_past";
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        JSONObject object = new JSONObject();
        // The screen is tracked with the organisation id as current_intermediary_id.
        object.put("current_intermediary_id", presenter.companyId);
        return object;
    }
}
