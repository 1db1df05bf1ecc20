/*
 * Shows status items in CreditItemHolder rows and hides the divider under the last row. addList
 * replaces the whole content and redraws. One click listener serves both the rows and the
 * error-retry action.
 */
package com.ixratia.investment.module.me.investor.workbench.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.StatusBean;
import com.ixratia.investment.module.me.investor.workbench.holder.CreditItemHolder;

import java.util.List;

public class CreditItemAdapter extends BaseAdapter<StatusBean> {
    private View.OnClickListener clickListener;

    public CreditItemAdapter(Context context, View.OnClickListener clickListener) {
        super(context, true);
        this.clickListener = clickListener;
        setErrorRetryListener(clickListener);
    }

    /**
     * Replaces the content rather than appending to it, so passing an empty list clears the
     * adapter.
     */
    public void addList(List<StatusBean> statusBeanList) {
        items.clear();
        items.addAll(statusBeanList);
        notifyDataSetChanged();
    }

    @Override
    public void bindItemData(BaseLayoutViewHolder holder, int position) {
        // With no items there is nothing to bind, and the holder is left as it was.
        if (items == null || items.size() == 0) {
            return;
        }
        CreditItemHolder creditItemHolder = (CreditItemHolder) holder;
        // The divider shows on every row except the last: with 4 items, positions 0 to 2 show it
        // and position 3 hides it.
        creditItemHolder.setDividerVisible(position != items.size() - 1);
        creditItemHolder.bind(items.get(position));
    }


    @Override
    public BaseLayoutViewHolder createItemHolder(ViewGroup parent, int viewType) {
        return new CreditItemHolder(context, parent, clickListener);
    }
}
