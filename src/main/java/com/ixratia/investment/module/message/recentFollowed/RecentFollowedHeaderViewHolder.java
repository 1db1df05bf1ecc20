/*
 * Binds the RecentAttention summary to the list's header row built from holder_followed_header.
 * The total view count is always shown, while the weekly-count line appears only when that count
 * is nonzero, with tv_recent's layout rules changed to suit.
 */
package com.ixratia.investment.module.message.recentFollowed;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseViewHolder;
import com.ixratia.investment.bean.RecentAttention;
import com.ixratia.investment.utils.ViewUtils;

public class RecentFollowedHeaderViewHolder extends BaseViewHolder<RecentAttention> {
    @BindView(R.id.tv_recent) TextView tv_recent;
    @BindView(R.id.textView) TextView textView;

    public RecentFollowedHeaderViewHolder(Context context, ViewGroup parent) {
        super(context, R.layout.holder_followed_header, parent);
    }

    @Override
    public void bind(RecentAttention attention) {
        // attention must be non-null; RecentFollowedAdapterTwo binds this row only at position 0
        // and shows no rows until its summary is set.
        tv_recent.setText(String.format("你的项目已被浏览%d次",attention.accessSum));
        // With no views this week, the weekly line is hidden and tv_recent is aligned to both the
        // top and bottom of imageView, spanning that image's height.
        if (attention.accessSumByWeek == 0){
            textView.setVisibility(View.GONE);
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) tv_recent.getLayoutParams();
            lp.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.imageView);
            lp.addRule(RelativeLayout.ALIGN_TOP, R.id.imageView);
            tv_recent.setLayoutParams(lp);
        }else {
            textView.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) tv_recent.getLayoutParams();
            lp.topMargin = ViewUtils.dp(3.5f);
            // removeRule arrived in API 17; older releases clear the rule by anchoring it to 0.
            if (Build.VERSION.SDK_INT >= 17) {
                lp.removeRule(RelativeLayout.ALIGN_BOTTOM);
            } else {
                lp.addRule(RelativeLayout.ALIGN_BOTTOM, 0);
            }
            textView.setText(String.format("本周新增%d次浏览",attention.accessSumByWeek));
        }
    }
}
