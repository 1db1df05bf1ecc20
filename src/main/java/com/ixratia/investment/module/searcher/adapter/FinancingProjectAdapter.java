/*
 * Adapts ProjectTableBean rows for a refreshable, load-more list using a single holder class,
 * FinancingProjectHolder. The click callback goes to the three-argument base constructor, and each
 * holder receives the inherited emptyListener. The view type is taken from each row's own
 * holderType field.
 */
package com.ixratia.investment.module.searcher.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.ProjectTableBean;
import com.ixratia.investment.module.searcher.adapter.holder.FinancingProjectHolder;

public class FinancingProjectAdapter extends BaseRefreshLoadMoreAdapter<ProjectTableBean> {

    public String keyword;

    public FinancingProjectAdapter(Context context, View.OnClickListener clickCallback, boolean showHeader) {
        super(context, showHeader,clickCallback);
    }

    @Override
    protected BaseLayoutViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored here, so rows of any holderType get the same holder class.
        return new FinancingProjectHolder(context, parent, emptyListener);
    }

    /**
     * Builds the footer holder eagerly and returns this for chaining.
     */
    public FinancingProjectAdapter createFooterHolder() {
        getFooterHolder();
        return this;
    }

    @Override
    protected int getItemViewTypeInner(int position) {
        // The row decides its own view type; position must lie within items and the item must be
        // non-null.
        return items.get(position).holderType;
    }

    @Override
    public void bindData(final BaseLayoutViewHolder holder, ProjectTableBean data, int position) {
        super.bindData(holder, data, position);
    }
}
