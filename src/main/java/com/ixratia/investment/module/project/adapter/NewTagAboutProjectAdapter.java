/*
 * Shows JTTableData items through BaseRefreshLoadMoreAdapter. It passes true and the click
 * listener to the base, and uses NewTagAboutProjectHolder for each item row.
 */
package com.ixratia.investment.module.project.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.JTTableData;
import com.ixratia.investment.module.project.tags.holder.NewTagAboutProjectHolder;

public class NewTagAboutProjectAdapter extends BaseRefreshLoadMoreAdapter<JTTableData> {
    public NewTagAboutProjectAdapter(Context context, View.OnClickListener onClickListener) {
        super(context, true, onClickListener);
    }

    @Override
    protected BaseLayoutViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // context and emptyListener come from the base adapter and are handed to every new holder.
        return new NewTagAboutProjectHolder(context, parent, emptyListener);
    }

    @Override
    protected void onBindViewHolderInner(BaseLayoutViewHolder holder, int position) {
        // Binding is left entirely to the base adapter.
        super.onBindViewHolderInner(holder, position);
    }
}
