/*
 * Renders one fund card: a bold name, the intro text, a row of tag chips built from the fund type
 * list, and two optional title/value pairs that are hidden when their text is empty. The bean is
 * stored as the item view's tag and the shared click listener is set on the item view, so the
 * listener can read the clicked fund back from the view. The adapter calls setLineVisible after
 * bind to control the divider.
 */
package com.ixratia.investment.module.market.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.FundTypeBean;
import com.ixratia.investment.bean.TradeFundBean;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.TagsView;

// 基金信息
public class FundInfoHolder extends BaseLayoutViewHolder<TradeFundBean> {


    @BindView(R.id.tags)
    TagsView tags;

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.tv_brief)
    TextView tvBrief;

    @BindView(R.id.tv_tags_title)
    TextView tvTagsTitle;

    @BindView(R.id.tv_tags)
    TextView tvTags;

    @BindView(R.id.tv_phase_title)
    TextView tvPhaseTitle;

    @BindView(R.id.tv_phase)
    TextView tvPhase;

    @BindView(R.id.view_line)
    View viewLine;

    public FundInfoHolder(Context context, ViewGroup parent, View.OnClickListener listener) {
        super(context, R.layout.holder_fundinfo, parent, listener);
    }

    public void setLineVisible(boolean visible) {
        // Skips calls made after unbind has set viewLine to null.
        if (viewLine == null) {
            return;
        }
        viewLine.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void bind(TradeFundBean bean) {
        // A null bean returns early, so a recycled holder keeps showing whatever the previous bind
        // set.
        if (bean == null) {
            return;
        }
        tvName.getPaint().setFakeBoldText(true);
        if (bean.getFundTypeList() != null && bean.getFundTypeList().size() > 0) {
            // Chips are rebuilt on each bind because the holder is recycled; without
            // removeAllViews, chips from an earlier fund would pile up. The empty branch does not
            // clear them and only hides the container.
            tags.removeAllViews();
            tags.setVisibility(View.VISIBLE);
            for (FundTypeBean item : bean.getFundTypeList()) {
                // Each chip uses 10sp text (the single-argument setTextSize is in sp), a 10 right
                // margin and 5 by 1 padding, all sized through ViewUtils.dp.
                TextView textView = new TextView(context);
                ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                    ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
                params.setMargins(0, 0, ViewUtils.dp(10), 0);
                textView.setLayoutParams(params);
                textView.setTextSize(10);
                textView.setTextColor(ContextCompat.getColor(context, R.color.color_3e74ca));
                textView.setText(item.getFundAttrName());
                textView.setBackgroundColor(ContextCompat.getColor(context, R.color.color_3E74CA_20));
                textView.setPadding(ViewUtils.dp(5), ViewUtils.dp(1), ViewUtils.dp(5), ViewUtils.dp(1));
                tags.addView(textView);
            }
        } else {
            tags.setVisibility(View.GONE);
        }
        tvName.setText(bean.getFundShowName());
        tvBrief.setText(bean.getIntroduce());
        // Title and value are shown or hidden together so a label never appears without its text.
        // Both branches set visibility explicitly because recycled views keep their earlier state.
        if (TextUtils.isEmpty(bean.getInvestDirection())) {
            tvTags.setVisibility(View.GONE);
            tvTagsTitle.setVisibility(View.GONE);
        } else {
            tvTags.setVisibility(View.VISIBLE);
            tvTagsTitle.setVisibility(View.VISIBLE);
            tvTags.setText(bean.getInvestDirection());
        }

        if (TextUtils.isEmpty(bean.getInvesetAllocation())) {
            tvPhase.setVisibility(View.GONE);
            tvPhaseTitle.setVisibility(View.GONE);
        } else {
            tvPhase.setVisibility(View.VISIBLE);
            tvPhaseTitle.setVisibility(View.VISIBLE);
            tvPhase.setText(bean.getInvesetAllocation());
        }
        itemView.setOnClickListener(itemClickListener);
        // FundListFragment.onClick reads this tag back to find which fund was tapped.
        itemView.setTag(bean);
    }
}
