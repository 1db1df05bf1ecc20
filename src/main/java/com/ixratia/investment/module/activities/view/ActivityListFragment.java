/*
 * Shows a paged list of ActivityVo items filtered by a searchType string that setArguments reads
 * from the fragment arguments. providePresenter and createAdapter both read searchType, so
 * setArguments has to supply it before they run. When its views are set up, the fragment applies
 * refreshEnabled to the pull-to-refresh layout and asks the presenter for a first refresh;
 * load-more is turned off for logged-out users. Tapping an item opens its detail page, and tapping
 * its state view opens a registration form that carries the item's share fields.
 */
package com.ixratia.investment.module.activities.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.ixratia.investment.R;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.activity.presenter.ActivityListPresenter;
import com.ixratia.investment.base.list.BaseListFragment;
import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.bean.ActivityVo;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.module.activities.adapter.ActivityListAdapter;
import com.ixratia.investment.utils.UserManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class ActivityListFragment extends BaseListFragment<List<ActivityVo>, ActivityVo, ActivityListPresenter>
        implements View.OnClickListener {

    /**
     * Stays null until setArguments receives a non-null bundle; it must be non-null by the time a
     * 6008 event arrives, because equals is called on it.
     */
    public String searchType;
    /**
     * Read once in initDataWithViews, so it must be set before the views are initialized to have
     * any effect.
     */
    public boolean refreshEnabled = false;

    public static ActivityListFragment instance() {
        return new ActivityListFragment();
    }


    @Override
    protected void initDataWithViews(Bundle savedInstanceState) {
        super.initDataWithViews(savedInstanceState);
        mRefreshLayout.setEnabled(refreshEnabled);
        presenter.onRefresh();
    }


    @Override
    protected void onViewInflated() {
        // Set before calling super so the flag is already in place while the base class finishes
        // its setup.
        unNeedLoadMore = !UserManager.getInstance().isLogin();
        super.onViewInflated();
    }

    @Override
    public void eventBusListener(CallResult callResult) {
        super.eventBusListener(callResult);
        // Only event code 6008 triggers a reload, and only for the ALL and APPLY list types; other
        // list types ignore it.
        if (6008 == callResult.code) {
            if (searchType.equals("ALL") || searchType.equals("APPLY")) {
                refresh();
            }
        }
    }

    @Override
    protected BaseRefreshLoadMoreAdapter<ActivityVo> createAdapter() {
        // The adapter receives this fragment, whose onClick below handles the item_list_root and
        // ll_state ids.
        ActivityListAdapter activityListAdapter = new ActivityListAdapter(getContext(), true, this);
        activityListAdapter.setType(searchType);
        activityListAdapter.createFooterHolder();
        activityListAdapter.gravity = 1;
        return activityListAdapter;
    }


    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.item_list_root:
                // The clicked view's tag must hold its ActivityVo; the detail URL is the fixed
                // prefix with the item id appended.
                ActivityDetailActivity.toHere(getContext(), "活动详情", AppConstants.ACTIVITY_DETAIL_URL + ((ActivityVo) v.getTag()).id);
                break;
            case R.id.ll_state:
                Intent intent = new Intent(getActivity(), RegistrationFormActivity.class);
                // Concatenating with an empty string turns the id into text for the extra.
                intent.putExtra("actId", "" + ((ActivityVo) v.getTag()).id);
                intent.putExtra("wxShareImgUrl", ((ActivityVo) v.getTag()).wxShareImgUrl);
                intent.putExtra("wxShareTitle", ((ActivityVo) v.getTag()).wxShareTitle);
                intent.putExtra("wxShareDesc", ((ActivityVo) v.getTag()).wxShareDesc);
                startActivity(intent);
                break;
            default:
                break;
        }
        // Runs for every click, including ids that the switch ignores.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void refresh() {
        // refresh can be called before the presenter exists, for example from outside the
        // fragment; in that case the call is dropped.
        if (presenter == null) return;
        presenter.onRefresh();
    }

    @Override
    public void setArguments(@Nullable Bundle args) {
        super.setArguments(args);
        // A null bundle leaves any earlier searchType unchanged.
        if (args != null) {
            searchType = args.getString("searchType");
        }
    }

    @Override
    public ActivityListPresenter providePresenter() {
        ActivityListPresenter presenter = new ActivityListPresenter();
        presenter.setSearchType(searchType);
        return presenter;
    }

    @Override
    public void showContent(List<ActivityVo> content, boolean hasMore) {
        // The footer's login flag is set before super.showContent, so this batch is shown with the
        // current login state.
        adapter.getFooterHolder().needLogin = !UserManager.getInstance().isLogin();
        super.showContent(content, hasMore);
        // The empty message appears only when the adapter holds nothing and this batch is also
        // null or empty. For example, a load-more page with zero items arriving while ten rows are
        // already shown leaves the list as it is.
        if (adapter.getItemCount() == 0 && (content == null || content.size() == 0)) {
            adapter.setEmpty(true, "抱歉，没有找到您要的内容");
            adapter.notifyDataSetChanged();
        }
    }

}
