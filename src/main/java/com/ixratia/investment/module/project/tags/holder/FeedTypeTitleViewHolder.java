/*
 * Renders the "信息类型" header row for the list of feed types, with a toggle that reads "收起" when all
 * types are shown and "全部" otherwise. The toggle's arrow icon matches that state.
 */
package com.ixratia.investment.module.project.tags.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.utils.ViewUtils;

public class FeedTypeTitleViewHolder extends BaseLayoutViewHolder<Boolean> {

    @BindView(R.id.tv_label)
    TextView tv_label;

    @BindView(R.id.tv_showAllOrNot)
    TextView tv_showAllOrNot;

    public FeedTypeTitleViewHolder(Context context, ViewGroup viewGroup, View.OnClickListener itemClickListener) {
        super(context, R.layout.holder_address_title, viewGroup, itemClickListener, false);
        tv_label.setText("信息类型");
    }

    @Override
    public void bind(Boolean isAllTypes) {
        tv_showAllOrNot.setText(isAllTypes ? "收起" : "全部");
        ViewUtils.setCompoundDrawRight(tv_showAllOrNot, isAllTypes ? R.drawable.icon_arrow_toggle_up : R.drawable.icon_arrow_toggle_down);
        // Tag 5 is set on the toggle before the shared item click listener is attached, so that
        // listener can tell a toggle click apart from other clicks it receives.
        tv_showAllOrNot.setTag(5);
        tv_showAllOrNot.setOnClickListener(itemClickListener);
    }
}
