/*
 * Shows one section title string in holder_title_text; no view in this class registers the
 * listener it receives.
 */
package com.ixratia.investment.module.me.investor.feed.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseViewHolder;

/**
 * Section title row (holder_title_text).
 */
public class FeedTitleHolder extends BaseViewHolder<String> {
    private final TextView tvTitle;

    public FeedTitleHolder(Context context, ViewGroup parent, View.OnClickListener listener) {
        super(context, R.layout.holder_title_text, parent, listener, false);
        tvTitle = itemView.findViewById(R.id.tv_title_text);
    }

    @Override
    public void bind(String title) {
        // A null title shows as empty text, because TextView treats null as empty.
        tvTitle.setText(title);
    }
}
