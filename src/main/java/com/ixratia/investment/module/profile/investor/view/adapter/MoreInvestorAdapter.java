/*
 * Lists PeopleWantToKnowData entries on BaseAdapter, with no empty view. One click listener
 * handles both the row holders and error retry. Each bind records the row's position in its entry.
 * updateItem later uses that position to put a changed entry back into the same slot.
 */
package com.ixratia.investment.module.profile.investor.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.PeopleWantToKnowData;
import com.ixratia.investment.module.profile.investor.view.holder.MoreInvestorHolder;

import java.util.List;

public class MoreInvestorAdapter extends BaseAdapter<PeopleWantToKnowData> {

    private View.OnClickListener clickListener;

    public MoreInvestorAdapter(Context context, View.OnClickListener clickListener) {
        super(context, false);
        this.clickListener = clickListener;
        // An error retry therefore reaches the same handler as row clicks, so the handler must
        // tell them apart by view.
        setErrorRetryListener(clickListener);
    }

    /**
     * With cleanify true the list is replaced, as for a first page or a refresh. With false, items
     * are appended, as for a further page.
     */
    public void addData(List<PeopleWantToKnowData> items, boolean cleanify) {
        if (cleanify) {
            this.items.clear();
        }
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public void bindItemData(BaseLayoutViewHolder holder, int position) {

        PeopleWantToKnowData data = items.get(position);
        // The position is stored so that updateItem can find this slot later without searching.
        data.setIndex(position);
        holder.bind(data);
    }

    @Override
    public BaseLayoutViewHolder createItemHolder(ViewGroup parent, int viewType) {
        return new MoreInvestorHolder(context, parent, clickListener);
    }

    public void updateItem(PeopleWantToKnowData data) {
        // Any index outside 0 to size-1 is ignored. For example, index 5 in a 5-item list changes
        // nothing.
        if (data.getIndex() >= items.size() || data.getIndex() < 0) {
            return;
        }
        // The whole entry is replaced at its recorded position, and then every row is refreshed.
        items.set(data.getIndex(), data);
        notifyDataSetChanged();
    }
}
