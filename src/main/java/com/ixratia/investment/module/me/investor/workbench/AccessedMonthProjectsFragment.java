/*
 * Shows a refreshable, paged list of the projects viewed in a month, with the presenter and
 * adapter supplied by the BaseListFragment it extends. The presenter is built with a data type
 * taken from the fragment arguments, and it pushes a total count back through CountView, where it
 * is stored on the adapter. Tapping a project row records a tracking click and opens the company
 * profile. When a load returns nothing and the list is empty, the fragment swaps the list for the
 * empty-state layout.
 */
package com.ixratia.investment.module.me.investor.workbench;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.BaseListFragment;
import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.bean.ContactProject;
import com.ixratia.investment.module.me.investor.workbench.adapter.ContactProjectAdapter;
import com.ixratia.investment.module.me.investor.workbench.investorlist.MonthlyProjectListPresenter;
import com.ixratia.investment.module.me.investor.workbench.views.CountView;
import com.ixratia.investment.module.project.profile.view.activity.CompanyProfileV2Activity;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.utils.AppUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 投资人-项目月度统计列表
 */
public class AccessedMonthProjectsFragment extends BaseListFragment<List<ContactProject>, ContactProject, MonthlyProjectListPresenter>
        implements View.OnClickListener, CountView, ScreenAutoTracker {

    /**
     * The Bundle key under which instance() stores the data type and onCreate reads it back.
     */
    private static final String ARG_DATA_TYPE = "data_type";

    @BindView(R.id.ll_totle_count_projects)
    LinearLayout llTotleCountProjects;
    @BindView(R.id.tv_month_header)
    TextView tvMonthHeader;

    private int dataType = 0;

    /**
     * The data type is passed through arguments rather than a constructor, so it is still there
     * when the fragment is recreated.
     */
    public static AccessedMonthProjectsFragment instance(int dataType) {
        AccessedMonthProjectsFragment fragment = new AccessedMonthProjectsFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_DATA_TYPE, dataType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onViewInflated() {
        super.onViewInflated();
        // The presenter is told about this view so it can call setCount.
        if (listPresenter != null) listPresenter.setiView(this);
        tvMonthHeader.setText("本月您查看了 ");
        scrollListener.setLoading(false);
        // The header text is set both on the view and on the adapter's title field.
        showLoadingIndicator(true);
        ((ContactProjectAdapter) adapter).title = "本月您查看了 ";
    }

    @Override
    protected BaseRefreshLoadMoreAdapter<ContactProject> createAdapter() {
        return new ContactProjectAdapter(getContext(), this);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Rows carry their ContactProject as the view tag; any other click skips navigation but is
        // still tracked below.
        if (v.getId() == R.id.project_item_root_view && v.getTag() instanceof ContactProject) {
            ContactProject item = (ContactProject) v.getTag();
            TrackHelper.trackClick(getScreenUrl(), "$element_id", "company", "current_company_id", AppUtils.toInt(item.ccid));
            startActivity(CompanyProfileV2Activity.instance(getContext(), item.ccid + "", "others"));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_month_list_refresh;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // dataType must be read before super.onCreate, because providePresenter builds the
        // presenter from it.
        if (getArguments() != null)
            dataType = getArguments().getInt(ARG_DATA_TYPE);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setCount(int count) {
        // The count is only stored on the adapter; it is not redrawn here.
        if (adapter != null)
            ((ContactProjectAdapter) adapter).projectCount = count;
    }

    @Override
    public MonthlyProjectListPresenter providePresenter() {
        return new MonthlyProjectListPresenter(dataType);
    }

    @Override
    public void showContent(List<ContactProject> result, boolean refresh) {
        super.showContent(result, refresh);
        mRefreshLayout.setVisibility(View.VISIBLE);
        llTotleCountProjects.setVisibility(View.GONE);
        // Once the presenter reports no more pages, the footer is bound with 1 instead of showing
        // a load-more state.
        if (!listPresenter.hasMore()) {
            adapter.getFooterHolder().bind(1);
        }
        //空状态
        if (adapter.getItemCount() == 0 && (result == null || (result != null && result.size() == 0))) {
            mRefreshLayout.setVisibility(View.GONE);
            llTotleCountProjects.setVisibility(View.VISIBLE);
            adapter.setEmpty(true, "抱歉，没有找到您要的内容");
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public String getScreenUrl() {
        // This value also serves as the page id for the click tracking in onClick.
        return "welrorix://byck";
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        return null;
    }
}
