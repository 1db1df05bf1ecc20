/*
 * Header slot for the comment list that inflates the empty header layout; bind does nothing, so
 * the CommentBean passed in is never read.
 */
package com.ixratia.investment.module.live.ui.holder;

import android.content.Context;
import android.view.ViewGroup;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.CommentBean;

public class LiveCommentHeaderHolder extends BaseLayoutViewHolder<CommentBean> {

    public LiveCommentHeaderHolder(Context context, ViewGroup container) {
        super(context, R.layout.layout_header_empty, container);
    }

    @Override
    public void bind(CommentBean item) {

    }


}
