/*
 * Lists the historical investments of one organisation, whose id arrives in the fragment arguments
 * under EXTRA_INT_KEY. onCreate stores the id, then onViewInflated hands it to
 * LPInvestListPresenter and starts loading. Pages come back through showContent, which hides the
 * loading indicator and shows a "no data" message when nothing was found. Tapping an organisation
 * name opens that organisation's profile when the row carries a positive orgId.
 */
package com.ixratia.investment.module.profile.serviceorg;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.BaseListFragment;
import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.bean.LPInvestVO;
import com.ixratia.investment.module.profile.vc.view.OrgProfileActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 界面描述 历史投资列表
 */
public class LPDetailsInfoFragment extends BaseListFragment<List<LPInvestVO>, LPInvestVO, LPInvestListPresenter>
        implements View.OnClickListener, ScreenAutoTracker {

    /**
     * Organisation id taken from the arguments in onCreate, which runs before the view exists;
     * Bundle.getInt yields 0 when the key is missing.
     */
    private int extraInt;

    public static final String EXTRA_INT_KEY = "EXTRA_INT";



    @Override
    protected void onViewInflated() {
        super.onViewInflated();
        // The presenter gets the id before start() so the first request is made for this
        // organisation. Nothing loads if listPresenter is null.
        if (listPresenter != null) {
            listPresenter.orgId = extraInt;
            listPresenter.start();
        }
    }

    @Override
    protected BaseRefreshLoadMoreAdapter<LPInvestVO> createAdapter() {
        return new LPInvestAdapter(getContext(), this);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            // LPDetailsInfoHolder.bind puts the row's LPInvestVO on the org-name view as its tag,
            // which is how the clicked row is recovered here.
            case R.id.tv_org_name:
                if (v.getTag() instanceof LPInvestVO) {
                    LPInvestVO item = (LPInvestVO) v.getTag();
                    // An id of 0 or below means there is no profile to open; the holder draws such
                    // names in the plain text colour instead of the link colour.
                    if (item.orgId > 0) {
                        startActivity(OrgProfileActivity.getIntent(getContext(), item.orgId, ""));
                    }
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments there is no organisation to list, so the hosting screen is closed
        // instead of showing an empty list.
        if (getArguments() != null) {
            extraInt = getArguments().getInt(EXTRA_INT_KEY);
        } else {
            if (getContext() == null) return;
            ((Activity) getContext()).finish();
            return;
        }

    }

    @Override
    public LPInvestListPresenter providePresenter() {
        return new LPInvestListPresenter();
    }

    @Override
    public void showContent(List<LPInvestVO> projects, boolean refresh) {
        super.showContent(projects, refresh);
        // Loading stops after every page, whether or not it holds items.
        showLoadingIndicator(false);
        // Empty message only when both the adapter and the new page have no rows, so a short final
        // page keeps earlier results.
        if (adapter.getItemCount() == 0 && (projects == null || projects.size() == 0)) {
            adapter.setEmpty(true, "暂无相关数据");
            adapter.notifyDataSetChanged();
        }
    }


    @Nullable
    @Override
    public String getScreenUrl() {
        // Returns null, so no screen identifier is supplied for this page.
        return null;
    }

    @Nullable
    @Override
    public JSONObject getTrackProperties() throws JSONException {
        return null;
    }
}
