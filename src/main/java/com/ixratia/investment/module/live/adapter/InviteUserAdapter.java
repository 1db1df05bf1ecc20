/*
 * Paged adapter for rows of invitable users. Each row holder gets the click listener when it is
 * created, and gets the current selected-user list each time it is bound. Setting a new selection
 * list takes effect only when rows are bound again.
 */
package com.ixratia.investment.module.live.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.InviteUsersList;
import com.ixratia.investment.module.live.holder.InviteUserHolder;

import java.util.List;

public class InviteUserAdapter extends BaseRefreshLoadMoreAdapter<InviteUsersList> {

    InviteUserItemClickListener listener;
    /**
     * May be null; it is handed to holders as given.
     */
    private List<InviteUsersList> selectedUsers;

    public InviteUserAdapter(Context context, InviteUserItemClickListener listener,
                             @Nullable List<InviteUsersList> selectedUsers) {
        super(context, false);
        this.listener = listener;
        this.selectedUsers = selectedUsers;
    }

    @Override
    protected BaseLayoutViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new InviteUserHolder(context, parent, listener);
    }

    @Override
    public void bindData(BaseLayoutViewHolder holder, InviteUsersList data, int position) {
        // The selection is pushed on every bind, not only at creation, so recycled holders pick up
        // a list replaced through setSelectUsers.
        if (holder instanceof InviteUserHolder) {
            ((InviteUserHolder) holder).setSelectUsers(selectedUsers);
        }
        super.bindData(holder, data, position);
    }

    /**
     * Does not notify the adapter, so the caller must trigger a refresh for visible rows to show
     * the new selection.
     */
    public void setSelectUsers(List<InviteUsersList> list) {
        selectedUsers = list;
    }

    public interface InviteUserItemClickListener {
        void onItemClickListener(InviteUsersList user, int position);
    }
}
