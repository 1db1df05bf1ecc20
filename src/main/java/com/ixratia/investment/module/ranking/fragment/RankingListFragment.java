/*
 * Shows a ranked list of projects, loaded by CompanyRankingPresenter and filtered by an industry
 * and a start/end time. The three filter values live in fields. They are copied into a nested
 * "saveState" bundle in the fragment arguments when the fragment is created, when its view is
 * destroyed and when its state is saved. onPrepare reads them back, so a recreated fragment
 * repeats the same query. Callers or an EVENT_REFRESH_RANKING bus event change the range, push it
 * to the presenter and restart loading. Item clicks open the company profile after login and
 * validity checks, and the list footer always ends in the no-more state.
 */
package com.ixratia.investment.module.ranking.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.ixratia.investment.R;
import com.ixratia.investment.base.container.ContainerActivity;
import com.ixratia.investment.base.list.BaseListFragment;
import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.holder.FooterViewHolder;
import com.ixratia.investment.bean.ProjectTableBean;
import com.ixratia.investment.bean.RankingDateListResp;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.ranking.presenter.CompanyRankingPresenter;
import com.ixratia.investment.module.project.profile.view.activity.CompanyProfileV2Activity;
import com.ixratia.investment.module.project.startup.view.ProjectStartUpListFragment;
import com.ixratia.investment.module.ranking.adapter.RankingProjectAdapter;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ToastUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description： 项目排行列表的Fragment
 */

