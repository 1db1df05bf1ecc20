/*
 * Shows a refreshable list of organisation honours, 20 per page, loaded by OrgHonorPresenter for
 * the numeric ORG_ID argument. onPreViews makes the footer transparent. Each time the base resets
 * its visibility flags, auto refresh is switched back on. showContent shows an empty-state message
 * when both the adapter and the batch are empty. Clicks are only reported to the Sensors tracker.
 */
package com.ixratia.investment.module.org.view;

import android.os.Bundle;
import android.view.View;

import com.ixratia.investment.R;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.base.list.BaseRefreshListFragment;
import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.mvp.ListDataView;
import com.ixratia.investment.base.mvp.LoadingIndicatorView;
import com.ixratia.investment.bean.OrgHonorBean;
import com.ixratia.investment.module.org.view.adapter.MoreOrgHonorAdapter;
import com.ixratia.investment.org.detail.OrgHonorPresenter;
import com.ixratia.investment.org.detail.PlaceholderPresenter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @desc 更多机构荣誉
 */
public class MoreOrgHonorFragment extends BaseRefreshListFragment<List<OrgHonorBean>, OrgHonorBean, OrgHonorPresenter> implements View.OnClickListener, ScreenAutoTracker, ListDataView, LoadingIndicatorView {

    private String orgId;

    private PlaceholderPresenter subPresenter;

    @Override
    public int setPageSize(){
        // Number of honours requested per page.
        return 20;
    }

    @Override
    protected void onPreViews() {
        super.onPreViews();
        // Footer background is made transparent during the view setup step.
        adapter.setFooterViewColor(R.color.transparent);
    }

    @Override
    protected BaseRefreshLoadMoreAdapter<OrgHonorBean> createAdapter() {
        return new MoreOrgHonorAdapter(getContext(),this);
    }

    @Override
    protected void onViewInflated() {
        super.onViewInflated();
        // Refresh layout made visible before screen-view tracking; a JSONException from the
        // properties skips tracking.
        mRefreshLayout.setVisibility(View.VISIBLE);
        try {
            TrackHelper.trackViewScreen(getScreenUrl(), getTrackProperties());
        } catch ( JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void resetVisibilityFlags() {
        super.resetVisibilityFlags();
        // After the base resets its visibility flags, auto refresh is turned back on so a later
        // showing reloads data.
        setAutoRefreshDataBool(true);
    }

    @Override
    public String getScreenUrl() {
        return null;
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        return null;
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // No view ids are handled, so clicks are only reported to the tracker.
        switch (v.getId()) {
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public OrgHonorPresenter providePresenter() {
        if (getArguments() != null) {
            this.orgId = getArguments().getString("ORG_ID");
        }
        // ORG_ID must be a decimal integer string: "42" becomes 42, while a null or non-numeric
        // value makes parseInt throw NumberFormatException.
        return new OrgHonorPresenter(Integer.parseInt(orgId));
    }

    @Override
    public void showContent(List<OrgHonorBean> data, boolean refresh) {
        super.showContent(data, refresh);
        // An empty-state message appears only when the list is empty and the batch brought
        // nothing.
        if (adapter.getItemCount() == 0 && (data == null || data.size() == 0)) {
            adapter.setEmpty(true, "抱歉，没有找到您要的内容");
            adapter.notifyDataSetChanged();
        }
    }

}
