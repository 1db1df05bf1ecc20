/*
 * Header row for a collapsible filter section in holder_address_title, labelled with a
 * caller-supplied title. bind takes whether the section is expanded and switches the toggle's text
 * and arrow, then routes toggle clicks to the listener.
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

public class PhaseTitleViewHolder extends BaseLayoutViewHolder<Boolean> {
    @BindView(R.id.tv_showAllOrNot)
    TextView tv_showAllOrNot;
    @BindView(R.id.tv_label)
    TextView tv_label;
    @BindView(R.id.iv_line)
    ImageView ivLine;
    @BindView(R.id.rl_content)
    RelativeLayout rl_content;

    public PhaseTitleViewHolder(Context context, ViewGroup parent, View.OnClickListener itemClickListener, String title) {
        super(context, R.layout.holder_address_title, parent, itemClickListener, false);
        // The label is set once here, so tv_label must already be bound when super returns; later
        // binds never change it.
        tv_label.setText(title);
    }

    @Override
    public void bind(Boolean data) {
        ivLine.setVisibility(View.VISIBLE);
        // data is unboxed, so a null Boolean throws NullPointerException; true gives "收起" with the
        // up arrow, false gives "全部" with the down arrow.
        tv_showAllOrNot.setText(data ? "收起" : "全部");
        ViewUtils.setCompoundDrawRight(tv_showAllOrNot, data ? R.drawable.icon_arrow_toggle_up : R.drawable.icon_arrow_toggle_down);
        // 3 differs from the 1 and 2 set by TagTitleViewHolder and SubTitleViewHolder, so a shared
        // listener can tell the headers apart by tag.
        tv_showAllOrNot.setTag(3);
        tv_showAllOrNot.setOnClickListener(itemClickListener);
        rl_content.setPadding(0, ViewUtils.dp(5), 0, 0);
    }
}
