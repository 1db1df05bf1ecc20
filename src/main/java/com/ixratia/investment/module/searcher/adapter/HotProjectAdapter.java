/*
 * Shows HotSearchCompanyBean entries through the plain BaseAdapter without a footer. Each row's
 * holder is bound straight from items, and every HotProjectViewHolder gets the click listener
 * stored at construction.
 */
package com.ixratia.investment.module.searcher.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.HotSearchCompanyBean;
import com.ixratia.investment.module.searcher.adapter.holder.HotProjectViewHolder;

public class HotProjectAdapter extends BaseAdapter<HotSearchCompanyBean>{

    private View.OnClickListener clickListener;

    public HotProjectAdapter(Context context, View.OnClickListener clickListener) {
        // false goes to the base constructor and setShowFooter(false) follows, so this list is
        // built with no load-more footer.
        super(context, false);
        this.clickListener = clickListener;
        setShowFooter(false);
    }

    @Override
    public void bindItemData(BaseLayoutViewHolder holder, int position) {
        // Binds directly from items by position, with no keyword step.
        holder.bind(items.get(position));
    }

    @Override
    public BaseLayoutViewHolder createItemHolder(ViewGroup parent, int viewType) {
        return new HotProjectViewHolder(context,parent,clickListener);
    }
}
