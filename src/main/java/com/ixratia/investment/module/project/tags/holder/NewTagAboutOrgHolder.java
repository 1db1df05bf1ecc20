/*
 * Renders one NewTagAboutOrgBean as an investor row. The row shows a logo, a name, a flow of type
 * chips, two investment counts and up to three recent investment names. bind hides or shows each
 * section based on whether its list is empty. It sizes the recent-name slots by how many entries
 * exist. The row and each recent-name view are tagged with their own bean. This lets the shared
 * click listener from the constructor distinguish a tap on the whole org from a tap on one of its
 * investments.
 */
package com.ixratia.investment.module.project.tags.holder;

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
import com.ixratia.investment.bean.NewTagAboutOrgBean;
import com.ixratia.investment.bean.UserOrgBean;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.FlowLayout;

import java.util.List;

public class NewTagAboutOrgHolder extends BaseLayoutViewHolder<NewTagAboutOrgBean> {
    public NewTagAboutOrgHolder(Context context, ViewGroup viewGroup, View.OnClickListener onClickListener) {
        super(context, R.layout.item_active_org_holder, viewGroup, onClickListener);
    }

    @BindView(R.id.iv_logo)
    CompanyAvatar ivLogo;
    @BindView(R.id.tv_org_name)
    TextView tvOrgName;
    @BindView(R.id.fl_type)
    FlowLayout orgTypeLayout;
    @BindView(R.id.tv_invest_recent_name)
    TextView tv_invest_recent_name;
    @BindView(R.id.tv_org_invest_3m_count)
    TextView tv3mInvestCount;
    @BindView(R.id.tv_org_invest_1y_count)
    TextView tv1yInvestCount;
    @BindView(R.id.tv_recent_invest_project)
    TextView tvRecentProject;
    @BindView(R.id.view_invest_recent_divide1)
    View view_invest_recent_divide1;
    @BindView(R.id.tv_recent_invest_project2)
    TextView tvRecentProject2;
    @BindView(R.id.view_invest_recent_divide2)
    View view_invest_recent_divide2;
    @BindView(R.id.tv_recent_invest_project3)
    TextView tvRecentProject3;
    @BindView(R.id.li_recent_invest_project)
    LinearLayout li_recent_invest_project;

    /**
     * A new drawable is built for each chip; its fill comes from main_color_10 and its corner
     * radius of 2 is in pixels, as GradientDrawable expects.
     */
    private GradientDrawable createBackground() {
        int color = ContextCompat.getColor(context, R.color.main_color_10);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(color);
        gradientDrawable.setCornerRadius(2);
        return gradientDrawable;
    }

    /**
     * Every chip gets the same id, tv_project_index; the text size of 10 uses the default sp unit,
     * and the padding of 4 by 2 is passed through ViewUtils.dp.
     */
    private TextView createTag(String type) {
        TextView textView = new TextView(context);
        textView.setId(R.id.tv_project_index);
        textView.setLayoutParams(new ViewGroup.LayoutParams
                (LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        textView.setText(type);
        textView.setTextSize(10);
        textView.setTextColor(ContextCompat.getColor(context, R.color.main_color));
        textView.setPadding(ViewUtils.dp(4), ViewUtils.dp(2),
                ViewUtils.dp(4), ViewUtils.dp(2));
        textView.setBackground(createBackground());
        return textView;
    }

    @Override
    public void bind(NewTagAboutOrgBean item) {
        // The listener, the tag and the heading text are set before the null check, so a null item
        // still leaves the row clickable with a null tag.
        itemView.setOnClickListener(itemClickListener);
        itemView.setTag(item);
        tv_invest_recent_name.setText("最新投资本领域项目：");

        if (item == null) {
            return;
        }
        // A null orgName is shown as an empty string rather than the text "null".
        tvOrgName.setText(item.orgName == null ? "" : item.orgName);

        /**
         * 设置Logo
         */
        ivLogo.setAvatar(false, 1, item.logo == null ? null : item.logo, item.orgName, AppUtils.toInt(item.orgId), false, 0, false);
        ivLogo.setTextSize(20);

        tv3mInvestCount.setText(String.format("累计投资本领域项目数：%d个", item.companyCount));
        tv1yInvestCount.setText(String.format("累计投资项目数：%d个", item.totalOrgs));

        //机构领域
        if (item.orgTypeDesc == null || item.orgTypeDesc.size() == 0) {
            orgTypeLayout.setVisibility(View.GONE);
        } else {
            orgTypeLayout.setVisibility(View.VISIBLE);
            // Old chips are removed first because a recycled row would otherwise keep the previous
            // item's chips.
            orgTypeLayout.removeAllViews();
            orgTypeLayout.setNeedEllipsis(true);
            // One chip is added per entry, in list order, with duplicates kept.
            for (String type : item.orgTypeDesc) {
                TextView textView = createTag(type);
                orgTypeLayout.addView(textView);
            }
        }

        // Without recent investments the whole recent-project strip is hidden and the text views
        // keep whatever they last showed.
        if (AppUtils.isListEmpty(item.organization)) {
            li_recent_invest_project.setVisibility(View.GONE);
        } else {
            li_recent_invest_project.setVisibility(View.VISIBLE);
            List<UserOrgBean> organization = item.organization;
            //设置项目显示与项目个数关联
            if (organization.size() <= 1) {
                view_invest_recent_divide1.setVisibility(View.GONE);
                view_invest_recent_divide2.setVisibility(View.GONE);
                tvRecentProject.setVisibility(View.VISIBLE);
                tvRecentProject2.setVisibility(View.GONE);
                tvRecentProject3.setVisibility(View.GONE);
                tvRecentProject.setMaxEms(15);
            } else if (organization.size() > 1 && organization.size() <= 2) {
                view_invest_recent_divide1.setVisibility(View.VISIBLE);
                view_invest_recent_divide2.setVisibility(View.GONE);
                tvRecentProject.setVisibility(View.VISIBLE);
                tvRecentProject2.setVisibility(View.VISIBLE);
                tvRecentProject3.setVisibility(View.GONE);
                tvRecentProject.setMaxEms(7);
                tvRecentProject2.setMaxEms(7);
            } else if (organization.size() > 2) {
                view_invest_recent_divide1.setVisibility(View.VISIBLE);
                view_invest_recent_divide2.setVisibility(View.VISIBLE);
                tvRecentProject.setVisibility(View.VISIBLE);
                tvRecentProject2.setVisibility(View.VISIBLE);
                tvRecentProject3.setVisibility(View.VISIBLE);
                tvRecentProject.setMaxEms(5);
                tvRecentProject2.setMaxEms(5);
                tvRecentProject3.setMaxEms(5);
            }
            // Only indices 0 to 2 reach a view; entries past the third are ignored.
            for (int i = 0; i < organization.size(); i++) {
                if (i == 0) {
                    tvRecentProject.setText(organization.get(i).orgName);
                    tvRecentProject.setOnClickListener(itemClickListener);
                    // Tagging the UserOrgBean, not the row item, lets the listener tell a tap on
                    // this name apart from a tap on the row.
                    tvRecentProject.setTag(organization.get(i));
                } else if (i == 1) {
                    tvRecentProject2.setText(organization.get(i).orgName);
                    tvRecentProject2.setOnClickListener(itemClickListener);
                    tvRecentProject2.setTag(organization.get(i));
                } else if (i == 2) {
                    tvRecentProject3.setText(organization.get(i).orgName);
                    tvRecentProject3.setOnClickListener(itemClickListener);
                    tvRecentProject3.setTag(organization.get(i));
                }
            }

        }

    }

}
