/*
 * Lists contact projects under one title row. Position 0 is a TitleProjectViewHolder that shows
 * title and projectCount; later positions map to items shifted by one and are drawn by
 * MonthProjectViewHolder. The public title and projectCount fields are read at bind time, so
 * callers set them before notifying the adapter.
 */
package com.ixratia.investment.module.me.investor.workbench.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.ContactProject;
import com.ixratia.investment.module.me.investor.workbench.holder.MonthProjectViewHolder;
import com.ixratia.investment.module.me.investor.workbench.holder.TitleProjectViewHolder;

public class ContactProjectAdapter extends BaseRefreshLoadMoreAdapter<ContactProject> {
    /**
     * Read each time row 0 is bound, so a change shows on the next bind.
     */
    public String title;
    public int    projectCount;

    public ContactProjectAdapter(Context context, View.OnClickListener clickListener) {
        super(context, false);
        this.emptyListener = clickListener;
    }

    @Override
    protected BaseLayoutViewHolder createItemViewHolder(ViewGroup parent, int type) {
        if (type == 1) {
            return new TitleProjectViewHolder(context, parent, emptyListener);
        }
        return new MonthProjectViewHolder(context, parent, emptyListener);
    }

    @Override
    protected int getItemCountInner() {
        // Reports items.size() + 2. With 3 items the adapter reports 5 positions, where position 0
        // is the title and positions 1 to 3 are items 0 to 2.
        return items.size() + 2;
    }

    @Override
    protected int getItemViewTypeInner(int position) {
        // View type 1 marks the title row and makes createItemViewHolder build a
        // TitleProjectViewHolder.
        if (position == 0) {
            return 1;
        } else {
            return super.getItemViewTypeInner(position);
        }
    }

    @Override
    protected void onBindViewHolderInner(BaseLayoutViewHolder C, int position) {
        if (position == 0) {
            bindData(C, null, position);
        } else {
            // Shifts by one to skip the title row, so position 1 binds items.get(0).
            bindData(C, items.get(position - 1), position);
        }
    }

    @Override
    public void bindData(BaseLayoutViewHolder C, ContactProject t, int position) {
        // The title row gets the count and title directly and is passed null as its item; all
        // other holders go through the base binding.
        if (C instanceof TitleProjectViewHolder) {
            ((TitleProjectViewHolder) C).bind(projectCount);
            ((TitleProjectViewHolder) C).setTitle(title);
        } else {
            super.bindData(C, t, position);
        }
    }
}
