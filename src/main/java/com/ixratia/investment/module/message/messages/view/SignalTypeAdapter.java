/*
 * Shows signal types as MsgSignalViewHolder rows and uses a no-data image for the empty state. It
 * can also set every row's unread count to zero at once.
 */
package com.ixratia.investment.module.message.messages.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.SignalTypeDataList;
import com.ixratia.investment.module.message.messages.view.holder.MsgSignalViewHolder;

/**
 * 信号适配器
 */

public class SignalTypeAdapter extends BaseRefreshLoadMoreAdapter<SignalTypeDataList> {

    public SignalTypeAdapter( Context context, View.OnClickListener emptyListener) {
        super(context, false);
        // The listener is stored as the empty-view listener and is also passed to every row
        // holder.
        this.emptyListener = emptyListener;
        this.emptyDrawableId = R.drawable.img_no_data;
    }

    @Override
    protected BaseLayoutViewHolder createItemViewHolder( ViewGroup parent, int viewId) {
        return new MsgSignalViewHolder(context, parent, emptyListener);
    }

    /**
     * 清除
     */
    public void clearRedDot() {
        // Null or empty items skip both the loop and the redraw. Otherwise every unread count
        // becomes 0 and the whole list is redrawn.
        if (items != null && items.size() != 0) {
            for (SignalTypeDataList signalTypeDataList :items){
                signalTypeDataList.unreadCount = 0;
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public void bindData(BaseLayoutViewHolder holder, SignalTypeDataList item, int position) {
        super.bindData(holder, item, position);
    }

}
