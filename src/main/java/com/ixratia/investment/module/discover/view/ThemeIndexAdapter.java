/*
 * Adapter for the theme index list that, like ThemeDetailAdapter, picks a row holder from each
 * item's contentType and reuses that class's type constants. Here TYPE_HEADER maps to a detail
 * header row, and there is no report row. It starts in the loading state, and it hides the avatar
 * on general theme rows before binding them.
 */
package com.ixratia.investment.module.discover.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.ThemeItem;

public class ThemeIndexAdapter<C> extends BaseRefreshLoadMoreAdapter<ThemeItem> {
    public String keyword;
    public int pageIndex;

    public ThemeIndexAdapter(Context context, View.OnClickListener listener) {
        super(context, false);
        this.emptyListener = listener;
        // Shows the loading state as soon as the adapter is built, before any data arrives.
        setLoading();
    }

    @Override
    protected BaseLayoutViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ThemeDetailAdapter.TYPE_COUNT) {
            return new ThemeCountViewHolder(context, parent, emptyListener);
        } else if (viewType == ThemeDetailAdapter.TYPE_HEADER) {
            return new ThemeDetailHeaderViewHolder(context, parent, emptyListener);
        } else {
            return new ThemeIndexViewHolder(context, parent, emptyListener);
        }
    }

    @Override
    protected int getItemViewTypeInner(int position) {
        return items.get(position).contentType;
    }

    @Override
    public void bindData(BaseLayoutViewHolder holder, ThemeItem data, int position) {
        // goneAvatar has to run before the base bind, because ThemeIndexViewHolder.bind reads
        // avatarHidden to decide whether to add the theme name to the time line and whether to
        // widen the content padding.
        if (holder instanceof ThemeIndexViewHolder) ((ThemeIndexViewHolder) holder).goneAvatar();
        super.bindData(holder, data, position);
    }
}
