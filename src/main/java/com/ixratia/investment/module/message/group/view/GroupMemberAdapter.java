/*
 * Adapter for a member list that mixes pinyin letter header rows with member rows, picking the
 * holder for each row from its item's itemType. Member rows receive the click listener, the
 * GroupMemberView callback and the mode given at construction, and the holder uses these to decide
 * what a tap does. Header rows are the ones reported as pinned.
 */
package com.ixratia.investment.module.message.group.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.GroupMemberInfo;
import com.ixratia.investment.group.member.GroupMemberView;
import com.ixratia.investment.widget.pinnedheader.PinnedHeaderAdapter;

public class GroupMemberAdapter extends PinnedHeaderAdapter<GroupMemberInfo> {
    public static final int TYPE_PIN_YIN = 1;
    private View.OnClickListener itemListener;
    private GroupMemberView callback;
    private int mode;

    public GroupMemberAdapter(Context context, View.OnClickListener itemListener, GroupMemberView callBack, int mode) {
        super(context);
        this.itemListener = itemListener;
        this.callback = callBack;
        this.mode = mode;
    }

    @Override
    protected BaseLayoutViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        return viewType == TYPE_PIN_YIN ? new GroupMemberPinYinHolder(mContext, parent)
            : new GroupMemberHolder(mContext, parent, itemListener, callback, mode);
    }

    @Override
    protected int getItemViewTypeInner(int position) {
        // Each item carries its own view type. With no list, every position reads as 0, which is
        // not TYPE_PIN_YIN, so onCreateItemHolder would build a GroupMemberHolder.
        return mList == null ? 0 : mList.get(position).itemType;
    }

    @Override
    public boolean isPinnedPosition(int position) {
        return getItemViewType(position) == TYPE_PIN_YIN;
    }

    @Override
    public void bindData(BaseLayoutViewHolder holder, GroupMemberInfo item, int position) {
        super.bindData(holder, item, position);
    }
}