public class RankingListFragment extends BaseListFragment<List<ProjectTableBean>, ProjectTableBean, CompanyRankingPresenter>
        implements View.OnClickListener {

    /**
     * Read only in initDataWithViews, so set it before the view is set up. Changing it later does not
     * re-enable pull-to-refresh.
     */
    public boolean refreshEnabled = false;
    /**
     * The current query. providePresenter and every setCondition call hand it to the presenter,
     * and saveState persists it.
     */
    private String selectedIndustry;
    private String startTime;
    private String endTime;

    /**
     * Stores the query as a child bundle under "saveState" so it survives recreation through the
     * arguments. If no arguments were set it does nothing, which is why instance() attaches an
     * empty Bundle before calling it.
     */
    private void saveState() {
        Bundle bundle = new Bundle();
        bundle.putString("selectIndustry", selectedIndustry);
        bundle.putString("startTime", startTime);
        bundle.putString("endTime", endTime);
        Bundle args = getArguments();
        if (args != null) {
            args.putBundle("saveState", bundle);
        }
    }

    /**
     * Preferred factory: the query is stored in the arguments right away, so it can be read back
     * even after the framework rebuilds the fragment through the no-argument constructor.
     */
    public static RankingListFragment instance(String selectedIndustry, String startTime, String endTime) {
        RankingListFragment fragment = new RankingListFragment(selectedIndustry, startTime, endTime);
        fragment.setArguments(new Bundle());
        fragment.saveState();
        return fragment;
    }

    /**
     * Fields set here are lost when Android recreates the fragment with the empty constructor
     * below; only the copy saved in the arguments carries them over.
     */
    public RankingListFragment(String selectedIndustry, String startTime, String endTime) {
        this.selectedIndustry = selectedIndustry;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public RankingListFragment() {
    }

    @Override
    protected void initDataWithViews(Bundle savedInstanceState) {
        super.initDataWithViews(savedInstanceState);
        // Pull-to-refresh follows the public flag, and loading more is switched off for this list.
        mRefreshLayout.setEnabled(refreshEnabled);
        setUnNeedLoadMore(true);
    }

    @Override
    protected void onViewInflated() {
        // Set before calling super so the flag is already in place while the base class runs:
        // logged-out users get no load-more.
        unNeedLoadMore = !UserManager.getInstance().isLogin();
        super.onViewInflated();
    }

    @Override
    protected void onPrepare() {
        // The base preparation runs first; the saved query then overrides the constructor values.
        super.onPrepare();
        Bundle bundle = getArguments();
        if (bundle != null) {
            Bundle saved = bundle.getBundle("saveState");
            if (saved != null) {
                String industry = saved.getString("selectIndustry");
                String sTime = saved.getString("startTime");
                String eTime = saved.getString("endTime");
                // Restoring happens only when a non-empty industry was saved. The two times are
                // copied with it even if they are null.
                if (!TextUtils.isEmpty(industry)) {
                    selectedIndustry = industry;
                    startTime = sTime;
                    endTime = eTime;
                }
            }
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusListener(CallResult res) {
        if (res == null) return;
        // The event's values are cast to a RankTimeRange. Only the times are replaced; the
        // industry stays, and the presenter restarts with a loading indicator.
        if ("EVENT_REFRESH_RANKING".equals(res.getMessage())) {
            //刷新排行内容
            RankingDateListResp.RankTimeRange value = (RankingDateListResp.RankTimeRange) res.getValues();
            if (value != null) {
                startTime = value.getStartTime();
                endTime = value.getEndTime();
                presenter.setCondition(selectedIndustry, startTime, endTime);
                showLoadingIndicator(true);
                presenter.start();
            }
        }
    }

    @Override
    protected BaseRefreshLoadMoreAdapter<ProjectTableBean> createAdapter() {
        // The adapter gets this fragment as its click listener, so item and button clicks arrive
        // in onClick below.
        return new RankingProjectAdapter(getContext(), this, true).createFooterHolder();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.project_item_root_view:
                // needLogin() returning true blocks the action. The tracking call is repeated
                // before each early return because the one at the end of the method would be
                // skipped.
                if (needLogin()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (v.getTag() instanceof ProjectTableBean) {
                    ProjectTableBean projectTableBean = (ProjectTableBean) v.getTag();
                    // A missing or deleted project only shows an "invalid project" toast and does
                    // not navigate.
                    if (projectTableBean == null || projectTableBean.is_deleted) {
                        ToastUtils.showMessage("当前项目已失效");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    // The company id is converted to an int for the click event, then the profile
                    // opens with "search_list" as its source.
                    TrackHelper.trackClick("welrorix://hot_ranking", "$element_id", "company", "current_company_id", AppUtils.toInt(projectTableBean.cid));
                    startActivity(CompanyProfileV2Activity.instance(getContext(), projectTableBean.cid, "search_list"));
                }
                break;
            case R.id.tv_project:
                Bundle bundle = new Bundle();
                bundle.putBoolean("SHOW_INFORMATION", true);
                // certifiedInvestor(1) returning true stops navigation to the container screen
                // showing the user's own projects.
                if (certifiedInvestor(1)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                startActivity(ContainerActivity.newInstance(getContext(), "我的项目", ProjectStartUpListFragment.class.getName(), bundle));
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Saving the query here as well keeps it when the view is torn down while the fragment itself
     * is kept, as in a back stack.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //保存当前的查询状态
        saveState();
    }

    @Override
    public void onSaveInstanceState(@NonNull @NotNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Also writes the query into the arguments bundle, so it is restored through onPrepare
        // rather than through outState.
        saveState();
    }

    /**
     * 设置开始时间/结束时间
     */
    public RankingListFragment setCondition(String industry, String start, String end) {
        // Replaces all three filters and reloads at once. The presenter must already exist, so
        // this is called only after providePresenter has run.
        startTime = start;
        endTime = end;
        selectedIndustry = industry;
        presenter.setCondition(selectedIndustry, startTime, endTime);
        presenter.start();
        return this;
    }

    /**
     * 设置开始时间/结束时间
     */
    public RankingListFragment setCondition(String quarter, String type) {
        // Keeps the current industry and stores quarter in startTime and type in endTime before
        // reloading.
        startTime = quarter;
        endTime = type;
        presenter.setCondition(selectedIndustry, startTime, endTime);
        presenter.start();
        return this;
    }

    @Override
    public CompanyRankingPresenter providePresenter() {
        // The presenter is created with the query present at that moment, which includes
        // constructor values and any restored state.
        CompanyRankingPresenter presenter = new CompanyRankingPresenter();
        presenter.setCondition(selectedIndustry, startTime, endTime);
        return presenter;
    }

    @Override
    public void showContent(List<ProjectTableBean> data, boolean hasMore) {
        super.showContent(data, hasMore);
        // The empty placeholder is used only when both the adapter and the new page are empty, for
        // example when the first load returns an empty list.
        if (adapter.getItemCount() == 0 && (data == null || data.size() == 0)) {
            adapter.setEmpty(true, R.drawable.icon_list_empty, "抱歉，没有找到您要的内容", R.color.white);
        }
        adapter.notifyDataSetChanged();
        // Because load-more is disabled, the footer is always set to "no more" after each load.
        adapter.getFooterHolder().bind(FooterViewHolder.STATE_NO_MORE);
    }
}
