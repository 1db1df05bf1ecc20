/*
 * Shows a refreshable list of funds of one type, with FundTradeListPresenter loading the data and
 * FundInfoAdapter rendering it; the fragment itself is the click listener for every row. The type
 * comes from the "fundType" argument in onSetupViews and is passed to the presenter, and a missing
 * or nonpositive type finishes the host activity. Clicking a fund row opens its detail screen
 * unless login is needed first, and each click is reported to the Sensors Data tracker. Errors and
 * empty results are shown through the adapter's error and empty states.
 */
package com.ixratia.investment.module.market.view;

import android.text.TextUtils;
import android.view.View;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.BaseListFragment;
import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.bean.TradeFundBean;
import com.ixratia.investment.fundtrade.FundTradeListPresenter;
import com.ixratia.investment.module.chance.FundDetailActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class FundListFragment extends
        BaseListFragment<List<TradeFundBean>, TradeFundBean, FundTradeListPresenter> implements View.OnClickListener {

    public static final String FUND_TYPE_KEY = "fundType";

    private int fundType;

    @Override
    protected void onSetupViews() {
        if (getArguments() != null) {
            fundType = getArguments().getInt(FUND_TYPE_KEY);
        }
        // Missing arguments leave fundType at 0, which also takes this path; the return keeps
        // setFundType from running with an invalid type.
        if (fundType <= 0) {
            getActivity().finish();
            return;
        }
        presenter.setFundType(fundType);
    }

    @Override
    protected BaseRefreshLoadMoreAdapter<TradeFundBean> createAdapter() {
        return new FundInfoAdapter(getContext(), this);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The tracking call runs on both exits, so clicks stopped by the login check are still
        // recorded.
        if (needLogin()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // Only the row root carrying a TradeFundBean tag opens details; FundInfoHolder.bind stores
        // the bean as the item view's tag.
        if (v.getId() == R.id.ll_fund_root_view && v.getTag() instanceof TradeFundBean) {
            TradeFundBean view = (TradeFundBean) v.getTag();
            //  处理基金的点击逻辑，跳转至基金详情页
            startActivity(FundDetailActivity.instance(getContext(), view.getId()));

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void showErrorPage(String message) {
        if (adapter == null) {
            return;
        }
        if (TextUtils.isEmpty(message)) {
            message = "网络请求失败";
        }
        // Rows are dropped and the empty state is turned off before the error state is set, so
        // only the error message shows. An empty message falls back to the default text above.
        adapter.clear();
        adapter.setEmpty(false, message);
        adapter.setError(true, message);
        adapter.notifyDataSetChanged();
    }

    @Override
    public FundTradeListPresenter providePresenter() {
        return new FundTradeListPresenter();
    }

    @Override
    public void showContent(List<TradeFundBean> tradeFundList, boolean isEnd) {
        super.showContent(tradeFundList, isEnd);
        // Checked after the base class has applied the page, so it reflects the adapter's whole
        // item count rather than tradeFundList alone. The refresh indicator is stopped in either
        // case.
        if (adapter.getItemCount() == 0) {
            adapter.setEmpty(true, "抱歉，没有找到您要的内容");
        }
        mRefreshLayout.setRefreshing(false);
    }


}
