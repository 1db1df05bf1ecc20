/*
 * Shows the industry list carried in a CompanyItem's object, with a name, project count, hot
 * increment and colour-coded rank change on each row. The rank cell is coloured by its text, and
 * each row carries its AllIndustry as its tag so that the shared click listener can tell which
 * industry was tapped.
 */
package com.ixratia.investment.module.situation.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.AllIndustry;
import com.ixratia.investment.bean.CompanyItem;
import com.ixratia.investment.utils.ResourceUtils;

import java.util.List;

/**
 * Renders a list of AllIndustry entries as one inflated row each inside llAllIndustryList. The
 * rows are rebuilt on every non-empty bind.
 */
public class AllIndustryViewHolder extends BaseLayoutViewHolder<CompanyItem> {
    @BindView(R.id.ll_all_industry_list)
    LinearLayout llAllIndustryList;
    @BindView(R.id.tv_bottom_text)
    TextView tvBottomText;

    public AllIndustryViewHolder(Context context, ViewGroup parent, View.OnClickListener itemClickListener) {
        super(context, R.layout.view_all_industry, parent, itemClickListener, false);
    }

    @Override
    public void bind(CompanyItem item) {
        // A null item or payload hides only the bottom text. Rows from an earlier bind stay in the
        // list.
        if (item == null || item.object == null) {
            tvBottomText.setVisibility(View.GONE);
            return;
        }
        List<AllIndustry> data;
        // A payload that is not a List throws ClassCastException here. The exception is caught and
        // the bind returns with the views unchanged. The elements are not checked until the loop
        // reads them.
        try {
            data = (List) item.object;
        } catch (Exception e) {
            return;
        }
        // An empty list returns before the clear, so the earlier rows and the bottom text's
        // visibility are kept.
        if (data.size() == 0) return;
        // Rows from an earlier bind are removed, so a recycled holder shows only the current data
        // set.
        llAllIndustryList.removeAllViews();
        tvBottomText.setVisibility(View.VISIBLE);
        for (AllIndustry industry : data) {
            View view = ResourceUtils.inflate(context, R.layout.view_all_industry_list);
            TextView tvIndustryName = view.findViewById(R.id.tv_industry_name);
            TextView tvIndustryProjects = view.findViewById(R.id.tv_industry_projects);
            TextView tvIndustryHot = view.findViewById(R.id.tv_industry_hot);
            TextView tvIndustryRank = view.findViewById(R.id.tv_industry_rank);
            tvIndustryName.setText(industry.labelName);
            // Appending "" turns the value into its text form before it is set.
            tvIndustryProjects.setText(industry.projectCount + "");
            tvIndustryHot.setText(industry.hotIncrement + "");
            // Rank rules: "+12%" is shown as is in color_F7647F; "-" or "--" is shown as "--" in
            // color_B3C0CE; any other non-empty text, such as "-3%", is shown in color_47C055;
            // null or empty is shown as "--" in color_B3C0CE.
            if (!TextUtils.isEmpty(industry.rankPercent)) {
                tvIndustryRank.setText(industry.rankPercent);
                if (industry.rankPercent.startsWith("+")) {
                    tvIndustryRank.setTextColor(ContextCompat.getColor(context, R.color.color_F7647F));
                } else if ("-".equals(industry.rankPercent) || "--".equals(industry.rankPercent)) {
                    tvIndustryRank.setText("--");
                    tvIndustryRank.setTextColor(ContextCompat.getColor(context, R.color.color_B3C0CE));
                } else {
                    tvIndustryRank.setTextColor(ContextCompat.getColor(context, R.color.color_47C055));

                }
            } else {
                tvIndustryRank.setTextColor(ContextCompat.getColor(context, R.color.color_B3C0CE));
                tvIndustryRank.setText("--");
            }
            // The holder's listener is shared by every row, and the tag set next is how it finds
            // the industry behind the view.
            view.setOnClickListener(itemClickListener);
            view.setTag(industry);
            llAllIndustryList.addView(view);
        }
    }
}
