/*
 * Supplies rows of live data beans to a list that refreshes and loads more. Each row is built as a
 * MyLiveListHolder that receives the context, the empty-state click listener and the room id given
 * to the constructor. Binding is left to the base adapter.
 */
package com.ixratia.investment.module.live.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.LiveBean;
import com.ixratia.investment.module.live.ui.holder.MyLiveListHolder;

public class MyLiveListAdapter extends BaseRefreshLoadMoreAdapter<LiveBean.DataBean> {

    private final String roomId;

    /**
     * The listener and the no-data drawable are written into inherited fields after super returns.
     * They are in place before the list first asks createItemViewHolder for a row.
     */
    public MyLiveListAdapter(Context context, View.OnClickListener emptyListener, String roomId) {
        super(context, false);
        this.emptyListener = emptyListener;
        this.roomId = roomId;
        emptyDrawableId = R.drawable.img_no_data;
    }

    @Override
    protected BaseLayoutViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new MyLiveListHolder(context, parent, emptyListener, roomId);
    }

    @Override
    public void bindData(BaseLayoutViewHolder holder, LiveBean.DataBean item, int position) {
        super.bindData(holder, item, position);
    }
}
