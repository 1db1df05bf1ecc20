/*
 * Header row for the region section, reusing the address title layout with a different label. bind
 * shows the divider line, sets the expand or collapse text and arrow from isExpand, and tags the
 * toggle with 4 so the shared click listener can tell this section apart. Padding and visibility
 * are set on every bind, so a recycled row always ends up in this state.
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

public class AreaTitleViewHolder extends BaseLayoutViewHolder<Boolean> {

    @BindView(R.id.tv_showAllOrNot)
    TextView tvShowAllOrNot;
    @BindView(R.id.tv_label)
    TextView tvLabel;
    @BindView(R.id.iv_line)
    ImageView ivLine;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;

    public AreaTitleViewHolder(Context context, ViewGroup parentView,
                               View.OnClickListener clickListener) {
        super(context, R.layout.holder_address_title, parentView, clickListener, false);
        tvLabel.setText("地区");
    }

    @Override
    public void bind(Boolean isExpand) {
        ivLine.setVisibility(View.VISIBLE);
        // isExpand is unboxed, so a null value throws here.
        tvShowAllOrNot.setText(isExpand ? "收起" : "全部");
        ViewUtils.setCompoundDrawRight(tvShowAllOrNot, isExpand ? R.drawable.icon_arrow_toggle_up : R.drawable.icon_arrow_toggle_down);
        tvShowAllOrNot.setTag(4);// 4:地区
        tvShowAllOrNot.setOnClickListener(itemClickListener);
        // ViewUtils.dp(5) becomes the top padding, and the other three sides are reset to 0.
        rlContent.setPadding(0, ViewUtils.dp(5), 0, 0);
    }
}
