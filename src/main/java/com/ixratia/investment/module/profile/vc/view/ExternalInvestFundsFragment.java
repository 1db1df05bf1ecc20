/*
 * Shows a paged list of ExternalInvestFundBean rows for one organization id. The id travels from
 * instance() through the fragment arguments under "org_id" into onCreate, which gives it to the
 * presenter or closes the host activity when it is not positive. The base list fragment and the
 * presenter deliver pages to showContent, which also handles the end-of-list footer and the empty
 * message. Tapping a row's name opens the detail screen for that row's orgId.
 */
package com.ixratia.investment.module.profile.vc.view;

import android.os.Bundle;
import android.view.View;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.BaseListFragment;
import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.bean.ExternalInvestFundBean;
import com.ixratia.investment.module.org.view.OrgDetailActivity;
import com.ixratia.investment.module.profile.contract.presenter.ExternalInvestFundsPresenter;
import com.ixratia.investment.module.profile.vc.view.adapter.ExternalInvestFundsAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class ExternalInvestFundsFragment extends
        BaseListFragment<List<ExternalInvestFundBean>, ExternalInvestFundBean, ExternalInvestFundsPresenter> implements
        View.OnClickListener {


    /**
     * The id goes under the literal key "org_id", which onCreate reads back, so both strings must
     * stay the same.
     */
    public static ExternalInvestFundsFragment instance(int orgId) {
        ExternalInvestFundsFragment externalInvestFundsFragment = new ExternalInvestFundsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("org_id", orgId);
        externalInvestFundsFragment.setArguments(bundle);
        return externalInvestFundsFragment;
    }

    @Override
    protected void initDataWithViews(Bundle savedInstanceState) {
        super.initDataWithViews(savedInstanceState);
    }

    @Override
    protected void onViewInflated() {
        super.onViewInflated();
        // Before any page arrives, this clears the scroll listener's loading flag, turns the
        // loading indicator on and makes the refresh layout visible.
        scrollListener.setLoading(false);
        showLoadingIndicator(true);
        mRefreshLayout.setVisibility(View.VISIBLE);
    }


    @Override
    protected BaseRefreshLoadMoreAdapter<ExternalInvestFundBean> createAdapter() {
        return new ExternalInvestFundsAdapter(getContext(), this);
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // Only the ll_name view opens anything, and only when its tag is the row's bean; orgId 0
        // means no target, so nothing opens. The tracking call at the end runs for every click, on
        // any branch.
        if (v.getId() == R.id.ll_name) {
            if (v.getTag() instanceof ExternalInvestFundBean) {
                ExternalInvestFundBean fundBean = (ExternalInvestFundBean) v.getTag();
                if (fundBean.orgId != 0) {
                    startActivity(OrgDetailActivity.instance(getContext(), String.valueOf(fundBean.orgId)));
                }

            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Bundle.getInt returns 0 when the key is missing, so missing arguments and a missing key
        // both end up in the finish branch below.
        int orgId = 0;
        if (getArguments() != null) {
            orgId = getArguments().getInt("org_id");
        }
        super.onCreate(savedInstanceState);

        if (orgId <= 0) {
            getActivity().finish();
            return;
        }
        // The early return means the presenter never gets an id of 0 or less.
        presenter.orgId = orgId;
    }

    @Override
    public ExternalInvestFundsPresenter providePresenter() {
        return new ExternalInvestFundsPresenter();
    }

    @Override
    public void showContent(List<ExternalInvestFundBean> list, boolean isRefresh) {
        super.showContent(list, isRefresh);
        // The footer is bound with 1 only when the presenter reports no further page.
        if (!presenter.hasMore()) {
            adapter.getFooterHolder().bind(1);
        }
        // The empty message needs two things: the adapter reports zero items and the delivered
        // list is null or empty. A later page that comes back empty therefore leaves earlier rows
        // on screen. The full notify redraws the list in its empty state.
        if (adapter.getItemCount() == 0 && (list == null || list.size() == 0)) {
            adapter.setEmpty(true, "抱歉，没有找到您要的内容");
            adapter.notifyDataSetChanged();
        }
    }

}
