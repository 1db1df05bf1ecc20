/*
 * Supplies the list screen with its presenter and an adapter that builds every row as a
 * StartUpViewHolder; loading, refreshing and paging of StartupStartEntity lists come from
 * BaseListFragment.
 */
package com.ixratia.investment.module.discover.startup;

import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseListFragment;
import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.StartupStartEntity;

import java.util.List;

@Deprecated
public class StartUpFragment extends BaseListFragment<List<StartupStartEntity>, StartupStartEntity, StartUpPresenter> {
    @Override
    public StartUpPresenter providePresenter() {
        return new StartUpPresenter();
    }
    @Override
    protected BaseRefreshLoadMoreAdapter<StartupStartEntity> createAdapter() {
        // The anonymous adapter ignores viewType, so every item row uses the same holder, built
        // with the fragment's context.
        return new BaseRefreshLoadMoreAdapter<StartupStartEntity>(getContext()) {
            @Override
            protected BaseLayoutViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
                return new StartUpViewHolder(getContext(), parent);
            }
        };
    }
}
