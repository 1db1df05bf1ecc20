/*
 * Shows one tab's list of MainProjectDataBean items. A ChanceProjectPresenter loads the items in
 * pages of 20 and a MainProjectAdapter renders them. The tab fields are copied onto the presenter
 * when it is provided and again after the views are bound. onClick sends taps on project rows and
 * on the tag-completion view to tracking and navigation. The adapter's banner is switched with
 * visibility, pause and view teardown, and the tab id is written into the arguments when state is
 * saved or the view is destroyed.
 */
package com.ixratia.investment.module.chance.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.ixratia.investment.R;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.LazyBaseRefreshListFragment;
import com.ixratia.investment.bean.MainProjectDataBean;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.module.chance.home.ChanceProjectPresenter;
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

import java.util.List;

/**
 * @function 机会--》推荐
 */
@SensorsDataIgnoreTrackAppViewScreen
public class RecommendListFragment extends
        LazyBaseRefreshListFragment<List<MainProjectDataBean>, MainProjectDataBean, ChanceProjectPresenter>
        implements View.OnClickListener {
    /**
     * Copied onto the presenter in providePresenter and initBoundViews, and sent with click
     * tracking. Reassigning these after those calls does not change the presenter's copies.
     */
    public String tabId;
    public String tabName;

    /**
     * Stores tabId under "trackId" in a nested "saveState" bundle inside the arguments, replacing
     * any earlier one. Does nothing when the fragment has no arguments.
     */
    private void saveTrackState() {
        Bundle saveState = new Bundle();
        saveState.putString("trackId", tabId);
        Bundle arguments = getArguments();
        if (arguments != null) {
            arguments.putBundle("saveState", saveState);
        }
    }

    @Override
    protected void initBoundViews(Bundle savedInstanceState) {
        super.initBoundViews(savedInstanceState);
        // providePresenter sets the same two fields, so any new tab field must be copied in both
        // places to stay in step.
        listPresenter.tabId = tabId;
        listPresenter.tabName = tabName;
        ViewUtils.homeTabRecyclerViewListener(mRecyclerView);
    }

    @Override
    protected void isParentInvisible() {
        super.isParentInvisible();
        // While the parent is hidden, auto refresh is off and load-more is disabled for logged-out
        // users.
        setAutoRefreshDataBool(false);
        noLoadMore = !UserManager.getInstance().isLogin();
    }

    @Override
    public void eventBusListener(CallResult result) {
        super.eventBusListener(result);
        // Acts only on event code 6038 with more than two items. If the item at index 1 has
        // holderType 8, that item is dropped and the tag edit is recorded, so a 3-item list
        // becomes 2 items.
        if (result.code == 6038 && adapter != null && !AppUtils.isListEmpty(adapter.getList()) && adapter.getList().size() > 2) {
            if (8 == adapter.getList().get(1).holderType) {
                adapter.notifyItemRemoved(1);
                adapter.getList().remove(1);
                UserManager.getInstance().setInvestorTagHasEdit();
            }
        }
    }

    @Override
    protected BaseRefreshLoadMoreAdapter<MainProjectDataBean> createAdapter() {
        BaseRefreshLoadMoreAdapter ad = new MainProjectAdapter(getContext(), this, true).createFooterHolder();

        ad.gravity = 1;
        ad.setFooterViewColor(R.color.transparent);
        return ad;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.project_item_root_view:
                // A true needLogin() leaves the switch before tracking and navigation, but
                // trackViewOnClick at the end still runs for every click.
                if (needLogin()) break;
                if (v.getTag() instanceof MainProjectDataBean) {
                    MainProjectDataBean bean = (MainProjectDataBean) v.getTag();
                    TrackHelper.trackClick("welrorix://home", "$element_id", "company",
                            "current_tab_name", tabName,
                            "current_company_id", bean.cid,
                            "current_tab_id", tabId, "is_hot", 0);
                    startActivity(CompanyProfileV2Activity.instance(getContext(), bean.cid, "search_list"));
                    // Marks the clicked bean's own list entry as browsed, then redraws it through
                    // updata.
                    if (adapter != null && !AppUtils.isListEmpty(adapter.getList())) {
                        adapter.getList().get(adapter.getList().indexOf(bean)).projectBrowsed = true;
                        adapter.updata(bean);
                    }

                }
                break;
            // Unlike the project row, this branch opens the preference page with no login check.
            case R.id.tv_complete_tag:
                TrackHelper.SimpleTrackClick("welrorix://home", "to_complete");
                startActivity(WebViewActivity.getActivityIntent(getActivity(), AppConstants.INVESTOR_PREFERENCE_URL));
                break;
            default:
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    @Override
    public void onDestroyView() {
        // These casts rely on createAdapter having produced a MainProjectAdapter. Banner playback
        // stops before the base teardown, and the tab id is saved after it.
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
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        saveTrackState();
    }

    @Override
    public void showContent(List<MainProjectDataBean> data, boolean refresh) {
        // The footer's login flag is set before the base call renders the data, so the footer
        // drawn for this page matches the current login state.
        adapter.getFooterHolder().needLogin = !UserManager.getInstance().isLogin();
        super.showContent(data, refresh);
        // One-shot request: it is cleared once handled, so later refreshes do not scroll again.
        if (UserManager.getInstance().getScrollMainInvestor()) {
            if (getActivity() != null && !getActivity().isFinishing()) {
                ((MainActivity) getActivity()).setTopChangeClientView();
            }
            if (layoutManager != null && adapter != null && !AppUtils.isListEmpty(adapter.getList()) && adapter.getList().size() > 6) {
                // Scrolls to index 7 when the tag-edit tip shows and to index 6 otherwise, with
                // zero offset. For example, with the tip on and 20 items, item 7 is aligned to the
                // top.
                layoutManager.scrollToPositionWithOffset((UserManager.getInstance().showInvestorTagEditTip() ? 7 : 6), 0);
            }
            UserManager.getInstance().setScrollMainInvestor(false);
        }
    }

    @Override
    public ChanceProjectPresenter providePresenter() {
        ChanceProjectPresenter presenter = new ChanceProjectPresenter();
        presenter.tabId = tabId;
        presenter.tabName = tabName;
        return presenter;
    }

    @Override
    protected void onVisibilityChanged(boolean isVisibleToUser) {
        super.onVisibilityChanged(isVisibleToUser);
        // Banner autoplay follows the fragment's visibility and is turned back on here after
        // onPause stopped it.
        if (adapter != null) {
            ((MainProjectAdapter) adapter).changeBannerState(isVisibleToUser);
        }
    }

    @Override
    public int setPageSize() {
        return 20;
    }
}
