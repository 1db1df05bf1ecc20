/*
 * Fills a report row from a ThemeItem: the title, one clickable tag view per label, and a time
 * line that adds the item's web site when there is one. Each clickable part keeps what it refers
 * to in its view tag and forwards taps to the shared item listener.
 */
package com.ixratia.investment.module.discover.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.ThemeItem;
import com.ixratia.investment.utils.ResourceUtils;
import com.ixratia.investment.utils.TimeUtils;
import com.ixratia.investment.widget.TagsView;

public class ThemeIndexReportViewHolder extends BaseLayoutViewHolder<ThemeItem> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tags_view)
    TagsView tagsView;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.iv_line)
    ImageView ivLine;

    public ThemeIndexReportViewHolder(Context context, ViewGroup parent, View.OnClickListener listener) {
        super(context, R.layout.holder_subscribe_report, parent, listener);
    }

    @Override
    public void bind(ThemeItem entity) {
        tvTitle.setText(entity.title);
        // Tag views left from a previously bound item are removed first, because holders are
        // reused; a null or empty labels array leaves the row with no tags.
        tagsView.removeAllViews();
        if (entity.labels != null && entity.labels.length > 0) {
            for (String label : entity.labels) {
                TextView tvTag = (TextView) ResourceUtils.inflate(context, R.layout.view_tag_them);
                tvTag.setText(label);
                tvTag.setTag(label);
                tvTag.setOnClickListener(itemClickListener);
                tagsView.addView(tvTag);
            }
        }
        StringBuilder sb = new StringBuilder();
        // Example: with a web site set, the line reads the formatted time, two spaces, a bar, two
        // spaces, and then the site; with no site it shows only the time.
        sb.append(TimeUtils.formatObserTime(entity.publishTime));
        if (!TextUtils.isEmpty(entity.webSite)) {
            sb.append("  |  ");
            sb.append(entity.webSite);
        }
        tvTime.setText(sb.toString());

        // The title is tagged with the link string while the more button is tagged with the whole
        // item, so the shared listener receives a different tag type from each.
        tvTitle.setTag(entity.link);
        tvTitle.setOnClickListener(itemClickListener);

        tvMore.setTag(entity);
        tvMore.setOnClickListener(itemClickListener);
    }
}
