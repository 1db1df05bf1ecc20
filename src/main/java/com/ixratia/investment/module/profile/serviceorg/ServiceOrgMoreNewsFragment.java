/*
 * Shows a paged list of one service org's news, keyed by the agency id passed in its arguments.
 * onCreate copies that id into the presenter, or finishes the host activity if the id is missing
 * or not positive. Loading starts only when initData is called. Tapping a row's report area sends
 * a tracked click and opens the news link in a web view. The agency id also goes into the
 * screen-tracking properties, and an empty first result shows an empty-state message.
 */
package com.ixratia.investment.module.profile.serviceorg;

import android.os.Bundle;
import android.view.View;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.BaseListFragment;
import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.bean.ServiceOrgNewsInfo;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.module.project.tags.view.IndustryProjectsFragment;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ServiceOrgMoreNewsFragment extends BaseListFragment<List<ServiceOrgNewsInfo>, ServiceOrgNewsInfo, ServiceOrgNewsPresenter> implements View.OnClickListener, ScreenAutoTracker {

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        JSONObject properties = new JSONObject();
        properties.put("current_intermediary_id", listPresenter.agencyId);
        return properties;
    }

    public static final String AGENCY_ID_KEY = "AGENCYID";

    /**
     * Callers must pass a positive id, or the fragment closes its activity on creation.
     */
    public static ServiceOrgMoreNewsFragment instance(int agencyId) {
        ServiceOrgMoreNewsFragment fragment = new ServiceOrgMoreNewsFragment();

        Bundle bundle = new Bundle();
        bundle.putInt(AGENCY_ID_KEY, agencyId);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected BaseRefreshLoadMoreAdapter<ServiceOrgNewsInfo> createAdapter() {
        // The fragment is passed as the rows' click listener, so taps on rows reach onClick below.
        return new ServiceOrgNewsAdapter(getContext(), this);
    }

    /**
     * This does nothing if the presenter is not set yet. The caller decides when loading begins.
     */
    public void initData() {
        if (listPresenter != null) {
            listPresenter.start();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Missing arguments leave 0, which fails the check below just as a zero or negative id
        // does.
        int agencyId = 0;
        if (getArguments() != null) {
            agencyId = getArguments().getInt(AGENCY_ID_KEY);
        }
        if (agencyId <= 0) {
            // It returns before storing the id, so the presenter never receives an invalid id.
            getActivity().finish();
            return;
        }
        listPresenter.agencyId = agencyId;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Only the report area with a news tag is handled. Every other click falls through to the
        // tracking call at the end.
        if (v.getId() == R.id.ll_report_content) {
            if (v.getTag() instanceof ServiceOrgNewsInfo) {
                ServiceOrgNewsInfo info = (ServiceOrgNewsInfo) v.getTag();
                try {
                    JSONObject properties = new JSONObject();
                    properties.put("$url", getScreenUrl());
                    properties.put("$element_id", "service_news");
                    properties.put("current_intermediary_id", listPresenter.agencyId);
                    properties.put("news_id", info.getRid());
                    TrackHelper.setViewProperties(v, properties);
                    TrackHelper.trackClick(properties);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                startActivity(WebViewActivity.getActivityIntent(getContext(), info.getLink()));
            }
        }
        // This runs for every click, handled or not.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public ServiceOrgNewsPresenter providePresenter() {
        return new ServiceOrgNewsPresenter();
    }

    @Override
    public void showContent(List<ServiceOrgNewsInfo> items, boolean append) {
        super.showContent(items, append);
        // The empty state appears only when the adapter holds nothing and this page brought
        // nothing. An empty later page after earlier items leaves the list as it is.
        if (adapter.getItemCount() == 0 && (items == null || items.size() == 0)) {
            adapter.setEmpty(true, "暂无相关数据");
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public String getScreenUrl() {
        // The same fixed screen identifier also goes into the click event's $url property.
        return "welrorix://service/service_news";
    }
}
