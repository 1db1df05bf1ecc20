package com.ixratia.investment.widget.pinnedheader;

import android.content.Context;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;

import java.util.List;

/**
 * List adapter whose section header rows (isPinnedPosition) are kept at the top by
 * PinnedHeaderDecoration while their section scrolls. mList is the adapter's item list.
 */
public abstract class PinnedHeaderAdapter<T> extends BaseRefreshLoadMoreAdapter<T> {

    protected final Context mContext;
    protected final List<T> mList;

    public PinnedHeaderAdapter(Context context) {
        super(context);
        this.mContext = context;
        this.mList = items;
    }

    protected abstract BaseLayoutViewHolder onCreateItemHolder(ViewGroup parent, int viewType);

    /** True for the rows that head a section. */
    public abstract boolean isPinnedPosition(int position);

    @Override
    protected BaseLayoutViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return onCreateItemHolder(parent, viewType);
    }
}
