/*
 * Turns DataAlbumBean items into DataAlbumListHolder rows with no footer; the one listener given
 * to the constructor is stored as the empty-state listener and also handed to every row holder, so
 * a single object handles both empty-view and row clicks.
 */
package com.ixratia.investment.module.activities.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.DataAlbumBean;
import com.ixratia.investment.module.activities.holder.DataAlbumListHolder;

public class DataAlbumListAdapter extends BaseRefreshLoadMoreAdapter<DataAlbumBean> {

    public DataAlbumListAdapter(Context context, View.OnClickListener emptyOnClickListener) {
        super(context, false);
        this.emptyListener = emptyOnClickListener;
    }

    @Override
    protected BaseLayoutViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new DataAlbumListHolder(context, parent, emptyListener);
    }

}
