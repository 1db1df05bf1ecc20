/*
 * Keeps the footer in one of two states, progress bar or change text, through setLoading. Every
 * bind resets it to the idle state, so a recycled footer never stays in loading.
 */
package com.ixratia.investment.module.me.investor.feed.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseViewHolder;

/**
 * "Change projects" footer (holder_feed_footer). The clickable rl_feed_loading row keeps this holder
 * under the progressBar tag, so the click handler can switch it to loading.
 */
public class FeedFooterHolder extends BaseViewHolder<Object> {
    private final ProgressBar progressBar;
    private final TextView tvChange;

    public FeedFooterHolder(Context context, ViewGroup parent, View.OnClickListener listener) {
        super(context, R.layout.holder_feed_footer, parent, listener, false);
        progressBar = itemView.findViewById(R.id.progressBar);
        tvChange = itemView.findViewById(R.id.tv_change);
        View loading = itemView.findViewById(R.id.rl_feed_loading);
        // The progressBar id serves only as the tag key, so the click handler must read the tag
        // with that same id to get this holder back.
        loading.setTag(R.id.progressBar, this);
        loading.setOnClickListener(listener);
    }

    public void setLoading(boolean loading) {
        // The two views are always opposite, so exactly one of them is visible.
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        tvChange.setVisibility(loading ? View.GONE : View.VISIBLE);
    }

    @Override
    public void bind(Object data) {
        setLoading(false);
    }
}
