/*
 * Shows a paged list of ManageFundBean rows for one organization id that comes from the "org_id"
 * argument. onCreate gives the id to the presenter or closes the host activity when it is not
 * positive, and showContent handles the end-of-list footer and the empty message. Each row has two
 * tap targets: one opens business info by the fund's name, and the other opens FundcompanyFragment
 * inside ContainerActivity for the fund's fundId.
 */
package com.ixratia.investment.module.profile.vc.view;

import android.os.Bundle;
import android.view.View;

import com.ixratia.investment.R;
import com.ixratia.investment.base.container.ContainerActivity;
import com.ixratia.investment.base.list.BaseListFragment;
import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.bean.ManageFundBean;
import com.ixratia.investment.module.profile.contract.presenter.ManageFundsPresenter;
import com.ixratia.investment.module.profile.vc.view.adapter.ManageFundsAdapter;
import com.ixratia.investment.module.project.profile.view.activity.BusinessInfoActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class ManageFundsFragment extends
        BaseListFragment<List<ManageFundBean>, ManageFundBean, ManageFundsPresenter> implements
        View.OnClickListener {


    /**
     * The literal key "org_id" must match the one onCreate reads.
     */
    public static ManageFundsFragment instance(int orgId) {
        ManageFundsFragment manageFundsFragment = new ManageFundsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("org_id", orgId);
        manageFundsFragment.setArguments(bundle);
        return manageFundsFragment;
    }

    @Override
    protected void initDataWithViews(Bundle savedInstanceState) {
        super.initDataWithViews(savedInstanceState);
    }

    @Override
    protected void onViewInflated() {
        super.onViewInflated();
        // Clears the scroll listener's loading flag and shows the loading indicator and refresh
        // layout before data arrives.
        scrollListener.setLoading(false);
        showLoadingIndicator(true);
        mRefreshLayout.setVisibility(View.VISIBLE);
    }


    @Override
    protected BaseRefreshLoadMoreAdapter<ManageFundBean> createAdapter() {
        return new ManageFundsAdapter(getContext(), this);
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // tv_look passes the bean's name and an empty string to BusinessInfoActivity; nothing
            // happens unless the tag is a ManageFundBean.
            case R.id.tv_look:
                if (v.getTag() instanceof ManageFundBean) {
                    ManageFundBean manageFundBean = (ManageFundBean) v.getTag();
                    startActivity(BusinessInfoActivity.getIntent(getContext(), manageFundBean.name, ""));
                }
                break;
            // tv_num puts fundId under FundcompanyFragment.FUND_ID_ARG so that fragment's onCreate
            // finds it. A fundId of 0 or less makes that fragment close the new ContainerActivity.
            // The title passed reads "investment companies".
            case R.id.tv_num:
                if (v.getTag() instanceof ManageFundBean) {
                    ManageFundBean portfolioBean = (ManageFundBean) v.getTag();
                    Bundle b = new Bundle();
                    b.putInt(FundcompanyFragment.FUND_ID_ARG, portfolioBean.fundId);
                    startActivity(ContainerActivity.newInstance(getContext(), "投资公司",
                            FundcompanyFragment.class.getName(), b));
                }
                break;
        }
        // Runs for every click, including ids the switch does not handle.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // getInt yields 0 when the key is absent, and 0 falls into the finish branch below; the
        // presenter is only assigned after super.onCreate.
        int orgId = 0;
        if (getArguments() != null) {
            orgId = getArguments().getInt("org_id");
        }
        super.onCreate(savedInstanceState);

        // Non-positive ids close the host activity, and return skips the presenter assignment.
        if (orgId <= 0) {
            getActivity().finish();
            return;
        }
        presenter.orgId = orgId;
    }

    @Override
    public ManageFundsPresenter providePresenter() {
        return new ManageFundsPresenter();
    }

    @Override
    public void showContent(List<ManageFundBean> list, boolean isRefresh) {
        super.showContent(list, isRefresh);
        // The footer is bound with 1 only when the presenter reports no further page.
        if (!presenter.hasMore()) {
            adapter.getFooterHolder().bind(1);
        }
        // The empty text shows only when the adapter has zero items and this delivery is null or
        // empty, so an empty later page keeps earlier rows.
        if (adapter.getItemCount() == 0 && (list == null || list.size() == 0)) {
            adapter.setEmpty(true, "抱歉，没有找到您要的内容");
            adapter.notifyDataSetChanged();
        }
    }

}
