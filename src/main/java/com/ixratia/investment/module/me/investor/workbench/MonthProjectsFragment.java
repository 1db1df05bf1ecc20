/*
 * Shows a refreshable list of projects the user has contacted, for the period type passed in
 * through the fragment arguments. The type is read in onCreate before the base class builds the
 * presenter through providePresenter, and the presenter is then given this fragment as its view.
 * The presenter feeds pages to showContent and a total to setCount, which stores the total on the
 * adapter. Tapping a project row records a tracking event and opens that company's profile. When
 * nothing has been loaded, the list is hidden and the count container with an empty message is
 * shown in its place.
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
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.module.me.investor.workbench.adapter.ContactProjectAdapter;
import com.ixratia.investment.module.me.investor.workbench.views.CountView;
import com.ixratia.investment.module.me.investor.workbench.investorlist.MonthlyProjectListPresenter;
import com.ixratia.investment.module.project.profile.view.activity.CompanyProfileV2Activity;
import com.ixratia.investment.utils.AppUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MonthProjectsFragment extends BaseListFragment<List<ContactProject>, ContactProject, MonthlyProjectListPresenter> implements View.OnClickListener, CountView, ScreenAutoTracker {
    @BindView(R.id.ll_totle_count_projects)
    LinearLayout ll_totle_count_projects;
    @BindView(R.id.tv_month_header)
    TextView tv_month_header;

    /**
     * Bundle key that instance writes and onCreate reads.
     */
    private static final String DATA_TYPE="data_type";
    /**
     * Stays 1 only when the fragment has no arguments at all; if arguments exist but lack the key,
     * Bundle.getInt yields 0.
     */
    private int dataType=1;
    /**
     * Stores the type in the fragment arguments rather than a field, so onCreate can read it back
     * before the presenter is created.
     */
    public static MonthProjectsFragment instance(int dateType) {
        MonthProjectsFragment fragment = new MonthProjectsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(DATA_TYPE,dateType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onViewInflated() {
        super.onViewInflated();
        tv_month_header.setText("本月您已联系了 ");
        scrollListener.setLoading(false);
        // The cast on the next line holds because createAdapter always returns a
        // ContactProjectAdapter, and the adapter gets the same header text as the header view.
        showLoadingIndicator(true);
        ((ContactProjectAdapter) adapter).title="本月您已联系了 ";
    }

    @Override
    protected BaseRefreshLoadMoreAdapter<ContactProject> createAdapter() {
        return new ContactProjectAdapter(getContext(), this);
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {

        // Only project rows tagged with their ContactProject are handled; any other click goes
        // straight to the auto-tracking call below.
        if (v.getId() == R.id.project_item_root_view && v.getTag() instanceof ContactProject) {
            ContactProject projectBean = (ContactProject) v.getTag();
            TrackHelper.trackClick(getScreenUrl(),"$element_id","company","current_company_id",AppUtils.toInt(projectBean.ccid));
            // Concatenating with an empty string gives the string id that the profile screen's
            // factory takes.
            String ccid = "" + projectBean.ccid;
            startActivity(CompanyProfileV2Activity.instance(getContext(), ccid, "others"));
        }

        // Runs for every click, after any navigation has started.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // dataType is read before super.onCreate because providePresenter uses it, and listPresenter
        // exists once super returns.
        if(getArguments()!=null){
            dataType=getArguments().getInt(DATA_TYPE);
        }
        super.onCreate(savedInstanceState);
        // Registers this fragment as the presenter's view, since the presenter is built from the
        // data type alone; this is what lets the presenter call setCount later.
        if(listPresenter!=null){
            listPresenter.setiView(this);
        }
    }

    @Override
    public MonthlyProjectListPresenter providePresenter() {
        return new MonthlyProjectListPresenter(dataType);
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_month_list_refresh;
    }

    @Override
    public void showContent(List<ContactProject> projects, boolean fromPullRefresh) {
        super.showContent(projects, fromPullRefresh);
        // Visibility is reset on every call so that a later non-empty load undoes an earlier empty
        // state.
        mRefreshLayout.setVisibility(View.VISIBLE);
        ll_totle_count_projects.setVisibility(View.GONE);
        // The empty state needs both an empty adapter and an empty or null batch; a load-more that
        // returns nothing after 20 rows keeps the list visible.
        if (adapter.getItemCount() == 0 && (projects == null || projects.size() == 0)) {
            mRefreshLayout.setVisibility(View.GONE);
            ll_totle_count_projects.setVisibility(View.VISIBLE);
            adapter.setEmpty(true, "抱歉，没有找到您要的内容");
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void setCount(int count) {
        // The count is only stored on the adapter; nothing here asks the adapter to redraw.
        if(adapter!=null)
            ((ContactProjectAdapter) adapter).projectCount = count;
    }


    @Override
    public String getScreenUrl() {
        // Screen identifier passed to the click tracking in onClick.
        return "welrorix://bylx";
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        // No extra tracking properties are sent for this screen.
        return null;
    }
}
