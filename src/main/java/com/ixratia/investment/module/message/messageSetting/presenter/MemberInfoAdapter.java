/*
 * Turns a list of ChatMemberInfo items into MemberInfoViewHolder rows with the footer turned off,
 * and the click listener passed in is shared by every row.
 */
package com.ixratia.investment.module.message.messageSetting.presenter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.ChatMemberInfo;

public class MemberInfoAdapter extends BaseAdapter<ChatMemberInfo> {
    /**
     * One listener for all rows; each row tags its view with its item, so the listener can tell
     * which one was clicked.
     */
    private View.OnClickListener clickListener;

    public MemberInfoAdapter(Context context, View.OnClickListener clickListener) {
        super(context, false);
        setShowFooter(false);
        this.clickListener = clickListener;
    }

    @Override
    public void bindItemData(BaseLayoutViewHolder holder, int position) {
        final ChatMemberInfo info = items.get(position);
        // A null entry is skipped, leaving a reused holder showing whatever it bound before.
        if (info != null) {
            holder.bind(info);
        }
    }

    @Override
    public BaseLayoutViewHolder createItemHolder(ViewGroup parent, int viewType) {
        return new MemberInfoViewHolder(context, parent, clickListener);
    }
}
