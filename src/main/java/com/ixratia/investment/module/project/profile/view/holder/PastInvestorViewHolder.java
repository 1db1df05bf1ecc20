/*
 * Renders a company's past financing rounds as stacked rows inside one container, under a title
 * that is set once. bind inflates one inner layout for each PastInvest and fills in its date,
 * phase, amount and valuation. It adds each investor name as a text view in that row's TagsView,
 * then appends the row. Rows are never reused, so each bind builds fresh views for the whole list.
 */
package com.ixratia.investment.module.project.profile.view.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseViewHolder;
import com.ixratia.investment.bean.PastInvest;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.utils.CollectionUtils;
import com.ixratia.investment.widget.TagsView;

import java.util.List;

public class PastInvestorViewHolder extends BaseViewHolder<List<PastInvest>> {
    @BindView(R.id.ll_container)
    LinearLayout ll_container;

    public PastInvestorViewHolder(Context context, ViewGroup parent) {
        super(context, R.layout.holder_ll_container, parent);
        // The title is looked up by id on itemView rather than bound. The layout must contain
        // R.id.tv_title.
        TextView tv_title = (TextView) ButterKnife.findById(itemView, R.id.tv_title);
        tv_title.setText("过往融资");
    }

    @Override
    public void bind(List<PastInvest> t) {
        // A null or empty list returns before anything is cleared, so rows from an earlier
        // non-empty bind stay on screen.
        if (CollectionUtils.isEmpty(t))
            return;
        // Rows are rebuilt on each bind. Any rows from a previous list are removed first,
        // so a rebound holder shows the new list.
        if (ll_container.getChildCount() > 0) {
            // Without this removal, a rebound holder would append the new rows below the old ones.
            ll_container.removeAllViews();
        }
        int len = t.size();
        for (int i = 0; i < len; i++) {
            PastInvest bean = t.get(i);
            View innerView = ViewUtils.inflate(context, R.layout.holder_inner_past_invest);
            TextView tv_time = (TextView) ButterKnife.findById(innerView, R.id.tv_time);
            TextView tv_phase = (TextView) ButterKnife.findById(innerView, R.id.tv_phase);
            TextView tv_finance_money = (TextView) ButterKnife.findById(innerView, R.id.tv_finance_money);
            TextView tv_finance_evalute = (TextView) ButterKnife.findById(innerView, R.id.tv_finance_evalute);
            TagsView tagsView = (TagsView) ButterKnife.findById(innerView, R.id.tagsView);
            ImageView img_line = (ImageView) ButterKnife.findById(innerView, R.id.img_line);
            tv_time.setText(bean.finance_date);
            tv_phase.setText(bean.phase);
            tv_finance_money.setText("金额：" + bean.finance_amount);
            tv_finance_evalute.setText("估值：" + bean.finance_value);
            // Only img_line padding differs between rows. Every row after the first gets zero
            // padding, and the last row then gets a 30dp bottom padding. For example, with three
            // items, row 0 keeps its layout padding, row 1 gets 0, and row 2 gets 0 and then 30dp
            // at the bottom.
            if (i != 0) {
                img_line.setPadding(0, 0, 0, 0);
            }
            // This check runs after the first one, so for a single item, row 0 also takes the
            // last-row padding: zero on the top and sides, 30dp at the bottom.
            if (i == len - 1) {
                img_line.setPadding(0, 0, 0, ViewUtils.dp(30));
            }
            // Names go into the TagsView of the newly inflated row, so they never pile up across
            // binds. With a null or empty investor list, the TagsView is hidden.
            if (!CollectionUtils.isEmpty(bean.investor)) {
                tagsView.setVisibility(View.VISIBLE);
                for (String name : bean.investor) {
                    TextView tv = new TextView(context);
                    tv.setText(name);
                    tv.setTextColor(ViewUtils.getColor(R.color.color_6ba2fc));
                    // The single-argument setTextSize is in sp units.
                    tv.setTextSize(15);
                    tagsView.addView(tv, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
            } else {
                tagsView.setVisibility(View.GONE);
            }
            // Rows are appended in list order, each as wide as the container and as tall as its
            // content.
            ll_container.addView(innerView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
