/*
 * Binds one organisation row of a RecyclerView list: name, avatar, two investment counts, a flow
 * of type tags and up to three recent project names. The click listener passed to the constructor
 * is attached to the whole row, tagged with its OrgTableBean, and to each filled project view,
 * tagged with its JTInfoBean, so the listener tells the two apart by tag type. Because holders are
 * recycled, bind clears the tag flow and the project views before refilling them.
 */
package com.ixratia.investment.module.org.adapter.holder;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.JTInfoBean;
import com.ixratia.investment.bean.OrgTableBean;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.FlowLayout;

import java.util.List;

public class ActiveOrgHolder extends BaseLayoutViewHolder<OrgTableBean> {
    @BindView(R.id.iv_logo)
    CompanyAvatar ivLogo;
    @BindView(R.id.tv_org_name)
    TextView tvOrgName;
    @BindView(R.id.fl_type)
    FlowLayout orgTypeLayout;
    @BindView(R.id.tv_org_invest_3m_count)
    TextView tv3mInvestCount;
    @BindView(R.id.tv_org_invest_1y_count)
    TextView tv1yInvestCount;
    @BindView(R.id.tv_recent_invest_project)
    TextView tvRecentProject;
    @BindView(R.id.tv_recent_invest_project2)
    TextView tvRecentProject2;
    @BindView(R.id.tv_recent_invest_project3)
    TextView tvRecentProject3;
    @BindView(R.id.li_recent_invest_project)
    LinearLayout li_recent_invest_project;

    public ActiveOrgHolder(Context context, ViewGroup parent, View.OnClickListener clickListerner) {
        super(context, R.layout.item_active_org_holder, parent, clickListerner);
    }

    @Override
    public void bind(OrgTableBean org) {
        // Listener and tag are set before the null check, so a null item still gets a click
        // listener but carries a null tag, which fails both instanceof tests in the activity's
        // onClick.
        itemView.setOnClickListener(itemClickListener);
        itemView.setTag(org);
        if (org == null) {
            return;
        }
        tvOrgName.setText(org.name == null ? "" : org.name);
        // The logo path is null when org.logo is null, and the id is passed through
        // AppUtils.toInt; the other arguments are fixed.
        ivLogo.setAvatar(false, 1, org.logo != null ? org.logo.imagePath : null, org.name, AppUtils.toInt(org.id), false, 0,
                false);
        ivLogo.setTextSize(20f);
        // String.format with %d needs an integer-typed count, or it throws
        // IllegalFormatConversionException; a count of 5 fills the label with 5.
        tv3mInvestCount.setText(String.format("近三月投资项目数：%d个", org.investment_num));
        tv1yInvestCount.setText(String.format("近一年投资项目数：%d个", org.investment_num_1));
        if (org.org_type == null || org.org_type.length == 0) {
            orgTypeLayout.setVisibility(View.GONE);
        } else {
            orgTypeLayout.setVisibility(View.VISIBLE);
            // A recycled holder still holds the previous item's tags, which would pile up without
            // this.
            orgTypeLayout.removeAllViews();
            orgTypeLayout.setNeedEllipsis(true);
            // Each raw type string is shown through org.transferOrgType, one tag view per entry,
            // in array order.
            for (String pStage : org.org_type) {
                TextView tv = createOrgTypeTag(org.transferOrgType(pStage));
                orgTypeLayout.addView(tv);
            }
        }
        if (AppUtils.isListEmpty(org.latest_inv_2)) {
            li_recent_invest_project.setVisibility(View.GONE);
        } else {
            li_recent_invest_project.setVisibility(View.VISIBLE);

            List<JTInfoBean> detailsList = org.latest_inv_2;
            // Clear what a recycled row showed before, so unused project views stay empty.
            for (TextView tv : new TextView[]{tvRecentProject, tvRecentProject2, tvRecentProject3}) {
                tv.setText("");
                tv.setOnClickListener(null);
                tv.setTag(null);
            }
            // Only indices 0 to 2 are used: five projects show the first three, and with two
            // projects the third view stays blank, with no listener or tag, from the clearing loop
            // above.
            for (int i = 0; i < detailsList.size(); i++) {
                if (i == 0) {
                    tvRecentProject.setText(detailsList.get(i).name);
                    tvRecentProject.setOnClickListener(itemClickListener);
                    tvRecentProject.setTag(detailsList.get(i));
                } else if (i == 1) {
                    tvRecentProject2.setText(detailsList.get(i).name);
                    tvRecentProject2.setOnClickListener(itemClickListener);
                    tvRecentProject2.setTag(detailsList.get(i));
                } else if (i == 2) {
                    tvRecentProject3.setText(detailsList.get(i).name);
                    tvRecentProject3.setOnClickListener(itemClickListener);
                    tvRecentProject3.setTag(detailsList.get(i));
                }
            }
        }

    }

    /**
     * Builds one tag view: wrap-content size, 10sp text in main_color, 4dp horizontal and 2dp
     * vertical padding, and its own rounded background.
     */
    private TextView createOrgTypeTag(String orgType) {
        TextView tv = new TextView(context);
        tv.setId(R.id.tv_project_index);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        tv.setLayoutParams(layoutParams);
        tv.setText(orgType);
        tv.setTextSize(10.0f);
        tv.setTextColor(ContextCompat.getColor(context, R.color.main_color));
        tv.setPadding(ViewUtils.dp(4), ViewUtils.dp(2), ViewUtils.dp(4), ViewUtils.dp(2));
        tv.setBackground(createTagBackground());
        return tv;
    }

    /**
     * Returns a new drawable on every call, so tags never share one background instance;
     * main_color_10 is used as the fill colour, no stroke is set, and the corner radius is 2
     * pixels.
     */
    private GradientDrawable createTagBackground() {
        int borderColor = ContextCompat.getColor(context, R.color.main_color_10);
        GradientDrawable gd = new GradientDrawable();
        gd.setColor(borderColor);
        gd.setCornerRadius(2f);
        return gd;
    }
}
