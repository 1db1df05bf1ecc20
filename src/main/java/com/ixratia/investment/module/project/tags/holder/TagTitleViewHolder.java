/*
 * Header row for the industry filter section in holder_address_title with a fixed label. bind
 * switches the toggle's text and arrow by expanded state and routes toggle clicks, tagged 1, to
 * the listener; divider and padding stay as inflated.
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

public class TagTitleViewHolder extends BaseLayoutViewHolder<Boolean> {

    @BindView(R.id.tv_showAllOrNot)
    TextView tv_showAllOrNot;
    @BindView(R.id.tv_label)
    TextView tv_label;

    public TagTitleViewHolder(Context context, ViewGroup parent, View.OnClickListener itemClickListener) {
        super(context, R.layout.holder_address_title, parent, itemClickListener, false);
        // tv_label must already be bound when super returns.
        tv_label.setText("行业");
    }

    @Override
    public void bind(Boolean data) {
        // data is unboxed, so a null Boolean throws NullPointerException; true gives "收起" with the
        // up arrow, false "全部" with the down arrow.
        tv_showAllOrNot.setText(data ? "收起" : "全部");
        ViewUtils.setCompoundDrawRight(tv_showAllOrNot, data ? R.drawable.icon_arrow_toggle_up : R.drawable.icon_arrow_toggle_down);
        tv_showAllOrNot.setTag(1);
        tv_showAllOrNot.setOnClickListener(itemClickListener);
    }
}
