/*
 * List adapter for an LP's investments with a title row at position 0. Item i is shown at position
 * i + 1, and item rows alternate their background colour.
 */
package com.ixratia.investment.module.profile.serviceorg;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.LPInvestVO;

public class LPInvestAdapter extends BaseRefreshLoadMoreAdapter<LPInvestVO> {
    /**
     * View type returned for position 0 only. Other positions take their type from the base
     * adapter.
     */
    public static final int TYPE_TITLE = 1;

    public LPInvestAdapter(Context context, View.OnClickListener emptyListener) {
        super(context);
        this.emptyListener = emptyListener;
    }

    @Override
    protected int getItemCountInner() {
        // The count is two rows more than the items. Example: 3 items give a count of 5, with the
        // title at position 0.
        return items.size() + 2;
    }

    @Override
    protected int getItemViewTypeInner(int position) {
        if (position == 0) {
            return TYPE_TITLE;
        }
        return super.getItemViewTypeInner(position);
    }

    @Override
    protected void onBindViewHolderInner(BaseLayoutViewHolder holder, int position) {
        // The title row binds no data. Other positions read items at position - 1, so position 1
        // shows item 0.
        if (position == 0) return;
        if (items == null || items.size() == 0) return;
        LPInvestVO item = items.get(position - 1);
        if (item == null) return;
        bindData(holder, item, position);
    }

    @Override
    protected BaseLayoutViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than the title type gets an info holder.
        if (viewType == TYPE_TITLE) {
            return new LPDetailsTitleHolder(context, parent);
        } else {
            return new LPDetailsInfoHolder(context, parent, emptyListener);
        }
    }

    @Override public void bindData(BaseLayoutViewHolder holder, LPInvestVO data, int position) {
        if (holder instanceof LPDetailsTitleHolder) {
            return;
        }
        super.bindData(holder, data, position);
        if (holder instanceof LPDetailsInfoHolder) {
            ((LPDetailsInfoHolder) holder).setBackgroundColor(position % 2 == 0 ? R.color.white : R.color.color_f3f4f7);
        }
    }
}
