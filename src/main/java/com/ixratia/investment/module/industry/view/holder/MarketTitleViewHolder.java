package com.ixratia.investment.module.industry.view.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.utils.ViewUtils;

/**
 * Renders a section header with a fixed label and an expand/collapse toggle. The label and the
 * section position are set once in the constructor. bind takes the expanded flag, sets the toggle
 * text and arrow, tags the toggle with the position so one listener can serve several headers, and
 * adds top padding. unShowMore hides the toggle for good, since bind never makes it visible again.
 */
public class MarketTitleViewHolder extends BaseLayoutViewHolder<Boolean> {

    @BindView(R.id.tv_showAllOrNot)
    TextView tv_showAllOrNot;

    @BindView(R.id.tv_label)
    TextView tv_label;

    @BindView(R.id.iv_line)
    ImageView ivLine;

    @BindView(R.id.rl_content)
    RelativeLayout rl_content;

    private int position;

    public MarketTitleViewHolder(Context context, ViewGroup parent, View.OnClickListener itemClickListener, String label, int postion) {
        super(context, R.layout.holder_address_title, parent, itemClickListener, false);
        tv_label.setText(label);
        this.position = postion;
    }

    public void unShowMore() {
        // Returns quietly when the views are not bound.
        if (tv_showAllOrNot == null) {
            return;
        }
        tv_showAllOrNot.setVisibility(View.GONE);
    }

    @Override
    public void bind(Boolean data) {
        ivLine.setVisibility(View.VISIBLE);
        // data is unboxed here, so a null Boolean throws; true selects the collapse text with the
        // up arrow, and false selects the show-all text with the down arrow.
        tv_showAllOrNot.setText(data ? "收起" : "全部");
        ViewUtils.setCompoundDrawRight(tv_showAllOrNot,  data ? R.drawable.icon_arrow_toggle_up : R.drawable.icon_arrow_toggle_down);
        tv_showAllOrNot.setTag(position);
        tv_showAllOrNot.setOnClickListener(itemClickListener);

        int dp5 = ViewUtils.dp(5);
        rl_content.setPadding(0, dp5, 0, 0);
    }
}
