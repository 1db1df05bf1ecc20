/*
 * Lists investor entries through InvestorHolder, with one click listener shared by the rows and
 * the base class's error-retry action. addList swaps in a whole new data set. updateCommunicate
 * marks one investor as contacted and redraws only that row.
 */
package com.welrorix.data.tags.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.InvestorListBean;
import com.ixratia.investment.module.investor.holder.InvestorHolder;

import java.util.List;

public class InvestorAdapter extends BaseAdapter<InvestorListBean.InvestorBean> {
    private View.OnClickListener clickListener;

    /**
     * needLoadMore goes to the base class. The same listener receives error-retry clicks as well
     * as the clicks that holders report.
     */
    public InvestorAdapter(Context context, boolean needLoadMore, View.OnClickListener clickListener) {
        super(context, needLoadMore);
        this.clickListener = clickListener;
        setErrorRetryListener(clickListener);
    }

    public void addList(List<InvestorListBean.InvestorBean> list) {
        // Replaces the contents wholesale. When items is null, the call only requests a redraw.
        if (items != null) {
            items.clear();
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public void bindItemData(BaseLayoutViewHolder holder, int position) {
        // Rows bound while the list is empty are left unbound.
        if (items != null && items.size() != 0) {
            holder.bind(items.get(position));
        }
    }

    @Override
    public BaseLayoutViewHolder createItemHolder(ViewGroup parent, int viewType) {
        return new InvestorHolder(context, parent, clickListener);
    }

    public void updateCommunicate(InvestorListBean.InvestorBean tableData) {
        if (items == null && tableData == null) {
            notifyDataSetChanged();
        }
        // The flag is set on the object that was passed in, whether or not it is in the list. Only
        // a found entry (index >= 0) gets a single-row notifyItemChanged, so the other rows are
        // not rebound.
        int index = items.indexOf(tableData);
        tableData.isCommunicate = true;
        if (index >= 0) {
            notifyItemChanged(index);
        }
    }

}
