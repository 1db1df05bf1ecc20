package com.ixratia.investment.module.me.investor.feed.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseViewHolder;
import com.ixratia.investment.bean.InitProjectLatestFeed;
import com.ixratia.investment.utils.DateUtils;

/**
 * One latest-feed row (holder_project_feed_news). The text carries the feed's link as its tag and
 * the star box carries the feed, both clicked through the list's listener. The two-flag form shows
 * the star box (showStar) and keeps the time line from the first row on (showLine).
 */
public class FeedTextHolder extends BaseViewHolder<InitProjectLatestFeed> {
    private final AppCompatCheckBox cbStar;
    private final ImageView feedLine;
    private final TextView feedText;
    private final TextView feedTime;
    private final boolean showStar;
    private final boolean showLine;
    private int position;

    public FeedTextHolder(Context context, ViewGroup parent, View.OnClickListener listener) {
        this(context, parent, listener, false, false);
    }

    public FeedTextHolder(Context context, ViewGroup parent, View.OnClickListener listener, boolean showStar, boolean showLine) {
        super(context, R.layout.holder_project_feed_news, parent, listener, false);
        this.showStar = showStar;
        this.showLine = showLine;
        cbStar = itemView.findViewById(R.id.cb_star);
        feedLine = itemView.findViewById(R.id.tv_feed_line);
        feedText = itemView.findViewById(R.id.tv_feed_text);
        feedTime = itemView.findViewById(R.id.tv_feed_time);
        feedText.setOnClickListener(listener);
        cbStar.setOnClickListener(listener);
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public void bind(InitProjectLatestFeed feed) {
        if (feed == null) return;
        feedText.setText(feed.content);
        feedText.setTag(feed.extra != null ? feed.extra.url : null);
        feedTime.setText(DateUtils.formatMessageTime(feed.ts));
        cbStar.setVisibility(showStar ? View.VISIBLE : View.GONE);
        cbStar.setChecked(feed.mark);
        cbStar.setTag(feed);
        feedLine.setVisibility(showLine || position > 0 ? View.VISIBLE : View.INVISIBLE);
    }
}
