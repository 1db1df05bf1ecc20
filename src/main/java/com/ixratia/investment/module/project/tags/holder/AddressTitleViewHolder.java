/*
 * Header row for the city list that toggles between expanded and collapsed. The label is set once
 * in the constructor, while each bind switches the toggle's text and arrow icon and attaches the
 * shared click listener to it.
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

public class AddressTitleViewHolder extends BaseLayoutViewHolder<Boolean> {
    @BindView(R.id.tv_showAllOrNot)
    TextView tvShowAllOrNot;
    @BindView(R.id.tv_label)
    TextView tvLabel;

    public AddressTitleViewHolder(Context context, ViewGroup parentView, View.OnClickListener clickListener) {
        super(context, R.layout.holder_address_title, parentView, clickListener, false);
        tvLabel.setText("选择城市");
    }

    @Override
    public void bind(Boolean isExpand) {
        tvShowAllOrNot.setText(isExpand ? "收起" : "全部");
        ViewUtils.setCompoundDrawRight(tvShowAllOrNot, isExpand ? R.drawable.icon_arrow_toggle_up : R.drawable.icon_arrow_toggle_down);
        tvShowAllOrNot.setOnClickListener(itemClickListener);
    }
}
