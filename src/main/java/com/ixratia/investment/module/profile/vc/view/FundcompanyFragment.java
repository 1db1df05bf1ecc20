/*
 * Shows a paged list of FundcompanyBean rows for one fund id. The id arrives in the arguments
 * under FUND_ID_ARG, either from instance() or from a bundle built by ManageFundsFragment.
 * onCreate passes it to the presenter or closes the host activity when it is not positive.
 * showContent marks the end of the list and shows an empty message, and tapping a row's name opens
 * that company's profile by ccid.
 */
package com.ixratia.investment.module.profile.vc.view;

import android.os.Bundle;
import android.view.View;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.BaseListFragment;
import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.bean.FundcompanyBean;
import com.ixratia.investment.module.profile.contract.presenter.FundCompanyPresenter;
import com.ixratia.investment.module.profile.vc.view.adapter.FundcompanyAdapter;
import com.ixratia.investment.module.project.profile.view.activity.CompanyProfileV2Activity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

/**
 * 投资公司列表
 */

public class FundcompanyFragment extends
        BaseListFragment<List<FundcompanyBean>, FundcompanyBean, FundCompanyPresenter> implements
        View.OnClickListener {

    /**
     * fund id
     */
    public static final String FUND_ID_ARG = "fundId";

    /**
     * providePresenter reads this field. onCreate keeps the argument in a local variable of the
     * same name, so in the code here this field stays at its initial 0.
     */
    int fundId = 0;

    /**
     * The key FUND_ID_ARG is shared with ManageFundsFragment, which builds its own bundle with
     * this key when it opens this fragment inside ContainerActivity.
     */
    public static FundcompanyFragment instance(int fundId) {
        FundcompanyFragment fundcompanyFragment = new FundcompanyFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(FUND_ID_ARG, fundId);
        fundcompanyFragment.setArguments(bundle);
        return fundcompanyFragment;
    }

    @Override
    protected void initDataWithViews(Bundle savedInstanceState) {
        super.initDataWithViews(savedInstanceState);
    }

    @Override
    protected void onViewInflated() {
        super.onViewInflated();
        // Before the first page, this clears the scroll listener's loading flag and turns on the
        // loading indicator and the refresh layout.
        scrollListener.setLoading(false);
        showLoadingIndicator(true);
        mRefreshLayout.setVisibility(View.VISIBLE);
    }


    @Override
    protected BaseRefreshLoadMoreAdapter<FundcompanyBean> createAdapter() {
        return new FundcompanyAdapter(getContext(), this);
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // Only ll_name with a FundcompanyBean tag acts. A ccid of 0 opens nothing; any other ccid
        // is turned into a string and passed with "others" as the third argument.
        if (v.getId() == R.id.ll_name) {
            if (v.getTag() instanceof FundcompanyBean) {
                FundcompanyBean fundBean = (FundcompanyBean) v.getTag();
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
        // Here super.onCreate runs before the arguments are read, unlike the other list fragments
        // in this package. The presenter is still only touched after it returns.
        super.onCreate(savedInstanceState);

        int fundId = 0;
        if (getArguments() != null) {
            fundId = getArguments().getInt(FUND_ID_ARG);
        }

        // A missing argument reads as 0, so both a missing id and a non-positive id close the host
        // activity, and return skips the presenter assignment.
        if (fundId <= 0) {
            getActivity().finish();
            return;
        }
        // The id from the arguments reaches the presenter here, overwriting whatever setFundId
        // received in providePresenter.
        presenter.fundId = fundId;
    }

    @Override
    public FundCompanyPresenter providePresenter() {
        return new FundCompanyPresenter().setFundId(fundId);
    }

    @Override
    public void showContent(List<FundcompanyBean> list, boolean isRefresh) {
        super.showContent(list, isRefresh);
        // The footer is bound with 1 only when the presenter reports no further page.
        if (!presenter.hasMore()) {
            adapter.getFooterHolder().bind(1);
        }
        // The empty text appears only if the adapter holds no items and this delivery is null or
        // empty, so an empty later page keeps the rows already shown.
        if (adapter.getItemCount() == 0 && (list == null || list.size() == 0)) {
            adapter.setEmpty(true, "抱歉，没有找到您要的内容");
            adapter.notifyDataSetChanged();
        }
    }

}
