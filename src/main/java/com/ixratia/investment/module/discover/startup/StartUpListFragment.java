/*
 * Shows a refreshable, pageable list of StartupStartEntity items by pairing an adapter that builds
 * StartUpViewHolder rows with a StartUpPresenter that fetches the pages.
 */
package com.ixratia.investment.module.discover.startup;

import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseListFragment;
import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.StartupStartEntity;

import java.util.List;

@Deprecated
public class StartUpListFragment extends BaseListFragment<List<StartupStartEntity>, StartupStartEntity, StartUpPresenter> {
    @Override
    protected BaseRefreshLoadMoreAdapter<StartupStartEntity> createAdapter() {
        // Anonymous adapter whose only override returns a StartUpViewHolder whatever the viewType,
        // so every row uses the same layout.
        return new BaseRefreshLoadMoreAdapter<StartupStartEntity>(getContext()) {
            @Override
            protected BaseLayoutViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
                return new StartUpViewHolder(context, parent);
            }
        };
    }

    @Override
    public StartUpPresenter providePresenter() {
        return new StartUpPresenter();
    }
}
