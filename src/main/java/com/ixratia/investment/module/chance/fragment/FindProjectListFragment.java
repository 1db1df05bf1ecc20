/*
 * Lazily loaded, paged list of projects for one home tab, drawn by a MainProjectAdapter with a
 * transparent footer and pages of 20. The tab id and name are copied into the presenter when it is
 * created and again when views are bound. Taps on a project need login, open its profile and mark
 * the row as browsed, while the adapter's banner is switched on and off with visibility, pause and
 * view teardown. The tab id is also written into the arguments bundle so it outlives view
 * destruction and state saves.
 */
package com.ixratia.investment.module.chance.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.ixratia.investment.R;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.LazyBaseRefreshListFragment;
import com.ixratia.investment.bean.MainProjectDataBean;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.module.chance.home.ProjectListPresenter;
import com.ixratia.investment.module.main.adapter.MainProjectAdapter;
import com.ixratia.investment.module.main.view.MainActivity;
import com.ixratia.investment.module.project.profile.view.activity.CompanyProfileV2Activity;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.ViewUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.jetbrains.annotations.NotNull;

import java.util.List;

@SensorsDataIgnoreTrackAppViewScreen
public class FindProjectListFragment extends LazyBaseRefreshListFragment<List<MainProjectDataBean>, MainProjectDataBean, ProjectListPresenter> implements View.OnClickListener {
    /**
     * Both fields have to be set before the presenter is created, since providePresenter copies
     * them.
     */
    public String tabId;
    public String tabName;

    /**
     * Writes the tab id into a nested bundle under the key saveState inside the fragment
     * arguments; it does nothing when the fragment has no arguments.
     */
    private void saveTrackState() {
        Bundle mapState = new Bundle();
        mapState.putString("trackId", tabId);
        Bundle state = this.getArguments();
        if (state != null) {
            state.putBundle("saveState", mapState);
        }
    }

    @Override
    protected void initBoundViews(Bundle savedInstanceState) {
        super.initBoundViews(savedInstanceState);
        // Copied again here, so the presenter holds whatever values the fields have at bind time.
        listPresenter.tabId = tabId;
        listPresenter.tabName = tabName;
        ViewUtils.homeTabRecyclerViewListener(mRecyclerView);
    }

    @Override
    protected void isParentInvisible() {
        super.isParentInvisible();
        // When the parent is hidden, automatic refresh is turned off and logged-out users are
        // blocked from loading more pages.
        setAutoRefreshDataBool(false);
        noLoadMore = !UserManager.getInstance().isLogin();
    }

    @Override
    public void eventBusListener(CallResult callResult) {
        super.eventBusListener(callResult);
        switch (callResult.code) {
            case 6038:
                // Runs only when the list has more than 2 items and the item at index 1 has holder
                // type 8; for example, a 5-item list with type 8 at index 1 drops that row and
                // keeps 4.
                if (adapter != null && !AppUtils.isListEmpty(adapter.getList()) && adapter.getList().size() > 2 && 8 == adapter.getList().get(1).holderType) {
                    adapter.notifyItemRemoved(1);
                    adapter.getList().remove(1);
                    UserManager.getInstance().setInvestorTagHasEdit();
                }
                break;
        }
    }

    @Override
    protected BaseRefreshLoadMoreAdapter<MainProjectDataBean> createAdapter() {
        // createFooterHolder returns the adapter itself, so its footer exists before the gravity
        // and colour below are set on it.
        BaseRefreshLoadMoreAdapter projectAdapter = new MainProjectAdapter(getContext(), this, true).createFooterHolder();
        projectAdapter.gravity = Gravity.CENTER_HORIZONTAL;
        projectAdapter.setFooterViewColor(R.color.transparent);
        return projectAdapter;
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.project_item_root_view:
                // Returning early skips the tracking call at the end of the method, so it is made
                // here first.
                if (needLogin()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (v.getTag() instanceof MainProjectDataBean) {
                    MainProjectDataBean data = (MainProjectDataBean) v.getTag();
                    TrackHelper.trackClick("sampleapp://home", "$element_id", "company", "current_tab_name", tabName, "current_company_id", data.cid, "current_tab_id", tabId, "is_hot", 0);
                    startActivity(CompanyProfileV2Activity.instance(getContext(), data.cid, "search_list"));
                    if (adapter != null && !AppUtils.isListEmpty(adapter.getList())) {
                        // Marks the list's own copy of the tapped project as browsed, then redraws
                        // that item through updata.
                        adapter.getList().get(adapter.getList().indexOf(data)).projectBrowsed = true;
                        adapter.updata(data);
                    }
                }
                break;
            case R.id.tv_complete_tag:
                //完善投资关注
                TrackHelper.SimpleTrackClick("sampleapp://home", "to_complete");
                // The edit-tag row opens the investor preference page in a web view.
                startActivity(WebViewActivity.getActivityIntent(getActivity(), AppConstants.INVESTOR_PREFERENCE_URL));
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    @Override
    public void onDestroyView() {
        // The banner is stopped while the adapter can still reach it, and the tab id is saved
        // after the base teardown.
        if (adapter != null) {
            ((MainProjectAdapter) adapter).changeBannerState(false);
        }
        super.onDestroyView();
        saveTrackState();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (adapter != null) {
            ((MainProjectAdapter) adapter).changeBannerState(false);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull @NotNull Bundle outState) {
        super.onSaveInstanceState(outState);
        saveTrackState();
    }

    @Override
    public void showContent(List<MainProjectDataBean> data, boolean isRefresh) {
        // The footer's login flag is set before the base class draws the new page, so the footer
        // reflects the current login state.
        adapter.getFooterHolder().needLogin = !UserManager.getInstance().isLogin();
        super.showContent(data, isRefresh);
        // A one-shot request from UserManager: the flag is cleared below whether or not a scroll
        // happened.
        if (UserManager.getInstance().getScrollMainInvestor()) {
            if(getActivity() != null && !getActivity().isFinishing()) {
                ((MainActivity)getActivity()).setTopChangeClientView();
            }
            if (layoutManager != null && adapter != null && !AppUtils.isListEmpty(adapter.getList())) {
                if (adapter.getList().size() > 6) {
                    // Needs more than 6 items; for example, with 10 items and the tag edit tip
                    // shown, item 7 is scrolled to the top, otherwise item 6.
                    layoutManager.scrollToPositionWithOffset(UserManager.getInstance().showInvestorTagEditTip() ? 7 : 6, 0);
                }
            }
            UserManager.getInstance().setScrollMainInvestor(false);
        }
    }

    @Override
    public ProjectListPresenter providePresenter() {
        ProjectListPresenter projectListPresenter = new ProjectListPresenter();
        projectListPresenter.tabId = tabId;
        projectListPresenter.tabName = tabName;
        return projectListPresenter;
    }

    @Override
    public int setPageSize() {
        // Each load asks for 20 items per page.
        return 20;
    }

    @Override
    protected void onVisibilityChanged(boolean isVisible) {
        // The banner runs only while the fragment is visible.
        super.onVisibilityChanged(isVisible);
        if (adapter != null) {
            ((MainProjectAdapter) adapter).changeBannerState(isVisible);
        }
    }

}
