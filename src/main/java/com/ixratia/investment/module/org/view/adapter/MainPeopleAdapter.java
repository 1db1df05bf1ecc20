/*
 * Lists ShareHolderBean entries through MainPeopleViewHolder. Each position is bound by handing
 * the base class's bindData the holder, the list entry at that position and the position itself.
 */
package com.ixratia.investment.module.org.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.ShareHolderListData;
import com.ixratia.investment.module.project.profile.view.holder.MainPeopleViewHolder;

public class MainPeopleAdapter extends BaseRefreshLoadMoreAdapter<ShareHolderListData.ShareHolderBean> {

    private String type;

    public MainPeopleAdapter(Context context, View.OnClickListener emptyListener, String type) {
        super(context, false);
        this.emptyListener = emptyListener;
        this.type = type;
    }

    @Override
    protected BaseLayoutViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new MainPeopleViewHolder(context, parent, emptyListener);
    }

    @Override
    protected int getItemViewTypeInner(int position) {
        return super.getItemViewTypeInner(position);
    }

    @Override
    protected void onBindViewHolderInner(BaseLayoutViewHolder holder, int position) {
        // Reads the entry straight from getList(), so position must lie within that list.
        super.bindData(holder, getList().get(position), position);
    }
}
