/*
 * Supplies the rows of an area-code list by plugging one holder type into a shared
 * refresh/load-more list adapter. The constructor fills in inherited settings, and the holder
 * factory hands every row the same click listener.
 */
package com.ixratia.investment.module.login.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.ZoneNumberEntity;
import com.ixratia.investment.module.login.view.holder.AreaCodeHolder;

public class AreaCodeAdapter extends BaseRefreshLoadMoreAdapter<ZoneNumberEntity> {

    public static final int ITEM_VIEW_TYPE = 3;
    public boolean loadMoreEnabled;

    /**
     * The click listener is stored in the inherited emptyListener field, and createItemViewHolder
     * passes that same field to each row.
     */
    public AreaCodeAdapter(Context context, View.OnClickListener clickListener) {
        super(context, true);
        emptyListener = clickListener;
        hasEnterEntrance = true;
    }

    @Override
    protected BaseLayoutViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Ignores viewType, so every row is an AreaCodeHolder.
        return new AreaCodeHolder(context, parent, emptyListener);
    }
}
