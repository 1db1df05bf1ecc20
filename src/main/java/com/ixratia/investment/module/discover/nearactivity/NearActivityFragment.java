/*
 * Shows a paged list of nearby activities. The base list fragment drives NearActivityPresenter for
 * data and fills the rows through an anonymous refresh/load-more adapter whose item holders are
 * NearActivityViewHolder instances.
 */
package com.ixratia.investment.module.discover.nearactivity;

import android.graphics.Color;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseListFragment;
import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.NearActivityEntity;

import java.util.List;

@Deprecated
public class NearActivityFragment extends BaseListFragment<List<NearActivityEntity>, NearActivityEntity, NearActivityPresenter> {
    @Override
    protected void onSetupViews() {
        // Paints the list background white once the views are set up.
        mRecyclerView.setBackgroundColor(Color.WHITE);
    }

    @Override
    protected BaseRefreshLoadMoreAdapter<NearActivityEntity> createAdapter() {
        return new BaseRefreshLoadMoreAdapter<NearActivityEntity>(getContext()) {
            @Override
            protected BaseLayoutViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
                // Every row uses the same holder, so viewType is not consulted.
                return new NearActivityViewHolder(context, parent);
            }
        };
    }

    @Override
    public NearActivityPresenter providePresenter() {
        return new NearActivityPresenter();
    }
}
