package com.ixratia.investment.module.me.investor.feed.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseViewHolder;

/**
 * Unread-count header (holder_project_feed_unread); the whole ll_unread row is clickable and opens
 * the full feed list. The text shows only when setShowTxt(true) was called.
 */
public class FeedUnreadHolder extends BaseViewHolder<Integer> {
    @BindView(R.id.tv_feed_unread)
    TextView tv_feed_unread;
    private boolean showTxt;

    public FeedUnreadHolder(Context context, ViewGroup parent, View.OnClickListener listener) {
        super(context, R.layout.holder_project_feed_unread, parent, listener, false);
        itemView.findViewById(R.id.ll_unread).setOnClickListener(listener);
    }

    public void setShowTxt(boolean showTxt) {
        this.showTxt = showTxt;
    }

    @Override
    public void bind(Integer count) {
        int unread = count == null ? 0 : count;
        tv_feed_unread.setVisibility(showTxt ? View.VISIBLE : View.GONE);
        tv_feed_unread.setText(unread > 0 ? unread + "条新动态" : "查看全部动态");
    }
}
