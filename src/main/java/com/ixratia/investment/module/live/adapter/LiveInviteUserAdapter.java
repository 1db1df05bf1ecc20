/*
 * Paged adapter for invitable users in a live session. The selected-user list reaches each holder
 * twice: once when the holder is created and again on every bind. setSelectUsers swaps the list
 * without redrawing.
 */
package com.ixratia.investment.module.live.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.InviteUsersList;
import com.ixratia.investment.module.live.holder.LiveInviteUserHolder;

import java.util.List;

public class LiveInviteUserAdapter extends BaseRefreshLoadMoreAdapter<InviteUsersList> {

    LiveInviteUserItemClickListener listener;
    private List<InviteUsersList> selectedUsers;

    public LiveInviteUserAdapter(Context context, LiveInviteUserItemClickListener listener,
                                 @Nullable List<InviteUsersList> selectedUsers) {
        super(context, false);
        this.listener = listener;
        this.selectedUsers = selectedUsers;
    }

    @Override
    protected BaseLayoutViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // The holder gets the selection list that is current at creation; the bind step below
        // refreshes it, so holders created before setSelectUsers still see the new list when they
        // rebind.
        return new LiveInviteUserHolder(context, parent, listener, selectedUsers);
    }

    @Override
    public void bindData(BaseLayoutViewHolder holder, InviteUsersList data, int position) {
        if (holder instanceof LiveInviteUserHolder) {
            ((LiveInviteUserHolder) holder).setSelectUsers(selectedUsers);
        }
        super.bindData(holder, data, position);
    }

    /**
     * Stores the new list without notifying, so visible rows keep the old selection until they are
     * bound again.
     */
    public void setSelectUsers(List<InviteUsersList> list) {
        selectedUsers = list;
    }

    public interface LiveInviteUserItemClickListener {
        void onItemClickListener(InviteUsersList user, int position);
    }
}
