/*
 * Paged adapter for comment rows. Each holder receives the click listener and the comments list
 * when it is created. setSelectComment swaps one item and redraws the whole list.
 */
package com.ixratia.investment.module.live.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.CommentBean;
import com.ixratia.investment.module.live.holder.LiveCommentReviewHolder;

import java.util.List;

public class LiveCommentReviewAdapter extends BaseRefreshLoadMoreAdapter<CommentBean> {

    CommentItemClickListener listener;
    /**
     * Given to holders only at creation, and no setter replaces it, so it is fixed for the
     * adapter's lifetime.
     */
    private List<CommentBean> comments;

    public LiveCommentReviewAdapter(Context context, CommentItemClickListener listener,
                                    @Nullable List<CommentBean> comments) {
        super(context, false);
        this.listener = listener;
        this.comments = comments;
    }

    @Override
    protected BaseLayoutViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new LiveCommentReviewHolder(context, parent, listener, comments);
    }

    /**
     * Replaces the item at index in the base class's items list and redraws every row; index must
     * lie within the current items, or the list's set call throws.
     */
    public void setSelectComment(CommentBean bean, int index) {
        items.set(index, bean);
        notifyDataSetChanged();
    }

    @Override
    public void bindData(BaseLayoutViewHolder holder, CommentBean data, int position) {
        // Adds nothing to the base binding.
        super.bindData(holder, data, position);
    }

    public interface CommentItemClickListener {
        void onItemClickListener(CommentBean comment, int position);
    }
}
