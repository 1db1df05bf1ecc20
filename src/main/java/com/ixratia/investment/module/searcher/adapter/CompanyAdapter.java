/*
 * Adapts CompanyTableBean rows for a refreshable, load-more list, with one CompanyHolder per row.
 * Before the base binding runs, bindData gives each holder the current search keyword. Either
 * constructor stores the click callback in the inherited emptyListener, and that listener is
 * handed to every holder it creates.
 */
package com.ixratia.investment.module.searcher.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.CompanyTableBean;
import com.ixratia.investment.module.searcher.adapter.holder.CompanyHolder;

public class CompanyAdapter extends BaseRefreshLoadMoreAdapter<CompanyTableBean> {

    /**
     * Search text set by the caller and read at each bind, so a new value shows only on rows bound
     * after it is set.
     */
    public String keyword;

    public CompanyAdapter(Context context, View.OnClickListener clickCallback) {
        // Calls the one-argument base constructor, so header handling is left to the base default
        // rather than passed in.
        super(context);
        this.emptyListener = clickCallback;
    }

    @Override
    protected BaseLayoutViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row gets a CompanyHolder.
        return new CompanyHolder(context, parent, emptyListener);
    }

    /**
     * Makes the base class build its footer holder now and returns this, so the call can be
     * chained after construction.
     */
    public CompanyAdapter createFooterHolder() {
        getFooterHolder();
        return this;
    }

    @Override
    public void bindData(final BaseLayoutViewHolder holder, CompanyTableBean data, int position) {
        // The keyword is assigned before delegating so the holder already has it when the base
        // binding runs.
        if( holder instanceof CompanyHolder){
            ((CompanyHolder) holder).keyword = keyword;
        }
        super.bindData(holder, data, position);
    }

    /**
     * Same as the two-argument constructor but passes showHeader on to the base class.
     */
    public CompanyAdapter(Context context, View.OnClickListener clickCallback, boolean showHeader) {
        super(context, showHeader);
        this.emptyListener = clickCallback;
    }
}
