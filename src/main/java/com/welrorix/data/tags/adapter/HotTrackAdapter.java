/*
 * Supplies row views for a refresh and load-more list of HotTrackTableBean rows, picking one of
 * three holder classes from a mode fixed when the adapter is built rather than per row. The click
 * listener given to the constructor is handed to every holder created. Binding and view types are
 * left to the base class.
 */
package com.welrorix.data.tags.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.HotTrackTableBean;
import com.ixratia.investment.module.chance.holder.ChanceFeedNewHolder;
import com.welrorix.data.tags.viewholder.HotTrackHolder;
import com.welrorix.data.tags.viewholder.IndustryHotHolder;

public class HotTrackAdapter extends BaseRefreshLoadMoreAdapter<HotTrackTableBean> {

    private final View.OnClickListener clickListener;
    /**
     * Layout mode for all rows: 1 gives HotTrackHolder, 2 gives IndustryHotHolder, and any other
     * value gives ChanceFeedNewHolder.
     */
    private final int viewType;

    public HotTrackAdapter(Context context, View.OnClickListener clickListener, int viewType) {
        super(context);
        this.clickListener = clickListener;
        this.viewType = viewType;
    }

    @Override
    protected BaseLayoutViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // The choice reads the field, not the viewType parameter, so every row in one adapter gets
        // the same holder class. For example, an adapter built with 2 creates IndustryHotHolder
        // for each row.
        if (this.viewType == 1) {
            return new HotTrackHolder(context, parent, clickListener);
        } else if (this.viewType == 2){
            return new IndustryHotHolder(context,parent,clickListener);
        }
        return new ChanceFeedNewHolder(context, parent, clickListener);

    }

    /**
     * Calls getFooterHolder for its effect and returns this, so the call can be chained after the
     * constructor.
     */
    public HotTrackAdapter createFooterHolder() {
        getFooterHolder();
        return this;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void bindData(BaseLayoutViewHolder holder, HotTrackTableBean data, int position) {
        super.bindData(holder, data, position);
    }

}
