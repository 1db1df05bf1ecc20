/*
 * Renders a block of report entries from a list of FeedInsertData. bind inflates one row per
 * report into a LinearLayout. A copy of the list is kept on the container, so a later bind with an
 * equal list can skip rebuilding. Each row, its attachment button, and each of its tag chips
 * report to the shared itemClickListener, and each carries a view tag (the report, the attachment
 * link, or the tag text) so the listener can tell them apart.
 */
package com.ixratia.investment.module.chance.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.bean.FeedInsertData;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.TagsView;

import java.util.ArrayList;
import java.util.List;

public class ChanceReportHolder extends ChanceBaseViewHolder<List<FeedInsertData>> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.tv_more)
    TextView tvMore;

    public ChanceReportHolder(Context context, ViewGroup parent, View.OnClickListener itemClickListener) {
        super(context, R.layout.holder_chance_feed_report, parent, itemClickListener);
    }

    @Override
    public void bind(List<FeedInsertData> datas) {
        // A null list leaves the existing rows untouched, unlike an empty list.
        if (datas == null) {
            return;
        }

        tvMore.setOnClickListener(itemClickListener);
        // The "more" button is told apart by its fixed string tag.
        tvMore.setTag("Report");

        // Rows are rebuilt only when the reports change. The same reports keep the rows from the
        // previous bind, and an empty list clears all rows.
        if (llContent.getChildCount() > 0) {
            // The check uses List.equals, so whether two reports count as the same depends on
            // FeedInsertData's own equals.
            if (datas.size() == llContent.getChildCount()
                    && datas.equals(llContent.getTag(R.id.ll_content))) {
                return;
            }
        }

        llContent.removeAllViews();
        // A copy is stored, so later changes to the caller's list cannot make the next comparison
        // trivially equal.
        llContent.setTag(R.id.ll_content, new ArrayList<>(datas));

        int i = 0;
        for (FeedInsertData item : datas) {
            // i is 1-based, so the first pass sees i == 1.
            i++;
            View v = ViewUtils.inflate(context, R.layout.holder_chance_feed_report_info);
            RelativeLayout rlContent = (RelativeLayout) v.findViewById(R.id.rl_content);
            TextView tvTime = (TextView) v.findViewById(R.id.tv_time);
            TextView tvTitle = (TextView) v.findViewById(R.id.tv_title);
            TextView tvClick = (TextView) v.findViewById(R.id.tv_click);
            TagsView tagsContent = (TagsView) v.findViewById(R.id.tags_content);
            if (i == 1) {
                // Only the first row gets this top and left padding. The padding is never reset,
                // because all rows are recreated on each rebuild.
                rlContent.setPadding(ViewUtils.dp(15), ViewUtils.dp(5), 0, 0);
            }
            tvTitle.setText(item.title);
            tvTime.setText(item.publishTime);
            // The attachment button is hidden when there is no link. Its tag is the link string
            // itself.
            tvClick.setVisibility(TextUtils.isEmpty(item.attachLink) ? View.GONE : View.VISIBLE);
            tvClick.setTag(item.attachLink);
            tvClick.setOnClickListener(itemClickListener);
            // A null or empty tags array adds no tag views.
            if (item.tags == null || item.tags.length == 0) {
            } else {
                for (String tagItem : item.tags) {
                    View vTag = ViewUtils.inflate(context, R.layout.view_tag_report);
                    TextView tvTagItem = (TextView) vTag.findViewById(R.id.tag_txt);
                    tvTagItem.setText(tagItem);
                    tvTagItem.setTag(tagItem);
                    // Each chip's tag is its own text, so the click listener receives the tag
                    // string.
                    tvTagItem.setPadding(ViewUtils.dp(8), 0, ViewUtils.dp(8), 0);
                    tvTagItem.setOnClickListener(itemClickListener);
                    tagsContent.addView(vTag);
                }
            }

            // The row carries the whole report for the shared listener.
            v.setTag(item);
            v.setOnClickListener(itemClickListener);
            llContent.addView(v);
        }
    }
}
