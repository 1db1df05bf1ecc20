/*
 * Builds the full industry list as rows inside one LinearLayout, one row per element of the given
 * list. Each row shows the industry name, project count, heat increment and a rank-change text
 * whose colour follows its sign. Each row carries its element as tag and has the shared click
 * listener attached.
 */
package com.ixratia.investment.module.industry.view.holder;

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
import com.ixratia.investment.utils.ViewUtils;

import java.util.List;

public class AllIndustryViewHolder extends BaseLayoutViewHolder<List<AllIndustry>> {

    @BindView(R.id.ll_all_industry_list)
    LinearLayout llAllIndustryList;

    public AllIndustryViewHolder(Context context, ViewGroup parent, View.OnClickListener itemClickListener) {
        super(context, R.layout.view_all_industry, parent, itemClickListener, false);
    }

    @Override
    public void bind(List<AllIndustry> data) {
        // A null or empty list returns before the clear below, so the rows from the previous bind
        // stay on screen.
        if (data == null || data.size() == 0) return;
        // Rows from an earlier bind are removed, so a rebind shows only the current data.
        llAllIndustryList.removeAllViews();

        for (AllIndustry allIndustry : data) {
            View view = ViewUtils.inflate(context, R.layout.view_all_industry_list);
            TextView tv_industry_name = view.findViewById(R.id.tv_industry_name);
            TextView tv_industry_projects = view.findViewById(R.id.tv_industry_projects);
            TextView tv_industry_hot = view.findViewById(R.id.tv_industry_hot);
            TextView tv_industry_rank = view.findViewById(R.id.tv_industry_rank);
            tv_industry_name.setText(allIndustry.labelName);
            // Appending "" turns the numbers into text, so a count of 12 shows "12".
            tv_industry_projects.setText(allIndustry.projectCount + "");
            tv_industry_hot.setText(allIndustry.hotIncrement + "");
            if (!TextUtils.isEmpty(allIndustry.rankPercent)) {
                tv_industry_rank.setText(allIndustry.rankPercent);
                // For "+3%" the colour is color_F7647F; "-" or "--" both become "--" in
                // color_B3C0CE; any other text, such as "-3%", keeps its text and turns
                // color_47C055.
                if (allIndustry.rankPercent.startsWith("+")) {
                    tv_industry_rank.setTextColor(ContextCompat.getColor(context, R.color.color_F7647F));
                } else if ("-".equals(allIndustry.rankPercent) || "--".equals(allIndustry.rankPercent)) {
                    tv_industry_rank.setText("--");
                    tv_industry_rank.setTextColor(ContextCompat.getColor(context, R.color.color_B3C0CE));
                } else {
                    tv_industry_rank.setTextColor(ContextCompat.getColor(context, R.color.color_47C055));
                }
            } else {
                // A null or empty rankPercent shows "--" in the same colour as the dash case.
                tv_industry_rank.setTextColor(ContextCompat.getColor(context, R.color.color_B3C0CE));
                tv_industry_rank.setText("--");
            }
            view.setOnClickListener(itemClickListener);
            // The element tag lets the shared listener tell which industry row was tapped.
            view.setTag(allIndustry);
            llAllIndustryList.addView(view);
        }

    }

}
