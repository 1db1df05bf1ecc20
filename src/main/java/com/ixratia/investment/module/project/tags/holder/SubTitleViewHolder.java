/*
 * Header row for the sub-field filter section in holder_address_title with a fixed label. bind
 * takes whether the section is expanded, switches the toggle's text and arrow accordingly, shows
 * the divider, sets top padding and routes toggle clicks to the listener.
 */
package com.ixratia.investment.module.project.tags.holder;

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

public class SubTitleViewHolder extends BaseLayoutViewHolder<Boolean> {

    @BindView(R.id.tv_label)
    TextView tv_label;
    @BindView(R.id.tv_showAllOrNot)
    TextView tv_showAllOrNot;
    @BindView(R.id.iv_line)
    ImageView ivLine;
    @BindView(R.id.rl_content)
    RelativeLayout rl_content;

    public SubTitleViewHolder(Context context, ViewGroup parent, View.OnClickListener itemClickListener) {
        super(context, R.layout.holder_address_title, parent, itemClickListener, false);
        // The label is set once here, so tv_label must already be bound when super returns.
        tv_label.setText("子领域");
    }

    @Override
    public void bind(Boolean data) {
        ivLine.setVisibility(View.VISIBLE);
        // data is unboxed, so a null Boolean throws NullPointerException; true gives "收起" with the
        // up arrow, false "全部" with the down arrow.
        tv_showAllOrNot.setText(data ? "收起" : "全部");
        ViewUtils.setCompoundDrawRight(tv_showAllOrNot, data ? R.drawable.icon_arrow_toggle_up : R.drawable.icon_arrow_toggle_down);
        // 2 differs from the 1 and 3 of the other title holders, so a shared listener can tell
        // which header's toggle was tapped.
        tv_showAllOrNot.setTag(2);
        tv_showAllOrNot.setOnClickListener(itemClickListener);
        rl_content.setPadding(0, ViewUtils.dp(5), 0, 0);
    }
}
