/*
 * Shows a paged list of cooperating organisations. providePresenter reads the TYPE, ORG_ID and id
 * arguments and hands them to OrgCooperationPresenter. The results come back through showContent,
 * which hides the loading indicator, sets the footer state and shows an empty-state message when
 * nothing is found. A click on a row root that carries a JTOrgTableData tag opens
 * OrgDetailActivity. Every click is also reported to the Sensors auto tracker.
 */
package com.ixratia.investment.module.org.view;

import android.view.View;

import com.ixratia.investment.R;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.base.list.BaseListFragment;
import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.mvp.ListDataView;
import com.ixratia.investment.base.mvp.LoadingIndicatorView;
import com.ixratia.investment.bean.JTOrgTableData;
import com.ixratia.investment.module.org.view.adapter.CoopOrgAdapter;
import com.ixratia.investment.org.detail.OrgCooperationPresenter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @desc 更多合作过的机构
 */
public class MoreOrgCoopFragment extends BaseListFragment<List<JTOrgTableData>, JTOrgTableData, OrgCooperationPresenter> implements View.OnClickListener, ScreenAutoTracker, ListDataView, LoadingIndicatorView {
    /**
     * Filled from the fragment arguments in providePresenter; they stay null when no arguments
     * were set.
     */
    private String type,orgId,detailId;

    @Override
    protected BaseRefreshLoadMoreAdapter<JTOrgTableData> createAdapter() {
        // The fragment is the adapter's click listener, so row clicks come back to onClick.
        return new CoopOrgAdapter(getContext(),this);
    }



    @Override
    protected void onViewInflated() {
        super.onViewInflated();
        // Opens in a loading state: the scroll listener is not marked busy, and both the indicator
        // and the adapter's loading row stay visible until the first showContent.
        scrollListener.setLoading(false);
        showLoadingIndicator(true);
        adapter.setLoading();
        mRefreshLayout.setVisibility(View.VISIBLE);
        try {
            // If building the track properties throws JSONException, the trace is printed and the
            // screen view is not tracked.
            TrackHelper.trackViewScreen(getScreenUrl(), getTrackProperties());
        } catch ( JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getScreenUrl() {
        return null;
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        JSONObject object = new JSONObject();
        return null;
    }


    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // Only row root clicks navigate; every other view id is only tracked.
        if ( v.getId() == R.id.root_coop_org){
            Object object = v.getTag();
            if ( object instanceof JTOrgTableData) {
                JTOrgTableData data = (JTOrgTableData) v.getTag();
                // The detail page opens for the id of the first entry in the organisation's
                // shortName list.
                startActivity(OrgDetailActivity.instance(getContext(),data.shortName.get(0).id));
            }

        }
        // Runs for every click, whether or not a branch above handled it.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public OrgCooperationPresenter providePresenter() {
        if (getArguments() != null) {
            this.type = getArguments().getString("TYPE");
            this.orgId = getArguments().getString("ORG_ID");
            this.detailId = getArguments().getString("id");
        }
        return new OrgCooperationPresenter(type,orgId,detailId);
    }

    @Override
    public void showContent(List<JTOrgTableData> data, boolean refresh) {
        super.showContent(data, refresh);
        showLoadingIndicator(false);
        // Footer gets 1 when the presenter has no more pages and 0 otherwise; for example,
        // hasMore() false gives 1.
        adapter.getFooterHolder().bind(Integer.valueOf(!presenter.hasMore() ? 1 : 0));
        // Empty state is shown only when the adapter holds no items and this batch is empty, so an
        // empty later page never blanks a filled list.
        if (adapter.getItemCount() == 0 && (data == null || data.size() == 0)) {
            adapter.setEmpty(true, "抱歉，没有找到您要的内容");
            // A full refresh is needed so the newly set empty row is drawn.
            adapter.notifyDataSetChanged();
        }

    }

}
