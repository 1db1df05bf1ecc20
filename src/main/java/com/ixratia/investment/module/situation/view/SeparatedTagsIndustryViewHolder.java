/*
 * Fills one industry row from a HotIndustry: name, project count, heat increment, rank change and
 * rank percent. The sign of each value picks its look: rises use color_F7647F, with icon_up_red
 * for the rank change, and falls use color_47C055, with icon_down_green. Zero or missing values
 * show "--" in color_B3C0CE. Clicks on the row go to the caller's listener, with the HotIndustry
 * as the view tag.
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
import com.ixratia.investment.bean.CompanyItem;
import com.ixratia.investment.bean.HotIndustry;
import com.ixratia.investment.utils.ViewUtils;

public class SeparatedTagsIndustryViewHolder extends BaseLayoutViewHolder<CompanyItem> {
    @BindView(R.id.tv_industry_name)
    TextView tvIndustryName;
    @BindView(R.id.tv_industry_set)
    TextView tvIndustrySet;
    @BindView(R.id.tv_industry_projects)
    TextView tvIndustryProjects;
    @BindView(R.id.tv_industry_hot)
    TextView tvIndustryHot;
    @BindView(R.id.tv_industry_rank)
    TextView tvIndustryRank;
    @BindView(R.id.all_tag)
    LinearLayout allTag;

    public SeparatedTagsIndustryViewHolder(Context context, ViewGroup parent,
            View.OnClickListener itemClickListener) {
        super(context, R.layout.view_all_industry_list, parent, itemClickListener, false);
    }

    @Override
    public void bind(CompanyItem item) {
        // A missing item, or an object that is not a HotIndustry, leaves the row unchanged.
        if (item == null || item.object == null) {
            return;
        }
        HotIndustry hotIndustry;
        try {
            hotIndustry = (HotIndustry) item.object;
        } catch (Exception e) {
            return;
        }
        if (hotIndustry == null) {
            return;
        }
        tvIndustryName.setText(hotIndustry.labelName);
        tvIndustryProjects.setText(hotIndustry.projectCount + "");
        tvIndustryHot.setText(hotIndustry.hotIncrement + "");
        tvIndustrySet.setVisibility(View.VISIBLE);
        // The change is shown without its sign, and its color and icon give the direction; for
        // example, rankIncrement -3 shows "3" in color_47C055 with icon_down_green, and 0 shows
        // "--" with no icon.
        tvIndustrySet.setText(hotIndustry.rankIncrement == 0 ? "--" : Math.abs(hotIndustry.rankIncrement) + "");
        tvIndustrySet.setTextColor(ContextCompat.getColor(context,
                hotIndustry.rankIncrement > 0 ? R.color.color_F7647F :
                        hotIndustry.rankIncrement < 0 ? R.color.color_47C055 : R.color.color_B3C0CE));
        ViewUtils.setCompoundDrawLeft(tvIndustrySet,
                hotIndustry.rankIncrement > 0 ? R.drawable.icon_up_red :
                        hotIndustry.rankIncrement < 0 ? R.drawable.icon_down_green : 0);

        // 行业排名
        if (TextUtils.isEmpty(hotIndustry.rankPercent)) {
            tvIndustryRank.setTextColor(ContextCompat.getColor(context, R.color.color_B3C0CE));
            tvIndustryRank.setText("--");
        } else {
            tvIndustryRank.setText(hotIndustry.rankPercent);
            // Only a leading "+" counts as a rise; "-" and "--" are shown as "--" in grey, and any
            // other text, such as "-2.5%", uses color_47C055.
            if (hotIndustry.rankPercent.startsWith("+")) {
                tvIndustryRank.setTextColor(ContextCompat.getColor(context, R.color.color_F7647F));
            } else if ("-".equals(hotIndustry.rankPercent) || "--".equals(hotIndustry.rankPercent)) {
                tvIndustryRank.setText("--");
                tvIndustryRank.setTextColor(ContextCompat.getColor(context, R.color.color_B3C0CE));
            } else {
                tvIndustryRank.setTextColor(ContextCompat.getColor(context, R.color.color_47C055));
            }
        }
        // The tag lets the shared click listener read which industry the clicked row shows.
        itemView.setOnClickListener(itemClickListener);
        itemView.setTag(hotIndustry);
    }
}
