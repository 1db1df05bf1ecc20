/*
 * Shows a paged list of InternalInvestFundBean rows for one organization id. instance() stores the
 * id under ORG_ID_ARG, and onCreate reads it back and gives it to the presenter, or closes the
 * host activity when it is not positive. Pages come back through showContent, which binds the
 * footer at the end of the data and shows an empty message when nothing was found. Tapping a row's
 * name opens the company profile for that row's ccid.
 */
package com.ixratia.investment.module.profile.vc.view;

import android.os.Bundle;
import android.view.View;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.BaseListFragment;
import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.bean.InternalInvestFundBean;
import com.ixratia.investment.module.profile.contract.presenter.InternalInvestFundsPresenter;
import com.ixratia.investment.module.profile.vc.view.adapter.InternalInvestFundsAdapter;
import com.ixratia.investment.module.project.profile.view.activity.CompanyProfileV2Activity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class InternalInvestFundsFragment extends
        BaseListFragment<List<InternalInvestFundBean>, InternalInvestFundBean, InternalInvestFundsPresenter>
        implements View.OnClickListener {

    /**
     * Argument key used by both instance() and onCreate.
     */
    public static final String ORG_ID_ARG = "org_id";


    public static InternalInvestFundsFragment instance(int orgId) {
        InternalInvestFundsFragment internalInvestFundsFragment = new InternalInvestFundsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ORG_ID_ARG, orgId);
        internalInvestFundsFragment.setArguments(bundle);
        return internalInvestFundsFragment;
    }


    @Override
    protected void initDataWithViews(Bundle savedInstanceState) {
        super.initDataWithViews(savedInstanceState);
    }

    @Override
    protected void onViewInflated() {
        super.onViewInflated();
        // Before the first page, this clears the scroll listener's loading flag and shows the
        // loading indicator and the refresh layout.
        scrollListener.setLoading(false);
        showLoadingIndicator(true);
        mRefreshLayout.setVisibility(View.VISIBLE);
    }


    @Override
    protected BaseRefreshLoadMoreAdapter<InternalInvestFundBean> createAdapter() {
        return new InternalInvestFundsAdapter(getContext(), this);
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // Only the ll_name view with an InternalInvestFundBean tag acts. A ccid of 0 is skipped;
        // otherwise the ccid is passed as a string together with "others". The tracking call runs
        // after every click.
        if (v.getId() == R.id.ll_name) {
            if (v.getTag() instanceof InternalInvestFundBean) {
                InternalInvestFundBean fundBean = (InternalInvestFundBean) v.getTag();
                if (fundBean.ccid != 0) {
                    startActivity(CompanyProfileV2Activity.instance(getContext(),
                            fundBean.ccid + "", "others"));
                }

            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The id is read before super.onCreate, but the presenter is assigned only afterwards.
        // getInt gives 0 when the key is absent, and 0 leads to the finish branch.
        int orgId = 0;
        if (getArguments() != null) {
            orgId = getArguments().getInt(ORG_ID_ARG);
        }
        super.onCreate(savedInstanceState);

        // Ids of 0 or less close the host activity, and return keeps them away from the presenter.
        if (orgId <= 0) {
            getActivity().finish();
            return;
        }
        presenter.orgId = orgId;
    }

    @Override
    public InternalInvestFundsPresenter providePresenter() {
        return new InternalInvestFundsPresenter();
    }

    @Override
    public void showContent(List<InternalInvestFundBean> list, boolean isRefresh) {
        super.showContent(list, isRefresh);
        // The footer is bound with 1 only once the presenter reports no more pages.
        if (!presenter.hasMore()) {
            adapter.getFooterHolder().bind(1);
        }
        // Both checks must hold: the adapter reports zero items and this list is null or empty. A
        // trailing empty page therefore does not replace rows already loaded. notifyDataSetChanged
        // redraws the list with the empty state.
        if (adapter.getItemCount() == 0 && (list == null || list.size() == 0)) {
            adapter.setEmpty(true, "抱歉，没有找到您要的内容");
            adapter.notifyDataSetChanged();
        }
    }

}
