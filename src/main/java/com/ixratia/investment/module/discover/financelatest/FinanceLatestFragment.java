/*
 * Shows the latest-finance list and hosts a slide-up filter panel. The menu's filter item asks the
 * presenter, which fetches tags if needed and calls showFilterView to add or reveal the panel over
 * the activity content. When the panel reports back through onFilterDone, it is hidden. Unless the
 * panel was canceled, the filter string then goes to the presenter, the menu icon is refreshed,
 * and the list is scrolled up and reloaded. Back presses close a visible panel first.
 */
package com.ixratia.investment.module.discover.financelatest;

import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentTransaction;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.BaseListFragment;
import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.bean.FinanceLatest;
import com.ixratia.investment.module.discover.financelatest.filter.FinanceFilterFragment;
import com.github.ikidou.fragmentBackHandler.FragmentBackHandler;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

@Deprecated
public class FinanceLatestFragment extends BaseListFragment<List<FinanceLatest>, FinanceLatest, FinanceLatestPresenter> implements FinanceFilterView, FilterDoneListener,
        FragmentBackHandler {

    /**
     * True when the last non-canceled filter string was non-empty; selects the highlighted menu
     * icon.
     */
    private boolean filterApplied = false;
    /**
     * Created on first show and afterwards only hidden or shown, so the same instance is reused
     * between openings.
     */
    private FinanceFilterFragment filterFragment;

    @Override
    protected void onSetupViews() {
        setHasOptionsMenu(true);
        mRecyclerView.setBackgroundResource(R.color.color_f3f4f7);
    }

    @Override
    protected BaseRefreshLoadMoreAdapter<FinanceLatest> createAdapter() {
        return new FinanceLatestAdapter(getContext());
    }

    /**
     * Returns true to consume the back press only while the panel is visible; false leaves the
     * back press to other handlers.
     */
    @Override
    public boolean onBackPressed() {
        if (filterFragment != null && !filterFragment.isHidden()) {
            getFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.bottom_in, R.anim.bottom_out, R.anim.bottom_in, R.anim.bottom_out)
                    .hide(filterFragment)
                    .commitAllowingStateLoss();
            return true;
        }
        return false;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // This runs again after invalidateOptionsMenu, so the icon follows the current
        // filterApplied value.
        MenuItem item = menu.add(Menu.NONE, R.id.filter, Menu.NONE, "筛选");
        item.setIcon(filterApplied ? R.drawable.nav_icon_screen_highlight : R.drawable.nav_icon_screen);
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    }

    @Override
    public void onFilterDone(String filterStr, boolean canceled, int status) {
        getFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.bottom_in, R.anim.bottom_out, R.anim.bottom_in, R.anim.bottom_out)
                .hide(filterFragment)
                .commitAllowingStateLoss();
        // A canceled panel leaves the current filter, icon and list as they were.
        if (canceled) {
            return;
        }
        filterApplied = !TextUtils.isEmpty(filterStr);
        // Forces the menu to be recreated so onCreateOptionsMenu picks the icon for the new state.
        ActivityCompat.invalidateOptionsMenu(getActivity());
        // The keyword must be stored before start() so the reload request carries it.
        presenter.showFilterData(filterStr);
        mRecyclerView.smoothScrollToPosition(0);
        presenter.start();
    }

    @Override
    @SensorsDataInstrumented
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.filter) {
            presenter.clickFilter();
            // Tracking is recorded in both branches before returning.
            SensorsDataAutoTrackHelper.trackMenuItem(this, item);
            return true;
        }
        boolean b = super.onOptionsItemSelected(item);
        SensorsDataAutoTrackHelper.trackMenuItem(this, item);
        return b;
    }

    @Override
    public void showFilterView(String crmTags) {
        // Returns without showing anything while tags are not yet loaded; the presenter calls
        // again from its fetch callback once they arrive.
        if (TextUtils.isEmpty(crmTags)) {
            return;
        }
        // Tags passed on later calls are ignored because the existing panel instance is reused.
        if (filterFragment == null) {
            filterFragment = FinanceFilterFragment.instance(crmTags);
            filterFragment.setOnFilterDoneListener(this);
        }
        FragmentTransaction transaction = getFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.bottom_in, R.anim.bottom_out, R.anim.bottom_in, R.anim.bottom_out);
        if (filterFragment.isAdded()) {
            transaction.show(filterFragment);
        } else {
            // Added on top of the activity's root content view rather than inside this fragment's
            // own layout.
            transaction.add(android.R.id.content, filterFragment, "filterFragment");
        }
        transaction.commitAllowingStateLoss();
    }

    @Override
    public FinanceLatestPresenter providePresenter() {
        return new FinanceLatestPresenter();
    }

    @Override
    public void showContent(List<FinanceLatest> content, boolean isRefresh) {
        // A refresh replaces all rows; a load-more appends the new page after the existing ones.
        if (isRefresh) {
            adapter.setList(content);
        } else {
            adapter.addToLast(content);
        }
    }

}
