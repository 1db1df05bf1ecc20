/*
 * Supplies comment rows to a refresh-and-load-more list, choosing a header holder or a comment
 * holder for each position from the item's own isHeader() value. The click listener given at
 * construction is kept on the adapter and handed to every comment holder it creates.
 */
package com.ixratia.investment.module.live.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.CommentBean;
import com.ixratia.investment.module.live.ui.holder.LiveCommentHeaderHolder;
import com.ixratia.investment.module.live.ui.holder.LiveCommentListHolder;

public class LiveCommentAdapter extends BaseRefreshLoadMoreAdapter<CommentBean> {
    public LiveCommentAdapter(Context context, View.OnClickListener emptyListener) {
        super(context, false);
        this.emptyListener = emptyListener;
    }

    @Override
    protected BaseLayoutViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new LiveCommentHeaderHolder(context, parent);
        } else {
            return new LiveCommentListHolder(context, parent, emptyListener);
        }
    }

    @Override
    protected int getItemViewTypeInner(int position) {
        // isHeader() returns an int that is used directly as the view type: 1 selects the header
        // holder in createItemViewHolder, and every other value selects the comment holder.
        return items.get(position).isHeader();
    }
}
