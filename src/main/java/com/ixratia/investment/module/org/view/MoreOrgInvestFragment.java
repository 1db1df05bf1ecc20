/*
 * Shows a paged list of an organisation's investment cases, loaded by OrgInvestCasePresenter from
 * the ORG_ID argument. showContent hides the loading indicator, sets the footer to its end-of-list
 * or has-more state, and shows an empty-state message when nothing was found. A click on a case
 * row opens the company profile for that case's cid, unless cid is 0.
 */
package com.ixratia.investment.module.org.view;

import android.view.View;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.BaseListFragment;
import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.mvp.ListDataView;
import com.ixratia.investment.base.mvp.LoadingIndicatorView;
import com.ixratia.investment.bean.OrgInvestCaseBean;
import com.ixratia.investment.module.org.view.adapter.InvestCaseAdapter;
import com.ixratia.investment.module.project.profile.view.activity.CompanyProfileV2Activity;
import com.ixratia.investment.org.detail.OrgInvestCasePresenter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

/**
 * @desc 更多投资案例
 */
public class MoreOrgInvestFragment extends BaseListFragment<List<OrgInvestCaseBean>, OrgInvestCaseBean, OrgInvestCasePresenter> implements View.OnClickListener, ListDataView, LoadingIndicatorView {
    private  String orgId;

    @Override
    protected BaseRefreshLoadMoreAdapter<OrgInvestCaseBean> createAdapter() {
        // The method reference gives the adapter a View.OnClickListener that calls this fragment's
        // onClick.
        return new InvestCaseAdapter(getContext(),MoreOrgInvestFragment.this::onClick);
    }

    @Override
    protected void onViewInflated() {
        super.onViewInflated();
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        if ( v.getId() == R.id.rl_org_invest_case_root){
            Object object = v.getTag();
            if ( object instanceof OrgInvestCaseBean) {
                OrgInvestCaseBean data = (OrgInvestCaseBean) v.getTag();
                // A cid of 0 means no company to open; otherwise it is passed as text, for example
                // cid 1024 becomes "1024".
                if ( data != null && data.cid != 0) {
                    //跳转项目详情
                    startActivity(CompanyProfileV2Activity.instance(getContext(),String.valueOf(data.cid)));
                }
            }
        }
        // Every click is tracked, even when no page is opened.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public OrgInvestCasePresenter providePresenter() {
        if (getArguments() != null) {
            this.orgId = getArguments().getString("ORG_ID");
        }
        return new OrgInvestCasePresenter(orgId);
    }

    @Override
    public void showContent(List<OrgInvestCaseBean> data, boolean refresh) {
        super.showContent(data, refresh);
        showLoadingIndicator(false);
        // Footer bound to 1 once the presenter reports no more pages, 0 while more remain.
        adapter.getFooterHolder().bind(Integer.valueOf(!presenter.hasMore() ? 1 : 0));
        // An empty-state message is shown only if the adapter holds nothing and this batch was
        // empty.
        if (adapter.getItemCount() == 0 && (data == null || data.size() == 0)) {
            adapter.setEmpty(true, "抱歉，没有找到您要的内容");
            adapter.notifyDataSetChanged();
        }

    }



}
