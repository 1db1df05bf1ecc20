/*
 * Binds a RecentAttention summary to a row built from holder_recent_no_data, which
 * RecentFollowedAdapterTwo creates for view type -2. It writes the total view count into tv_recent
 * and either shows a weekly-count line or hides it, moving tv_recent to fit.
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

public class NoDataViewHolder extends BaseViewHolder<RecentAttention> {
    @BindView(R.id.tv_recent)TextView tv_recent;
    @BindView(R.id.textView)TextView textView;

    public NoDataViewHolder(Context context, ViewGroup parent) {
        super(context, R.layout.holder_recent_no_data, parent);
    }

    @Override
    public void bind(RecentAttention attention) {
        // A null attention leaves the recycled views as they were.
        if (attention != null){
            tv_recent.setText(String.format("你的项目已被浏览%d次",attention.accessSum));
            // With no views this week, the second line is hidden and tv_recent is pinned to
            // imageView's bottom with no top margin. The else branch undoes that rule, because a
            // reused holder may still carry it from an earlier bind.
            if (attention.accessSumByWeek == 0){
                textView.setVisibility(View.GONE);
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) tv_recent.getLayoutParams();
                lp.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.imageView);
                lp.topMargin = 0;
                tv_recent.setLayoutParams(lp);
            }else {
                textView.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) tv_recent.getLayoutParams();
                lp.topMargin = ViewUtils.dp(3.5f);
                // RelativeLayout.LayoutParams.removeRule exists only from API 17; on older
                // releases, setting the rule's anchor to 0 clears it instead.
                if (Build.VERSION.SDK_INT >= 17) {
                    lp.removeRule(RelativeLayout.ALIGN_BOTTOM);
                } else {
                    lp.addRule(RelativeLayout.ALIGN_BOTTOM, 0);
                }
                textView.setText(String.format("本周新增%d次浏览",attention.accessSumByWeek));
            }
        }

    }
}
