/*
 * Supplies the system-message list with row holders, choosing the holder type from each message's
 * sender id. Both holder types get the same click listener, which the constructor stores as the
 * adapter's empty-state listener.
 */
package com.ixratia.investment.module.message.system;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.SystemMessageList;
import com.ixratia.investment.module.message.chatManager.adapter.LiveHelperViewHolder;

public class SystemMsgAdapter extends BaseRefreshLoadMoreAdapter<SystemMessageList> {

    public SystemMsgAdapter(Context context, View.OnClickListener listener) {
        super(context, false);
        emptyListener = listener;
        setFooterViewColor(R.color.transparent);
    }

    @Override
    protected BaseLayoutViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Sender id 6 selects the live-helper holder. Any other id, including 0 for a message with
        // no sender, falls through to SystemMsgViewHolder.
        if (viewType == 6) { //小助手
            return new LiveHelperViewHolder(context, parent, emptyListener);
        }
        return new SystemMsgViewHolder(context, parent, emptyListener);
    }

    @Override
    protected int getItemViewTypeInner(int index) {
        // A row with no sender maps to type 0; otherwise its sender id becomes the view type, so a
        // sender id of 6 gets the helper layout.
        return items.get(index).sender == null ? 0 : items.get(index).sender.getId();
    }

    @Override
    public void bindData(BaseLayoutViewHolder holder, SystemMessageList data, int index) {
        super.bindData(holder, data, index);
    }
}
