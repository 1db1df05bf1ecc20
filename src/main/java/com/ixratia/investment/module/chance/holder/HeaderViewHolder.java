/*
 * Hosts the grid of function entries. The constructor sets up a four-column RecyclerView with a
 * FunctionAdapter; bind passes the list from a BaseListBean to that adapter, and
 * updateRedDotStatus forwards to it.
 */
package com.ixratia.investment.module.chance.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseListBean;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.ConfigListResult;
import com.ixratia.investment.module.chance.adapter.FunctionAdapter;

public class HeaderViewHolder extends BaseLayoutViewHolder<BaseListBean<ConfigListResult>> {
    @BindView(R.id.rv_function_entrys)
    RecyclerView rvFunctionEntrys;

    private View.OnClickListener clickListener;
    private FunctionAdapter adapter;

    public HeaderViewHolder(Context context, ViewGroup parent, View.OnClickListener listener) {
        super(context, R.layout.item_base_entry_layout,parent, listener);
        // The listener must be stored before initRecyclerView, which hands it to the adapter;
        // swapping these two lines would give the adapter null.
        this.clickListener = listener;
        initRecyclerView();
    }

    /**
     * Runs from the constructor, so rvFunctionEntrys must already be bound by the time the
     * superclass constructor returns.
     */
    private void initRecyclerView() {
        GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
        rvFunctionEntrys.setLayoutManager(layoutManager);

        adapter = new FunctionAdapter(context, clickListener);
        rvFunctionEntrys.setAdapter(adapter);
    }

    public void updateRedDotStatus() {
        adapter.updateRedDotStatus();
    }

    @Override
    public void bind(BaseListBean<ConfigListResult> data) {
        if (data == null) return;

        adapter.addList(data.data);
    }
}
